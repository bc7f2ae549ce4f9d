/*
 * Gson wrapper for the Package list under the JSON key GetPackageList.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ListOfPackages {

    /**
     * Expose only takes effect when the Gson instance excludes fields without it; the empty
     * initial list covers a missing key.
     */
    @SerializedName("GetPackageList")
    @Expose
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
