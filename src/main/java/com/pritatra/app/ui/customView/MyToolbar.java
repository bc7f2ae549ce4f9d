/*
 * A Toolbar mirrored horizontally, with each child mirrored back so its content is drawn
 * unmirrored while its position flips sides. The constructor styles the children present at that
 * point with a font from the byekan.ttf asset. setTitle swaps in a freshly built, white TextView
 * for each new title, and addIcon appends mirrored image icons.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.DrawableRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritatra.app.R;

public class MyToolbar extends Toolbar {
    public TextView titleView;
    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        styleChildViews();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Drops the TextView made by the previous call so only one custom title is shown; on the
        // first call titleView is still null.
        removeView(titleView);

        // The font is created from the asset again on every call.
        Typeface byekanFont = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");

        titleView = new TextView(getContext());
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTypeface(byekanFont);
        titleView.setTextSize(20);
        titleView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        titleView.setGravity(Gravity.CENTER);
        // Flipped because the toolbar itself is flipped, so the two mirrorings cancel and the text
        // is not shown reversed.
        titleView.setScaleX(-1);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Inside a CollapsingToolbarLayout the gravity stays at its default; elsewhere the title
        // is centred.
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = Gravity.CENTER;
        titleView.setLayoutParams(layoutParams);
        addView(titleView);

        titleView.setText(title);
    }

    public final void styleChildViews() {
        // Mirrors the whole toolbar so items laid out at the start edge appear at the opposite
        // edge.
        setScaleX(-1);
        for (int i = 0; i < getChildCount(); i++) {

            View view = getChildAt(i);
            // A child flipped inside the flipped toolbar is drawn unmirrored again.
            view.setScaleX(-1);

            if (view instanceof TextView) {

                TextView titleTextView = (TextView) view;
                Typeface byekanFont = Typeface.createFromAsset(getContext().getAssets(), "byekan.ttf");

                titleTextView.setTypeface(byekanFont);
                titleTextView.setMaxLines(1);
                titleTextView.setEllipsize(TextUtils.TruncateAt.END);
                titleTextView.setTypeface(byekanFont);
                titleTextView.setTextSize(20);
                titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                titleTextView.setGravity(Gravity.CENTER);

                LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // When called from the constructor the toolbar has no parent yet, so this check
                // passes there and the text is centred.
                if (!(getParent() instanceof CollapsingToolbarLayout))
                    layoutParams.gravity = Gravity.CENTER;
                titleTextView.setLayoutParams(layoutParams);
            }
        }
    }

    public ImageView addIcon(@DrawableRes int resourceId, int gravity) {

        ImageView iconView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Same rule as the title: gravity is applied only outside a CollapsingToolbarLayout.
        if (!(getParent() instanceof CollapsingToolbarLayout))
            layoutParams.gravity = gravity;
        iconView.setLayoutParams(layoutParams);
        iconView.setScaleX(-1);
        // Padding is in raw pixels, not scaled for screen density.
        iconView.setPadding(20, 0, 0, 20);
        addView(iconView);

        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceId));
        // Returned so the caller can attach a click listener or change the image.
        return iconView;
    }
}
