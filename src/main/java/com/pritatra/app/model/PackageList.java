/*
 * Wraps the "GetPackageList" array, which Gson reads into a list of Package objects.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageList {

    /**
     * Starts as an empty list so a new instance has a list to read; the setter stores the given
     * reference without copying it.
     */
    @Expose
    @SerializedName("GetPackageList")
    public List<Package> getPackageList = new ArrayList<Package>();

    /**
     * @return The getPackageList
     */
    public List<Package> getGetPackageList() {
        return getPackageList;
    }

    /**
     * @param getPackageList The GetPackageList
     */
    public void setGetPackageList(List<Package> getPackageList) {
        this.getPackageList = getPackageList;
    }

}
