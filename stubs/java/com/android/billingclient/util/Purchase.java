// Stand-in for com.android.billingclient.util.Purchase (TrivialDrive billing helper, not served): a purchase as the
// billing service reports it (JSON and signature). Members keep the obfuscated names the project calls.
package com.android.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String sku;
    private final String token;
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        this.sku = o.optString("productId");
        this.token = o.optString("token", o.optString("purchaseToken"));
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    /** getToken. */
    public String c() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
