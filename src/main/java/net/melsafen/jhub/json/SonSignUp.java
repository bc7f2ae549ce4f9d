/*
 * Holds the account record returned by queryAccount in JHubService, which posts to the account
 * query endpoint and has Gson fill this class from the JSON reply. It inherits errorCode and
 * errorDetail from SonSuccess. A failed or empty reply still arrives as an instance of this class,
 * with only errorCode set and every field below left null. The accessors only read and write the
 * public fields, while Gson sets those fields directly by name.
 */
package net.melsafen.jhub.json;

/**
 * Field names double as JSON keys because no field carries a name annotation. Renaming a field
 * makes Gson skip that key and leave the field null without any error.
 */
public class SonSignUp extends SonSuccess {

    public String userCode;

    public String cellPhoneNo;

    public String email;

    public String firstName;

    public String lastName;

    /**
     * Kept as a Long, so the Date adapters registered in JSonService.getGson do not apply to it.
     * Gson reads it as a plain JSON number.
     */
    public Long birthDate;

    public String sex;

    public Long cityId;

    public String cityName;

    public String education;

    public String introduction;

    public Long userPoints;

    public String type;

    public Long profileId;

    public String mtnNum;

    /**
     * Boxed Boolean, so a reply without this key leaves null, which callers must tell apart from
     * false before unboxing.
     */
    public Boolean mtnVerify;

    /**
     * Both credit fields are boxed Longs. As with every boxed field here, auto-unboxing a missing
     * value throws a NullPointerException.
     */
    public Long rialCredit;

    public Long dericCredit;

    /**
     * The level counters are Integers filled only when the reply has matching keys. Nothing here
     * checks their range.
     */
    public Integer levelRequests;

    public Integer levelFollowing;

    public Integer levelBought;

    public Integer levelComment;

    public Integer levelWiki;

    public Long parsHubVersion;

    /**
     * The getters and setters do no checks or conversion, so null passes through both ways.
     */
    public String getUserCode() {
        return userCode;
    }

    public String getCellPhoneNo() {
        return cellPhoneNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public String getSex() {
        return sex;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getEducation() {
        return education;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Long getUserPoints() {
        return userPoints;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setCellPhoneNo(String cellPhoneNo) {
        this.cellPhoneNo = cellPhoneNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setUserPoints(Long userPoints) {
        this.userPoints = userPoints;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public String getMtnNum() {
        return mtnNum;
    }

    public void setMtnNum(String mtnNum) {
        this.mtnNum = mtnNum;
    }

    public Boolean getMtnVerify() {
        return mtnVerify;
    }

    public void setMtnVerify(Boolean mtnVerify) {
        this.mtnVerify = mtnVerify;
    }

    public Long getRialCredit() {
        return rialCredit;
    }

    public void setRialCredit(Long rialCredit) {
        this.rialCredit = rialCredit;
    }

    public Long getDericCredit() {
        return dericCredit;
    }

    public void setDericCredit(Long dericCredit) {
        this.dericCredit = dericCredit;
    }

    public Integer getLevelRequests() {
        return levelRequests;
    }

    public void setLevelRequests(Integer levelRequests) {
        this.levelRequests = levelRequests;
    }

    public Integer getLevelFollowing() {
        return levelFollowing;
    }

    public void setLevelFollowing(Integer levelFollowing) {
        this.levelFollowing = levelFollowing;
    }

    public Integer getLevelBought() {
        return levelBought;
    }

    public void setLevelBought(Integer levelBought) {
        this.levelBought = levelBought;
    }

    public Integer getLevelComment() {
        return levelComment;
    }

    public void setLevelComment(Integer levelComment) {
        this.levelComment = levelComment;
    }

    public Integer getLevelWiki() {
        return levelWiki;
    }

    public void setLevelWiki(Integer levelWiki) {
        this.levelWiki = levelWiki;
    }

    public Long getParsHubVersion() {
        return parsHubVersion;
    }

    public void setParsHubVersion(Long parsHubVersion) {
        this.parsHubVersion = parsHubVersion;
    }

}
