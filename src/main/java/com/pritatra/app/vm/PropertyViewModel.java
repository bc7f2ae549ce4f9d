package com.pritatra.app.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.pritatra.app.BR;
import com.pritatra.app.model.Properties;

/**
 * Binding model for one technical property row; a tap marks the row.
 */
public class PropertyViewModel extends BaseObservable {
    public Properties properties;
    /**
     * Starts false and flips on each tap.
     */
    public boolean propertyHidden;

    public PropertyViewModel(Properties properties) {
        this.properties = properties;
    }

    @Bindable
    public String getPropertyName() {
        return properties.getName();
    }

    @Bindable
    public String getPropertyBody() {
        return properties.getValue();
    }

    @Bindable
    public boolean isPropertyHidden() {
        return propertyHidden;
    }

    public void onItemClick(View view) {
        propertyHidden = !propertyHidden;
        // Tells bound views to read isPropertyHidden again.
        notifyPropertyChanged(BR.propertyHidden);
    }
}
