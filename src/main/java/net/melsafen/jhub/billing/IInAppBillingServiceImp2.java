/*
 * Answers in-app billing AIDL calls inside the host app itself, serving only requests that name
 * the host's own package. Each entry point first checks the package and, through b, the API
 * version. It then either builds the reply Bundle directly, as for the purchase intent, or runs a
 * task on a new single-thread executor, blocks on its result and maps any failure to response code
 * 6. toResponseCode turns a hub reply's error code into a billing response code.
 */
package net.melsafen.jhub.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.json.SonSuccess;

import unnamed.GetSkuDetailsTask;
import unnamed.QueryPurchasesTask;
import unnamed.ConsumePurchaseTask;
import unnamed.CancelSubscriptionTask;

public class IInAppBillingServiceImp2 extends IInAppBillingService.Stub {

	/**
	 * Owning service; it serves as the Context for the purchase PendingIntent.
	 */
	public InAppBillingService2 service;

	public IInAppBillingServiceImp2(InAppBillingService2 s) {
		this.service = s;
	}

	/**
	 * Billing response code of a hub reply: 0 without an error code, the hub's 25x codes as the
	 * billing code x (253 unavailable, 254 item unavailable, 255 developer error), else 6.
	 */
	public static int toResponseCode(SonSuccess result) {
		// A null reply becomes 6, which falls outside 251..258 and so returns 6. Traces: 254 gives
		// 4, 260 gives 6, and 0 or a null code gives 0.
		Integer code = result == null ? Integer.valueOf(6) : result.getErrorCode();
		if (code == null || code == 0) {
			return 0;
		}
		return code > 250 && code < 259 ? code - 250 : 6;
	}

	public final boolean isOwnPackage(String packageName) {
		return CharkhoneSdkApp.getContext().getPackageName().equals(packageName);
	}

	@Override
	public int b(int apiVersion, String packageName, String type) throws RemoteException {
		if (!isOwnPackage(packageName)) {
			return 3;
        }

		// Any API version from 3 up is accepted. The type argument plays no part in the answer.
		if (apiVersion >= 3) {
			return 0;
        } else {
			Log.e(CharkhoneSdkApp.logTag, "IInAppBillingServiceImp2#Billing not supported for api version: " + apiVersion);
			return 3;
		}
	}

	@Override
	public Bundle a(int apiVersion, String packageName, String type, Bundle skuDetails) throws RemoteException {
		if (!isOwnPackage(packageName)) {
			return null;
		}

		int responseCode = b(apiVersion, packageName, type);
		if (responseCode != 0) {
			Bundle skuDetailsResponse = new Bundle();
			// b returns only 0 or 3, so reporting 3 here matches it.
			skuDetailsResponse.putInt("RESPONSE_CODE", 3);
			return skuDetailsResponse;
        }

		if (skuDetails == null) {
			Log.e(CharkhoneSdkApp.logTag, "IInAppBillingServiceImp2#null bundle sent to getSkuDetails");
			Bundle skuDetailsResponse = new Bundle();
			skuDetailsResponse.putInt("RESPONSE_CODE", 5);

			return skuDetailsResponse;
		}

		Bundle skuDetailsResponse = new Bundle();
		ExecutorService executor = Executors.newFixedThreadPool(1);
		// The task fills the Bundle it is given, and get blocks this binder thread until the task
		// finishes.
		Future<Bundle> task = executor.submit(new GetSkuDetailsTask(this, skuDetails, type, packageName, skuDetailsResponse));

		try {
			return task.get();
		} catch (Throwable e) {
			e.printStackTrace();

			skuDetailsResponse = new Bundle();
			skuDetailsResponse.putInt("RESPONSE_CODE", 6);
			return skuDetailsResponse;
		}
	}

	@Override
	public Bundle a(int apiVersion, String packageName, String sku, String productType, String developerPayload) throws RemoteException {
		if (!isOwnPackage(packageName)) {
			return null;
        }

		int responseCode = b(apiVersion, packageName, productType);
		if (responseCode != 0) {
			Bundle response = new Bundle();
			response.putInt("RESPONSE_CODE", 3);
			return response;
		}

		// Only sku, package and type are required; developerPayload may be null.
		if (sku != null && packageName != null && productType != null) {
			Intent intent = new Intent("net.melsafen.jhub.inappsdk.jstore.activity.InAppFacadeActivity");
			// Limiting the intent to the host package makes the action resolve to an activity
			// inside the host app.
			intent.setPackage(packageName);
			intent.putExtra("sku", sku);
			intent.putExtra("developerPayload", developerPayload);
			intent.putExtra("type", productType);
			intent.putExtra("packageName", packageName);

			// A time-seeded random request code makes each purchase normally get its own
			// PendingIntent rather than reuse a matching earlier one. FLAG_ONE_SHOT lets it fire
			// once, and FLAG_IMMUTABLE stops the receiver from changing its extras.
			Random rand = new Random(System.currentTimeMillis());
			PendingIntent pi = PendingIntent.getActivity(service, rand.nextInt(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

			Bundle response = new Bundle();
			response.putParcelable("BUY_INTENT", pi);
			response.putInt("RESPONSE_CODE", 0);
			return response;
		} else {
			Bundle response = new Bundle();
			response.putInt("RESPONSE_CODE", 5);
			return response;
		}
	}

	@Override
	public Bundle a(int apiVersion, String packageName, String productType, String continuationToken) throws RemoteException {
		if (!isOwnPackage(packageName)) {
			return null;
        }

		int responseCode = b(apiVersion, packageName, productType);
		if (responseCode != 0) {
			Bundle response = new Bundle();
			response.putInt("RESPONSE_CODE", 3);
			return response;
        }

		ExecutorService executor = Executors.newFixedThreadPool(1);
		// The continuation token is passed straight to the task for paging.
		Future<Bundle> task = executor.submit(new QueryPurchasesTask(this, productType, packageName, continuationToken));

		try {
			return task.get();
		} catch (Throwable e) {
			Log.e(CharkhoneSdkApp.logTag, "IInAppBillingServiceImp2#failed querying purchases", e);

			Bundle response = new Bundle();
			response.putInt("RESPONSE_CODE", 6);
			return response;
		}
	}

	@Override
	public int a(int apiVersion, String packageName, String productSku) throws RemoteException {
		if (!isOwnPackage(packageName)) {
			return 3;
        }

		// Null type, since this call carries none and b ignores it.
		int responseCode = b(apiVersion, packageName, null);
		if (responseCode != 0) {
			return 3;
        }

		ExecutorService executor = Executors.newFixedThreadPool(1);
		Future<Bundle> task = executor.submit(new CancelSubscriptionTask(this, productSku, packageName));

		try {
			Bundle response = task.get();

            // If the task's Bundle lacks the key, getInt yields 0.
            return response.getInt("RESPONSE_CODE");
        } catch (Throwable e) {
            Log.e(CharkhoneSdkApp.logTag, "IInAppBillingServiceImp2#failed cancel subscription", e);
        }

        return 6;
    }

    @Override
    public int c(int apiVersion, String packageName, String consumeToken) throws RemoteException {
        if (!isOwnPackage(packageName)) {
            return 3;
        }

        int responseCode = b(apiVersion, packageName, null);
        if (responseCode != 0) {
            return 3;
        }

        ExecutorService executor = Executors.newFixedThreadPool(1);
        // Consumes the purchase identified by the token through the same blocking single-task
        // pattern.
        Future<Bundle> task = executor.submit(new ConsumePurchaseTask(this, consumeToken, packageName));

        try {
            Bundle response = task.get();

            return response.getInt("RESPONSE_CODE");
        } catch (Throwable e) {
            Log.e(CharkhoneSdkApp.logTag, "IInAppBillingServiceImp2#failed consuming purchase", e);
        }

        return 6;
    }
}
