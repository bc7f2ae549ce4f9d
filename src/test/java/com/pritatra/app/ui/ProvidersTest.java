package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.databinding.ActivitySingleProviderBindingImpl;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.activity.MapActivity;
import com.pritatra.app.ui.activity.SingleProviderActivity;
import com.pritatra.app.ui.fragment.CommentsFragment;
import com.pritatra.app.ui.fragment.MapPartFragment;
import com.pritatra.app.ui.fragment.MiddleFragment;
import com.pritatra.app.ui.fragment.ProvidersListFragment;
import com.pritatra.app.ui.fragment.SearchFragment;
import com.pritatra.app.util.LocationHandler;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The providers tab, its map and filter, and a provider's page, tried by a paid user whose device
 * stands by the language school (provider 8) in the north east of Tehran.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    /**
     * Every query() reads the last request the server got on this path, so each check sees the
     * most recent page request.
     */
    static final String SEARCH = StubServer.API + "search/businesses/page";
    MainActivity main;

    @Before
    public void logIn() throws Exception {
        Context context = TestApp.start();
        // The instance is static and outlives a test. Clearing it makes getInstance() return this
        // test's fragment, not a previous test's.
        MiddleFragment.instance = null;
        LocationHandler.init();
        // Permission and an enabled GPS provider must be in place before logIn, so the activity
        // can register for updates when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main = TestApp.logIn("09120000811");
        // This location is sent after logIn, once the listener exists. Its 35.74 and 51.43 come
        // back as the lat and lng of the search.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.74);
        fix.setLongitude(51.43);
        shadowOf(manager).simulateLocation(fix);
        TestApp.idle();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** Taps the middle tab and returns the list it shows. */
    ProvidersListFragment openTab() {
        // Idling lets the fragment transaction and the first page request finish before the list
        // is looked up.
        main.binding.bottomNavigation.findViewById(1).performClick();
        TestApp.idle();
        return (ProvidersListFragment) MiddleFragment.getInstance().getChildFragmentManager().findFragmentById(R.id.middleFrame);
    }

    @SuppressWarnings("unchecked")
    static List<Provider> items(RecyclerView list) {
        return (List<Provider>) ((MyBindingAdapter) list.getAdapter()).items;
    }

    static Map<String, List<String>> query() {
        return TestApp.server.lastQuery(SEARCH);
    }

    static double km(Provider p) {
        // The distance arrives as text, in kilometres. A non-numeric value throws
        // NumberFormatException.
        return Double.parseDouble(p.getDistance().getValue());
    }

    @Test
    public void tabListsAllProvidersNearestFirst() {
        // A content category seen before is no provider category.
        main.setCategoryId(2);
        ProvidersListFragment fragment = openTab();

        List<Provider> shown = items(fragment.binding.list);
        assertEquals(10, shown.size());
        assertEquals(8, shown.get(0).getId());
        // Using <= lets two providers at the same distance appear in either order.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(km(shown.get(i - 1)) <= km(shown.get(i)));
        }
        Map<String, List<String>> query = query();
        // No category chosen means no categoryIds parameter at all. Genders 1, 2 and 3 together
        // mean all of them.
        assertNull(query.get("categoryIds"));
        assertEquals(List.of("1", "2", "3"), query.get("genderType"));
        assertEquals(List.of("35.74"), query.get("lat"));
        assertEquals(List.of("51.43"), query.get("lng"));
        assertEquals(List.of("distance"), query.get("orderby"));
        assertEquals(List.of("0"), query.get("index"));
    }

    @Test
    public void scrollingLoadsTheNextPage() {
        ProvidersListFragment fragment = openTab();
        RecyclerView list = fragment.binding.list;
        // Robolectric lays nothing out by itself. Without a size, scrollBy moves nothing and no
        // next page is asked for.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.scrollBy(0, 10000);
        TestApp.idle();

        assertEquals(List.of("1"), query().get("index"));
        List<Provider> shown = items(list);
        // The second page adds 3 to the first 10. Distinct ids show it was appended without
        // repeats.
        assertEquals(13, shown.size());
        assertEquals(13, shown.stream().mapToInt(Provider::getId).distinct().count());
    }

    @Test
    public void refreshStartsOverAtTheFirstPage() {
        ProvidersListFragment fragment = openTab();
        // This loads the next page directly, as scrolling would, so the list reaches 13.
        fragment.searchViewModel.loadData();
        TestApp.idle();
        assertEquals(13, items(fragment.binding.list).size());

        // setRefreshing does not call the listener. The listener is read from SwipeRefreshLayout's
        // private field mListener and called, as a swipe would, so renaming that field breaks this
        // test.
        fragment.binding.swipeRefresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(fragment.binding.swipeRefresh, "mListener").onRefresh();
        TestApp.idle();

        assertEquals(List.of("0"), query().get("index"));
        // The refresh replaces the list with the first page; it does not append.
        assertEquals(10, items(fragment.binding.list).size());
        assertFalse(fragment.binding.swipeRefresh.isRefreshing());
    }

    MapActivity openMap() {
        openTab();
        main.toolbarIcon.performClick();
        // Robolectric does not launch started activities. The map is built from the recorded
        // intent, which carries the 10 loaded providers.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(10, intent.getParcelableArrayListExtra("categoryList").size());
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        TestApp.idle();
        return map;
    }

    @Test
    public void mapShowsOneMarkerPerProviderAndTheListFollows() {
        MapActivity map = openMap();
        MapPartFragment fragment = map.mapFragment;
        assertEquals(10, fragment.providers.size());
        assertEquals(10, fragment.markers.size());
        assertSame(fragment.markers.get(0), fragment.selectedMarker);

        // Scrolling the list under the map selects the provider's marker.
        RecyclerView list = fragment.binding.locationList;
        // A smooth scroll runs over frames. Advancing the clock three seconds lets it finish.
        list.smoothScrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        // Without movement this would compare marker 0, which is selected from the start, and
        // prove nothing.
        assertTrue(first > 0);
        assertSame(fragment.markers.get(first), fragment.selectedMarker);
    }

    @Test
    public void aClosedMapNoLongerFollowsTheDevice() {
        openTab();
        main.toolbarIcon.performClick();
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup();
        TestApp.idle();
        MapPartFragment fragment = map.get().mapFragment;
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.75);
        shadowOf(manager).simulateLocation(fix);
        TestApp.idle();
        assertEquals(35.75, fragment.lastLocation.getLatitude(), 0);

        // The same manager then sends a new location. The map keeps the last one it got only while
        // it is open.
        map.pause().stop().destroy();
        // A fix eleven seconds later: the app asks for one each ten seconds.
        Location next = new Location(LocationManager.GPS_PROVIDER);
        next.setLatitude(35.76);
        // An earlier timestamp could be held back by the ten-second interval. The check below
        // would then pass even with the listener still registered.
        next.setElapsedRealtimeNanos(fix.getElapsedRealtimeNanos() + 11_000_000_000L);
        shadowOf(manager).simulateLocation(next);
        TestApp.idle();
        assertEquals(35.75, fragment.lastLocation.getLatitude(), 0);
    }

    @Test
    public void filterCategoryAndGenderChangeTheList() {
        MapActivity map = openMap();
        // Passing false opens the drawer without animation, so there is nothing to wait for.
        map.drawerLayout.openDrawer(GravityCompat.END, false);
        SearchFragment filter = SearchFragment.instance;
        TestApp.idle();
        RecyclerView tiles = filter.binding.categoryList;
        // The tiles need a layout before getChildAt can return them.
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 800);
        // The fourth tile is sport (category 4).
        assertEquals(4, (int) filter.categories.get(3).getId());
        tiles.getChildAt(3).performClick();
        filter.binding.maleImage.performClick();
        filter.binding.searchButton.performClick();
        TestApp.idle();

        Map<String, List<String>> query = query();
        assertEquals(List.of("4"), query.get("categoryIds"));
        assertEquals(List.of("1"), query.get("genderType"));
        List<Provider> shown = map.mapFragment.providers;
        // Sorted because this check ignores the distance order.
        assertEquals(List.of(1, 4, 9, 13), shown.stream().map(Provider::getId).sorted().toList());
        assertEquals(shown.size(), map.mapFragment.markers.size());
    }

    @Test
    public void providerPageShowsItsDataCallsTextsAndOpensReviews() {
        ProvidersListFragment fragment = openTab();
        RecyclerView list = fragment.binding.list;
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The second nearest, the cooking school, has been reviewed.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SingleProviderActivity page = Robolectric.buildActivity(SingleProviderActivity.class, intent).setup().get();
        TestApp.idle();

        assertEquals("آموزشگاه آشپزی سپید", page.binding.titleText.getText().toString());
        assertEquals("تهران، خیابان ولیعصر، پلاک ۲۰۰", page.binding.subtitleText.getText().toString());
        assertEquals("5.0", page.binding.ratingText.getText().toString());
        ((ActivitySingleProviderBindingImpl) page.binding).callLayout.performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Calling and texting both use the provider's one number.
        assertEquals("tel:02188000002", dial.getDataString());
        ((ActivitySingleProviderBindingImpl) page.binding).smsLayout.performClick();
        Intent sms = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:02188000002", sms.getDataString());
        ((ActivitySingleProviderBindingImpl) page.binding).nextPageLayout.performClick();
        TestApp.idle();
        CommentsFragment reviews = (CommentsFragment) page.getSupportFragmentManager().findFragmentByTag("comments");
        assertEquals(2, reviews.providerId);
    }
}
