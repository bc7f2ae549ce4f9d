package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.CommentItem;

/**
 * Parcel creator that rebuilds CommentItem through its parcel constructor.
 */
public final class CommentItemCreator implements Parcelable.Creator<CommentItem> {

    public CommentItemCreator() { }

    @Override
    public CommentItem createFromParcel(Parcel in) {
        return new CommentItem(in);
    }

    @Override
    public CommentItem[] newArray(int size) {
        // Gives an array of nulls of the given size, as Parcelable.Creator expects.
        return new CommentItem[size];
    }
}
