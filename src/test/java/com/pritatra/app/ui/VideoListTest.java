package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;

import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.Content;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.SingleVideoActivity;
import com.pritatra.app.ui.fragment.VideoListFragment;
import com.pritatra.app.vm.ContentViewModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A category's videos, opened with a tap on its row: paging as the user scrolls, pull to refresh,
 * an empty category, a server error and a tap on a video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /** The decoration category's eleven videos, newest first: one more than a page. */
    static final List<String> DECORATION = Arrays.asList("دکور بالکن", "آینه و قاب", "قفسه کتاب", "مبلمان خانه کوچک",
            "فرش و موکت", "کاغذ دیواری", "گیاه آپارتمانی", "پرده و پارچه", "نورپردازی آشپزخانه", "رنگ دیوار اتاق خواب",
            "چیدمان پذیرایی");

    MainActivity main;

    @Before
    public void start() throws Exception {
        // Each test logs in with its own phone number, so no two tests share a user on the server.
        MainScreenTest.startFresh();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void tapOnACategoryOpensItsVideos() {
        VideoListFragment videos = open("09121700001", "آشپزی");

        // Page 4 is the page a category's videos open on; serverErrorShowsItsMessage opens it the
        // same way with showPage(4).
        assertEquals(4, main.page);
        assertEquals(3, videos.categoryId);
        assertEquals(Arrays.asList("شیرینی نخودچی", "نان خانگی"), titles(videos));
        assertEquals(View.GONE, videos.binding.loadingView.getVisibility());
        assertEquals(View.GONE, videos.binding.warningText.getVisibility());
    }

    @Test
    public void scrollingToTheEndShowsTheNextPage() {
        VideoListFragment videos = open("09121700002", "دکوراسیون");
        // A page holds ten videos, so the eleventh only arrives with the next page.
        assertEquals(DECORATION.subList(0, 10), titles(videos));

        scrollToEnd(videos);
        assertEquals(DECORATION, titles(videos));
    }

    @Test
    public void scrollingPastTheLastPageAddsNothing() {
        VideoListFragment videos = open("09121700003", "دکوراسیون");
        scrollToEnd(videos);
        scrollToEnd(videos);
        scrollToEnd(videos);

        assertEquals(DECORATION, titles(videos));
        assertEquals(View.GONE, videos.binding.warningText.getVisibility());
        // The short page was the last: no page after it was asked for.
        assertEquals(1, videos.viewModel.page);
    }

    @Test
    public void pullToRefreshShowsAVideoAddedMeanwhile() throws Exception {
        VideoListFragment videos = open("09121700004", "سرگرمی");
        List<String> expected = titles(videos);
        // Category 2 is the one just opened. The list is newest first, so the new video is
        // expected at the top.
        TestApp.server.addVideo(2, "پیاده‌روی تند");
        expected.add(0, "پیاده‌روی تند");

        pull(videos.binding.swipeRefresh);
        assertEquals(expected, titles(videos));
        assertFalse(videos.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void afterARefreshTheListPagesInAgain() throws Exception {
        VideoListFragment videos = open("09121700008", "دکوراسیون");
        scrollToEnd(videos);
        // SwipeRefreshLayout starts a refresh only when its list cannot scroll further up, so the
        // list goes back to the top first.
        videos.binding.list.scrollBy(0, -100000);

        pull(videos.binding.swipeRefresh);
        // A refresh drops the pages loaded so far and starts again from the first ten.
        assertEquals(DECORATION.subList(0, 10), titles(videos));
        scrollToEnd(videos);
        assertEquals(DECORATION, titles(videos));
    }

    @Test
    public void emptyCategoryShowsTheWarning() {
        VideoListFragment videos = open("09121700005", "باغبانی");

        assertEquals(0, videos.binding.list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, videos.binding.warningText.getVisibility());
        assertEquals(main.getString(R.string.no_item), videos.binding.warningText.getText().toString());
        assertEquals(View.GONE, videos.binding.loadingView.getVisibility());
    }

    @Test
    public void serverErrorShowsItsMessage() {
        main = TestApp.logIn("09121700006");
        // A category the server does not know (gone since the list was loaded).
        main.setCategoryId(99);
        main.showPage(4);
        TestApp.idle();

        VideoListFragment videos = VideoListFragment.instance;
        assertEquals(View.VISIBLE, videos.binding.warningText.getVisibility());
        // The text is the server's own message, shown unchanged.
        assertEquals("مورد درخواستی پیدا نشد", videos.binding.warningText.getText().toString());
        assertEquals(View.GONE, videos.binding.loadingView.getVisibility());
    }

    @Test
    public void tapOnAVideoOpensItsScreen() {
        VideoListFragment videos = open("09121700007", "آشپزی");
        // The second row is video 101, as asserted below.
        View row = videos.binding.list.getChildAt(1);
        ((View) row.findViewById(R.id.thumbImage).getParent()).performClick();

        Intent intent = lastStarted(main);
        assertEquals(SingleVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(101, intent.getIntExtra("id", 0));
        // The screen gets the category's name as its type.
        assertEquals("آشپزی", intent.getStringExtra("type"));
    }

    @Test
    public void tapOnAVideoWithoutCategoryOpensItsScreen() {
        main = TestApp.logIn("09121700009");
        Content content = new Content();
        content.setContentID(7);
        new ContentViewModel(content).openContent(new View(main));

        Intent intent = lastStarted(main);
        assertEquals(7, intent.getIntExtra("id", 0));
        // Content opened outside a category has an empty type, not a missing extra.
        assertEquals("", intent.getStringExtra("type"));
    }

    VideoListFragment open(String phone, String category) {
        main = TestApp.logIn(phone);
        MainScreenTest.openCategory(main, category);
        return VideoListFragment.instance;
    }

    /** The last screen the activity opened (the location permission's request aside). */
    static Intent lastStarted(Activity activity) {
        Intent last = null;
        // Each call takes one intent off the queue. Implicit intents have no component and are
        // skipped, so the last explicit one wins.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = next.getComponent() != null ? next : last;
        }
        return last;
    }

    static List<String> titles(VideoListFragment videos) {
        // The adapter must show exactly the fragment's contents, so the titles stand for what is
        // on screen.
        assertEquals(videos.contents.size(), videos.binding.list.getAdapter().getItemCount());
        List<String> titles = new ArrayList<>();
        for (Content content : videos.contents) {
            titles.add(content.getTitle());
        }
        return titles;
    }

    static void scrollToEnd(VideoListFragment videos) {
        // 100000 px is past the end of any page, and reaching the end asks for the next page.
        // Idling lets that fetch arrive.
        videos.binding.list.scrollBy(0, 100000);
        TestApp.idle();
    }

    /**
     * A finger drawn down the list from its top, as far as a refresh needs; the spinner then
     * calls the listener at the end of its animation, which Robolectric does not draw.
     */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // Down at y 10, then moves every 50 px from 60 to 800, then up at 800. Event times t + y
        // keep the events in order.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 800; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
        // The spinner must already show a refresh before the listener is called by hand.
        assertTrue(layout.isRefreshing());
        // mListener is the support library's private field for the refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Idling lets the refresh's fetch reach the list.
        TestApp.idle();
    }
}
