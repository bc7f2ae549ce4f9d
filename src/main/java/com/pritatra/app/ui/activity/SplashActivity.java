package com.pritatra.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pritatra.app.R;
import com.pritatra.app.databinding.LoginActivityBinding;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.fragment.ForgetPasswordFragment;
import com.pritatra.app.ui.fragment.LogInFragment;
import com.pritatra.app.ui.fragment.RegisterFragment;
import com.pritatra.app.ui.fragment.ResetPassWordFragment;
import com.pritatra.app.ui.fragment.UserSignInFragment;
import com.pritatra.app.ui.fragment.VerificationFragment;

/**
 * Host of the email/password screens. Each screen has a type; navigate shows it in one frame on
 * the back stack under that type, so popUpTo can return to it.
 */
public class SplashActivity extends BaseActivity<LoginActivityBinding> {

    /**
     * Each type is also the fragment tag and back stack name as its decimal string, e.g.
     * USER_LOGIN becomes "1".
     */
    public static final int SPLASHSCREEN = 0;
    public static final int USER_LOGIN = 1;
    public static final int REGISTER = 2;
    /**
     * Types 3 (verification) and 6 (new password) take a phone number.
     */
    public static final int RESET_PASSWORD = 4;
    public static final int MAIN_ACTIVITY = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);

        // A logged-in user goes straight on, and this activity finishes.
        if (MyUser.isLoggedIn(this)) {
            navigate(MAIN_ACTIVITY, null);
        } else if (savedInstanceState == null) {
            navigate(SPLASHSCREEN, null);
        }
    }

    public void navigate(int type, String data) {
        Fragment fragment;
        switch (type) {
            case MAIN_ACTIVITY:
                // The only type that leaves: it starts MainActivity, finishes here and adds no
                // fragment.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                return;
            case USER_LOGIN:
                fragment = new UserSignInFragment();
                break;
            case REGISTER:
                fragment = new RegisterFragment();
                break;
            case 3:
                fragment = new VerificationFragment();
                break;
            case RESET_PASSWORD:
                fragment = new ForgetPasswordFragment();
                break;
            case 6:
                fragment = new ResetPassWordFragment();
                break;
            // SPLASHSCREEN and any unknown type land here.
            default:
                fragment = new LogInFragment();
                break;
        }
        Bundle bundle = new Bundle();
        // The key is always set; with null data it holds null.
        bundle.putString("phoneNumber", data);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameFragment, fragment, String.valueOf(type))
                .addToBackStack(String.valueOf(type))
                .commit();
    }

    public void openFragmentByType(int type, String data) {
        navigate(type, data);
    }

    public void popUpTo(int type) {
        // Flag 0 pops down to the newest entry of that name and keeps that entry on screen; a name
        // not on the stack pops nothing.
        getSupportFragmentManager().popBackStack(String.valueOf(type), 0);
    }

    /**
     * The first screen is on the back stack too; Back there closes the activity.
     */
    @Override
    public void onBackPressed() {
        // Popping the last entry would leave an empty frame, so the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
