package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.Distance;

/**
 * Parcel creator that rebuilds Distance through its parcel constructor.
 */
public final class DistanceCreator implements Parcelable.Creator<Distance> {

    public DistanceCreator() { }

    @Override
    public Distance createFromParcel(Parcel in) {
        return new Distance(in);
    }

    @Override
    public Distance[] newArray(int size) {
        // Gives an array of nulls of the given size, as Parcelable.Creator expects.
        return new Distance[size];
    }
}
