package com.pritatra.app.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number once the list is scrolled near its end.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Items left below the last visible one when the next page is asked for.
     */
    public int visibleThreshold = 5;
    /**
     * Item count when the last page arrived. Only a larger count ends the wait.
     */
    public int previousTotal = 0;
    /**
     * Starts true, so the first items to arrive count as page 0 having loaded.
     */
    public boolean loading = true;
    public int currentPage = 0;

    public final LinearLayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // A page counts as loaded once the item count has grown.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // For example, with 20 items, 6 on screen and the first visible at 10, 14 <= 15, so page 1
        // is asked for.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;
            onLoadMore(currentPage);
            // No further page is asked for until the item count grows again.
            loading = true;
        }
    }

    /**
     * Starts over from the first page, for a list that was replaced.
     */
    public void reset() {
        currentPage = 0;
        previousTotal = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page);
}
