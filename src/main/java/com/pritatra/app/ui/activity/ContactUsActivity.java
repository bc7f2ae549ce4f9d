/*
 * Contact screen that inflates its bound layout and applies the app typeface from Utils to its
 * heading and body text views.
 */
package com.pritatra.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ContactUsBinding;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.util.Utils;

public class ContactUsActivity extends BaseActivity<ContactUsBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contact_us);

        // Fetched once and shared by both text views.
        Typeface typeface = Utils.getTypeface(this);

        binding.contactText.setTypeface(typeface);
        binding.bodyText.setTypeface(typeface);
    }
}
