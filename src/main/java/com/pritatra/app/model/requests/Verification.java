/*
 * Request body that carries an email or phone, a user type id and a verification code. In JSON
 * these appear under the capitalized names given by each JsonField.
 */
package com.pritatra.app.model.requests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Verification {

  @JsonField(name = "EmailOrCellPhone")
  public String emailOrCellPhone;

  /**
   * Starts at 1, so a new instance sends UserTypeId 1 unless it is changed; setting it to null
   * drops the key from the serialized output.
   */
  @JsonField(name = "UserTypeId")
  public Integer userTypeId = 1;

  @JsonField(name = "VerificationCode")
  public String verificationCode;

  public String getEmailOrCellPhone() {
    return emailOrCellPhone;
  }

  public Integer getUserTypeId() {
    return userTypeId;
  }

  public String getVerificationCode() {
    return verificationCode;
  }

  public void setEmailOrCellPhone(String emailOrCellPhone) {
    this.emailOrCellPhone = emailOrCellPhone;
  }

  public void setUserTypeId(Integer userTypeId) {
    this.userTypeId = userTypeId;
  }

  public void setVerificationCode(String verificationCode) {
    this.verificationCode = verificationCode;
  }
}
