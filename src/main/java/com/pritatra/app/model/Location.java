/*
 * Holds a latitude and longitude as strings, with fixed default values until set, and carries them
 * through LoganSquare JSON, Parcels and an Android Location. equals treats two locations as equal
 * only when both have a non-null lat that matches and their lng values match, null included.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.HashMap;

import unnamed.LocationCreator;

@JsonObject
public class Location implements Parcelable {

    public static final Creator<Location> CREATOR = new LocationCreator();
    @JsonField(name = "Lng")
    public String lng = "51.336193";
    @JsonField(name = "Lat")
    public String lat = "35.699129";

    public Location() {
    }

    /**
     * A null Android location returns an object with the default coordinates; otherwise both
     * numbers are turned into strings with String.valueOf.
     */
    public static Location from(android.location.Location location) {
        Location l = new Location();
        if (location != null) {
            String longitude = String.valueOf(location.getLongitude());
            String latitude = String.valueOf(location.getLatitude());
            l.setLat(latitude);
            l.setLng(longitude);
        }
        return l;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Location) || lat == null)
            return false;

        Location location = (Location) obj;
        return location.lat != null && lat.equals(location.lat) && TextUtils.equals(lng, location.lng);
    }

    /**
     * Returns an empty map when lat is null or empty; otherwise it holds both keys, with lng
     * possibly null.
     */
    public HashMap<String, String> getAsMap() {
        HashMap<String, String> map = new HashMap<>();
        if (lat != null && !lat.isEmpty()) {
            map.put("lat", lat);
            map.put("lng", lng);
        }
        return map;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes lat before lng, the order Location(Parcel) reads them in.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lat);
        dest.writeString(this.lng);
    }

    public Location(Parcel in) {
        this.lat = in.readString();
        this.lng = in.readString();
    }
}
