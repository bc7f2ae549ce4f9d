package unnamed;

import android.support.v7.widget.RecyclerView;

import com.pritatra.app.ui.fragment.VideoListFragment;
import com.pritatra.app.vm.VideoListViewModel;

/**
 * Reaching the end of the list asks for the next page while every page so far came back full;
 * a short page is the last, and a refresh starts the count over.
 */
public class VideoListScrollListener extends RecyclerView.OnScrollListener {
    public final VideoListFragment fragment;

    public VideoListScrollListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        VideoListViewModel viewModel = fragment.viewModel;
        // Loads only on a downward scroll that has hit the bottom, and only while every page came
        // back full. For example, with pageSize 20 and page 1, page 2 is asked for only when
        // exactly 40 rows are held.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && fragment.contents.size() == (viewModel.page + 1) * viewModel.pageSize) {
            viewModel.loadNextPage();
        }
    }
}
