package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

import net.melsafen.jhub.billing.IInAppBillingServiceImp2;
import net.melsafen.jhub.service.JHubService;
import net.melsafen.jhub.util.AccountUtil;

/**
 * Consumes a purchase on the hub.
 */
public class ConsumePurchaseTask implements Callable<Bundle> {

    public final IInAppBillingServiceImp2 service;
    public final String purchaseToken, packageName;

    public ConsumePurchaseTask(IInAppBillingServiceImp2 service, String purchaseToken, String packageName) {
        this.service = service;
        this.purchaseToken = purchaseToken;
        this.packageName = packageName;
    }

    /**
     * Runs the hub call on the calling thread; the hub's reply becomes RESPONSE_CODE, 0 meaning
     * success.
     */
    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        // The ticket is read at call time, so the account signed in at that moment is used.
        response.putInt("RESPONSE_CODE", IInAppBillingServiceImp2.toResponseCode(
                JHubService.getInstance().consumePurchase(AccountUtil.getAuthToken(), purchaseToken, packageName)));
        return response;
    }
}
