package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.Location;

/**
 * Parcel creator that rebuilds Location through its parcel constructor.
 */
public final class LocationCreator implements Parcelable.Creator<Location> {

    public LocationCreator() { }

    @Override
    public Location createFromParcel(Parcel in) {
        return new Location(in);
    }

    @Override
    public Location[] newArray(int size) {
        // Only allocates the array; its entries stay null until they are filled.
        return new Location[size];
    }
}
