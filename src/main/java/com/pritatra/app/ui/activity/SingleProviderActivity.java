package com.pritatra.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivitySingleProviderBinding;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.vm.SingleProviderViewModel;

/**
 * One provider (the "provider" extra): its page, with call, message and reviews.
 */
public class SingleProviderActivity extends BaseActivity<ActivitySingleProviderBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_provider);
        // The provider comes as a Parcelable extra and goes to the view model as is; a missing
        // extra gives null.
        Provider provider = getIntent().getParcelableExtra("provider");
        binding.setViewModel(new SingleProviderViewModel(provider));
    }
}
