package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.StarterPackageActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.ui.fragment.VerifyFragment;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Utils;


import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * The OTP login as a new user goes through it, from the launcher screen, against the stand-in
 * server; requests run in line so each tap completes before the next.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    StubServer server;
    Context context;
    LoginPagerActivity activity;

    @Before
    public void launch() throws Exception {
        // start() returns the application context that every saved preference is read through.
        context = TestApp.start();
        server = TestApp.server;
        activity = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();
    }

    @After
    public void reset() {
        TestApp.stop();
    }

    @Test
    public void submitWaitsForAValidNumber() {
        // The button enables only for an 11-digit number starting with 09. Empty input, 7 digits
        // and an 08 prefix all leave it off.
        LoginOtpFragment login = LoginOtpFragment.getInstance();
        login.binding.userNameEdit.setText("");
        assertFalse(login.binding.submitButton.isEnabled());
        login.binding.userNameEdit.setText("0912123");
        assertFalse(login.binding.submitButton.isEnabled());
        login.binding.userNameEdit.setText("08121234567");
        assertFalse(login.binding.submitButton.isEnabled());
        login.binding.userNameEdit.setText("09121234567");
        assertTrue(login.binding.submitButton.isEnabled());
    }

    @Test
    public void validNumberAsksForACodeWhichAnSmsFillsIn() throws Exception {
        VerifyFragment verify = submitPhone("09121000001");
        // The server keys issued codes by the number without its leading 0.
        String code = server.lastOtpCode("9121000001");
        assertNotNull(code);

        // The intent is shaped as the platform's SMS broadcast: an array of raw PDUs under "pdus"
        // and the encoding under "format".
        context.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("98100", "Code: " + code)}).putExtra("format", "3gpp"));
        idle();
        assertEquals(code, verify.binding.codeInput.getText().toString());
        assertTrue(verify.binding.verifyButton.isEnabled());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        VerifyFragment verify = submitPhone("09121000002");
        String code = server.lastOtpCode("9121000002");
        // Picks a code that is surely not the one issued: 00000, unless that happens to be the
        // real code.
        enterCode(verify, code.equals("00000") ? "11111" : "00000");

        TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("کد تأیید نادرست است یا منقضی شده است", snack.getText().toString());
        // An empty token means nothing was stored for the session.
        assertEquals("", Utils.getToken(context));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidUserGetsInAndStaysLoggedIn() throws Exception {
        server.markPaid("09121000003");
        VerifyFragment verify = submitPhone("09121000003");
        enterCode(verify, server.lastOtpCode("9121000003"));

        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        assertFalse(opened.isFinishing());
        // What the next start's gate reads survives the process.
        Utils.token = null;
        assertTrue(MyUser.isLoggedIn(context));
    }

    @Test
    public void unpaidUserIsSentToTheSubscriptionAndBackToRetry() throws Exception {
        ShadowActivity.IntentForResult subscription = toSubscription("09121000004");
        assertEquals(StarterPackageActivity.class.getName(), subscription.intent.getComponent().getClassName());
        // 2500 is the request code that the verify step uses to start the subscription screen for
        // a result.
        assertEquals(2500, subscription.requestCode);
        assertEquals("09121000004", subscription.intent.getStringExtra("phone"));
        // Nothing is saved for a later start until a package is bought.
        assertEquals("", PrefsUtil.getString(context, "token", ""));

        // A cancelled purchase must leave the user on the login screen, with no token.
        shadowOf(activity).receiveResult(subscription.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("", Utils.getToken(context));
        assertFalse(activity.isFinishing());
        // Popping back from the code entry shows the phone field again, still holding a valid
        // number, so submit is enabled.
        activity.getSupportFragmentManager().popBackStackImmediate();
        idle();
        assertTrue(LoginOtpFragment.getInstance().binding.submitButton.isEnabled());
    }

    @Test
    public void boughtSubscriptionOpensTheMainScreen() throws Exception {
        ShadowActivity.IntentForResult subscription = toSubscription("09121000005");
        shadowOf(activity).receiveResult(subscription.intent, Activity.RESULT_OK, null);
        idle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsShowThePolicyPage() {
        LoginOtpFragment.getInstance().binding.rulesText.performClick();
        idle();

        DialogFragment terms = (DialogFragment) LoginOtpFragment.getInstance().getChildFragmentManager().findFragmentByTag("terms");
        TextView text = terms.getView().findViewById(R.id.terms);
        assertFalse(text.getText().toString().isEmpty());
    }

    ShadowActivity.IntentForResult toSubscription(String phone) {
        VerifyFragment verify = submitPhone(phone);
        // The leading 0 is dropped because the server keys codes by the bare number.
        enterCode(verify, server.lastOtpCode(phone.substring(1)));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    VerifyFragment submitPhone(String phone) {
        LoginOtpFragment login = LoginOtpFragment.getInstance();
        login.binding.userNameEdit.setText(phone);
        login.binding.submitButton.performClick();
        idle();
        // The verify step is added under the tag "login".
        return (VerifyFragment) activity.getSupportFragmentManager().findFragmentByTag("login");
    }

    void enterCode(VerifyFragment verify, String code) {
        verify.binding.codeInput.setText(code);
        verify.binding.verifyButton.performClick();
        idle();
    }

    static void idle() {
        // Runs every task posted to the main looper, so each tap's request and callbacks finish
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An SMS-DELIVER PDU (3GPP) from the given number with the text in the GSM 7-bit alphabet,
     * as a phone's radio hands it over.
     */
    static byte[] smsPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // A service-centre length of 0 means no service-centre address precedes the message.
        pdu.write(0x00);
        // The first octet marks an SMS-DELIVER with the "no more messages" bit set.
        pdu.write(0x04);
        // The address length counts digits, not octets: "98100" gives 5.
        pdu.write(from.length());
        // Type of address: unknown number type, ISDN/telephone numbering plan.
        pdu.write(0x81);
        // An odd digit count is padded with F, so that the digits fill whole octets.
        String digits = from.length() % 2 == 1 ? from + "F" : from;
        for (int i = 0; i < digits.length(); i += 2) {
            // Each octet holds two digits in swapped order: "98100F" gives 0x89, 0x01, 0xF0.
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        // Protocol identifier 0.
        pdu.write(0x00);
        // A data coding scheme of 0 selects the GSM 7-bit default alphabet, which the packing
        // below relies on.
        pdu.write(0x00);
        // This is the seven-octet service-centre timestamp field.
        pdu.write(new byte[]{0x21, 0x10, 0x10, 0x00, 0x00, 0x00, 0x00}, 0, 7);
        // The user data length counts septets, i.e. characters, not the packed bytes.
        pdu.write(text.length());
        int bits = 0;
        int acc = 0;
        for (char c : text.toCharArray()) {
            // Keeping the low 7 bits is right only for characters on which the GSM default
            // alphabet and ASCII agree: letters, digits, space and ':'.
            acc |= (c & 0x7F) << bits;
            bits += 7;
            // Each character adds 7 bits, and every full byte is flushed. "Code: 12345" is 11
            // characters, which is 77 bits: nine full bytes plus 5 bits left over.
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        // The leftover bits go out as a final partial octet, giving 10 bytes for those 77 bits.
        if (bits > 0) {
            pdu.write(acc);
        }
        return pdu.toByteArray();
    }
}
