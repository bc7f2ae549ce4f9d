/*
 * Parcel creator for ObservableChar. The char is read back from an int slot and narrowed, so it
 * must have been written to the parcel with writeInt.
 */
package unnamed;

import android.databinding.ObservableChar;
import android.os.Parcel;
import android.os.Parcelable;

public final class ObservableCharCreator implements Parcelable.Creator<ObservableChar> {

    public ObservableCharCreator() { }

    @Override
    public ObservableChar createFromParcel(Parcel source) {
        return new ObservableChar((char) source.readInt());
    }

    @Override
    public ObservableChar[] newArray(int size) {
        return new ObservableChar[size];
    }
}
