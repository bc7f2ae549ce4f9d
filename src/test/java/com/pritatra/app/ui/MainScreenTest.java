package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.ContentCategory;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.fragment.ContentCategoryListFragment;
import com.pritatra.app.ui.fragment.MiddleFragment;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.ui.fragment.VideoListFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.ToolbarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen as a paid user meets it after logging in through the launcher: the categories
 * page, the bottom tabs, the shared toolbar, back from a category and the subscription check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    Context context;

    @Before
    public void start() throws Exception {
        context = startFresh();
    }

    /** The app pointed at the server, with none of an earlier test's pages, toolbar or user. */
    static Context startFresh() throws Exception {
        // Each page is a static singleton and would survive from an earlier test in the same JVM,
        // along with its loaded data and views.
        ContentCategoryListFragment.instance = null;
        MiddleFragment.instance = null;
        ProfileFragment.instance = null;
        VideoListFragment.instance = null;
        ToolbarViewModel.instance = null;
        return TestApp.start();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    @Test
    public void categoriesPageListsTheServersCategories() {
        MainActivity main = TestApp.logIn("09121600001");

        assertTrue(page(main) instanceof ContentCategoryListFragment);
        // The titles come in the order the server returns them.
        assertEquals(Arrays.asList("باغبانی", "دکوراسیون", "ورزش", "آشپزی", "سرگرمی", "آموزش"), rowTitles(main));
        // The spinner must be hidden once the categories have arrived.
        assertEquals(View.GONE, ContentCategoryListFragment.getInstance().binding.loading.getVisibility());
    }

    @Test
    public void eachTabOpensItsPageAndIsTheOneMarked() {
        MainActivity main = TestApp.logIn("09121600002");
        assertMarked(main, 0);

        tab(main, 1);
        assertTrue(page(main) instanceof MiddleFragment);
        assertMarked(main, 1);

        tab(main, 2);
        assertTrue(page(main) instanceof ProfileFragment);
        assertMarked(main, 2);

        tab(main, 0);
        assertTrue(page(main) instanceof ContentCategoryListFragment);
        assertMarked(main, 0);
        assertEquals(6, rowTitles(main).size());
    }

    @Test
    public void toolbarShowsWhatEachPageSets() {
        List<View.OnClickListener> pushed = new ArrayList<>();
        // The subscription comes before the login, so the listeners pushed while the first page
        // opens are captured as well.
        ToolbarViewModel.getInstance().getClickListener().subscribe(pushed::add);
        MainActivity main = TestApp.logIn("09121600003");
        // The categories page sets a colour: no icon.
        assertNull(main.toolbarIcon);

        tab(main, 1);
        ImageView icon = main.toolbarIcon;
        assertNotNull(icon);
        // The icon is added into the toolbar view itself.
        assertSame(main.binding.toolbar, icon.getParent());
        assertEquals(R.drawable.ic_map, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The icon carries the listener pushed most recently, i.e. the one set by the page now
        // shown.
        assertSame(pushed.get(pushed.size() - 1), shadowOf(icon).getOnClickListener());

        // The profile sets its own menu icon; the providers' icon does not stay behind.
        tab(main, 2);
        assertEquals(R.drawable.ic_menu, shadowOf(main.toolbarIcon.getDrawable()).getCreatedFromResId());
        // Switching pages must remove the earlier icon from the toolbar, not just cover it.
        assertNull(icon.getParent());
    }

    @Test
    public void backFromACategorysVideosReturnsToTheCategories() {
        MainActivity main = TestApp.logIn("09121600004");
        openCategory(main, "ورزش");
        assertTrue(page(main) instanceof VideoListFragment);

        // Back must pop the category's videos, not finish the main screen.
        main.onBackPressed();
        TestApp.idle();
        assertFalse(main.isFinishing());
        assertTrue(page(main) instanceof ContentCategoryListFragment);
        assertEquals(6, rowTitles(main).size());
    }

    @Test
    public void userNoLongerSubscribedIsLoggedOutAtStart() {
        MainActivity first = TestApp.logIn("09121600005");
        assertFalse(first.isFinishing());
        TestApp.server.markUnpaid("09121600005");

        // A new start of the main screen asks the server again, and by now the user is unpaid.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idle();
        assertTrue(main.isFinishing());
        assertEquals(LoginPagerActivity.class.getName(), VideoListTest.lastStarted(main).getComponent().getClassName());
        // What the next start's gate reads is gone too, and so is the user the next login replaces.
        Utils.token = null;
        assertFalse(MyUser.isLoggedIn(context));
        assertNull(User.getInstance(context).getPhoneNo());
    }

    static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainFrame);
    }

    /**
     * The bottom navigation's items carry the ids 0 to 2, in the order the tabs are tapped here.
     */
    static void tab(MainActivity main, int id) {
        main.binding.bottomNavigation.findViewById(id).performClick();
        TestApp.idle();
    }

    static void assertMarked(MainActivity main, int id) {
        for (int i = 0; i < 3; i++) {
            ImageView item = main.binding.bottomNavigation.findViewById(i);
            // The marked tab is the only one with a colour filter set.
            assertEquals("tab " + i, i == id, item.getColorFilter() != null);
        }
    }

    /** The rows the list holds (those below the screen's end as well). */
    static List<String> rowTitles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        ContentCategoryListFragment page = ContentCategoryListFragment.getInstance();
        // Titles are read from the page's data rather than from views. The count check ties that
        // data to what the adapter actually shows.
        assertEquals(page.categories.size(), page.binding.contentList.getAdapter().getItemCount());
        for (ContentCategory category : page.categories) {
            titles.add(category.getTitle());
        }
        return titles;
    }

    /** category_row: a card holding the clickable row around its title. */
    static TextView title(View row) {
        // This relies on the category_row nesting, so a change to that layout breaks the lookup.
        return (TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
    }

    /** Taps the category's row, as a user does. */
    static void openCategory(MainActivity main, String title) {
        RecyclerView list = ContentCategoryListFragment.getInstance().binding.contentList;
        // Only rows that are laid out are searched, so a category below the screen's end is not
        // found and the method throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = title(list.getChildAt(i));
            if (text.getText().toString().equals(title)) {
                ((View) text.getParent()).performClick();
                TestApp.idle();
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }
}
