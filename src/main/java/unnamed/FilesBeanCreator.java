/*
 * Parcelable creator for FilesBean that delegates all rebuilding to FilesBean's Parcel
 * constructor; newArray returns an array of nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.pritatra.app.model.FilesBean;

public final class FilesBeanCreator implements Parcelable.Creator<FilesBean> {

    public FilesBeanCreator() { }

    @Override
    public FilesBean createFromParcel(Parcel in) {
        return new FilesBean(in);
    }

    @Override
    public FilesBean[] newArray(int size) {
        return new FilesBean[size];
    }
}
