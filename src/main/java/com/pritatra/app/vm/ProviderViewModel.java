package com.pritatra.app.vm;

import android.content.Intent;
import android.view.View;

import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.activity.SingleProviderActivity;

/**
 * Binding model for one provider row, in the list or under the map.
 */
public class ProviderViewModel {
    public Provider provider;

    public ProviderViewModel(Provider provider) {
        this.provider = provider;
    }

    public String getTitle() {
        return provider.getTitle();
    }

    /**
     * The distance from the searched point.
     */
    public String getDistance() {
        // Joins the value and the unit with a space, so 2.5 and km give "2.5 km". The distance
        // must not be null.
        return provider.getDistance().getValue() + " " + provider.getDistance().getUnitName();
    }

    public String getDescription() {
        return provider.getAddress();
    }

    public String getImageUrl() {
        return provider.getAvatar();
    }

    public void onItemClick(View view) {
        Intent intent = new Intent(view.getContext(), SingleProviderActivity.class);
        // The provider travels in the extra "provider", so Provider must be Parcelable or
        // Serializable.
        intent.putExtra("provider", provider);
        view.getContext().startActivity(intent);
    }
}
