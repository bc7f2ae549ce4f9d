package unnamed;

import android.support.v7.widget.RecyclerView;

import com.pritatra.app.ui.fragment.VideoListFragment;

/**
 * Reaching the end of the list asks for the next page, once for each list length.
 */
public class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final VideoListFragment fragment;
    public int requestedAt = -1;

    public VideoListScrollListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int count = fragment.contents.size();
        if (dy > 0 && !recyclerView.canScrollVertically(1) && count != requestedAt) {
            requestedAt = count;
            fragment.viewModel.loadNextPage();
        }
    }
}
