package com.pritatra.app.ui.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Holds the fragment's binding, inflated by the subclass in onCreateView.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    public void inflateBinding(LayoutInflater inflater, int layout, ViewGroup container) {
        // Not attached by default: the fragment manager attaches the view onCreateView returns,
        // and attaching here too would add it twice.
        inflateBinding(inflater, layout, container, false);
    }

    public void inflateBinding(LayoutInflater inflater, int layout, ViewGroup container, boolean attach) {
        binding = DataBindingUtil.inflate(inflater, layout, container, attach);
    }
}
