/*
 * Watches incoming SMS for a verification code while a wait timestamp stored in UserPrefs is
 * recent, and hands the code to InAppFacadeActivity's action through a broadcast. onReceive joins
 * all message parts into one body. It then requires a matching sender, a marketId resource equal
 * to "2" and a fixed keyword in the body before broadcastVerifyCode extracts the digits. Any
 * exception along this path is caught and printed.
 */
package net.melsafen.jhub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.inappsdk.R;
import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;
import net.melsafen.jhub.util.UserPrefs;

public class SmsReceiver extends BroadcastReceiver {

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        try {
            Log.d(CharkhoneSdkApp.logTag, "SmsReceiver#Received sms");
            // Math.abs makes a timestamp slightly in the future count as recent too. With the
            // default of 0, the gap is the whole epoch time, so nothing is handled until a
            // timestamp has been stored.
            boolean waitingForSms = Math.abs(System.currentTimeMillis()
                    - UserPrefs.getLong2("PREFS_WAITING_FOR_SMS_TIMESTAMP", 0l)) < UserPrefs.oneHourMillis;
            if (waitingForSms) {
                Bundle bundle = intent.getExtras();
                SmsMessage[] msgs = null;
                String str = "";

                if (bundle != null) {
                    // Long messages arrive as several PDUs, and their bodies are appended in order
                    // into one string before matching.
                    Object[] pdus = (Object[]) bundle.get("pdus");
                    msgs = new SmsMessage[pdus.length];
                    for (int i = 0; i < msgs.length; i++) {
                        msgs[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }

                    for (SmsMessage msg : msgs) {
                        str += msg.getMessageBody();
                    }
                }

                // The sender is read from the first part only.
                String senderCode = msgs[0].getOriginatingAddress();

                if ((hasSenderCodeB(senderCode) || hasSenderCodeA(senderCode))
                        && getContext().getResources().getString(R.string.marketId).equals("2"))
                    if (str.contains("IranCell"))
                        broadcastVerifyCode(str);

            } else Log.d(CharkhoneSdkApp.logTag, "SmsReceiver#Skipped sms handling for timeout passed.");

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final boolean hasSenderCodeB(String senderCode) {
        return senderCode.contains("500014441444");
    }

    public final boolean hasSenderCodeA(String senderCode) {
        return senderCode.contains("738222");
    }

    public final void broadcastVerifyCode(String str) {
        if (str != null && getContext() != null) {
            // Takes the first run of four or more digits. For "ref 123 code 45678", 123 is too
            // short, so 45678 is sent.
            Matcher matcher = Pattern.compile("\\d{4,}").matcher(str);
            if (matcher.find()) {
                String verifyCode = matcher.group();
                Intent intent = new Intent(InAppFacadeActivity.getVerifyIntentAction());
                // Setting the package limits delivery to receivers in this app.
                intent.setPackage(getContext().getPackageName());
                intent.putExtra("verifyCode", verifyCode);
                getContext().sendBroadcast(intent);
            }
        }
    }

    public final Context getContext() {
        return CharkhoneSdkApp.getContext();
    }

}
