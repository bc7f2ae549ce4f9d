package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.pritatra.app.model.Content;
import com.pritatra.app.ui.fragment.VideoListFragment;

import java.util.List;

/**
 * A loaded page is added to the list (page 0 starts it over); an empty list shows the warning.
 */
public class VideoListPageObserver implements Observer<List<Content>> {
    public final VideoListFragment fragment;

    public VideoListPageObserver(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable List<Content> contents) {
        fragment.binding.loadingView.hide();
        fragment.binding.swipeRefresh.setRefreshing(false);
        // Page 0 replaces the list; any other page appends, so page must already hold the loaded
        // page number.
        if (fragment.viewModel.page == 0) {
            fragment.contents.clear();
        }
        // A null page adds nothing but still refreshes the adapter and warning.
        if (contents != null) {
            fragment.contents.addAll(contents);
        }
        fragment.adapter.notifyDataSetChanged();
        // The warning follows the whole list, not this page: an empty page 2 after 20 items hides
        // it.
        fragment.binding.warningText.setVisibility(fragment.contents.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
