/*
 * Gson model of a basket response, carrying a status code and message, the created order id and
 * the total price. Every number is a boxed Integer, so a key missing from the JSON leaves null
 * instead of 0. Expose only matters if the Gson instance is built to require it.
 */
package com.pritatra.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketModel {
        @SerializedName("StatusCode")
        @Expose
        public Integer statusCode;
        @SerializedName("StatusMessage")
        @Expose
        public String statusMessage;
        @SerializedName("OrderId")
        @Expose
        public Integer orderId;
        @SerializedName("TotalPrice")
        @Expose
        public Integer totalPrice;

        public Integer getOrderId() {
            return orderId;
        }

        public Integer getStatusCode() {
            return statusCode;
        }

        public String getStatusMessage() {
            return statusMessage;
        }

        public Integer getTotalPrice() {
            return totalPrice;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public void setStatusCode(Integer statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusMessage(String statusMessage) {
            this.statusMessage = statusMessage;
        }

        public void setTotalPrice(Integer totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
