package com.pritatra.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pritatra.app.model.MyUser;
import com.pritatra.app.network.API;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.ui.fragment.VerifyFragment;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Utils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Test support: one stand-in server for the run, the app's settings pointed at it, requests run in
 * line so that each tap completes before the next, and a user logged in through the launcher.
 */
public final class TestApp {

    /**
     * Shared by every test in the run; once started it stays up.
     */
    public static StubServer server;

    /** Points a fresh application at the server (started on first use) and runs requests in line. */
    public static Context start() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, "cmsUrl", server.cmsUrl());
        PrefsUtil.putString(context, "coreUrl", server.apiUrl());
        PrefsUtil.putString(context, "hubUrl", server.hubUrl());
        // Static login state is cleared, so every start begins logged out.
        Utils.token = null;
        MyUser.instance = null;
        LoginOtpFragment.instance = null;
        // IO work runs on the calling thread, so a request has finished before the call that made
        // it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The core API's one instance keeps the scheduler it was made with: make it anew under these.
        API.instance = null;
        // Main-thread results also run in line, on the thread that produced them.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        return context;
    }

    public static void stop() {
        // Puts back the real schedulers; each test that calls start must call this afterwards.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Logs in, through the launcher's phone and code screens, a user that the server counts as
     * paid, and opens the main screen that the login leads to.
     */
    public static MainActivity logIn(String phone) {
        // Marked before logging in, so the server already counts the user as paid when the login
        // asks.
        server.markPaid(phone);
        LoginPagerActivity login = Robolectric.buildActivity(LoginPagerActivity.class).setup().get();
        LoginOtpFragment otp = LoginOtpFragment.getInstance();
        otp.binding.userNameEdit.setText(phone);
        otp.binding.submitButton.performClick();
        // Runs the main-thread work the tap posted, such as showing the code screen.
        idle();
        // The code screen is the fragment tagged "login".
        VerifyFragment verify = (VerifyFragment) login.getSupportFragmentManager().findFragmentByTag("login");
        // The server keeps the last code it sent to each phone.
        verify.binding.codeInput.setText(server.lastOtpCode(phone));
        verify.binding.verifyButton.performClick();
        idle();
        // Robolectric only records the started intent; the main activity is built from it here.
        Intent main = shadowOf(login).getNextStartedActivity();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
