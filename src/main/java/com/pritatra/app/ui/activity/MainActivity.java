package com.pritatra.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ContentMainBinding;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.base.permission.PermissionCommand;
import com.pritatra.app.ui.customView.MyBottomNavigation;
import com.pritatra.app.ui.fragment.ContentCategoryListFragment;
import com.pritatra.app.ui.fragment.MiddleFragment;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.ui.fragment.VideoListFragment;
import com.pritatra.app.util.LocationHandler;
import com.pritatra.app.vm.MainActivityViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Main screen: the shared toolbar above one page at a time, chosen by the bottom navigation.
 * Pages 0, 1 and 2 are the content categories, the providers and the profile; page 4 is the video
 * list of the category given to setCategoryId.
 */
public class MainActivity extends BaseActivity<ContentMainBinding> implements MyBottomNavigation.BottomNavigationListener {

    public int categoryId;
    /**
     * -1 means no page has been shown yet. onBackPressed compares this value with 4.
     */
    public int page = -1;
    public ImageView toolbarIcon;
    /**
     * Kept so an icon created later by setToolbarIcon still gets the most recent listener.
     */
    public View.OnClickListener toolbarClickListener;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.content_main);
        binding.toolbar.setTitle(getString(R.string.app_name));
        // The navigation icon goes through onBackPressed, so from the video list it returns to the
        // categories.
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The processors do not replay, so this must be subscribed before any page resumes.
        ToolbarViewModel toolbarViewModel = ToolbarViewModel.getInstance();
        disposables.add(toolbarViewModel.getIndex().subscribe(this::setToolbarIcon));
        // The listener may arrive before or after the icon exists. It is stored for later icons
        // and applied now if an icon is shown.
        disposables.add(toolbarViewModel.getClickListener().subscribe(listener -> {
            toolbarClickListener = listener;
            if (toolbarIcon != null) {
                toolbarIcon.setOnClickListener(listener);
            }
        }));

        new MainActivityViewModel(this).sendCustomerRequest();
        requestLocation();

        // The listener is set before setPage so that a selection reported by setPage reaches
        // onItemSelected.
        binding.bottomNavigation.setListener(this);
        binding.bottomNavigation.setPage(0);
    }

    /**
     * The map and the provider search use the device location once it is allowed.
     */
    public final void requestLocation() {
        String permission = Manifest.permission.ACCESS_FINE_LOCATION;
        // Already granted: updates start at once and no request is made.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            LocationHandler.getInstance().startLocationUpdates();
            return;
        }
        // Stored under the permission name so the grant result can run it; request code 1.
        pendingCommands.put(permission, new PermissionCommand() {
            @Override
            public void execute() {
                LocationHandler.getInstance().startLocationUpdates();
            }
        });
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so the toolbar subscriptions stop before the activity is torn
        // down.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * A drawable id shows that icon in the toolbar; any other id (a colour) shows none.
     */
    @SuppressLint("ResourceType")
    public final void setToolbarIcon(int index) {
        // The old icon is removed first, so at most one icon is ever added.
        binding.toolbar.removeView(toolbarIcon);
        toolbarIcon = null;
        // index must be a real resource id; getResourceTypeName throws Resources.NotFoundException
        // otherwise.
        if ("drawable".equals(getResources().getResourceTypeName(index))) {
            toolbarIcon = binding.toolbar.addIcon(index, Gravity.START);
            // The listener may still be null if none has arrived yet.
            toolbarIcon.setOnClickListener(toolbarClickListener);
        }
    }

    public void setBackArrowShown(boolean shown) {
        if (shown) {
            // The support library's back arrow; a click runs onBackPressed through the listener
            // set in onCreate.
            binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        } else {
            binding.toolbar.setNavigationIcon(null);
        }
    }

    /**
     * Same as setBackArrowShown.
     */
    public void setBackVisible(boolean visible) {
        setBackArrowShown(visible);
    }

    /**
     * Takes effect only on the next showPage with a page other than 0, 1 or 2.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void onItemSelected(int pos) {
        showPage(pos);
    }

    /**
     * 0, 1 and 2 pick fixed pages; any other number, e.g. 4, shows the video list of categoryId.
     */
    public void showPage(int page) {
        this.page = page;
        Fragment fragment;
        Bundle bundle = new Bundle();
        switch (page) {
            case 0:
                fragment = ContentCategoryListFragment.getInstance();
                break;
            case 1:
                // The providers tab searches all provider categories: categoryId is a content category.
                fragment = MiddleFragment.getInstance();
                break;
            case 2:
                fragment = ProfileFragment.getInstance();
                break;
            default:
                fragment = VideoListFragment.newInstance();
                // categoryId is read at this moment, so setCategoryId must come before
                // showPage(4).
                bundle.putInt("categoryId", categoryId);
                break;
        }
        // A fragment from getInstance may already carry arguments. putAll keeps its other keys and
        // overwrites categoryId.
        if (fragment.getArguments() == null) {
            fragment.setArguments(bundle);
        } else {
            fragment.getArguments().putAll(bundle);
        }
        // Every page starts without the back arrow.
        setBackArrowShown(false);
        // The icon of the page left behind goes; the new page sets its own when it resumes.
        setToolbarIcon(R.color.colorPrimary);
        // replace removes the page shown before. The commit is not added to the back stack, so
        // back never restores an earlier page.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainFrame, fragment)
                .commit();
    }

    /**
     * Back from a category's video list returns to the categories.
     */
    @Override
    public void onBackPressed() {
        // Only the video list page goes back to the categories; pages 0 to 2 fall to the default
        // back handling.
        if (page == 4) {
            showPage(0);
        } else {
            super.onBackPressed();
        }
    }
}
