package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.pritatra.app.ui.fragment.VerifyFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the code out of an incoming SMS (the first run of four or more digits) into the code
 * field.
 */
public class VerifySmsReceiver extends BroadcastReceiver {
    public final VerifyFragment fragment;

    public VerifySmsReceiver(VerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no binding there is no field to fill, so the message is dropped.
        if (extras == null || extras.get("pdus") == null || fragment.binding == null) {
            return;
        }
        // The format extra tells createFromPdu how to decode each part.
        String format = extras.getString("format");
        // A long SMS arrives as several PDUs. Each is searched on its own, so a code split across
        // two parts is missed.
        for (Object pdu : (Object[]) extras.get("pdus")) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, format);
            if (message == null || message.getMessageBody() == null) {
                continue;
            }
            // For "Your code 48213" the match is 48213; runs shorter than four digits are skipped.
            Matcher matcher = Pattern.compile("\\d{4,}").matcher(message.getMessageBody());
            if (matcher.find()) {
                fragment.binding.codeInput.setText(matcher.group());
                return;
            }
        }
    }
}
