package com.pritatra.app.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.billingclient.util.IabHelper;
import com.android.billingclient.util.Purchase;
import com.pritatra.app.R;
import com.pritatra.app.model.ListOfPackages;
import com.pritatra.app.model.OrderRequest;
import com.pritatra.app.model.Package;
import com.pritatra.app.model.RegisterRequest;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.OtpRouter;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.util.Utils;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultActivityHolder;

/**
 * Buys a subscription package for a user who has none: the server's packages are listed and, for
 * the one tapped, the store is asked for the user's purchases (ResultActivityHolder), an order is
 * opened for its SKU, bought through the store and paid. Only a paid order stores the token and
 * user data (extras "token" and "userData") and ends with RESULT_OK; anything else ends with
 * RESULT_CANCELED.
 */
public class StarterPackageActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Passed to the store's purchase flow and matched back in onActivityResult.
     */
    public static final int PURCHASE_REQUEST = 1001;

    public String phone;
    public String token;
    public String userData;
    public String sku;
    public OtpRouter otpRouter;
    public IabHelper iabHelper;

    public static String getSku(StarterPackageActivity activity) {
        return activity.sku;
    }

    public static String getPhone(StarterPackageActivity activity) {
        return activity.phone;
    }

    public static OtpRouter getOtpRouter(StarterPackageActivity activity) {
        return activity.otpRouter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starter_package);
        // The token and user data are only held here; they are stored after a paid order.
        phone = getIntent().getStringExtra("phone");
        token = getIntent().getStringExtra("token");
        userData = getIntent().getStringExtra("userData");
        otpRouter = RetrofitBuilder.getService(this, OtpRouter.class);

        // No progress view is passed, so the screen's own spinner stays until the list is shown or
        // the screen ends.
        RetrofitBuilder.requestWithListener(otpRouter.fetchPackageList(new RequestModel<>(new RegisterRequest(phone))),
                ListOfPackages.class, null, new RetrofitBuilder.DataObjectListener<ListOfPackages>() {
                    @Override
                    public void onSuccess(ListOfPackages packages) {
                        // An empty list leaves nothing to buy and ends with RESULT_CANCELED, as
                        // does a failed request.
                        if (packages.getGetPackageList().isEmpty()) {
                            cancel();
                            return;
                        }
                        showPackages(packages.getGetPackageList());
                    }

                    @Override
                    public void onError(String message) {
                        cancel();
                    }
                });
    }

    /**
     * One row a package, its name over its description; a tap buys it.
     */
    public final void showPackages(List<Package> packages) {
        List<String> rows = new ArrayList<>();
        for (Package item : packages) {
            rows.add(item.getPackageName() + "\n" + item.getPackageDescription());
        }
        findViewById(R.id.progress).setVisibility(View.GONE);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The helper is set on the first tap and stays until onDestroy, so only one purchase
            // starts and later taps do nothing.
            if (iabHelper == null) {
                // The SKU of the tapped row is the one ordered and bought.
                sku = packages.get(position).getsKU();
                findViewById(R.id.progress).setVisibility(View.VISIBLE);
                startBilling();
            }
        });
    }

    public final void startBilling() {
        // The store setup is asynchronous; the listener below runs once it finishes.
        iabHelper = new IabHelper(this, getString(R.string.billingKey));
        iabHelper.startSetup(result -> {
            // A store that cannot be set up cancels the whole screen.
            if (result.isSuccess()) {
                iabHelper.queryInventoryAsync(new ResultActivityHolder(this));
            } else {
                cancel();
            }
        });
    }

    /**
     * Called with the order opened for the SKU; the store's purchase pays it.
     */
    public void purchase(int orderId) {
        // The order id rides along as the purchase's extra string, e.g. order 42 sends "42".
        iabHelper.launchPurchaseFlow(this, sku, PURCHASE_REQUEST, (result, purchase) -> {
            if (result.isSuccess()) {
                payOrder(orderId, purchase);
            } else {
                cancel();
            }
        }, String.valueOf(orderId));
    }

    public final void payOrder(int orderId, Purchase purchase) {
        // The order id is sent as its string together with the SKU.
        RetrofitBuilder.requestWithListener(otpRouter.payShoppingOrder(new RequestModel<>(new OrderRequest(String.valueOf(orderId), sku, purchase.c()))),
                Object.class, null, new RetrofitBuilder.DataObjectListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Stored only once the server accepts payment, so an unpaid user keeps no
                        // session.
                        Utils.saveToken(StarterPackageActivity.this, token);
                        Utils.saveUserData(StarterPackageActivity.this, userData);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        cancel();
                    }
                });
    }

    /**
     * Every failure path ends here, with RESULT_CANCELED.
     */
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper claims only its own purchase result; before billing starts, or for other
        // request codes, the default handling runs.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The helper exists only after a tap, so it is released only then.
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        super.onDestroy();
    }
}
