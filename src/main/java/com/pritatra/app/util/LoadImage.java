package com.pritatra.app.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pritatra.app.R;

/**
 * Binding adapter that loads an image address into an ImageView with Glide, showing a placeholder
 * until it arrives or when there is none.
 */
public class LoadImage {
    /**
     * Layouts set this through the imageUrl attribute. The request is tied to the view's context.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.placeholderOf(R.drawable.ic_placeholder)).into(view);
    }
}
