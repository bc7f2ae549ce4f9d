package com.pritatra.app.model.requests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Body of sign-in and sign-up: the cellphone (without its leading 0) and the password.
 */
@JsonObject
public class Registers {
    /**
     * Sent as "Cellphone". The value is used as given; nothing here removes a leading 0.
     */
    @JsonField(name = "Cellphone")
    public String cellphone;
    /**
     * Sent as "Password"; omitted from the JSON when null.
     */
    @JsonField(name = "Password")
    public String password;

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
