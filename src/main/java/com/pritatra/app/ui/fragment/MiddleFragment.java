/*
 * Holds a child container that shows either a provider list or the map. When arguments are
 * present, it sets their category id on the activity-scoped SearchViewModel. It then puts
 * ProvidersListFragment or the shared MapPartFragment into middleFrame, depending on listMode. It
 * also subscribes a toolbar-visibility observer that receives this fragment.
 */
package com.pritatra.app.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritatra.app.R;
import com.pritatra.app.databinding.MiddleFragmentBinding;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.vm.SearchViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import unnamed.ToolbarStateObserver;

public class MiddleFragment extends BaseFragment<MiddleFragmentBinding> {

    public static MiddleFragment instance;
    public FragmentManager fragmentManager;
    public SearchViewModel searchViewModel;

    /**
     * true picks the list child and false picks the map. It is read in onViewCreated when the
     * first child is placed.
     */
    public boolean listMode = true;


    public static MiddleFragment getInstance() {
        if (instance == null){
            instance = new MiddleFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.middle_fragment, container);

        // The child manager keeps the swapped fragments nested inside this fragment's own
        // lifecycle.
        fragmentManager = getChildFragmentManager();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, no category is set and no child fragment is placed.
        if (getArguments() != null){
            // getInt returns 0 when the "catId" key is absent.
            int catId = getArguments().getInt("catId");
            searchViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
            searchViewModel.setCategoryId(catId);
            searchViewModel.getProviders();
            replaceFragment(listMode ? ProvidersListFragment.newInstance() : MapPartFragment.getInstance());
        }

        ToolbarViewModel.getInstance().getVisible().subscribe(new ToolbarStateObserver(this));
    }



    /**
     * replace removes whatever fragment is in middleFrame. commit runs the transaction
     * asynchronously and throws if called after the fragment's state has been saved.
     */
    public final void replaceFragment(Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(R.id.middleFrame, fragment)
                .commit();
    }
}
