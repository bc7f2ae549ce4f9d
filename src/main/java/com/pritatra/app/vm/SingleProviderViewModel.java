package com.pritatra.app.vm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.fragment.CommentsFragment;

/**
 * Binding model for a provider's page: call or text the provider, or open its reviews.
 */
public class SingleProviderViewModel {
    public Provider provider;

    public SingleProviderViewModel(Provider provider) {
        this.provider = provider;
    }

    public String getTitle() {
        return provider.getTitle();
    }

    public String getRating() {
        return provider.getRate();
    }

    public String getCoverImage() {
        return provider.getAvatar();
    }

    public String getAddress() {
        return provider.getAddress();
    }

    public void onCall(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + provider.getPhoneNo())));
    }

    public void onSms(View view) {
        // smsto: opens a messaging app addressed to the provider's number.
        view.getContext().startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + provider.getPhoneNo())));
    }

    /**
     * The next page holds the provider's reviews.
     */
    public void onNextPage(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("providerId", provider.getId());
        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(bundle);
        // The view's context must be a FragmentActivity. The dialog is added under the tag
        // "comments".
        fragment.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "comments");
    }
}
