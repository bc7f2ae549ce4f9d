package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.User;

/**
 * Parcel creator that rebuilds User through its parcel constructor.
 */
public final class UserCreator implements Parcelable.Creator<User> {

    public UserCreator() { }

    @Override
    public User createFromParcel(Parcel in) {
        // User's parcel constructor must read fields in the order User writes them.
        return new User(in);
    }

    @Override
    public User[] newArray(int size) {
        return new User[size];
    }
}
