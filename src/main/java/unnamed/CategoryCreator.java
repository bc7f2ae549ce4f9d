package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.Category;

/**
 * Parcel creator that rebuilds Category through its parcel constructor.
 */
public final class CategoryCreator implements Parcelable.Creator<Category> {

    public CategoryCreator() { }

    @Override
    public Category createFromParcel(Parcel in) {
        return new Category(in);
    }

    @Override
    public Category[] newArray(int size) {
        // Gives an array of nulls of the given size, as Parcelable.Creator expects.
        return new Category[size];
    }
}
