/*
 * A ViewPager whose swipe paging can be switched off: both touch hooks defer to ViewPager only
 * while pagingEnabled is true. The flag starts false as the Java default, so paging stays off
 * until setPagingEnabled(true). Only touch handling is gated; page changes made from code do not
 * pass through these methods.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

        public boolean pagingEnabled;

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {

            // Returning false keeps the page's children receiving touches instead of the pager
            // claiming the swipe.
            if (pagingEnabled) {

                return super.onInterceptTouchEvent(event);
            }

            //prevent paging
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {

            if (pagingEnabled) {

                return super.onTouchEvent(event);
            }

            //prevent paging
            return false;
        }

        public void setPagingEnabled(boolean pagingEnabled) {

            this.pagingEnabled = pagingEnabled;
        }

        public CustomViewPager(Context context) {
            super(context);
        }

        public CustomViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

    }
