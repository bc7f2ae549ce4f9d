package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.melsafen.jhub.billing.IInAppBillingServiceImp2;
import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.service.JHubService;
import net.melsafen.jhub.util.AccountUtil;

/**
 * Asks the hub for the signed-in account's purchases and returns them as billing lists.
 */
public class QueryPurchasesTask implements Callable<Bundle> {

    public final IInAppBillingServiceImp2 service;
    public final String type, packageName, continuationToken;

    /**
     * The token is passed on as given; the response carries no continuation token, so callers see
     * no further page.
     */
    public QueryPurchasesTask(IInAppBillingServiceImp2 service, String type, String packageName,
            String continuationToken) {
        this.service = service;
        this.type = type;
        this.packageName = packageName;
        this.continuationToken = continuationToken;
    }

    @Override
    public Bundle call() {
        SonPurchaseList list = JHubService.getInstance().queryPurchases(AccountUtil.getAuthToken(), type,
                packageName, continuationToken);
        Bundle response = new Bundle();
        // The lists are added only for code 0; any other code returns only the code.
        int responseCode = IInAppBillingServiceImp2.toResponseCode(list);
        response.putInt("RESPONSE_CODE", responseCode);
        if (responseCode == 0) {
            // These keys follow the Play in-app billing bundle format; the three lists keep the
            // hub's order.
            response.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", toArrayList(list.getSkus()));
            response.putStringArrayList("INAPP_PURCHASE_DATA_LIST", toArrayList(list.getPurchases()));
            response.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", toArrayList(list.getSignatures()));
        }
        return response;
    }

    public static ArrayList<String> toArrayList(List<String> list) {
        // A missing list becomes an empty one, so callers never get null; the copy gives the
        // ArrayList the bundle requires.
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }
}
