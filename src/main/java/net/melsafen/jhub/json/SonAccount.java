/*
 * Carries an account profile in a response, extending SonSuccess so it also holds whatever that
 * base defines. Each field is a public boxed value or string mirrored by a getter and setter, so
 * writing through either route changes what both read.
 */
package net.melsafen.jhub.json;

public class SonAccount extends SonSuccess {

    /**
     * profileId and xp are Long and the two counts are Integer; any of them that is absent stays
     * null, so unboxing it to a primitive throws NullPointerException.
     */
    public Long profileId;
    public String firstName;
    public String lastName;
    public String userName;
    public String sex;
    public String type;
    public Long xp;
    public Integer flngCount;
    public Integer flwrCount;

    public String getFirstName() {
        return firstName;
    }

    public Integer getFlngCount() {
        return flngCount;
    }

    public Integer getFlwrCount() {
        return flwrCount;
    }

    public String getLastName() {
        return lastName;
    }

    public Long getProfileId() {
        return profileId;
    }

    public String getSex() {
        return sex;
    }

    public String getType() {
        return type;
    }

    public Long getXp() {
        return xp;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFlngCount(Integer flngCount) {
        this.flngCount = flngCount;
    }

    public void setFlwrCount(Integer flwrCount) {
        this.flwrCount = flwrCount;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setXp(Long xp) {
        this.xp = xp;
    }

    /**
     * userName is a field separate from firstName and lastName; nothing here derives one from the
     * others.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
