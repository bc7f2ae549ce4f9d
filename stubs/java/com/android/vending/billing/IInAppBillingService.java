// Stand-in for the AIDL interface com.android.vending.billing.IInAppBillingService (Play billing v3) and its Stub,
// under the obfuscated method names that net.melsafen.jhub.billing.IInAppBillingServiceImp2 implements. The
// service it describes is the app's own (same process), so asInterface hands back the local binder; there is no
// cross-process proxy.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    /** isBillingSupported(apiVersion, packageName, type). */
    int b(int apiVersion, String packageName, String type) throws RemoteException;

    /** getSkuDetails(apiVersion, packageName, type, skusBundle). */
    Bundle a(int apiVersion, String packageName, String type, Bundle skusBundle) throws RemoteException;

    /** getBuyIntent(apiVersion, packageName, sku, type, developerPayload). */
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    /** getPurchases(apiVersion, packageName, type, continuationToken). */
    Bundle a(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    /** consumePurchase(apiVersion, packageName, purchaseToken). */
    int c(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /** Cancels the renewal of a subscription (apiVersion, packageName, sku). */
    int a(int apiVersion, String packageName, String sku) throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {

        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder with no local interface gives null here, unlike AIDL's generated Stub,
            // which wraps it in a proxy.
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
