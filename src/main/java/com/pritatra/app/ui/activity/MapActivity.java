package com.pritatra.app.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pritatra.app.R;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.fragment.MapPartFragment;
import com.pritatra.app.ui.fragment.SearchFragment;
import com.pritatra.app.vm.DivisionViewModel;
import com.pritatra.app.vm.SearchViewModel;

/**
 * Providers on a map, with the category filter (SearchFragment) in a drawer. A chosen tile becomes
 * the category of this screen's search when the drawer is closed with the search button. The
 * layout is a plain one, so the binding stays unset.
 */
public class MapActivity extends BaseActivity<ViewDataBinding> implements DivisionViewModel.ItemClickListener {

    /**
     * Selections happen in the drawer, so the drawer is needed both to open it and to read whether
     * it is shown.
     */
    public DrawerLayout drawerLayout;
    public SearchViewModel searchViewModel;
    public MapPartFragment mapFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        searchViewModel = ViewModelProviders.of(this).get(SearchViewModel.class);

        // Both frames are filled in one transaction, but commit() runs it later, so neither
        // fragment's views exist yet when onCreate returns.
        mapFragment = new MapPartFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mapFrame, mapFragment)
                .replace(R.id.searchFrame, SearchFragment.newInstance())
                .commit();
    }

    @Override
    public void onItemClick(View view) {
        // The position is read from the list that holds the tapped tile, so it stays right after
        // the grid scrolls and recycles its rows.
        RecyclerView list = SearchFragment.instance.binding.categoryList;
        // A view no longer in the adapter gives -1, which toggleDrawers treats as no choice.
        SearchFragment.instance.selectedPosition = list.getChildAdapterPosition(list.findContainingItemView(view));
        SearchFragment.instance.setSelectedView(view);
    }

    /**
     * Opens the filter, or closes it and searches the chosen category and gender.
     */
    public void toggleDrawers() {
        // The filter drawer sits at the END edge; a first press only opens it and searches
        // nothing.
        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.openDrawer(GravityCompat.END);
            return;
        }
        drawerLayout.closeDrawer(GravityCompat.END);
        SearchFragment fragment = SearchFragment.instance;
        // A negative position leaves the category already set in the search unchanged.
        if (fragment.selectedPosition >= 0) {
            searchViewModel.setCategoryId(fragment.categories.get(fragment.selectedPosition).getId());
        }
        // A gender of 0 or less keeps the earlier gender types; neither check clears a filter.
        if (fragment.gender > 0) {
            searchViewModel.genderTypes = new int[]{fragment.gender};
        }
        // The map observes the same search, which starts over when the filter changed.
        searchViewModel.getProviders();
    }
}
