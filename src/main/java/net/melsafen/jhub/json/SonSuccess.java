/*
 * Base reply type: JSonService.callService casts whatever class it is given to this type, and sets
 * errorCode here on empty replies, network failures or parse errors.
 */
package net.melsafen.jhub.json;

import java.io.Serializable;

public class SonSuccess implements Serializable {

    public Integer errorCode;

    public String errorDetail;

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

}
