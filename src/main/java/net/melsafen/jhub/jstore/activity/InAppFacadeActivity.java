/*
 * Runs an in-app purchase dialog as a chain of background HubTask calls to JHubService, steps
 * through a string state, and reports the outcome to the caller through finishWithResult. While
 * still in the intro state, each resume and each connectivity change checks whether the item is
 * already paid. If it is not, the check either looks up a phone number for manual entry or, when
 * an auth token exists, queries the account. Phone submission listens for an SMS broadcast and
 * requests a code; verifying the code saves the account and queries the content again, and unpaid
 * content leads to creating a factor and paying it. Every launcher cancels whatever task the
 * shared task field holds before replacing it, and static accessors let helper classes in another
 * package read and drive this state.
 */
package net.melsafen.jhub.jstore.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.DeviceInfo;
import net.melsafen.jhub.inappsdk.R;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.service.JHubService;
import net.melsafen.jhub.util.AccountUtil;
import net.melsafen.jhub.util.DialogPal;
import net.melsafen.jhub.util.GeneralUtil;
import net.melsafen.jhub.util.HubTask;
import net.melsafen.jhub.util.UserPrefs;
import net.melsafen.util.SystemUtils;

import unnamed.ErrorDialogListener;
import unnamed.InAppFacadeRunnable;
import unnamed.OkClickListener;
import unnamed.SmsReceiver;
import unnamed.SuccessDialogListener;

/**
 * onConnectivityChanged is the WifiAwareActivity callback, and it reruns refresh just as onResume
 * does.
 */
public class InAppFacadeActivity extends Activity implements WifiAwareActivity {
    /**
     * Created in onCreate before super.onCreate, registered in onResume and unregistered in
     * onPause, so it is attached only while the activity is in the foreground.
     */
    private WifiAwareActivityDecorator awareDecorator;
    /**
     * updateViews and refresh compare against these state names in string switches; a value
     * outside these five makes both methods do nothing.
     */
    private static final String STATE_INTRO = "STATE_INTRO";
    private static final String STATE_INSERT_TELL = "STATE_INSERT_TELL";
    private static final String STATE_INSERT_VERIFY_USER = "STATE_INSERT_VERIFY_USER";
    private static final String STATE_INSERT_VERIFY = "STATE_INSERT_VERIFY";
    private static final String STATE_VERIFY = "STATE_VERIFY";

    /**
     * Current screen step; onCreate sets it to STATE_INTRO, and task callbacks and helpers move it
     * on through setState.
     */
    private String state;

    /**
     * Request currently in flight; each launcher cancels it before assigning a new task, and
     * onBackPressed cancels it before finishing.
     */
    HubTask<Void, Void, ? extends SonSuccess> task;
    /**
     * Last item description from queryInApp; it is nulled before each content query, so a failed
     * query leaves nothing that finishWithResult could report as paid.
     */
    private SonContent content;
    /**
     * Account returned by the phone submission; VerifyCodeTask reads its user name, so it must be
     * set before a code is verified.
     */
    private SonAccount account;
    /**
     * Account query result, stored only when it carries an MTN number that is marked verified; the
     * STATE_VERIFY branch of updateViews reads it.
     */
    private SonSignUp signUp;
    /**
     * Phone lookup result, kept only when its error detail is non-empty, because updateViews uses
     * that detail to prefill the phone field.
     */
    private SonSuccess success;

    /**
     * Reset to false when MobileSubmitTask starts, and exposed to helpers through isLoading and
     * setLoading.
     */
    private boolean loading = false;

    private Button okButton;
    private View contentLayout, tellLayout, userLayout, verifyLayout, buyVerifyLayout;
    private EditText tellEditText, verifyEditText;
    private TextView contentTitle, contentType, contentProducer, contentDesc, contentAmount, amountTitle, verifyText,
            verifyBuyText, userNameText;

    /**
     * Request parameters copied from intent extras; an absent extra leaves its field null, and
     * sku, type and packageName are passed to every content query as they are.
     */
    private String type, sku, packageName, msisdn, developerPayload;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 72 is handled, by refreshing device info; any other code is ignored.
        switch (requestCode) {
            case 72:
                DeviceInfo.refresh();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels the pending task and stops SMS listening before finishing, but it still
        // reports paid content as OK if a query already returned it.
        if (task != null) {
            task.cancel(true);
        }
        // unregisterReceiver throws when the receiver is not registered, which is the usual case
        // unless a phone submission registered it, so the error is swallowed.
        try {
            unregisterReceiver(smsReceiverInstance);
        } catch (Throwable tr) {
            // already not receiving
        }
        finishWithResult();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation may have changed, and adjustWidth picks a different screen fraction for
        // landscape.
        adjustWidth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The decorator must exist before onResume, which registers it.
        awareDecorator = new WifiAwareActivityDecorator(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inapp_activity);
        // This has to run after setContentView, because adjustWidth looks up linearRoot in the
        // inflated layout.
        adjustWidth();

        // Each extra is read only if present, so a missing one keeps its field null instead of
        // being overwritten.
        if (getIntent().hasExtra("sku")) {
            sku = getIntent().getExtras().getString("sku");
        }
        if (getIntent().hasExtra("developerPayload")) {
            developerPayload = getIntent().getExtras().getString("developerPayload");
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getExtras().getString("type");
        }
        if (getIntent().hasExtra("packageName")) {
            packageName = getIntent().getExtras().getString("packageName");
        }
        if (getIntent().hasExtra("msisdn")) {
            msisdn = getIntent().getExtras().getString("msisdn");

        }

        okButton = (Button) findViewById(R.id.buttonOk);
        okButton.setOnClickListener(okClickListener);

        contentLayout = findViewById(R.id.linearContent);
        tellLayout = findViewById(R.id.linearTell);
        userLayout = findViewById(R.id.linearUser);
        verifyLayout = findViewById(R.id.linearVerify);
        buyVerifyLayout = findViewById(R.id.linearBuyVerify);

        contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentType = (TextView) findViewById(R.id.contentType);
        contentProducer = (TextView) findViewById(R.id.contentProducer);
        contentDesc = (TextView) findViewById(R.id.contentDesc);
        contentAmount = (TextView) findViewById(R.id.contentAmount);
        amountTitle = (TextView) findViewById(R.id.amountTitle);

        verifyText = (TextView) findViewById(R.id.verifyTextView);
        verifyBuyText = (TextView) findViewById(R.id.verifyBuyTextView);
        userNameText = (TextView) findViewById(R.id.userNameTextView);

        tellEditText = (EditText) findViewById(R.id.tellEditText);
        verifyEditText = (EditText) findViewById(R.id.verifyEditText);

        // The intro state hides the button and content; no query starts here, because onResume
        // follows and its refresh starts checkPurchase.
        state = STATE_INTRO;
        updateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        awareDecorator.unregister(this);
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 15454 refreshes device info and 64564 continues the phone submission; the grant
        // results are not read.
        switch (requestCode) {
            case 15454:
                DeviceInfo.refresh();
                break;
            case 64564:
                submitMobile();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        awareDecorator.register(this);
        // Because refresh acts only in STATE_INTRO, returning to the activity at a later step does
        // not restart the flow.
        refresh();
    }

    @Override
    public void onConnectivityChanged() {
        refresh();
    }

    // Action of the broadcast that delivers the MTN verification code
    public static String getVerifyIntentAction() {
        // The action is prefixed with this app's package name; for package a.b it is
        // a.b.set_mtn_verify_code, the action MobileSubmitTask filters on.
        return CharkhoneSdkApp.getContext().getPackageName() + ".set_mtn_verify_code";
    }

    /**
     * Built with this activity; the click behaviour lives in OkClickListener.
     */
    View.OnClickListener okClickListener = new OkClickListener(this);

    /**
     * Single receiver instance. It is registered in MobileSubmitTask.onPreExecute, and
     * unregistered on back, on code submission and when the phone submission fails.
     */
    BroadcastReceiver smsReceiverInstance = new SmsReceiver(this);

    // Static accessors for the helpers in the unnamed package
    public static String getState(InAppFacadeActivity activity) {
        return activity.state;
    }

    public static void setState(InAppFacadeActivity activity, String state) {
        activity.state = state;
    }

    public static boolean isLoading(InAppFacadeActivity activity) {
        return activity.loading;
    }

    public static void setLoading(InAppFacadeActivity activity, boolean loading) {
        activity.loading = loading;
    }

    public static SonAccount getAccount(InAppFacadeActivity activity) {
        return activity.account;
    }

    public static EditText getVerifyEditText(InAppFacadeActivity activity) {
        return activity.verifyEditText;
    }

    public static void setProgressVisible(InAppFacadeActivity activity, boolean show) {
        activity.setProgressVisible(show);
    }

    public static void updateViews(InAppFacadeActivity activity) {
        activity.updateViews();
    }

    public static void checkPermissionsAndSubmitMobile(InAppFacadeActivity activity) {
        activity.checkPermissionsAndSubmitMobile();
    }

    public static void submitVerifyCode(InAppFacadeActivity activity) {
        activity.submitVerifyCode();
    }

    public static void fetchContent(InAppFacadeActivity activity) {
        activity.fetchContent();
    }

    public static void checkPurchase(InAppFacadeActivity activity) {
        activity.checkPurchase();
    }

    public static void finishWithResult(InAppFacadeActivity activity) {
        activity.finishWithResult();
    }

    /**
     * Devices with runtime permissions go through checkPhonePermission and then
     * checkSmsPermission, which end in submitMobile; older devices call submitMobile directly.
     */
    private void checkPermissionsAndSubmitMobile() {
        if (GeneralUtil.supportsRuntimePermissions(this)) {
            checkPhonePermission();
        } else {
            submitMobile();
        }
    }

    @TargetApi(23)
    private void checkPhonePermission() {
        checkSmsPermission();
    }

    @TargetApi(23)
    private void checkSmsPermission() {
        submitMobile();
    }

    private void querySignUp() {
        // Clears any visible error first, then replaces the pending task, as the other launchers
        // do.
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        task = new SignUpTask();
        task.execute();
    }

    /**
     * For a subscription type the label names the period, for example amount, then the day string,
     * then a colon for Subscription_Month_DayPay; every other type, including null, gets the plain
     * dotted amount label.
     */
    private String getAmountTitle() {
        if (content.getType() != null
                && (content.getType().equals("Subscription_Day")
                || content.getType().equals("Subscription_Week")
                || content.getType().equals("Subscription_Month")
                || content.getType().equals("Subscription_Year")
                || content.getType().equals("Subscription_Month_DayPay"))) {

            return getString(R.string.amount) + " " + getSubscriptionPeriod(content.getType()) + ":";
        }

        return getString(R.string.amount_dotted);
    }

    /**
     * Nulls content before querying, so an error response leaves the activity with no paid content
     * to report.
     */
    private void checkPurchase() {
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        content = null;
        task = new PurchaseCheckTask();
        task.execute();
    }

    /**
     * ResetTask moves to phone entry whether the lookup succeeds or fails; only a non-empty result
     * changes what is prefilled.
     */
    private void fetchMsisdn() {
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        task = new ResetTask();
        task.execute();
    }

    private String getAuthToken() {
        return AccountUtil.getAuthToken();
    }

    /**
     * FactorTask reads content's article id in the background, so content must already hold a
     * successful query result.
     */
    private void makeFactor() {
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        task = new FactorTask();
        task.execute();
    }

    /**
     * Only the first validation error is shown. An empty field gets the mandatory message, and a
     * non-empty but invalid trimmed number gets the invalid-number message.
     */
    private void submitMobile() {
        showError(null);
        List<String> validationErrors = new ArrayList<>();
        if (TextUtils.isEmpty(tellEditText.getText())) {
            validationErrors.add(getString(R.string.mobile_no) + " " + getString(R.string._is_mandatory));
        } else if (!GeneralUtil.isValidMobile(tellEditText.getText().toString().trim())) {
            validationErrors.add(getString(R.string.msg_invalid_mobile_no));
        }

        if (validationErrors.size() > 0) {
            showErrors(validationErrors);
        } else {
            GeneralUtil.hideKeyboard(getWindow().getDecorView());
            if (task != null) {
                task.cancel(true);
            }
            // The trimmed text that passed validation is the same value sent to registerMtnSign.
            task = new MobileSubmitTask(tellEditText.getText().toString().trim());
            task.execute();
        }
    }

    private void submitVerifyCode() {
        // Stops the SMS receiver before validating, so after any submission, even one rejected
        // below, no further broadcasts arrive until MobileSubmitTask registers again.
        try {
            unregisterReceiver(smsReceiverInstance);
        } catch (Throwable tr) {
            // already not receiving
        }
        showError(null);
        List<String> validationErrors = new ArrayList<>();
        if (TextUtils.isEmpty(verifyEditText.getText())) {
            validationErrors.add(getString(R.string.mtn_verify_code) + " " + getString(R.string._is_mandatory));
        } else if (verifyEditText.getText().length() < 4) {
            validationErrors.add(getString(R.string.mtn_verify_code) + " " + getString(R.string._must_be_4_letters_at_least));
        }

        if (validationErrors.size() > 0) {
            showErrors(validationErrors);
        } else {
            GeneralUtil.hideKeyboard(getWindow().getDecorView());
            if (task != null) {
                task.cancel(true);
            }
            // The phone field text is passed untrimmed as the user code, together with the trimmed
            // verification code.
            task = new VerifyCodeTask(tellEditText.getText().toString(), verifyEditText.getText().toString().trim());
            task.execute();
        }
    }

    /**
     * Tablets use a fixed dimension resource; phones use a share of screen width, for example 0.8
     * × 1080 = 864 px in portrait and 0.52 × 1920 = 998 px in landscape after truncation.
     */
    private void adjustWidth() {
        Display mdisp = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // Orientation is taken from the display's size rather than from the configuration, so a
        // square display counts as portrait.
        boolean isLandscape = (mdisp.getWidth() > mdisp.getHeight());
        RelativeLayout linear = (RelativeLayout) findViewById(R.id.linearRoot);

        ViewGroup.LayoutParams layoutParams = linear.getLayoutParams();
        if (GeneralUtil.isTablet(this)) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.activity_dialog_width);
        } else {
            if (isLandscape)
                layoutParams.width = (int) (0.52 * getResources().getDisplayMetrics().widthPixels);
            else
                layoutParams.width = (int) (0.8 * getResources().getDisplayMetrics().widthPixels);
        }
        linear.setLayoutParams(layoutParams);
    }

    /**
     * A null paid flag counts as unpaid. On a purchase, the short description and author fields of
     * the content are returned as the purchase data and the signature, with response code 0;
     * otherwise the response code is 1.
     */
    private void finishWithResult() {
        Intent responseIntent = new Intent();
        if (content != null && content.getPaid() != null && content.getPaid()) {
            responseIntent.putExtra("RESPONSE_CODE", 0);
            responseIntent.putExtra("INAPP_PURCHASE_DATA", content.getShortDesc());
            responseIntent.putExtra("INAPP_DATA_SIGNATURE", content.getAuthor());
            setResult(RESULT_OK, responseIntent);
        } else {
            responseIntent.putExtra("RESPONSE_CODE", 1);
            setResult(RESULT_CANCELED, responseIntent);
        }
        finish();
    }

    /**
     * Each branch only shows or hides the sections its state needs, relying on earlier states for
     * the rest; STATE_VERIFY hides the entry sections itself because it may follow any state.
     */
    private void updateViews() {
        switch (state) {
            case STATE_INTRO:
                okButton.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
                break;
            case STATE_INSERT_TELL:
                okButton.setVisibility(View.VISIBLE);
                contentTitle.setText(content.getTitle());

                showSubscriptionType(contentType);

                contentProducer.setText(content.getProducerTitle());
                // Once the description is hidden, nothing here makes it visible again.
                if (content.getDescription() != null && !content.getDescription().isEmpty())
                    contentDesc.setText(content.getDescription());
                else
                    contentDesc.setVisibility(View.GONE);
                contentAmount.setText(SystemUtils.toPersianDigits(GeneralUtil.formatAmount(content.getCost())));
                amountTitle.setText(getAmountTitle());

                contentLayout.setVisibility(View.VISIBLE);
                tellLayout.setVisibility(View.VISIBLE);

                // Prefill order: the msisdn extra first, then a non-empty detail from the phone
                // lookup, otherwise the empty field just takes focus.
                if (msisdn != null && !msisdn.isEmpty())
                    tellEditText.setText(msisdn);
                else if (success != null && success.getErrorDetail() != null && !success.getErrorDetail().isEmpty())
                    tellEditText.setText(success.getErrorDetail());
                else
                    tellEditText.requestFocus();

                // Moves the cursor to the end of any prefilled text, or to 0 when the field is
                // empty.
                tellEditText.setSelection(tellEditText.getText().length());
                // The keyboard request is best effort; any failure is ignored and the screen still
                // shows.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(tellEditText, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                }
                break;
            // Falls through into STATE_INSERT_VERIFY after showing the user name. Both states then
            // hide phone entry, echo the entered phone number in Persian digits and focus the code
            // field.
            case STATE_INSERT_VERIFY_USER:
                userNameText.setText(account.getUserName());
                userLayout.setVisibility(View.VISIBLE);
            case STATE_INSERT_VERIFY:
                tellLayout.setVisibility(View.GONE);
                verifyText.setText(SystemUtils.toPersianDigits(tellEditText.getText().toString()));
                verifyLayout.setVisibility(View.VISIBLE);
                verifyEditText.requestFocus();
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(verifyEditText, InputMethodManager.SHOW_IMPLICIT);
                } catch (Exception e) {
                }
                break;
            // Reached only from SignUpTask, after PurchaseCheckTask has set content, so content
            // and signUp are both non-null here.
            case STATE_VERIFY:
                tellLayout.setVisibility(View.GONE);
                userLayout.setVisibility(View.GONE);
                verifyLayout.setVisibility(View.GONE);
                okButton.setVisibility(View.VISIBLE);
                contentTitle.setText(content.getTitle());

                showSubscriptionType(contentType);

                contentProducer.setText(content.getProducerTitle());
                if (content.getDescription() != null && !content.getDescription().isEmpty())
                    contentDesc.setText(content.getDescription());
                else
                    contentDesc.setVisibility(View.GONE);
                contentAmount.setText(SystemUtils.toPersianDigits(GeneralUtil.formatAmount(content.getCost())));
                amountTitle.setText(getAmountTitle());

                contentLayout.setVisibility(View.VISIBLE);

                userNameText.setText(signUp.getUserCode());
                userLayout.setVisibility(View.VISIBLE);
                // Builds the payment prompt around the account's MTN number, with its digits
                // converted to Persian.
                verifyBuyText.setText(getString(R.string.pay_by_mtn) + " " + SystemUtils.toPersianDigits(signUp.getMtnNum()) + " " + getString(R.string.do_pay));
                buyVerifyLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void refresh() {
        showError(null);
        setProgressVisible(false);
        // Only the intro state starts work. Every other state keeps its screen, with errors and
        // progress cleared.
        switch (state) {
            case STATE_INTRO:
                checkPurchase();
                break;
        }
    }

    /**
     * Disables input while a task runs, so the button and the fields cannot start another request
     * during it.
     */
    private void setProgressVisible(boolean show) {
        okButton.setEnabled(!show);
        tellEditText.setEnabled(!show);
        verifyEditText.setEnabled(!show);
        findViewById(R.id.progressOnscreen).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void fetchContent() {
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        content = null;
        task = new ContentFetchTask();
        task.execute();
    }

    /**
     * Null hides and clears the error; any other text shows it and scrolls to the top so that it
     * is seen.
     */
    private void showError(String str) {
        TextView errorsTextView = (TextView) findViewById(R.id.textError);
        errorsTextView.setVisibility(str != null ? View.VISIBLE : View.GONE);
        errorsTextView.setText(str != null ? str : "");
        if (str != null)
            ((ScrollView) findViewById(R.id.login_scroller)).scrollTo(0, 0);
    }

    /**
     * For Subscription_Month_DayPay that is renewable, the text reads subscription, month, with,
     * the day-pay label, with, renewable. A non-subscription or null type hides the view.
     */
    private void showSubscriptionType(TextView tv) {
        if (content.getType() != null
                && (content.getType().equals("Subscription_Day")
                || content.getType().equals("Subscription_Week")
                || content.getType().equals("Subscription_Month")
                || content.getType().equals("Subscription_Year")
                || content.getType().equals("Subscription_Month_DayPay"))) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(SystemUtils.toPersianDigits(getString(R.string.subscription)) + " " + getSubscriptionTitle(content.getType())
                    + (content.getType().equals("Subscription_Month_DayPay") ?
                    " " + getString(R.string.with) + " " + getString(R.string.Subscription_Month_DayPay) : "")
                    + (content.getRenewable() != null && content.getRenewable() ? " " + getString(R.string.with) + " " + getString(R.string.renewable) : ""));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Subscription_Month_DayPay is titled as a month here, while getSubscriptionPeriod gives it
     * the day period used in the amount label.
     */
    private String getSubscriptionTitle(String str) {
        switch (str) {
            case "Subscription_Day":
                return getString(R.string.Subscription_Day);
            case "Subscription_Month":
                return getString(R.string.Subscription_Month);
            case "Subscription_Month_DayPay":
                return getString(R.string.Subscription_Month);
            case "Subscription_Week":
                return getString(R.string.Subscription_Week);
            case "Subscription_Year":
                return getString(R.string.Subscription_Year);
        }
        return "";
    }

    private String getSubscriptionPeriod(String str) {
        switch (str) {
            case "Subscription_Day":
                return getString(R.string.Subscription_Day);
            case "Subscription_Month":
                return getString(R.string.Subscription_Month);
            case "Subscription_Month_DayPay":
                return getString(R.string.Subscription_Day);
            case "Subscription_Week":
                return getString(R.string.Subscription_Week);
            case "Subscription_Year":
                return getString(R.string.Subscription_Year);
        }
        return "";
    }

    /**
     * The id passed in is the factor id from FactorTask, not the content's article id.
     */
    private void purchase(Long id) {
        showError(null);
        if (task != null) {
            task.cancel(true);
        }
        task = new PurchaseTask(id);
        task.execute();
    }

    /**
     * Shows only the first message, and does nothing for a null or empty list.
     */
    private void showErrors(List<String> errors) {
        if (errors != null && errors.size() > 0) {
            showError(errors.get(0));
        }
    }

    /**
     * Public and exposes getActivity, because InAppFacadeRunnable is given this task rather than
     * the activity.
     */
    public class MobileSubmitTask extends HubTask<Void, Void, SonAccount> {

        private String mobileNumber;

        public MobileSubmitTask(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public InAppFacadeActivity getActivity() {
            return InAppFacadeActivity.this;
        }

        @Override
        public SonAccount doInBackground(Void... params) {
            return JHubService.getInstance().registerMtnSign(mobileNumber);
        }

        @Override
        public void onSuccess(SonAccount model) {
            // Stores the account and, after 5000 ms, runs InAppFacadeRunnable with this task. The
            // progress indicator is not hidden here, so input stays disabled until something else
            // clears it.
            if (!isFinishing()) {
                account = model;
                new Handler().postDelayed(new InAppFacadeRunnable(this), 5000);
            }
        }

        @Override
        public void onError(SonAccount model) {
            // On failure it stops listening for the code SMS and re-enables input so the number
            // can be corrected.
            if (!isFinishing()) {
                try {
                    unregisterReceiver(smsReceiverInstance);
                } catch (Throwable tr) {
                    // already not receiving
                }
                setProgressVisible(false);
                showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
            }
        }

        @Override
        public void onPreExecute() {
            // Records the start time under PREFS_WAITING_FOR_SMS_TIMESTAMP. Unregistering before
            // registering means a repeated submission leaves the receiver registered once.
            loading = false;
            UserPrefs.putLong2("PREFS_WAITING_FOR_SMS_TIMESTAMP", System.currentTimeMillis());
            try {
                unregisterReceiver(smsReceiverInstance);
            } catch (Throwable tr) {
                // already not receiving
            }
            registerReceiver(smsReceiverInstance, new IntentFilter(getVerifyIntentAction()));
            setProgressVisible(true);
        }
    }

    /**
     * Runs after a code is verified. Paid content finishes at once; otherwise a factor is created
     * and then paid.
     */
    private class ContentFetchTask extends HubTask<Void, Void, SonContent> {

        @Override
        public SonContent doInBackground(Void... params) {
            return JHubService.getInstance().queryInApp(getAuthToken(), sku, type, packageName);
        }

        @Override
        public void onSuccess(SonContent model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                content = model;
                if (content.getPaid()) {
                    finishWithResult();
                } else {
                    makeFactor();
                }
            }
        }

        @Override
        public void onError(SonContent model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    /**
     * Same query as ContentFetchTask, but unpaid content branches on whether an auth token exists.
     */
    private class PurchaseCheckTask extends HubTask<Void, Void, SonContent> {

        @Override
        public SonContent doInBackground(Void... params) {
            return JHubService.getInstance().queryInApp(getAuthToken(), sku, type, packageName);
        }

        @Override
        public void onSuccess(SonContent model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                content = model;
                if (content.getPaid()) {
                    finishWithResult();
                } else {
                    // With no token, the user starts at phone entry; with a token, the account is
                    // checked first and may skip straight to STATE_VERIFY.
                    if (getAuthToken() == null) {
                        fetchMsisdn();
                    } else {
                        querySignUp();
                    }
                }
            }
        }

        @Override
        public void onError(SonContent model) {
            if (!isFinishing()) {
                setProgressVisible(false);

                // Error codes 254, 255 and 253 get the invalid-purchase-id, developer-error and
                // billing-unavailable messages; any other code uses the generic message.
                if (model.getErrorCode() - 250 == 4) {
                    showError(getString(R.string.invalid_buy_id));

                } else if (model.getErrorCode() - 250 == 5) {
                    showError(getString(R.string.developer_error));
                } else if (model.getErrorCode() - 250 == 3) {
                    showError(getString(R.string.billing_unavailable));
                } else {
                    showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
                }
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    private class SignUpTask extends HubTask<Void, Void, SonSignUp> {

        @Override
        public SonSignUp doInBackground(Void... params) {
            return JHubService.getInstance().queryAccount(getAuthToken());
        }

        @Override
        public void onSuccess(SonSignUp model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                // Both a non-null MTN number and a true verified flag are needed; otherwise the
                // flow falls back to the phone lookup and entry.
                if (model.getMtnNum() != null && model.getMtnVerify()) {
                    signUp = model;
                    state = STATE_VERIFY;
                    updateViews();
                } else {
                    fetchMsisdn();
                }
            }
        }

        @Override
        public void onError(SonSignUp model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    /**
     * Its result only affects what the phone field is prefilled with; both outcomes land in
     * STATE_INSERT_TELL.
     */
    private class ResetTask extends HubTask<Void, Void, SonSuccess> {

        @Override
        public SonSuccess doInBackground(Void... params) {
            return JHubService.getInstance().getMsisdn();
        }

        @Override
        public void onSuccess(SonSuccess model) {
            if (!isFinishing()) {
                // A null model or a blank detail clears any earlier result, so a stale number is
                // not prefilled.
                if (model != null && model.getErrorDetail() != null && !model.getErrorDetail().isEmpty()) {
                    success = model;
                } else {
                    success = null;
                }
                setProgressVisible(false);
                state = STATE_INSERT_TELL;
                updateViews();
            }
        }

        @Override
        public void onError(SonSuccess model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                state = STATE_INSERT_TELL;
                updateViews();
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    private class FactorTask extends HubTask<Void, Void, SonFactor> {

        @Override
        public SonFactor doInBackground(Void... params) {
            // Uses the article id from the content just fetched and the developer payload from the
            // intent, with fixed CONTENT and MTN kinds.
            return JHubService.getInstance().makeFactor(getAuthToken(), content.getArticleId(), "CONTENT", "MTN", developerPayload);
        }

        @Override
        public void onSuccess(SonFactor model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                purchase(model.getFactorId());
            }
        }

        @Override
        public void onError(SonFactor model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    private class VerifyCodeTask extends HubTask<Void, Void, SonSignIn> {

        private String userCode;
        private String verifyCode;

        public VerifyCodeTask(String userCode, String verifyCode) {
            this.userCode = userCode;
            this.verifyCode = verifyCode;
        }

        @Override
        public SonSignIn doInBackground(Void... params) {
            // Reads the user name from the account stored by MobileSubmitTask alongside the phone
            // and code.
            return JHubService.getInstance().verifyMtnSign(userCode, account.getUserName(), verifyCode);
        }

        @Override
        public void onSuccess(SonSignIn model) {
            if (!isFinishing()) {
                // After saving the returned username and ticket, it queries the content again
                // instead of reusing the earlier result.
                AccountUtil.saveAccount(model.getUsername(), model.getTicket());
                setProgressVisible(false);
                fetchContent();
            }
        }

        @Override
        public void onError(SonSignIn model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                showError(GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model));
            }
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

    /**
     * Public and exposes getActivity, because both dialog listeners are given this task.
     */
    public class PurchaseTask extends HubTask<Void, Void, SonSuccess> {

        private Long contentId;

        public PurchaseTask(Long contentId) {
            this.contentId = contentId;
        }

        public InAppFacadeActivity getActivity() {
            return InAppFacadeActivity.this;
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public SonSuccess doInBackground(Void... params) {
            return JHubService.getInstance().payFactorByMtn(getAuthToken(), contentId, "CONTENT");
        }

        @Override
        public void onSuccess(SonSuccess model) {
            if (!isFinishing()) {
                setProgressVisible(false);
                // The dialog shows the server's detail when it is non-empty; otherwise it shows
                // the default purchase-done message. SuccessDialogListener handles the dismissal.
                DialogPal.showDialog(InAppFacadeActivity.this,
                        getString(R.string.success),
                        !(model.getErrorDetail() == null || model.getErrorDetail().length() <= 0) ? model.getErrorDetail() :
                                getString(R.string.buy_done),
                        new SuccessDialogListener(this));
            }
        }

        @Override
        public void onError(SonSuccess model) {
            // Same message choice as on success, but it falls back to the generic error message
            // and uses ErrorDialogListener.
            DialogPal.showDialog(InAppFacadeActivity.this,
                    getString(R.string.error),
                    !(model.getErrorDetail() == null || model.getErrorDetail().length() <= 0) ? model.getErrorDetail() :
                            GeneralUtil.getErrorMessage(InAppFacadeActivity.this, model),
                    new ErrorDialogListener(this));
        }

        @Override
        public void onPreExecute() {
            setProgressVisible(true);
        }
    }

}
