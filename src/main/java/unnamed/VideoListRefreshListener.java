package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pritatra.app.ui.fragment.VideoListFragment;

/**
 * Pull to refresh loads the category again from its first page.
 */
public class VideoListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoListFragment fragment;

    public VideoListRefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The adapter must learn of the emptied list before the reload; a RecyclerView working
        // from a stale count can throw on its next layout.
        fragment.contents.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.viewModel.refresh();
    }
}
