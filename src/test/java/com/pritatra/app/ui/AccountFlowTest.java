package com.pritatra.app.ui;

import static com.pritatra.app.TestApp.idle;
import static com.pritatra.app.TestApp.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.pritatra.app.BR;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.SplashActivity;
import com.pritatra.app.ui.fragment.ForgetPasswordFragment;
import com.pritatra.app.ui.fragment.LogInFragment;
import com.pritatra.app.ui.fragment.RegisterFragment;
import com.pritatra.app.ui.fragment.ResetPassWordFragment;
import com.pritatra.app.ui.fragment.UserSignInFragment;
import com.pritatra.app.ui.fragment.VerificationFragment;
import com.pritatra.app.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The email/password account flow as a new user meets it, from SplashActivity, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {

    /**
     * Exact wording of the short-password error. The register, sign-in and reset forms all show
     * it, so changing the app's text breaks several tests here at once.
     */
    static final String PASSWORD_ERROR = "رمز باید حداقل به طول 8 باشد";
    static final String BAD_CODE = "کد تأیید نادرست است یا منقضی شده است";

    Context context;
    SplashActivity splash;

    @Before
    public void launch() throws Exception {
        context = TestApp.start();
        // Clears the cached user so a user built in an earlier test cannot answer
        // User.getInstance, which the first test checks after registering.
        User.mInstance = null;
        open();
    }

    @After
    public void stop() {
        TestApp.stop();
    }

    void open() {
        // setup() takes the splash through its visible lifecycle, and idle() drains pending work
        // so the first fragment is in place. It is called again after a logout so the new splash
        // starts from the login screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T shown() {
        // Unchecked cast: if the wrong screen is shown, the caller's assignment throws
        // ClassCastException, which is how several steps here assert navigation.
        return (T) splash.getSupportFragmentManager().findFragmentById(R.id.frameFragment);
    }

    <T extends Fragment> T click(View view) {
        view.performClick();
        // Lets server answers and fragment transactions finish before the shown fragment is read.
        idle();
        return shown();
    }

    VerificationFragment register(String phone, String email, String password) {
        RegisterFragment register = click(((LogInFragment) shown()).binding.signUpButton);
        register.binding.emailField.setText(email);
        register.binding.passwordField.setText(password);
        register.binding.phoneField.setText(phone);
        return click(register.binding.registerButton);
    }

    /** Registers and verifies through the app, then logs out and starts the splash again. */
    void account(String phone, String password) {
        // Accounts are told apart by phone, so each test uses its own numbers and the email can
        // repeat.
        VerificationFragment verify = register(phone, "user@example.com", password);
        verify.binding.codeInput.setText(server.lastOtpCode(phone));
        click(verify.binding.verifyButton);
        // An empty token logs the user out (isLoggedIn is false right after account()), so the
        // reopened splash shows the login screen instead of going to main.
        Utils.saveToken(context, "");
        open();
    }

    UserSignInFragment signInForm() {
        return click(((LogInFragment) shown()).binding.userSignInButton);
    }

    <T extends Fragment> T signIn(String phone, String password) {
        UserSignInFragment form = signInForm();
        form.binding.usernameInput.setText(phone);
        form.binding.passwordInput.setText(password);
        return click(form.binding.enterAccountButton);
    }

    void assertMainOpened() {
        // Reads the intent the splash started; a test that logs in twice reopens the splash in
        // between so each check sees its own.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(MyUser.isLoggedIn(context));
    }

    @Test
    public void registeringAsksForTheCodeWhichSignsIn() {
        VerificationFragment verify = register("09122000001", "new.user@example.com", "secret-pass");
        // The verification screen receives the phone under "phoneNumber"; the code is checked
        // against that number.
        assertEquals("09122000001", verify.getArguments().getString("phoneNumber"));

        verify.binding.codeInput.setText(server.lastOtpCode("09122000001"));
        click(verify.binding.verifyButton);
        assertMainOpened();
        // What the main screen reads of the user is kept as well.
        assertEquals("09122000001", User.getInstance(context).getPhoneNo());
    }

    @Test
    public void signInShowsTheServersMessageForAWrongPasswordAndOpensMainForTheRightOne() {
        account("09122000002", "secret-pass");

        UserSignInFragment form = signIn("09122000002", "wrong-pass");
        // The server's refusal is shown on the username field, not the password field.
        assertEquals("نام کاربری یا رمز عبور نادرست است", form.binding.usernameInput.getError().toString());
        assertFalse(splash.isFinishing());
        assertFalse(MyUser.isLoggedIn(context));

        form.binding.passwordInput.setText("secret-pass");
        click(form.binding.enterAccountButton);
        assertMainOpened();
    }

    @Test
    public void forgotSendsACodeAndTheResetSetsAPasswordThatSignsIn() {
        account("09122000003", "secret-pass");

        // The user who forgot the password need not fill the sign-in form first.
        ForgetPasswordFragment forgot = click(signInForm().binding.forgotText);
        forgot.binding.phone.setText("09122000003");
        ResetPassWordFragment reset = click(forgot.binding.resetButton);
        assertEquals("09122000003", reset.getArguments().getString("phoneNumber"));

        reset.binding.codeInput.setText(server.lastOtpCode("09122000003"));
        reset.binding.newPasswordInput.setText("fresh-pass");
        click(reset.binding.verifyButton);
        assertMainOpened();

        Utils.saveToken(context, "");
        open();
        signIn("09122000003", "fresh-pass");
        assertMainOpened();
    }

    @Test
    public void backButtonsReturnToTheScreensTheyName() {
        account("09122000004", "secret-pass");

        UserSignInFragment signIn = signInForm();
        assertTrue(click(signIn.binding.backButton) instanceof LogInFragment);
        ForgetPasswordFragment forgot = click(signInForm().binding.forgotText);
        assertTrue(click(forgot.binding.backButton) instanceof UserSignInFragment);

        forgot = click(((UserSignInFragment) shown()).binding.forgotText);
        forgot.binding.phone.setText("09122000004");
        ResetPassWordFragment reset = click(forgot.binding.resetButton);
        // Back from the reset screen skips the forgot screen and returns to sign-in, and leaving
        // does not validate the empty code.
        assertTrue(click(reset.binding.backButton) instanceof UserSignInFragment);
        assertNull(reset.binding.codeInput.getError());

        // Pops sign-in so the login screen is shown again, which register() casts to.
        splash.onBackPressed();
        idle();
        VerificationFragment verify = register("09122000005", "user@example.com", "secret-pass");
        assertTrue(click(verify.binding.backButton) instanceof LogInFragment);

        // The guest button opens the main screen without an account.
        click(((LogInFragment) shown()).binding.guestButton);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerFormShowsItsFieldErrors() {
        RegisterFragment register = click(((LogInFragment) shown()).binding.signUpButton);
        register.binding.emailField.setText("a@b.c");
        register.binding.passwordField.setText("short");
        register.binding.phoneField.setText("09122000006");
        click(register.binding.registerButton);
        assertEquals(PASSWORD_ERROR, register.binding.passwordField.getError().toString());
        assertEquals(context.getString(R.string.InvalidEmail), register.binding.emailField.getError().toString());

        register.binding.emailField.setText("not-an-email");
        register.binding.passwordField.setText("secret-pass");
        click(register.binding.registerButton);
        assertEquals(context.getString(R.string.InvalidEmail), register.binding.emailField.getError().toString());
        // The form stays usable and nothing was sent.
        assertEquals(View.VISIBLE, register.binding.registerButton.getVisibility());
        // Null means no code was ever requested for this phone.
        assertNull(server.lastOtpCode("09122000006"));
        assertTrue(shown() instanceof RegisterFragment);
    }

    @Test
    public void registerBindingPutsEachVariableInItsOwnField() {
        RegisterFragment register = click(((LogInFragment) shown()).binding.signUpButton);
        // BR.username is bound to the phone field, not to a username field.
        register.binding.setVariable(BR.email, "user@example.com");
        register.binding.setVariable(BR.username, "09122000011");
        register.binding.executePendingBindings();
        assertEquals("user@example.com", register.binding.emailField.getText().toString());
        assertEquals("09122000011", register.binding.phoneField.getText().toString());
    }

    @Test
    public void otherFormsShowTheirFieldErrors() {
        account("09122000007", "secret-pass");
        // Submitting the empty form shows both the password and the phone error.
        UserSignInFragment signIn = click(signInForm().binding.enterAccountButton);
        assertEquals(PASSWORD_ERROR, signIn.binding.passwordInput.getError().toString());
        assertEquals("لطفا شماره معتبر وارد نمایید", signIn.binding.usernameInput.getError().toString());

        ForgetPasswordFragment forgot = click(signIn.binding.forgotText);
        forgot.binding.phone.setText("0912");
        // A four-digit phone keeps the user on the forgot screen.
        assertTrue(click(forgot.binding.resetButton) instanceof ForgetPasswordFragment);
        assertEquals("لطفا شماره تلفن معتبر وارد نمایید", forgot.binding.phone.getError().toString());

        forgot.binding.phone.setText("09122000007");
        ResetPassWordFragment reset = click(forgot.binding.resetButton);
        reset.binding.codeInput.setText("12");
        reset.binding.newPasswordInput.setText("short");
        assertTrue(click(reset.binding.verifyButton) instanceof ResetPassWordFragment);
        assertEquals("کد تایید را وارد نمایید", reset.binding.codeInput.getError().toString());
        assertEquals(PASSWORD_ERROR, reset.binding.newPasswordInput.getError().toString());

        // The back stack is login, sign-in, forgot, reset; three pops lead back to login so
        // register() can run.
        splash.onBackPressed();
        splash.onBackPressed();
        splash.onBackPressed();
        idle();
        VerificationFragment verify = register("09122000008", "user@example.com", "secret-pass");
        // A two-digit code is refused by the form itself with a format message, which differs from
        // the reset form's message for the same input.
        verify.binding.codeInput.setText("12");
        click(verify.binding.verifyButton);
        assertEquals("قالب کد اشتباه است", verify.binding.codeInput.getError().toString());
    }

    @Test
    public void refusedRequestsShowTheServersMessageOnTheForm() {
        account("09122000009", "secret-pass");

        VerificationFragment verify = register("09122000010", "user@example.com", "secret-pass");
        String code = server.lastOtpCode("09122000010");
        // The wrong code keeps the real code's format and differs from it, so the server rejects
        // it rather than the form: "00000" turns into "11111", anything else into "00000".
        verify.binding.codeInput.setText(code.equals("00000") ? "11111" : "00000");
        click(verify.binding.verifyButton);
        assertEquals(BAD_CODE, verify.binding.codeInput.getError().toString());
        assertFalse(splash.isFinishing());

        click(verify.binding.backButton);
        RegisterFragment register = click(((LogInFragment) shown()).binding.signUpButton);
        register.binding.emailField.setText("user@example.com");
        register.binding.passwordField.setText("secret-pass");
        // This phone was registered by account() above, so the server refuses it.
        register.binding.phoneField.setText("09122000009");
        click(register.binding.registerButton);
        assertEquals("این شماره قبلاً ثبت شده است", register.binding.phoneField.getError().toString());
        assertEquals(View.VISIBLE, register.binding.registerButton.getVisibility());

        splash.onBackPressed();
        idle();
        ForgetPasswordFragment forgot = click(signInForm().binding.forgotText);
        // This number was never registered. The server's not-found answer appears in a snackbar,
        // not as a field error.
        forgot.binding.phone.setText("09122000011");
        click(forgot.binding.resetButton);
        TextView snack = splash.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("مورد درخواستی پیدا نشد", snack.getText().toString());

        forgot.binding.phone.setText("09122000009");
        ResetPassWordFragment reset = click(forgot.binding.resetButton);
        code = server.lastOtpCode("09122000009");
        reset.binding.codeInput.setText(code.equals("00000") ? "11111" : "00000");
        reset.binding.newPasswordInput.setText("fresh-pass");
        click(reset.binding.verifyButton);
        assertEquals(BAD_CODE, reset.binding.codeInput.getError().toString());
        assertFalse(splash.isFinishing());
        assertFalse(MyUser.isLoggedIn(context));
    }
}
