package com.pritatra.app.util.base;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The Class of Glide Api extension
 */
public class GlideAppModule extends AppGlideModule { }
