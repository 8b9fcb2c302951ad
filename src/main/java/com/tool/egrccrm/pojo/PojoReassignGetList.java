/*
 * Holds a response envelope made of a request type, an integer response code, a message and a list
 * of ReassingUserList rows. Each row is a flat set of String fields, and no method here computes,
 * checks or links those fields: every setter stores its argument and the matching getter returns
 * it unchanged. Rows are instances of a non-static inner class, so each row stays tied to the
 * enclosing PojoReassignGetList that created it, including when the row is serialized.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoReassignGetList implements Serializable {

    /**
     * With the serialVersionUID fixed at 1L, Java serialization matches streams by this number
     * rather than by a value computed from the class shape. Adding or removing fields therefore
     * keeps older streams readable, with absent fields left at their defaults, but changing a
     * field's type does not.
     */
    private static final long serialVersionUID = 1L;

    private String requestType;

    /**
     * As a primitive int, this defaults to 0 when never set, so an unset code cannot be told apart
     * from an explicit 0.
     */
    private int responseCode;

    /**
     * This is null until setResponseData is called. After that the getter hands back the very list
     * that was passed in, so adding or removing rows through either reference changes what this
     * object holds.
     */
    private List<ReassingUserList> responseData;

    private String responseMessage;

    /**
     * Because the class is declared without static, every row keeps a hidden reference to its
     * enclosing PojoReassignGetList. Outside the outer class a row is built as outer.new
     * ReassingUserList(). Serializing a row also writes that enclosing object and its responseData
     * list. Every field is a String, so IDs, flags and dates stay as text and nothing here parses
     * them.
     */
    public class ReassingUserList implements Serializable {

        private String sUserRole;

        private String iUserRoleID;

        private String sUserRoleDescription;

        /**
         * Fields ending in 1 or 2, such as this one, iUserId1, iUserId2 and iCompanyID1, are
         * separate storage. No setter copies a value into its unsuffixed partner or compares the
         * two, so each must be set on its own.
         */
        private String iUserRoleID1;

        private String iReportToID;

        private String iParentUserRoleID;

        private String iOrganizationID;

        private String iRiskAreaID;

        private String iCompanyID;

        private String iUserID;

        private String sFacility;

        private String sEmail;

        private String sTelephone;

        private String sMobile;

        private String sName;

        private String sUserName;

        private String sPassword;

        private String btUserStatus;

        private String iCreatedByUserID;

        private String iCreatedByAdminUserID;

        private String dCreatedDate;

        private String iUserId1;

        private String iUserId2;

        private String iCompanyID1;

        private String iRiskAreaID2;

        /**
         * These accessors come before the bt fields they use. Java lets methods refer to fields
         * declared later in the class body, so moving either block does not change behaviour.
         */
        public String getBtEmail() {
            return btEmail;
        }

        public void setBtEmail(String btEmail) {
            this.btEmail = btEmail;
        }

        public String getBtEmailReminder() {
            return btEmailReminder;
        }

        public void setBtEmailReminder(String btEmailReminder) {
            this.btEmailReminder = btEmailReminder;
        }

        public String getBtSMSonetimepassword() {
            return btSMSonetimepassword;
        }

        public void setBtSMSonetimepassword(String btSMSonetimepassword) {
            this.btSMSonetimepassword = btSMSonetimepassword;
        }

        public String getBtSmsReminder() {
            return btSmsReminder;
        }

        public void setBtSmsReminder(String btSmsReminder) {
            this.btSmsReminder = btSmsReminder;
        }

        public String getBtUserRoleStatus() {
            return btUserRoleStatus;
        }

        public void setBtUserRoleStatus(String btUserRoleStatus) {
            this.btUserRoleStatus = btUserRoleStatus;
        }

        private String iLanguageID;

        private String iRiskAreaId1;

        /**
         * CreatedDate, CreatedDate2, dCreatedDate and dCreatedDate1 are four independent strings.
         * Setting one leaves the other three as they were, null if never set.
         */
        private String CreatedDate;

        private String CreatedDate2;

        private String English;

        private String West;

        private String EmailReminder;

        private String btEmail;

        private String btEmailReminder;

        private String btSMSonetimepassword;

        private String btSmsReminder;

        private String btUserRoleStatus;

        private String sSignature;

        private String iAdminLanguageID;

        private String LanguageName;

        private String dLastLoginDate;

        private String Company;

        private String iRiskAreawiseUserRoleID;

        /**
         * Because this is held as a String, any ordering by it is textual unless a caller converts
         * it first: "10" sorts before "9".
         */
        private String  displayorder;
        private String organization;

        private String UserRole;

        private String dCreatedDate1;

        private String dRevisedDate;

        private String UserStatus;

        /**
         * This is independent of dLastLoginDate. The two differ in name and casing, and nothing
         * keeps them in step.
         */
        private String LAStLoginDate;

        private String iParentUserRoleID1;

        private String iReportingManagerID;

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }
        public String getOrganization() {
            return organization;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        /**
         * Bean introspection derives the property name userRole from getUserRole, while the field
         * itself is UserRole. A mapper that binds by field therefore sees a different key than one
         * that binds through accessors. Company, English, West, EmailReminder, LanguageName,
         * UserStatus and CreatedDate follow the same pattern.
         */
        public String getUserRole() {
            return UserRole;
        }

        public void setUserRole(String userRole) {
            // Most fields whose names start with an upper-case letter are assigned without this.,
            // because the parameter differs only in case. Examples are UserRole, Company, English,
            // West and CreatedDate. Java names are case sensitive, so renaming the parameter to
            // exactly the field name would make the line a self-assignment that leaves the field
            // unchanged.
            UserRole = userRole;
        }

        public String getdCreatedDate1() {
            return dCreatedDate1;
        }

        public void setdCreatedDate1(String dCreatedDate1) {
            this.dCreatedDate1 = dCreatedDate1;
        }

        public String getdRevisedDate() {
            return dRevisedDate;
        }

        public void setdRevisedDate(String dRevisedDate) {
            this.dRevisedDate = dRevisedDate;
        }

        public String getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(String userStatus) {
            UserStatus = userStatus;
        }

        /**
         * Introspector leaves a name unchanged when its first two letters are both upper-case, so
         * the property derived from getLAStLoginDate is LAStLoginDate, matching the field. By
         * contrast, getUserRole yields userRole.
         */
        public String getLAStLoginDate() {
            return LAStLoginDate;
        }

        public void setLAStLoginDate(String LAStLoginDate) {
            this.LAStLoginDate = LAStLoginDate;
        }

        /**
         * Accessors keep the field's lower-case first letter after get, as in
         * getiParentUserRoleID1. Because that letter is already lower-case, introspection gives
         * the property name iParentUserRoleID1, the same as the field.
         */
        public String getiParentUserRoleID1() {
            return iParentUserRoleID1;
        }

        public void setiParentUserRoleID1(String iParentUserRoleID1) {
            this.iParentUserRoleID1 = iParentUserRoleID1;
        }

        public String getiReportingManagerID() {
            return iReportingManagerID;
        }

        public void setiReportingManagerID(String iReportingManagerID) {
            this.iReportingManagerID = iReportingManagerID;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String company) {
            Company = company;
        }

        public String getiRiskAreawiseUserRoleID() {
            return iRiskAreawiseUserRoleID;
        }

        public void setiRiskAreawiseUserRoleID(String iRiskAreawiseUserRoleID) {
            this.iRiskAreawiseUserRoleID = iRiskAreawiseUserRoleID;
        }

        public String getLanguageName() {
            return LanguageName;
        }

        public void setLanguageName(String languageName) {
            LanguageName = languageName;
        }

        public String getiLanguageID() {
            return iLanguageID;
        }

        public void setiLanguageID(String iLanguageID) {
            this.iLanguageID = iLanguageID;
        }

        public String getiRiskAreaId1() {
            return iRiskAreaId1;
        }

        public void setiRiskAreaId1(String iRiskAreaId1) {
            this.iRiskAreaId1 = iRiskAreaId1;
        }
        public String getCreatedDate2() {
            return CreatedDate2;
        }

        public void setCreatedDate2(String createdDate2) {
            CreatedDate2 = createdDate2;
        }
        public String getWest() {
            return West;
        }

        public void setWest(String west) {
            West = west;
        }

        public String getEnglish() {
            return English;
        }

        public void setEnglish(String english) {
            English = english;
        }
        public String getEmailReminder() {
            return EmailReminder;
        }

        public void setEmailReminder(String emailReminder) {
            EmailReminder = emailReminder;
        }


        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String createdDate) {
            CreatedDate = createdDate;
        }



        public String getiRiskAreaID2() {
            return iRiskAreaID2;
        }

        public void setiRiskAreaID2(String iRiskAreaID2) {
            this.iRiskAreaID2 = iRiskAreaID2;
        }



        public String getiUserId1() {
            return iUserId1;
        }

        public void setiUserId1(String iUserId1) {
            this.iUserId1 = iUserId1;
        }

        public String getiUserId2() {
            return iUserId2;
        }

        public void setiUserId2(String iUserId2) {
            this.iUserId2 = iUserId2;
        }

        public String getiCompanyID1() {
            return iCompanyID1;
        }

        public void setiCompanyID1(String iCompanyID1) {
            this.iCompanyID1 = iCompanyID1;
        }




        public String getsUserRole() {
            return sUserRole;
        }

        /**
         * No check is made here, so null or an empty string is stored as given. The same holds for
         * every other setter in this class.
         */
        public void setsUserRole(String sUserRole) {

            this.sUserRole = sUserRole;
        }

        public String getiUserRoleID() {
            return iUserRoleID;
        }

        public void setiUserRoleID(String iUserRoleID) {
            this.iUserRoleID = iUserRoleID;
        }

        public String getsUserRoleDescription() {
            return sUserRoleDescription;
        }

        public void setsUserRoleDescription(String sUserRoleDescription) {
            this.sUserRoleDescription = sUserRoleDescription;
        }

        public String getiUserRoleID1() {
            return iUserRoleID1;
        }

        public void setiUserRoleID1(String iUserRoleID1) {
            this.iUserRoleID1 = iUserRoleID1;
        }

        public String getiReportToID() {

            return iReportToID;
        }

        public void setiReportToID(String iReportToID) {

            this.iReportToID = iReportToID;
        }

        public String getiParentUserRoleID() {
            return iParentUserRoleID;
        }

        public void setiParentUserRoleID(String iParentUserRoleID) {
            this.iParentUserRoleID = iParentUserRoleID;
        }

        public String getiOrganizationID() {
            return iOrganizationID;
        }

        public void setiOrganizationID(String iOrganizationID) {
            this.iOrganizationID = iOrganizationID;
        }

        public String getiRiskAreaID() {

            return iRiskAreaID;
        }

        public void setiRiskAreaID(String iRiskAreaID) {

            this.iRiskAreaID = iRiskAreaID;
        }

        public String getiCompanyID() {

            return iCompanyID;
        }

        public void setiCompanyID(String iCompanyID) {

            this.iCompanyID = iCompanyID;
        }

        public String getiUserID() {
            return iUserID;
        }

        public void setiUserID(String iUserID) {
            this.iUserID = iUserID;
        }

        public String getsFacility() {
            return sFacility;
        }

        public void setsFacility(String sFacility) {
            this.sFacility = sFacility;
        }

        public String getsEmail() {
            return sEmail;
        }

        public void setsEmail(String sEmail) {
            this.sEmail = sEmail;
        }

        public String getsTelephone() {
            return sTelephone;
        }

        public void setsTelephone(String sTelephone) {
            this.sTelephone = sTelephone;
        }

        public String getsMobile() {
            return sMobile;
        }

        public void setsMobile(String sMobile) {
            this.sMobile = sMobile;
        }

        public String getsName() {
            return sName;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public String getsUserName() {
            return sUserName;
        }

        public void setsUserName(String sUserName) {
            this.sUserName = sUserName;
        }

        public String getsPassword() {
            return sPassword;
        }

        public void setsPassword(String sPassword) {
            this.sPassword = sPassword;
        }

        /**
         * btUserStatus and UserStatus are separate fields, and setting one does not update the
         * other.
         */
        public String getBtUserStatus() {
            return btUserStatus;
        }

        public void setBtUserStatus(String btUserStatus) {
            this.btUserStatus = btUserStatus;
        }

        public String getiCreatedByUserID() {
            return iCreatedByUserID;
        }

        public void setiCreatedByUserID(String iCreatedByUserID) {
            this.iCreatedByUserID = iCreatedByUserID;
        }

        public String getiCreatedByAdminUserID() {
            return iCreatedByAdminUserID;
        }

        public void setiCreatedByAdminUserID(String iCreatedByAdminUserID) {
            this.iCreatedByAdminUserID = iCreatedByAdminUserID;
        }

        public String getdCreatedDate() {
            return dCreatedDate;
        }

        public void setdCreatedDate(String dCreatedDate) {
            this.dCreatedDate = dCreatedDate;
        }

        public String getsSignature() {
            return sSignature;
        }

        public void setsSignature(String sSignature) {
            this.sSignature = sSignature;
        }

        public String getiAdminLanguageID() {
            return iAdminLanguageID;
        }

        public void setiAdminLanguageID(String iAdminLanguageID) {
            this.iAdminLanguageID = iAdminLanguageID;
        }

        public String getdLastLoginDate() {
            return dLastLoginDate;
        }

        public void setdLastLoginDate(String dLastLoginDate) {
            this.dLastLoginDate = dLastLoginDate;
        }

    }

    /**
     * The outer getters return the stored values directly. requestType and responseMessage are
     * null until set, and responseCode is 0.
     */
    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * This may return null. Otherwise it returns the same list held in the field, not a snapshot.
     */
    public List<ReassingUserList> getResponseData() {
        return responseData;
    }


    public String getResponseMessage() {
        return responseMessage;
    }



    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * A list built from rows of a different PojoReassignGetList is stored as is. Each of those
     * rows still keeps a hidden reference to the object that created it, not to this one.
     */
    public void setResponseData(List<ReassingUserList> responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
