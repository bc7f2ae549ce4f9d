/*
 * A name/value string pair that LoganSquare maps by the "Name" and "Value" keys and that Android
 * can pass between components as a Parcelable. CREATOR rebuilds an instance through the Parcel
 * constructor, which must read the strings back in the order writeToParcel wrote them.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Properties implements Parcelable {

    public static final Creator<Properties> CREATOR = new Creator<Properties>() {

        public Properties createFromParcel(Parcel source) {
            return new Properties(source);
        }

        public Properties[] newArray(int size) {
            return new Properties[size];
        }
    };
    @JsonField(name = "Name")
    public String Name;
    @JsonField(name = "Value")
    public String Value;

    public Properties() {
    }

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Value is written before Name, and the Parcel constructor reads them in that same order;
        // changing one side alone would swap the two fields.
        dest.writeString(Value);
        dest.writeString(Name);

    }

    public Properties(Parcel in) {
        Value = in.readString();
        Name = in.readString();
    }

    public int describeContents() {
        return 0;
    }

}
