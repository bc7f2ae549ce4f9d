/*
 * Parcelable creator that rebuilds an ObservableFloat from one float read from the parcel;
 * newArray returns an array of null slots.
 */
package unnamed;

import android.databinding.ObservableFloat;
import android.os.Parcel;
import android.os.Parcelable;

public final class ObservableFloatCreator implements Parcelable.Creator<ObservableFloat> {
    @Override
    public ObservableFloat createFromParcel(Parcel source) {
        return new ObservableFloat(source.readFloat());
    }

    @Override
    public ObservableFloat[] newArray(int size) {
        return new ObservableFloat[size];
    }
}
