/*
 * Shows providers from the activity-scoped SearchViewModel as red map markers and in a horizontal
 * list. setupViews subscribes to the provider data, registers a local "Location" broadcast
 * receiver, requests the map asynchronously and builds the list adapter over the providers list.
 * onMapReady stores the map, moves the camera and calls refreshMarkers, which redraws the markers
 * through showProviders. The providers, markers, lastLocation, selectedMarker and boundsFitted
 * fields are shared with helper listener objects that hold this fragment. No markers are drawn
 * until googleMap is set in onMapReady.
 */
package com.pritatra.app.ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pritatra.app.R;
import com.pritatra.app.databinding.MapFragmentBinding;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.ui.viewHolder.ProviderViewHolder;
import com.pritatra.app.util.LocationHandler;
import com.pritatra.app.vm.SearchViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocationReceiver;
import unnamed.MapCameraListener;
import unnamed.ProvidersObserver;
import unnamed.ProvidersScrollListener;
import unnamed.ToolbarClickListener;

public class MapPartFragment extends BaseFragment<MapFragmentBinding> implements OnMapReadyCallback, Observer<Location> {

    /**
     * Filled lazily by getInstance, so MiddleFragment and any other caller get the same object
     * each time.
     */
    public static MapPartFragment instance;

    public View rootView;
    public GoogleMap googleMap;
    public SearchViewModel searchViewModel;
    public Location lastLocation;
    /**
     * Set to true near the end of a successful onMapReady, so observers can wait for the map
     * before acting on it.
     */
    public MutableLiveData<Boolean> mapReadyLiveData = new MutableLiveData<>();
    /**
     * Filled by showProviders in provider order and emptied by refreshMarkers before each redraw,
     * so index i matches providers.get(i) after a redraw.
     */
    public List<Marker> markers = new ArrayList<>();
    /**
     * The same list object is given to the adapter in setupViews and read by refreshMarkers.
     */
    public List<Provider> providers = new ArrayList<>();
    public Observer<List<Provider>> providersObserver = new ProvidersObserver(this);
    /**
     * refreshMarkers resets this and showProviders sets it after its first bounds animation, so
     * the camera fits the markers once per refresh.
     */
    public boolean boundsFitted = false;
    /**
     * The marker currently drawn blue; every other marker is drawn red.
     */
    public Marker selectedMarker;
    public MyBindingAdapter adapter;
    public BroadcastReceiver locationReceiver = new LocationReceiver(this);
    public ToolbarViewModel toolbarViewModel;
    public View.OnClickListener toolbarClickListener = new ToolbarClickListener(this);


    public static MapPartFragment getInstance() {
        if (instance == null) {
            instance = new MapPartFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateBinding(inflater, R.layout.map_fragment, container);

        setupViews();
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver that setupViews registered, then empties the argument bundle if
        // there is one.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationReceiver);
        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupToolbar();
    }


    @SuppressLint("MissingPermission")
    public final void setupViews() {
        // Scoped to the activity, so this instance is the same one that MiddleFragment sets the
        // category on.
        searchViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);
        searchViewModel.getProviders().observe(this, providersObserver);
        // Listens for local broadcasts with the action "Location", once: the registration of an
        // earlier view is dropped first.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationReceiver);
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(locationReceiver, new IntentFilter("Location"));

        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady on this fragment.
        mapFragment.getMapAsync(this);

        // Location updates are observed under this fragment's lifecycle, with this fragment as the
        // observer.
        LocationHandler.getInstance().startLocationUpdates().observe(this, this);

        adapter = new MyBindingAdapter(getContext(), providers, ProviderViewHolder.class, new int[]{R.layout.provider_item_onmap});
        // reverseLayout is true, so the first item sits at the end edge and the rest run toward
        // the start.
        binding.locationList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        binding.locationList.setAdapter(adapter);
        binding.locationList.addOnScrollListener(new ProvidersScrollListener(this));

    }

    /**
     * Runs on every onResume, so the shared toolbar's click listener and icon point back to this
     * fragment whenever it returns to the front.
     */
    public final void setupToolbar() {
        toolbarViewModel = ToolbarViewModel.getInstance();
        toolbarViewModel.setClickListener(toolbarClickListener);
        toolbarViewModel.setIndex(R.drawable.ic_menu);
    }


    /**
     * Redraws only when the map exists and the provider list is not empty. An empty list leaves
     * the markers already on the map. Any exception, such as a NumberFormatException from a bad
     * coordinate string, is printed and swallowed, which can leave some markers drawn and others
     * missing.
     */
    public final void refreshMarkers() {
        try {
            boundsFitted = false;
            if (googleMap != null) {
                if (providers.size() > 0) {
                    markers.clear();
                    googleMap.clear();
                    showProviders(lastLocation, providers);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Returns early if neither fine nor coarse location permission is granted. In that case
        // the camera is not moved, mapReadyLiveData is not set, no camera-idle listener is
        // attached and no markers are drawn.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LatLng latLng;
        if (lastLocation == null) {
            // default position while no location is known yet
            latLng = new LatLng(35.6892, 51.3890);
        } else {
            latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        // Jumps to the target at once, then animates to the same target at zoom 12.
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .a(20)
                .zoom(12)
                .build();
        this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        this.googleMap.setMyLocationEnabled(true);

        // Set before the camera-idle listener and the marker refresh are attached.
        mapReadyLiveData.setValue(true);
        this.googleMap.setOnCameraIdleListener(new MapCameraListener(this));
        // Removes any map click listener.
        this.googleMap.setOnMapClickListener(null);
        refreshMarkers();
    }



    /**
     * Paints the new marker blue first, then turns the previous selection red. If the same marker
     * is passed twice, the second call ends with it red, because the reset runs after the new icon
     * is set.
     */
    public final void selectMarker(Marker marker) {
        try {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            if (selectedMarker != null) {
                selectedMarker.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
            }

            selectedMarker = marker;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one bounds box over the current location (when given) and every provider, parsing
     * each lat and lng string with Double.parseDouble. For each provider it adds a marker whose
     * snippet is the distance value and unit name joined by a space, for example "3 km". It then
     * selects the first marker. refreshMarkers calls this only with a non-empty list, so the
     * builder always holds a point; build() throws on an empty builder.
     */
    public void showProviders(Location currentLoc, List<Provider> providers) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (currentLoc != null) {
            builder.include(new LatLng(currentLoc.getLatitude(), currentLoc.getLongitude()));
        }
        for (int i = 0; i < providers.size(); i++) {
            builder.include(new LatLng(
                    Double.parseDouble(providers.get(i).getLocation().getLat()),
                    Double.parseDouble(providers.get(i).getLocation().getLng())
            ));

            markers.add(
                    addMarker(Double.parseDouble(providers.get(i).getLocation().getLat()),
                            Double.parseDouble(providers.get(i).getLocation().getLng()),
                            providers.get(i).getTitle(), providers.get(i).getDistance().getValue() + " " + providers.get(i).getDistance().getUnitName()));

        }
        if (markers.size() > 0) {
            selectMarker(markers.get(0));
        }
        LatLngBounds bounds = builder.build();
        if (!boundsFitted) {
            // 100 is the padding in pixels kept between the bounds and the map edges.
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);
            googleMap.animateCamera(cu);
            boundsFitted = true;
        }
    }

    /**
     * An anchor of 0.5, 0.5 centres the icon on the position. The address argument becomes the
     * marker's snippet.
     */
    public final Marker addMarker(double lat, double lng, String title, String address) {
        // adding marker
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng)).anchor(0.5f, 0.5f)
                .title(title)
                .snippet(address)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }


    @Override
    public void onChanged(@Nullable Location location) {
    }
}
