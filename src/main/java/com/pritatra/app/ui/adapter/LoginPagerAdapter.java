package com.pritatra.app.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritatra.app.R;
import com.pritatra.app.model.LoginPager;

import java.util.ArrayList;

/**
 * One intro slide per LoginPager: its image above its text.
 */
public class LoginPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<LoginPager> pagers;

    public LoginPagerAdapter(Context context, ArrayList<LoginPager> pagers) {
        this.context = context;
        this.pagers = pagers;
    }

    @Override
    public int getCount() {
        return pagers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own view, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated unattached, so the item view itself is returned and added to the pager exactly
        // once below.
        View view = LayoutInflater.from(context).inflate(R.layout.login_pager_item, container, false);
        ((ImageView) view.findViewById(R.id.slideImage)).setImageResource(pagers.get(position).image);
        ((TextView) view.findViewById(R.id.slideText)).setText(pagers.get(position).text);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view, so removing it ends the page.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt on notifyDataSetChanged, so a changed slide shows its new text.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
