/*
 * Typed subclass of Glide's RequestOptions where every override delegates to the superclass and
 * narrows the return type to GlideOptions. This lets chains such as new
 * GlideOptions().centerCrop().placeholder(id) stay GlideOptions without casts at the call site.
 * GlideRequests relies on this type when it wraps plain RequestOptions before storing them. Each
 * cast holds only while the superclass returns this object or a clone of it, because Object.clone
 * keeps the runtime class.
 */
package com.pritatra.app.util.base;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The request option class of Glide
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Returns this directly instead of the superclass result, so the locked instance itself comes
     * back. After locking, Glide rejects further changes unless autoClone was set.
     */
    @Override
    @NonNull
    public final GlideOptions lock() {
        super.lock();
        return this;
    }

    /**
     * @see RequestOptions#centerCrop()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * @see RequestOptions#fitCenter()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * @see RequestOptions#centerInside()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    /**
     * @see RequestOptions#placeholder(int)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * The cast is sound because Object.clone keeps the runtime class. The copy is an unlocked
     * GlideOptions that can be changed without touching a locked original.
     */
    @Override
    @CheckResult
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * @see RequestOptions#skipMemoryCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * @see RequestOptions#override(int, int)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    /**
     * @see RequestOptions#transform(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1. For example, 0.5 against a 200 by 100 target
        // loads an image of about 100 by 50.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * @see RequestOptions#diskCacheStrategy(DiskCacheStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * @see RequestOptions#priority(Priority)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * @see RequestOptions#error(int)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions error(@DrawableRes int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * @see RequestOptions#onlyRetrieveFromCache(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions onlyRetrieveFromCache(boolean isCacheable) {
        // When true, the load fails instead of fetching from the source if no cached copy exists.
        return (GlideOptions) super.onlyRetrieveFromCache(isCacheable);
    }

    /**
     * @see RequestOptions#signature(Key)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    /**
     * Stores a typed value under the given Option key; setting the same key again replaces the
     * earlier value.
     */
    @Override
    @CheckResult
    @NonNull
    public final <T> GlideOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * @see RequestOptions#decode(Class)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * @see RequestOptions#downsample(DownsampleStrategy)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * @see RequestOptions#apply(RequestOptions)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions apply(@NonNull RequestOptions o) {
        // Merges in only the settings that o has changed and leaves the rest of this object's
        // settings as they were; the cast keeps the chain typed.
        return (GlideOptions) super.apply(o);
    }

    /**
     * After this call, a change made through a locked instance is applied to a fresh clone, which
     * is returned, instead of throwing.
     */
    @Override
    @NonNull
    public final GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
}
