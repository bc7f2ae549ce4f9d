/*
 * Shares toolbar state across the app through a single lazily created instance. Each setter emits
 * a value on an RxJava PublishProcessor, and subscribers obtain the processors through the
 * getters. A PublishProcessor delivers only to subscribers present at emission, so values set
 * before someone subscribes are not replayed.
 */
package com.pritatra.app.vm;

import android.view.View;

import io.reactivex.processors.PublishProcessor;

public class ToolbarViewModel {

    public static ToolbarViewModel instance;

    public PublishProcessor<Boolean> visible;
    public PublishProcessor<Integer> index;
    public PublishProcessor<View.OnClickListener> clickListener;

    public ToolbarViewModel() {
        this.visible = PublishProcessor.create();
        this.index = PublishProcessor.create();
        this.clickListener = PublishProcessor.create();
    }

    /**
     * The instance is created on first use and returned on every later call.
     */
    public static ToolbarViewModel getInstance() {
        if (instance == null)
            instance = new ToolbarViewModel();

        return instance;
    }

    public PublishProcessor<Boolean> getVisible() {
        return visible;
    }

    public PublishProcessor<Integer> getIndex() {
        return index;
    }

    public PublishProcessor<View.OnClickListener> getClickListener() {
        return clickListener;
    }

    public void setVisible(Boolean visible) {
        this.visible.onNext(visible);
    }

    public void setIndex(int index) {
        this.index.onNext(index);
    }

    /**
     * Subscribers receive the listener itself as a value and decide where to attach it.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener.onNext(clickListener);
    }
}
