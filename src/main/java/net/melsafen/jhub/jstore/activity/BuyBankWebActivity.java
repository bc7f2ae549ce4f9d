/*
 * Declares an Activity subclass with no members, adding no behavior.
 */
package net.melsafen.jhub.jstore.activity;

import android.app.Activity;

public class BuyBankWebActivity extends Activity {
}
