/*
 * Inventory-query callback that holds a StarterPackageActivity and picks one of two server calls
 * for the activity's sku. If the inventory is present and inventory.c returns true for the sku, it
 * sends an unsubscribe request built from the sku's inventory entry and the phone. A null
 * inventory or a false result adds the sku to a shopping order instead. Both calls run on the IO
 * scheduler and deliver on the Android main thread to consumers that hold this listener.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.IabResult;
import com.android.billingclient.util.Inventory;
import com.pritatra.app.model.BasketRequest;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.UnsibscribeRequest;
import com.pritatra.app.ui.activity.StarterPackageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResultActivityHolder implements IabHelper.QueryInventoryFinishedListener {
    public final StarterPackageActivity activity;

    public ResultActivityHolder(StarterPackageActivity activity) {
        this.activity = activity;
    }

    /**
     * The lint check is suppressed because the Disposables returned by subscribe are dropped, so
     * these requests cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void a(IabResult result, Inventory inventory) {
        if (inventory != null && inventory.c(StarterPackageActivity.getSku(activity))) {

            UnsibscribeRequest unsibscribeRequest = new UnsibscribeRequest(inventory.b(StarterPackageActivity.getSku(activity)).c(), StarterPackageActivity.getPhone(activity));


            StarterPackageActivity.getOtpRouter(activity).unsubscribePackage(new RequestModel(unsibscribeRequest))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseResultConsumer(this), new UnsubscribeErrorConsumer(this));

        } else {
            BasketRequest basketRequest = new BasketRequest(StarterPackageActivity.getSku(activity));

            StarterPackageActivity.getOtpRouter(activity).addToShoppingOrder(new RequestModel(basketRequest))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BasketResultConsumer(this), new BasketErrorConsumer(this));
        }
    }
}
