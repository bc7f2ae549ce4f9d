package net.melsafen.jhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;

import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.service.JHubService;
import net.melsafen.jhub.util.AccountUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The billing SDK's rules that the purchase rests on: how hub requests are signed, what the
 * purchase screen makes of the hub's error codes, and whom the app's billing service serves.
 */
@RunWith(RobolectricTestRunner.class)
public class HubRulesTest {

    Context context;
    IInAppBillingService billing;

    @Before
    public void setUp() throws Exception {
        context = TestApp.start();
        // AsyncTask work runs inline on the calling thread, so it finishes before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The service's binder goes through asInterface, so the tests call it through the same
        // interface a client uses.
        billing = IInAppBillingService.Stub.asInterface(
                Robolectric.buildService(InAppBillingService2.class).create().get().onBind(new Intent()));
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void requestsAreSignedWithTheAppsKeyOverBodyTicketAndStan() throws Exception {
        // secrets[0] is parsed as the decimal RSA modulus of the app's key, with public exponent
        // 65537.
        String[] secrets = context.getResources().getStringArray(R.array.secrets);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(secrets[0]), BigInteger.valueOf(65537)));
        String body = "{\"sku\":\"monthly_subscription\"}";

        String sign = JHubService.getInstance().signData(body, "ticket-1", "stan-1");
        // The signed text is body, ticket and stan joined with no separator, so changing any one
        // of them must fail verification.
        assertTrue(verifies(key, body + "ticket-1stan-1", sign));
        assertFalse(verifies(key, body + "ticket-1stan-2", sign));
        // Without the ticket, the text must not match a signature that was made with one.
        assertFalse(verifies(key, body + "stan-1", sign));
        // A request without a session signs its body and stan alone.
        assertTrue(verifies(key, body + "stan-1", JHubService.getInstance().signData(body, null, "stan-1")));
    }

    @Test
    public void hubErrorCodesShowTheirOwnMessagesOnThePurchaseScreen() throws Exception {
        // 254: a package the hub does not sell.
        assertEquals(context.getString(R.string.invalid_buy_id), errorShownFor("no_such_package"));
        // 401: a session the hub no longer knows.
        AccountUtil.saveAccount("u100001", "expired-ticket");
        assertEquals(context.getString(R.string.failed_download_401), errorShownFor("monthly_subscription"));
    }

    @Test
    public void billingServesOnlyTheAppsOwnPackageFromApiVersion3() throws Exception {
        String own = context.getPackageName();
        // The expected result is 0 only for the app's own package at version 3; another package or
        // version 2 gets 3.
        assertEquals(0, billing.b(3, own, "inapp"));
        assertEquals(3, billing.b(3, "com.other.app", "inapp"));
        // Another package gets null from both of the a calls.
        assertNull(billing.a(3, "com.other.app", "monthly_subscription", "inapp", ""));
        assertNull(billing.a(3, "com.other.app", "inapp", (String) null));
        assertEquals(3, billing.b(2, own, "inapp"));
        // A null sku yields RESPONSE_CODE 5 in the returned bundle.
        assertEquals(5, billing.a(3, own, null, "inapp", "").getInt("RESPONSE_CODE"));
    }

    @Test
    public void purchaseScreenTakesAConnectivityChangeOnADeviceWithoutWifi() throws Exception {
        Bundle buy = billing.a(3, context.getPackageName(), "monthly_subscription", "inapp", "");
        Intent intent = shadowOf((PendingIntent) buy.getParcelable("BUY_INTENT")).getSavedIntent();
        InAppFacadeActivity purchase = Robolectric.buildActivity(InAppFacadeActivity.class, intent).setup().get();
        // Removing the WiFi network info makes this a device without WiFi before the connectivity
        // broadcast arrives.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestApp.idle();
        // The purchase screen must stay open after the broadcast.
        assertFalse(purchase.isFinishing());
    }

    /** Opens the purchase screen from the billing service's buy intent and returns its error line. */
    String errorShownFor(String sku) throws Exception {
        Bundle buy = billing.a(3, context.getPackageName(), sku, "inapp", "");
        Intent intent = shadowOf((PendingIntent) buy.getParcelable("BUY_INTENT")).getSavedIntent();
        InAppFacadeActivity purchase = Robolectric.buildActivity(InAppFacadeActivity.class, intent).setup().get();
        TestApp.idle();
        return ((TextView) purchase.findViewById(R.id.textError)).getText().toString();
    }

    /**
     * The check is SHA256withRSA over the UTF-8 bytes of data; sign is Base64 without line breaks.
     */
    static boolean verifies(PublicKey key, String data, String sign) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(key);
        verifier.update(data.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.decode(sign, Base64.NO_WRAP));
    }
}
