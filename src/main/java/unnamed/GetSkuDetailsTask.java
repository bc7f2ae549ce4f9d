package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.melsafen.jhub.billing.IInAppBillingServiceImp2;
import net.melsafen.jhub.json.SonSkuDetails;
import net.melsafen.jhub.service.JHubService;

/**
 * Asks the hub for the details of the SKUs in ITEM_ID_LIST (sent comma-separated) and puts them in
 * DETAILS_LIST.
 */
public class GetSkuDetailsTask implements Callable<Bundle> {

    public final IInAppBillingServiceImp2 service;
    public final Bundle skus;
    public final String type, packageName;
    public final Bundle response;

    public GetSkuDetailsTask(IInAppBillingServiceImp2 service, Bundle skus, String type, String packageName,
            Bundle response) {
        this.service = service;
        this.skus = skus;
        this.type = type;
        this.packageName = packageName;
        this.response = response;
    }

    @Override
    public Bundle call() {
        // A missing ITEM_ID_LIST is sent as an empty string rather than null.
        ArrayList<String> skuList = skus.getStringArrayList("ITEM_ID_LIST");
        // The SKUs are joined with commas, e.g. [a, b] is sent as "a,b".
        SonSkuDetails details = JHubService.getInstance().querySkuDetails(
                skuList == null ? "" : TextUtils.join(",", skuList), type, packageName);
        int responseCode = IInAppBillingServiceImp2.toResponseCode(details);
        // RESPONSE_CODE is set in every case; DETAILS_LIST only when the code is 0.
        response.putInt("RESPONSE_CODE", responseCode);
        if (responseCode == 0) {
            // A null list becomes empty, and the copy keeps later changes to the reply out of the
            // bundle.
            response.putStringArrayList("DETAILS_LIST", details.getDetails() == null ? new ArrayList<String>()
                    : new ArrayList<>(details.getDetails()));
        }
        return response;
    }
}
