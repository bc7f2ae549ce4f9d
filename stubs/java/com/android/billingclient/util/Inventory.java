// Stand-in for com.android.billingclient.util.Inventory (TrivialDrive billing helper, not served): the verified
// purchases the billing service reported, by SKU. Members keep the obfuscated names the project calls.
package com.android.billingclient.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

    private final Map<String, Purchase> purchases = new HashMap<>();

    void addPurchase(Purchase purchase) {
        purchases.put(purchase.getSku(), purchase);
    }

    /** hasPurchase. */
    public boolean c(String sku) {
        return purchases.containsKey(sku);
    }

    /** getPurchase. */
    public Purchase b(String sku) {
        return purchases.get(sku);
    }
}
