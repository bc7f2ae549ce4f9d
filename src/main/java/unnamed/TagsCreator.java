package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.Tags;

/**
 * Parcel creator that rebuilds Tags through its parcel constructor.
 */
public final class TagsCreator implements Parcelable.Creator<Tags> {

    public TagsCreator() { }

    @Override
    public Tags createFromParcel(Parcel in) {
        // Tags must read its fields back in the same order it wrote them.
        return new Tags(in);
    }

    @Override
    public Tags[] newArray(int size) {
        return new Tags[size];
    }
}
