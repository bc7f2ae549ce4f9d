/*
 * An ImageView whose height is set from its measured width at a 16:9 ratio, whatever height the
 * layout asked for.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class WideImageView extends ImageView{


    public WideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WideImageView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a width of 1080 px gives 1080 * 9 / 16 = 9720 / 16 = 607 px, with the
        // fraction dropped by integer division.
        int height = (width * 9) / 16; //9/16 aspect ratio here.
        setMeasuredDimension(width, height);
    }
}
