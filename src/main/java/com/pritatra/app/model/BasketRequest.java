/*
 * Gson request body naming the packages and contents to put in a basket. packagesId and contentsId
 * start as empty arrays, so they are sent as [] unless replaced. packagesSKU stays null with the
 * no-argument constructor, and Gson leaves null fields out by default.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketRequest {
        @SerializedName("PackagesId")
        @Expose
        public Integer[] packagesId = new Integer[0];
        @SerializedName("ContentsId")
        @Expose
        public Integer[] contentsId = new Integer[0];
        @SerializedName("PackagesSKU")
        @Expose
        public String[] packagesSKU;

        /**
         * Wraps the single SKU in a one-element array; for example, "abc" becomes ["abc"].
         */
        public BasketRequest(String packagesSKU) {
            this.packagesSKU = new String[]{packagesSKU};
        }

        public Integer[] getContentsId() {
            return contentsId;
        }

        public Integer[] getPackagesId() {
            return packagesId;
        }

        public String[] getPackagesSKU() {
            return packagesSKU;
        }

        public void setContentsId(Integer[] contentsId) {
            this.contentsId = contentsId;
        }

        public void setPackagesId(Integer[] packagesId) {
            this.packagesId = packagesId;
        }

        public void setPackagesSKU(String[] packagesSKU) {
            this.packagesSKU = packagesSKU;
        }

        public BasketRequest() {
        }
    }
