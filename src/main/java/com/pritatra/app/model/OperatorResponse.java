/*
 * Holds a nullable IsMCI flag, an MSISDN string and a nullable Operator integer as one JSON
 * object.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class OperatorResponse {

    /**
     * Each field has the same key for LoganSquare and Gson, so either library reads and writes the
     * same JSON; boxed types let null mean absent.
     */
    @JsonField(name = "IsMCI")
    @SerializedName("IsMCI")
    public Boolean MCI;

    @JsonField(name = "MSISDN")
    @SerializedName("MSISDN")
    public String mSISDN;

    @JsonField(name = "Operator")
    @SerializedName("Operator")
    public Integer operator;

    public Boolean getMCI() {
        return MCI;
    }

    public Integer getOperator() {
        return operator;
    }

    public String getmSISDN() {
        return mSISDN;
    }

    public void setMCI(Boolean MCI) {
        this.MCI = MCI;
    }

    public void setOperator(Integer operator) {
        this.operator = operator;
    }

    public void setmSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }
}
