package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.ServiceProviderOwner;

/**
 * Parcel creator that rebuilds ServiceProviderOwner through its parcel constructor.
 */
public final class ServiceProviderOwnerCreator implements Parcelable.Creator<ServiceProviderOwner> {

    public ServiceProviderOwnerCreator() { }

    @Override
    public ServiceProviderOwner createFromParcel(Parcel in) {
        // The parcel constructor must read fields in the order ServiceProviderOwner writes them,
        // or every later value shifts.
        return new ServiceProviderOwner(in);
    }

    @Override
    public ServiceProviderOwner[] newArray(int size) {
        return new ServiceProviderOwner[size];
    }
}
