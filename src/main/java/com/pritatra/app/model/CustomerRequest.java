/*
 * Carries one string, kept in cellPhone but read and written under the key Username by both Gson
 * and LoganSquare.
 */
package com.pritatra.app.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class CustomerRequest {

	@SerializedName("Username")
	@JsonField(name = "Username")
	public String cellPhone;

	public String getCellPhone() {
		return cellPhone;
	}

	public void setCellPhone(String cellPhone) {
		this.cellPhone = cellPhone;
	}
}
