/*
 * Typed RequestManager that hands out GlideRequest builders instead of plain RequestBuilder ones
 * and keeps its default options as GlideOptions. The as() override is the one place builders are
 * made here. asBitmap, asDrawable, asGif and both load overloads cast what the superclass returns,
 * and those casts hold only while the superclass routes through as(). setRequestOptions turns any
 * incoming options into GlideOptions before storing them.
 */
package com.pritatra.app.util.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide Api Library class
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                           @NonNull RequestManagerTreeNode treeNode,
                           @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @CheckResult @NonNull
    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    /**
     * Builds a new GlideRequest bound to this manager for the requested resource class; for
     * example, as(Bitmap.class) yields a GlideRequest<Bitmap>.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String str) {
        return (GlideRequest<Drawable>) super.load(str);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Options that are already GlideOptions pass through unchanged. Anything else is applied
        // onto a new GlideOptions, so the caller's own object is not the one stored.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            // Wrap plain RequestOptions so the stored options are always GlideOptions.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }
}
