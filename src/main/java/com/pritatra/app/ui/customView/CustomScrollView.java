/*
 * A ScrollView whose scrolling stays off until setScrollEnabled(true); both touch hooks defer to
 * ScrollView only while the flag is set.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{

    public boolean scrollEnabled = false;

    public CustomScrollView (Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning false lets children receive every touch, and the false from onTouchEvent
        // leaves touches unconsumed, so no drag scroll happens.
        if (scrollEnabled) {

            return super.onInterceptTouchEvent(ev);
        }

        //prevent scroll
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (scrollEnabled) {

            return super.onTouchEvent(ev);
        }

        //prevent scroll
        return false;
    }

    public void setScrollEnabled(boolean scrollEnabled) {

        this.scrollEnabled = scrollEnabled;
    }
}
