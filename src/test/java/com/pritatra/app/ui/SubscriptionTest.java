package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.util.IabHelper;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.StarterPackageActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.ui.fragment.VerifyFragment;
import com.pritatra.app.util.Utils;

import net.melsafen.jhub.billing.InAppBillingService2;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.util.AccountUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The subscription as a user meets it, against the stand-in server: an unpaid user's purchase
 * through the SDK's purchase screen is refused, and a paid user ends the package from the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    Context context;

    @Before
    public void setUp() throws Exception {
        context = TestApp.start();
        ProfileFragment.instance = null;
        // The SDK's hub requests run in line too; their results reach the screen on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        bindBillingService();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The IabHelper's bind reaches the app's own billing service, as Android would join them. */
    void bindBillingService() {
        // The intent must equal the one IabHelper binds with, both action and package, or the
        // shadow hands out no binder.
        Intent bind = new Intent(IabHelper.BIND_ACTION).setPackage(context.getPackageName());
        // One service is created here. Its binder answers every matching bind during the test.
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(context, InAppBillingService2.class),
                Robolectric.buildService(InAppBillingService2.class, bind).create().get().onBind(bind));
    }

    @Test
    public void unpaidUsersPurchaseIsRefusedAndTheLoginLetsThemRetry() throws Exception {
        String phone = "09351000001";
        LoginPagerActivity login = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();
        ShadowActivity.IntentForResult toSubscription = logIn(login, phone);
        StarterPackageActivity starter = Robolectric.buildActivity(StarterPackageActivity.class, toSubscription.intent).setup().get();
        TestApp.idle();

        ListView packages = starter.findViewById(R.id.list);
        assertEquals(2, packages.getAdapter().getCount());
        assertEquals("اشتراک هفتگی\nدسترسی به همه ویدیوها برای یک هفته", packages.getAdapter().getItem(1));
        shadowOf(packages).performItemClick(1);
        // The store looks up the user's purchases on a thread of its own; none is owned, so an order
        // is opened and the store's buy intent sent.
        for (int i = 0; i < 2400 && shadowOf(starter).getLastIntentSenderRequest() == null; i++) {
            Thread.sleep(25);
            TestApp.idle();
        }
        // The intent sender starts the purchase screen through the application, so the intent is
        // read there.
        Intent buy = shadowOf((Application) context).getNextStartedActivity();
        InAppFacadeActivity purchase = Robolectric.buildActivity(InAppFacadeActivity.class, buy).setup().get();
        TestApp.idle();
        assertEquals("اشتراک هفتگی", text(purchase, R.id.contentTitle));
        assertEquals("۱,۰۰۰", text(purchase, R.id.contentAmount));

        enter(purchase, R.id.tellEditText, "0935100");
        assertEquals(purchase.getString(R.string.msg_invalid_mobile_no), text(purchase, R.id.textError));
        enter(purchase, R.id.tellEditText, phone);
        // The code screen follows once the SMS has had its time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, purchase.findViewById(R.id.linearVerify).getVisibility());
        enter(purchase, R.id.verifyEditText, "12");
        assertEquals("کد تایید باید دست کم ۴ رقم باشد", text(purchase, R.id.textError));
        // The code the server sent to this phone.
        enter(purchase, R.id.verifyEditText, TestApp.server.lastOtpCode(phone));
        TestApp.idle();

        // Signed in with the hub, the invoice is made and its payment refused.
        assertNotNull(AccountUtil.getAuthToken());
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("پرداخت انجام نشد", ((TextView) refused.findViewById(R.id.dialogMessage)).getText().toString());
        refused.findViewById(R.id.dialogButton).performClick();
        TestApp.idle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
        assertEquals(1, shadowOf(purchase).getResultIntent().getIntExtra("RESPONSE_CODE", -1));

        // Robolectric does not return results between activities. This one is handed back with the
        // request code the package screen used.
        shadowOf(starter).callOnActivityResult(StarterPackageActivity.PURCHASE_REQUEST,
                shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
        TestApp.idle();
        assertTrue(starter.isFinishing());
        // Receiving the result needs the very intent the login started, so the login matches it to
        // its request.
        shadowOf(login).receiveResult(toSubscription.intent, shadowOf(starter).getResultCode(), shadowOf(starter).getResultIntent());
        TestApp.idle();
        // A refused purchase leaves no saved token.
        assertEquals("", Utils.getToken(context));
        assertFalse(login.isFinishing());
        login.getSupportFragmentManager().popBackStackImmediate();
        // After going back, the phone screen takes another submit.
        assertTrue(LoginOtpFragment.getInstance().binding.submitButton.isEnabled());
    }

    @Test
    public void paidUserUnsubscribesInTheProfileAndIsSentToTheSubscriptionAtTheNextLogin() {
        String phone = "09351000002";
        MainActivity main = TestApp.logIn(phone);
        main.binding.bottomNavigation.findViewById(2).performClick();
        TestApp.idle();
        ProfileFragment.getInstance().binding.unsubscribeButton.performClick();
        TestApp.idle();

        assertTrue(main.isFinishing());
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPagerActivity.class.getName(), launcher.getComponent().getClassName());
        // Cleared so logIn finds the new launcher's fragment, not the one left from TestApp.logIn.
        LoginOtpFragment.instance = null;
        LoginPagerActivity login = Robolectric.buildActivity(LoginPagerActivity.class, launcher).setup().get();
        ShadowActivity.IntentForResult next = logIn(login, phone);
        assertEquals(StarterPackageActivity.class.getName(), next.intent.getComponent().getClassName());
        // The package check starts the subscription screen with request code 2500.
        assertEquals(2500, next.requestCode);
    }

    /** Phone and SMS code on the launcher; returns the screen that the package check opens for result. */
    static ShadowActivity.IntentForResult logIn(LoginPagerActivity login, String phone) {
        LoginOtpFragment otp = LoginOtpFragment.getInstance();
        otp.binding.userNameEdit.setText(phone);
        otp.binding.submitButton.performClick();
        TestApp.idle();
        // The code screen is added under the tag "login".
        VerifyFragment verify = (VerifyFragment) login.getSupportFragmentManager().findFragmentByTag("login");
        verify.binding.codeInput.setText(TestApp.server.lastOtpCode(phone));
        verify.binding.verifyButton.performClick();
        TestApp.idle();
        // The caller must build that activity itself, because Robolectric only records the intent.
        return shadowOf(login).getNextStartedActivityForResult();
    }

    /** Types into the purchase screen's field and taps its OK button. */
    static void enter(InAppFacadeActivity purchase, int field, String text) {
        ((TextView) purchase.findViewById(field)).setText(text);
        // Idling lets the screen check the input and run its requests before the caller reads the
        // result.
        purchase.findViewById(R.id.buttonOk).performClick();
        TestApp.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
