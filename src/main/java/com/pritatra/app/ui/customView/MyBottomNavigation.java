/*
 * A bottom bar built from the bottom_navigation layout whose tappable items sit at even child
 * positions of baseLin. initViews numbers those items 0, 1, 2 and onward as view ids and attaches
 * one shared click listener. A tap tints the item, moves the centerView indicator under it and
 * reports the item's number to the registered listener. setPage selects an item from code by the
 * same number.
 */
package com.pritatra.app.ui.customView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pritatra.app.R;

public class MyBottomNavigation extends LinearLayout {

    public interface BottomNavigationListener {

        public void onItemSelected(int pos);
    }

    public MyBottomNavigation(Context context) {
        this(context, null);
    }

    public MyBottomNavigation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyBottomNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stored before initViews, which needs it to get the inflater; itemClickListener is
        // already set here because field initializers run before the constructor body.
        this.context = context;
       initViews();
    }
    public View centerView;
    public Context context;
    public View activeView;
    public View selectedView = null;
    public View inflatedView;
    public BottomNavigationListener listener;
    /**
     * Each item must be an ImageView for the tint casts, and centerView must sit in a LinearLayout
     * for the layout-params cast.
     */
    public OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping the item already selected does nothing, so the listener is not told twice.
            if(view == selectedView){
                return;
            }
            if(selectedView != null) {
                ((ImageView) selectedView).clearColorFilter();
            }
            ((ImageView) view).setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.MULTIPLY);
            selectedView = view;
            LayoutParams params = (LayoutParams) centerView.getLayoutParams();
            // The indicator's left margin takes the item's left offset within its parent; for
            // example, an item at 240 px moves the indicator 240 px in.
            params.leftMargin = view.getLeft();
            centerView.setLayoutParams(params);
            if (listener != null) {
                listener.onItemSelected(view.getId());
            }
        }
    };


    public void setListener(BottomNavigationListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflatedView = inflater.inflate(R.layout.bottom_navigation,this);
        centerView = inflatedView.findViewById(R.id.centerView);
        LinearLayout baseLinear = (LinearLayout) inflatedView.findViewById(R.id.baseLin);
        int currId = 0;
        // Only even indices become items: with five children, indices 0, 2 and 4 get ids 0, 1 and
        // 2, and odd children get no id or listener.
        for(int i = 0;i < baseLinear.getChildCount();i += 2){
            View child = baseLinear.getChildAt(i);
            child.setId(currId);
            child.setOnClickListener(itemClickListener);
            currId++;
        }
    }


    /**
     * The id must be a position from initViews. The indicator does not move here.
     */
    public void setPage(int id){
        // Records the item as selected so a later tap on it is ignored, then tints it and notifies
        // the listener as a tap would.
        selectedView = activeView = inflatedView.findViewById(id);
        ((ImageView)activeView).setColorFilter(ContextCompat.getColor(context, R.color.purple), PorterDuff.Mode.MULTIPLY);
        if (listener != null) {
            listener.onItemSelected(id);
        }
    }
}
