/*
 * Holds a measured value with its unit name and symbol, all as strings. LoganSquare fills it from
 * JSON, and it can be flattened into an Android Parcel.
 */
package com.pritatra.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import unnamed.DistanceCreator;

@JsonObject
public class Distance implements Parcelable {

	@JsonField(name = "UnitName")
	public String UnitName;
	@JsonField(name = "UnitSymbol")
	public String UnitSymbol;
	@JsonField(name = "Value")
	public String Value;

	public String getUnitName() {
		return UnitName;
	}

	public String getUnitSymbol() {
		return UnitSymbol;
	}

	public String getValue() {
		return Value;
	}

	public void setUnitName(String unitName) {
		UnitName = unitName;
	}

	public void setUnitSymbol(String unitSymbol) {
		UnitSymbol = unitSymbol;
	}

	public void setValue(String value) {
		Value = value;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes Value, UnitName and UnitSymbol in that order, and the Parcel constructor must
		// read them back in the same order. This differs from the declaration order, so keep the
		// two methods in step with each other rather than with the fields.
		dest.writeString(this.Value);
		dest.writeString(this.UnitName);
		dest.writeString(this.UnitSymbol);
	}

	public Distance() {
	}

	public Distance(Parcel in) {
		this.Value = in.readString();
		this.UnitName = in.readString();
		this.UnitSymbol = in.readString();
	}

	public static final Parcelable.Creator<Distance> CREATOR = new DistanceCreator();
}
