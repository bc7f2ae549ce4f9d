/*
 * Entry screen for login. A logged-in user goes straight to MainActivity; anyone else gets a
 * five-slide introduction pager above a fragment area that starts with the OTP login fragment. The
 * pager moves on a 3.5-second timer and through page-change, touch and back/next button listeners,
 * which read and change slideIndex and autoSlide through the static accessors. A successful result
 * for request code 2500 records an open through TapStreamHandler and registers the device. Any
 * unsuccessful result shows a retry message, re-enables retry on the login fragment and clears the
 * saved user data and token.
 */
package com.pritatra.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.batch.android.Batch;
import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivityLoginPagerBinding;
import com.pritatra.app.model.LoginPager;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.adapter.LoginPagerAdapter;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.ui.fragment.VerifyFragment;
import com.pritatra.app.util.BatchHandler;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Snack;
import com.pritatra.app.util.TapStreamHandler;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.LoginActivityViewModel;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.SlideBackClickListener;
import unnamed.SlidePageChangeListener;
import unnamed.SlideTimerTask;
import unnamed.SlideTouchListener;
import unnamed.SlideNextClickListener;

public class LoginPagerActivity extends BaseActivity<ActivityLoginPagerBinding> {

    /**
     * Slide models in display order; updateFirstSlide rewrites index 0, so this list must exist
     * before that call.
     */
    public ArrayList<LoginPager> pagers;
    public FragmentManager fragmentManager;
    public FrameLayout mainFrame;
    public LoginPagerAdapter pagerAdapter;
    public int slideOffset = 0;
    public int slideIndex = 0;
    public boolean autoSlide = true;

    public final void initPagers(){
        LoginPager pager1 = new LoginPager(R.drawable.slide0, "مشاهده مراکز فروش " + "،" + " خدمات و طراحی دکوراسیون داخلی در نقشه و امکان مسیر یابی  آنها");
        pagers = new ArrayList<LoginPager>();
        pagers.add(pager1);
        LoginPager pager2 = new LoginPager(R.drawable.slide1, "آموزش انواع چیدمان دکوراسیون داخلی بر اساس فضای کاربر");
        pagers.add(pager2);
        LoginPager pager3 = new LoginPager(R.drawable.slide2, "با ثبت نام در سرویس خانه سبز و پرداخت روزانه پانصد تومان ضمن اشتراک ویژه به تمام محتوای ویدئویی سرویس خانه سبز نیز دسترسی خواهید داشت");
        pagers.add(pager3);
        LoginPager pager4 = new LoginPager(R.drawable.slide3, "شما از طریق منوی داخل اپ خانه سبز می توانید حساب کاربری خود را در سرویس خانه سبز با زدن دکمه لغو اشتراک غیر فعال نمایید");
        pagers.add(pager4);
        LoginPager pager5 = new LoginPager(R.drawable.slide4, "مشاهده ویدئوهای آموزشی طراحی و اجرای معماری و دکوراسیون داخلی");
        pagers.add(pager5);
    }

    public final void initViews(){
        // Must come before the adapter is built, because the adapter is given the pagers list.
        initPagers();
        mainFrame = (FrameLayout)findViewById(R.id.mainFrame);
        fragmentManager = getSupportFragmentManager();

        binding.mainFrame.setVisibility(View.VISIBLE);
        binding.mainFrameButtons.setVisibility(View.GONE);

        //slides setup
        pagerAdapter = new LoginPagerAdapter(this, pagers);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.addOnPageChangeListener(new SlidePageChangeListener(this));
        binding.pager.setOnTouchListener(new SlideTouchListener(this));
        binding.slideBackButton.setOnClickListener(new SlideBackClickListener(this));
        binding.slideNextButton.setOnClickListener(new SlideNextClickListener(this));

        Timer loopTimer = new Timer();
        // The first tick comes after 3500 ms, then one every 3500 ms; the task also receives the
        // Timer itself.
        loopTimer.schedule(new SlideTimerTask(this, loopTimer), 3500, 3500);

        // Called last because updateFirstSlide notifies pagerAdapter, which must already be set.
        showLoginFragment();
    }

    public final void showLoginFragment(){
        // While the login fragment shows, the first slide carries its extended text with the extra
        // second paragraph.
        updateFirstSlide(false);

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added rather than replaced into the empty mainFrame, under the tag "login" that the
        // verify fragment also uses.
        transaction.add(R.id.mainFrame , LoginOtpFragment.getInstance() , "login");
        transaction.commit();
    }

    public void showVerifyFragment(String phoneNumber){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("phone" , phoneNumber);
        Fragment fragment = new VerifyFragment();
        fragment.setArguments(bundle);
        // Replacing with a back-stack entry lets Back return to the login fragment; the phone
        // number reaches VerifyFragment in its arguments bundle under "phone".
        transaction.replace(R.id.mainFrame , fragment , "login").addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_pager);

        if(MyUser.isLoggedIn(this)){
            startActivity(new Intent(getApplicationContext() , MainActivity.class));
            // finish() does not end onCreate, so the first-install check below runs for logged-in
            // users too.
            finish();
        }else
            initViews();

        // The stored flag defaults to true, so the install event and the Batch intent handling run
        // until false is written below.
        if(PrefsUtil.getBoolean(this, "", true)) {
            BatchHandler.trackEvent("_Install");
            Batch.onNewIntent(this, getIntent());
            PrefsUtil.putBoolean(this, "", false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 2500 does work, and RESULT_OK with any other code is ignored;
        // every non-OK result, whatever its code, resets the login state.
        if(resultCode == RESULT_OK){
            if(requestCode == 2500) {
                TapStreamHandler.trackOpen(getApplication(), this);
                handleUser(User.getInstance(this));
            }
        }else {
            Snack.showShortSnack(binding.getRoot(), "بعد از چند دقیقه دوباره تلاش کنید");
            LoginOtpFragment.getInstance().setRetryEnabled(true);
            Utils.saveUserData(this, "");
            Utils.saveToken(this, "");
        }
    }

    public void updateFirstSlide(boolean status){
        // true restores the plain first-slide text and false appends the extra paragraph; the
        // adapter is refreshed in both cases.
        if(status){
            pagers.set(0, new LoginPager(R.drawable.slide0, "مشاهده مراکز فروش " + "،" + " خدمات و طراحی دکوراسیون داخلی در نقشه و امکان مسیر یابی  آنها"));
        }else {
            pagers.set(0, new LoginPager(R.drawable.slide0, "مشاهده مراکز فروش " + "،" + " خدمات و طراحی دکوراسیون داخلی در نقشه و امکان مسیر یابی  آنها\n" + " \n" + "عضویت در اپلیکیشن خانه سبز با تعرفه روزانه پانصد تومان" ));
        }
        pagerAdapter.notifyDataSetChanged();
    }



    /**
     * The binding, for use by the listener classes.
     */
    public static ViewDataBinding getBinding(LoginPagerActivity target) {
        return target.binding;
    }

    /**
     * Returns the value just stored, so a caller can assign and test it in one expression.
     */
    public static boolean setAutoSlide(LoginPagerActivity target, boolean autoSlide) {
        target.autoSlide = autoSlide;
        return autoSlide;
    }

    public static int setSlideIndex(LoginPagerActivity target, int slideIndex) {
        return target.slideIndex = slideIndex;
    }

    public static boolean isAutoSlide(LoginPagerActivity target) {
        return target.autoSlide;
    }

    public static int getSlideIndex(LoginPagerActivity target) {
        return target.slideIndex;
    }

    @SuppressLint("CheckResult")
    public void handleUser(User user){
        LoginActivityViewModel.registerDevice(this);
    }
}
