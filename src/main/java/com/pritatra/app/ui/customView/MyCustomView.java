/*
 * A plain View whose height is always a quarter of its measured width.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.view.View;

public class MyCustomView extends View {

    public MyCustomView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For example, a measured width of 1080 px gives 1080 * 4 / 16 = 270 px; integer division
        // drops any fraction.
        int width = getMeasuredWidth();
        int height = (width * 4) / 16; //4/16 aspect ratio here.
        setMeasuredDimension(width, height);
    }

}
