/*
 * Lists Properties passed in as fragment arguments in a vertical RecyclerView that does not scroll
 * on its own; with no arguments the initial empty list is shown.
 */
package com.pritatra.app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.FragmentTechnicalDetailBinding;
import com.pritatra.app.model.Properties;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.PropertiesViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TechnicalDetailFragment extends BaseFragment<FragmentTechnicalDetailBinding> {

    private MyBindingAdapter adapter;
    private List<Properties> properties = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds directly with DataBindingUtil without attaching to the container; the host adds
        // the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_technical_detail, container, false);
        // The host hands the properties over as the "properties" argument.
        if (getArguments() != null) {
            properties = getArguments().getParcelableArrayList("properties");
        }
        adapter = new MyBindingAdapter(getContext(),properties, PropertiesViewHolder.class, new int[] {R.layout.properties_item});
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL , false));
        // Nested scrolling is off, so an enclosing scroll container moves this list along with the
        // rest of the page instead of the list scrolling by itself.
        binding.recyclerView.setNestedScrollingEnabled(false);
        return binding.getRoot();
    }
}
