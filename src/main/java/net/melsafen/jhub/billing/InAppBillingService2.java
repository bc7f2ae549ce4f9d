/*
 * Bound service that returns a new billing binder, backed by this service, on each bind.
 */
package net.melsafen.jhub.billing;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InAppBillingService2 extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return new IInAppBillingServiceImp2(this);
	}

}
