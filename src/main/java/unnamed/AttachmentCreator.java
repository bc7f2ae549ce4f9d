package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.Attachment;

/**
 * Parcel creator that rebuilds Attachment through its parcel constructor.
 */
public final class AttachmentCreator implements Parcelable.Creator<Attachment> {

    public AttachmentCreator() { }

    @Override
    public Attachment createFromParcel(Parcel in) {
        return new Attachment(in);
    }

    @Override
    public Attachment[] newArray(int size) {
        // Gives an array of nulls of the given size, as Parcelable.Creator expects.
        return new Attachment[size];
    }
}
