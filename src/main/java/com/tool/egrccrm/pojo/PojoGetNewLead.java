/*
 * Holds the response for new-lead data: request type, response code, message and a list of
 * GetNewLead rows. Each row carries seventeen string fields, mixing plain-text values such as
 * Customer, Source and StateName with ID fields such as iSourceId, StateID and iUserID. No method
 * validates, parses or links these values; each getter returns exactly what its setter, or a
 * field-based filler, stored.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoGetNewLead implements Serializable {

    private static final long serialVersionUID = 1L;
    private String requestType;
    /**
     * Primitive int, so it reads 0 until set.
     */
    private int responseCode;
    /**
     * Null until setResponseData runs; the getter hands back this same list reference, not a copy.
     */
    private List<GetNewLead> responseData;
    private String responseMessage;

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public List<GetNewLead> getResponseData() {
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

    public void setResponseData(List<GetNewLead> responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Non-static inner class, so each row holds a reference to an enclosing PojoGetNewLead and is
     * built as outer.new GetNewLead().
     */
    public class GetNewLead implements Serializable {

        /**
         * Capitalised field names differ from the bean property names the accessors imply
         * (getCategories gives categories), so field-based and accessor-based mapping use
         * different keys for the same value.
         */
        private String Categories;

        private String ContactPerson;

        private String Customer;

        private String ServiceVerticals;

        private String Services;

        private String Source;

        /**
         * StateID and StateName are stored separately and nothing keeps them consistent; updating
         * one leaves the other as it was.
         */
        private String StateID;

        private String StateName;

        private String Users;

        /**
         * Every ID field is a string, so numeric comparison or lookup needs the caller to parse it
         * and handle null.
         */
        private String iControlAreaID;

        private String iControlPointID;

        private String iFacilityID;

        private String iProductCategoryID;

        private String iProductID;

        private String iProductSubCategoryID;

        /**
         * Ends in lowercase Id while the other ID fields end in ID, so the accessors are
         * getiSourceId and setiSourceId, and code looking the value up by name must use this exact
         * case.
         */
        private String iSourceId;

        private String iUserID;

        public String getCategories() {
            return Categories;
        }

        public String getContactPerson() {
            return ContactPerson;
        }

        public String getCustomer() {
            return Customer;
        }

        public String getServiceVerticals() {
            return ServiceVerticals;
        }

        public String getServices() {
            return Services;
        }

        public String getSource() {
            return Source;
        }

        public String getStateID() {
            return StateID;
        }

        public String getStateName() {
            return StateName;
        }

        public String getUsers() {
            return Users;
        }

        public String getiControlAreaID() {
            return iControlAreaID;
        }

        public String getiControlPointID() {
            return iControlPointID;
        }

        public String getiFacilityID() {
            return iFacilityID;
        }

        public String getiProductCategoryID() {
            return iProductCategoryID;
        }

        public String getiProductID() {
            return iProductID;
        }

        public String getiProductSubCategoryID() {
            return iProductSubCategoryID;
        }

        public String getiSourceId() {
            return iSourceId;
        }

        public String getiUserID() {
            return iUserID;
        }

        /**
         * Setters store the argument as given, null included, with no trimming or checking.
         */
        public void setCategories(String Categories) {
            this.Categories = Categories;
        }

        public void setContactPerson(String ContactPerson) {
            this.ContactPerson = ContactPerson;
        }

        public void setCustomer(String Customer) {
            this.Customer = Customer;
        }

        public void setServiceVerticals(String ServiceVerticals) {
            this.ServiceVerticals = ServiceVerticals;
        }

        public void setServices(String Services) {
            this.Services = Services;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public void setStateID(String StateID) {
            this.StateID = StateID;
        }

        public void setStateName(String StateName) {
            this.StateName = StateName;
        }

        public void setUsers(String Users) {
            this.Users = Users;
        }

        public void setiControlAreaID(String iControlAreaID) {
            this.iControlAreaID = iControlAreaID;
        }

        public void setiControlPointID(String iControlPointID) {
            this.iControlPointID = iControlPointID;
        }

        public void setiFacilityID(String iFacilityID) {
            this.iFacilityID = iFacilityID;
        }

        public void setiProductCategoryID(String iProductCategoryID) {
            this.iProductCategoryID = iProductCategoryID;
        }

        public void setiProductID(String iProductID) {
            this.iProductID = iProductID;
        }

        public void setiProductSubCategoryID(String iProductSubCategoryID) {
            this.iProductSubCategoryID = iProductSubCategoryID;
        }

        public void setiSourceId(String iSourceId) {
            this.iSourceId = iSourceId;
        }

        public void setiUserID(String iUserID) {
            this.iUserID = iUserID;
        }

    }
}
