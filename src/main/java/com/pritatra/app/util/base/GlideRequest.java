/*
 * Typed RequestBuilder for Glide loads that keeps the GlideRequest type through a builder chain,
 * so apply, transition and load calls can be chained without casts. GlideRequests creates these
 * builders from its as() method. Most overrides call the superclass and return this, which relies
 * on the superclass changing the builder in place. Only clone and load(Integer) cast what the
 * superclass returns.
 */
package com.pritatra.app.util.base;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Arguments pass straight to RequestBuilder; transcodeClass sets the resource type the load
     * finally yields.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                          @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Unlike the other overrides, this returns the superclass result, a separate copy, so later
     * changes to the copy leave this builder untouched.
     */
    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
        super.apply(options);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        super.load(model);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String path) {
        super.load(path);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }
}
