package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.pritatra.app.util.base.GlideAppModule;

import java.util.Collections;
import java.util.Set;

/**
 * The app's Glide module, as Glide looks it up by this name: it hands on to GlideAppModule and makes
 * Glide's request managers GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single GlideAppModule instance gets every callback, so options, registrations and the
     * manifest setting all come from the same object.
     */
    private final GlideAppModule appGlideModule = new GlideAppModule();

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No module classes are excluded.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        // A new factory on each call; it makes Glide hand out GlideRequests as its request
        // managers.
        return new GeneratedRequestManagerFactory();
    }
}
