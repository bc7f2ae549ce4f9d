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
     * Mutates this instance in place and returns it, unlike the copying overrides below.
     */
    @Override
    @NonNull
    public final GlideOptions E() {
        super.E();
        return this;
    }

    /**
     * @see RequestOptions#F()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions F() {
        // Every override here only narrows the return type to GlideOptions so chained calls keep
        // this subclass; the cast holds because the parent returns the receiver or a clone of it.
        return (GlideOptions) super.F();
    }

    /**
     * @see RequestOptions#G()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions G() {
        return (GlideOptions) super.G();
    }

    /**
     * @see RequestOptions#H()
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions H() {
        return (GlideOptions) super.H();
    }

    /**
     * @see RequestOptions#c(int)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions c(@DrawableRes int resourceId) {
        return (GlideOptions) super.c(resourceId);
    }

    /**
     * Narrows the clone so copies stay GlideOptions rather than plain RequestOptions.
     */
    @Override
    @CheckResult
    public final GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    /**
     * @see RequestOptions#b(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions b(boolean skip) {
        return (GlideOptions) super.b(skip);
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
     * @see RequestOptions#b(Transformation)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions b(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    /**
     * @see RequestOptions#sizeMultiplier(float)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions sizeMultiplier(float sizeMultiplier) {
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
     * @see RequestOptions#a(int)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions a(@DrawableRes int resourceId) {
        return (GlideOptions) super.a(resourceId);
    }

    /**
     * @see RequestOptions#a(boolean)
     */
    @Override
    @CheckResult
    @NonNull
    public final GlideOptions a(boolean isCacheable) {
        return (GlideOptions) super.a(isCacheable);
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
     * Generic option setter; the value type must match the Option's type parameter.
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
        return (GlideOptions) super.apply(o);
    }

    /**
     * Returns the parent's result cast back, keeping chains on GlideOptions.
     */
    @Override
    @NonNull
    public final GlideOptions a() {
        return (GlideOptions) super.a();
    }
}
