/*
 * Carries a response envelope of a request type, an integer response code, a message, a list of
 * Login rows and a separate list of UserPermission rows, all plain fields with getters and setters
 * and no logic. Unset fields keep Java defaults, so both lists start null and the code starts at
 * 0.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoLogin implements Serializable {
    /**
     * Pinned at 1 for this outer class only; the two inner classes declare none and get computed
     * values.
     */
    private static final long serialVersionUID = 1L;

    private String requestType;
    private int responseCode;
    /**
     * responseData and responsePermission are independent lists; nothing here ties a permission
     * row to a Login row or requires either list to be present.
     */
    private List<Login> responseData;
    private String responseMessage;
    private List<UserPermission> responsePermission;

    public String getRequestType() {
        return this.requestType;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public List<Login> getResponseData() {
        return this.responseData;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }
    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<UserPermission> getResponsePermission() {
        return this.responsePermission;
    }

    public void setRequestType(String value) {
        this.requestType = value;
    }

    public void setResponseCode(int value) {
        this.responseCode = value;
    }

    public void setResponseData(List<Login> value) {
        this.responseData = value;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }
    public void setResponsePermission(List<UserPermission> responsePermission) {
        this.responsePermission = responsePermission;
    }

    /**
     * A non-static inner class, so each Login is created from a PojoLogin instance and keeps a
     * hidden reference to it, which serialization writes along with the row.
     */
    public class Login implements Serializable {
        private String CompanyID;
        /**
         * The only int among the row fields, so an unset UserID reads 0 while the String fields
         * read null.
         */
        private int UserID;
        private String UserName;
        private String UserRoleID;
        private String ZonelID;
        private String iUserRiskAreaID;

        public String getCompanyID() {
            return this.CompanyID;
        }

        public int getUserID() {
            return this.UserID;
        }

        public String getUserName() {
            return this.UserName;
        }

        public String getUserRoleID() {
            return this.UserRoleID;
        }

        public String getZonelID() {
            return this.ZonelID;
        }

        public String getiUserRiskAreaID() {
            return iUserRiskAreaID;
        }

        public void setCompanyID(String value) {
            this.CompanyID = value;
        }

        public void setUserID(int value) {
            this.UserID = value;
        }

        public void setUserName(String value) {
            this.UserName = value;
        }

        public void setUserRoleID(String value) {
            this.UserRoleID = value;
        }

        public void setZonelID(String value) {
            this.ZonelID = value;
        }

        public void setiUserRiskAreaID(String iUserRiskAreaID) {
            this.iUserRiskAreaID = iUserRiskAreaID;
        }
        
    }
    
    /**
     * Also non-static, so a permission row likewise needs and carries an enclosing PojoLogin; all
     * three fields are Strings stored without checks.
     */
    public class UserPermission implements Serializable {
        private String Id;
        private String Permission;
        private String Screen;
        
        public String getId() {
            return Id;
        }

        public String getPermission() {
            return Permission;
        }

        public String getScreen() {
            return Screen;
        }

        public void setId(String value) {
            this.Id = value;
        }

        public void setPermission(String value) {
            this.Permission = value;
        }

        public void setScreen(String value) {
            this.Screen = value;
        }
        
        
    }



}
