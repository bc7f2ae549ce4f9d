package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import net.melsafen.jhub.billing.IInAppBillingServiceImp2;
import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.service.JHubService;
import net.melsafen.jhub.util.AccountUtil;

/**
 * Stops the renewal of the subscription to a SKU. The hub wants the purchase token, so it is looked
 * up among the account's subscriptions first; without one the answer is 8 (not owned).
 */
public class CancelSubscriptionTask implements Callable<Bundle> {

    public final IInAppBillingServiceImp2 service;
    public final String productSku, packageName;

    public CancelSubscriptionTask(IInAppBillingServiceImp2 service, String productSku, String packageName) {
        this.service = service;
        this.productSku = productSku;
        this.packageName = packageName;
    }

    @Override
    public Bundle call() throws Exception {
        Bundle response = new Bundle();
        String ticket = AccountUtil.getAuthToken();
        // With a null continuation token only the first page of subscriptions is searched.
        SonPurchaseList list = JHubService.getInstance().queryPurchases(ticket, "subs", packageName, null);
        int responseCode = IInAppBillingServiceImp2.toResponseCode(list);
        // Any failure of the query is returned as it is, without trying to cancel.
        if (responseCode == 0) {
            // skus and purchases are parallel lists: the purchase at a SKU's index belongs to that
            // SKU.
            int index = list.getSkus() == null ? -1 : list.getSkus().indexOf(productSku);
            // A SKU not found, or a purchases list too short for its index, both report 8.
            if (index < 0 || list.getPurchases() == null || index >= list.getPurchases().size()) {
                responseCode = 8;
            } else {
                // optString yields an empty token when the purchase has none; the hub's answer
                // then decides the code.
                String token = new JSONObject(list.getPurchases().get(index)).optString("purchaseToken");
                responseCode = IInAppBillingServiceImp2.toResponseCode(
                        JHubService.getInstance().cancelRenewSubscribe(ticket, token, packageName));
            }
        }
        response.putInt("RESPONSE_CODE", responseCode);
        return response;
    }
}
