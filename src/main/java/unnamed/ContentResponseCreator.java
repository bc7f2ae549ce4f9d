package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.ContentResponse;

/**
 * Parcel creator that rebuilds ContentResponse through its parcel constructor.
 */
public final class ContentResponseCreator implements Parcelable.Creator<ContentResponse> {

    public ContentResponseCreator() { }

    @Override
    public ContentResponse createFromParcel(Parcel in) {
        return new ContentResponse(in);
    }

    @Override
    public ContentResponse[] newArray(int size) {
        // Gives an array of nulls of the given size, as Parcelable.Creator expects.
        return new ContentResponse[size];
    }
}
