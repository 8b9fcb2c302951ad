/*
 * Holds one response as a serializable object: a request type string, an int response code, a
 * message string and twelve lists, each typed to one of the twelve nested record classes declared
 * below. Every instance field, here and in the nested classes, is private and has exactly one
 * getter and one setter that read or store it with no checks or copying, so no order of calls is
 * required. The nested classes are inner classes, so each instance of them belongs to an instance
 * of the outer class and is created through it, for example outer.new State(). Lists that are
 * never set stay null.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization reaches through the lists: writing this object also writes every list it
 * references and each element in them, so every element class must itself be serializable, which
 * each nested class declares.
 */
public class PojoNewLeadData implements Serializable{
    /**
     * Fixed only on the outer class. The nested classes declare none, so the runtime derives
     * theirs from their members, and adding, removing or retyping a field in a nested class
     * changes its identifier and breaks reading data written before the change.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Free-form string with no validation; null until setRequestType is called.
     */
    private String requestType;
    /**
     * Primitive int, so an object whose code was never set reads as 0 rather than null, and 0
     * cannot be told apart from an explicit 0.
     */
    private int responseCode;
    /**
     * Each list field starts null, not empty; a getter called before its setter returns null, so
     * callers must check before iterating or calling size().
     */
    private List<DataCategories> responseDataCategories=null;
    private List<ContactPerson> responseDataContactPerson=null;
    private List<Customer> responseDataCustomer=null;
    private List<DataSector>  responseDataSector=null;
    private List<SerVerticals> responseDataSerVerticals=null;
    private List<DataServices> responseDataServices=null;
    /**
     * Holds DataSourceUser elements even though the field name ends at Source; its accessors keep
     * the getResponseDataSource naming, so a search for the element type will not find them by
     * name.
     */
    private List<DataSourceUser> responseDataSource=null;
    private List<State> responseDataState=null;
    private List<TaskMeetingType> responseDataTaskMeetingType=null;
    private List<TaskType> responseDataTaskType=null;
    private List<DataUsers> responseDataUsers=null;
    private String responseMessage;
    /**
     * Declared after responseMessage but behaves like the other list fields: null until
     * setResponseUserList stores a list.
     */
    private List<UserList> responseUserList=null;

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored list itself, not a copy, so elements a caller adds or removes are seen by
     * this object and by anyone else holding the same list.
     */
    public List<DataCategories> getResponseDataCategories() {
        return responseDataCategories;
    }

    public List<ContactPerson> getResponseDataContactPerson() {
        return responseDataContactPerson;
    }

    public List<Customer> getResponseDataCustomer() {
        return responseDataCustomer;
    }

    public List<DataSector> getResponseDataSector() {
        return responseDataSector;
    }

    public List<SerVerticals> getResponseDataSerVerticals() {
        return responseDataSerVerticals;
    }

    public List<DataServices> getResponseDataServices() {
        return responseDataServices;
    }

    public List<DataSourceUser> getResponseDataSource() {
        return responseDataSource;
    }

    public List<State> getResponseDataState() {
        return responseDataState;
    }

    public List<TaskMeetingType> getResponseDataTaskMeetingType() {
        return responseDataTaskMeetingType;
    }

    public List<TaskType> getResponseDataTaskType() {
        return responseDataTaskType;
    }

    public List<DataUsers> getResponseDataUsers() {
        return responseDataUsers;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<UserList> getResponseUserList() {
        return responseUserList;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Stores the reference as given; passing null returns the field to its unset state, and later
     * changes to the caller's list show through the getter.
     */
    public void setResponseDataCategories( List<DataCategories> responseDataCategories) {
        this.responseDataCategories = responseDataCategories;
    }

    public void setResponseDataContactPerson(List<ContactPerson> responseDataContactPerson) {
        this.responseDataContactPerson = responseDataContactPerson;
    }

    public void setResponseDataCustomer(List<Customer> responseDataCustomer) {
        this.responseDataCustomer = responseDataCustomer;
    }

    public void setResponseDataSector(List<DataSector> responseDataSector) {
        this.responseDataSector = responseDataSector;
    }

    public void setResponseDataSerVerticals(List<SerVerticals> responseDataSerVerticals) {
        this.responseDataSerVerticals = responseDataSerVerticals;
    }

    public void setResponseDataServices( List<DataServices> responseDataServices) {
        this.responseDataServices = responseDataServices;
    }

    public void setResponseDataSource(List<DataSourceUser> responseDataSource) {
        this.responseDataSource = responseDataSource;
    }

    public void setResponseDataState(List<State> responseDataState) {
        this.responseDataState = responseDataState;
    }

    public void setResponseDataTaskMeetingType(List<TaskMeetingType> responseDataTaskMeetingType) {
        this.responseDataTaskMeetingType = responseDataTaskMeetingType;
    }

    public void setResponseDataTaskType(List<TaskType> responseDataTaskType) {
        this.responseDataTaskType = responseDataTaskType;
    }

    public void setResponseDataUsers(List<DataUsers> responseDataUsers) {
        this.responseDataUsers = responseDataUsers;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseUserList(List<UserList> responseUserList) {
        this.responseUserList = responseUserList;
    }

    /**
     * Non-static inner class: it cannot exist without an enclosing PojoNewLeadData, and
     * serializing an instance also writes that enclosing object through the hidden reference the
     * language adds to inner classes.
     */
    public class ContactPerson implements Serializable {
        /**
         * String here but an int of the same name in Customer, so matching a contact to a customer
         * by this id needs an explicit conversion.
         */
        private String iControlAreaID;
        private int iControlPointID;
        private String sControlPoint;
        private String sDescription;
        private String sDesignation;

        /**
         * Accessor names keep the field's lowercase first letter after get: stripping get from
         * getiControlAreaID leaves iControlAreaID, so a bean-style reader derives a property with
         * exactly the field's name, and renaming the method would change that property name.
         */
        public String getiControlAreaID() {
            return iControlAreaID;
        }

        public int getiControlPointID() {
            return iControlPointID;
        }

        public String getsControlPoint() {
            return sControlPoint;
        }

        public String getsDescription() {
            return sDescription;
        }

        public String getsDesignation() {
            return sDesignation;
        }

        public void setiControlAreaID(String iControlAreaID) {
            this.iControlAreaID = iControlAreaID;
        }

        public void setiControlPointID(int iControlPointID) {
            this.iControlPointID = iControlPointID;
        }

        public void setsControlPoint(String sControlPoint) {
            this.sControlPoint = sControlPoint;
        }

        public void setsDescription(String sDescription) {
            this.sDescription = sDescription;
        }

        public void setsDesignation(String sDesignation) {
            this.sDesignation = sDesignation;
        }
    }

    /**
     * Inner class under the same rules as ContactPerson: it needs an enclosing outer instance, and
     * that instance is serialized along with it.
     */
    public class Customer  implements Serializable {
        private int iControlAreaID;
        /**
         * iObjectID is a String here while State holds an int of the same name. Likewise
         * iSegmentID below is a String, while DataSector holds an int named iSegmentId with a
         * lowercase d, so joins across these classes need conversions.
         */
        private String iObjectID;
        private String iSegmentID;
        private String sAreaNo;
        private String sControlArea;

        public int getiControlAreaID() {
            return iControlAreaID;
        }

        public String getiObjectID() {
            return iObjectID;
        }

        public String getiSegmentID() {
            return iSegmentID;
        }

        public String getsAreaNo() {
            return sAreaNo;
        }

        public String getsControlArea() {
            return sControlArea;
        }

        public void setiControlAreaID(int iControlAreaID) {
            this.iControlAreaID = iControlAreaID;
        }

        public void setiObjectID(String iObjectID) {
            this.iObjectID = iObjectID;
        }

        public void setiSegmentID(String iSegmentID) {
            this.iSegmentID = iSegmentID;
        }

        public void setsAreaNo(String sAreaNo) {
            this.sAreaNo = sAreaNo;
        }

        public void setsControlArea(String sControlArea) {
            this.sControlArea = sControlArea;
        }
    }

    public class DataCategories implements Serializable {
        /**
         * String here and in DataServices but an int in SerVerticals, so a subcategory's parent id
         * must be parsed before it can be compared with a SerVerticals entry.
         */
        private String iProductCategoryID;
        /**
         * int here but a String in DataServices, so linking a service to its subcategory also
         * needs a conversion, in the opposite direction.
         */
        private int iProductSubCategoryID;
        private String sProductSubCategory;
        private String sProductSubCategoryDescription;

        public String getiProductCategoryID() {
            return iProductCategoryID;
        }

        public int getiProductSubCategoryID() {
            return iProductSubCategoryID;
        }

        public String getsProductSubCategory() {
            return sProductSubCategory;
        }

        public String getsProductSubCategoryDescription() {
            return sProductSubCategoryDescription;
        }

        public void setiProductCategoryID(String iProductCategoryID) {
            this.iProductCategoryID = iProductCategoryID;
        }

        public void setiProductSubCategoryID(int iProductSubCategoryID) {
            this.iProductSubCategoryID = iProductSubCategoryID;
        }

        public void setsProductSubCategory(String sProductSubCategory) {
            this.sProductSubCategory = sProductSubCategory;
        }

        public void setsProductSubCategoryDescription(String sProductSubCategoryDescription) {
            this.sProductSubCategoryDescription = sProductSubCategoryDescription;
        }
    }

    /**
     * Each entry pairs a segment with a service vertical. Both ids are ints and default to 0 when
     * unset, so a 0 here may mean the value was never filled.
     */
    public class DataSector implements Serializable {
        private int iSegmentId;
        private int iServiceVerticalID;
        private String sSegment;
        private String sServiceVertical;

        public int getiSegmentId() {
            return iSegmentId;
        }

        public int getiServiceVerticalID() {
            return iServiceVerticalID;
        }

        public String getsSegment() {
            return sSegment;
        }

        public String getsServiceVertical() {
            return sServiceVertical;
        }

        public void setiSegmentId(int iSegmentId) {
            this.iSegmentId = iSegmentId;
        }

        public void setiServiceVerticalID(int iServiceVerticalID) {
            this.iServiceVerticalID = iServiceVerticalID;
        }

        public void setsSegment(String sSegment) {
            this.sSegment = sSegment;
        }

        public void setsServiceVertical(String sServiceVertical) {
            this.sServiceVertical = sServiceVertical;
        }
    }

    /**
     * Carries its own int iProductID plus category and subcategory ids, both held as Strings,
     * whose types differ from the ids of the same names in DataCategories and SerVerticals.
     */
    public class DataServices implements Serializable {
        private String iProductCategoryID;
        private int iProductID;
        private String iProductSubCategoryID;
        private String sProduct;
        private String sProductDescription;
        private String sProductNo;

        public String getiProductCategoryID() {
            return iProductCategoryID;
        }

        public int getiProductID() {
            return iProductID;
        }

        public String getiProductSubCategoryID() {
            return iProductSubCategoryID;
        }

        public String getsProduct() {
            return sProduct;
        }

        public String getsProductDescription() {
            return sProductDescription;
        }

        public String getsProductNo() {
            return sProductNo;
        }

        public void setiProductCategoryID(String iProductCategoryID) {
            this.iProductCategoryID = iProductCategoryID;
        }

        public void setiProductID(int iProductID) {
            this.iProductID = iProductID;
        }

        public void setiProductSubCategoryID(String iProductSubCategoryID) {
            this.iProductSubCategoryID = iProductSubCategoryID;
        }

        public void setsProduct(String sProduct) {
            this.sProduct = sProduct;
        }

        public void setsProductDescription(String sProductDescription) {
            this.sProductDescription = sProductDescription;
        }

        public void setsProductNo(String sProductNo) {
            this.sProductNo = sProductNo;
        }
    }

    /**
     * Element type of responseDataSource: an int id plus a name and a description string, each
     * null until set.
     */
    public class DataSourceUser implements Serializable {
        private int iSourceId;
        private String sSource;
        private String sSourceDescription;

        public int getiSourceId() {
            return iSourceId;
        }

        public String getsSource() {
            return sSource;
        }

        public String getsSourceDescription() {
            return sSourceDescription;
        }

        public void setiSourceId(int iSourceId) {
            this.iSourceId = iSourceId;
        }

        public void setsSource(String sSource) {
            this.sSource = sSource;
        }

        public void setsSourceDescription(String sSourceDescription) {
            this.sSourceDescription = sSourceDescription;
        }
    }

    /**
     * Element type of responseDataUsers. It shares iUserID and sName with UserList but adds a
     * signature string in place of the reporting-manager fields.
     */
    public class DataUsers implements Serializable {

        private int iUserID;
        private String sName;
        private String sSignature;

        public int getiUserID() {
            return iUserID;
        }

        public String getsName() {
            return sName;
        }

        public String getsSignature() {
            return sSignature;
        }

        public void setiUserID(int iUserID) {
            this.iUserID = iUserID;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        public void setsSignature(String sSignature) {
            this.sSignature = sSignature;
        }
    }

    /**
     * Element type of responseDataSerVerticals. Its int iProductCategoryID is the only int-typed
     * field of that name among the nested classes.
     */
    public class SerVerticals implements Serializable {
        private int iProductCategoryID;
        private String sProductCategory;
        private String sProductCategoryDescription;

        public int getiProductCategoryID() {
            return iProductCategoryID;
        }

        public String getsProductCategory() {
            return sProductCategory;
        }

        public String getsProductCategoryDescription() {
            return sProductCategoryDescription;
        }

        public void setiProductCategoryID(int iProductCategoryID) {
            this.iProductCategoryID = iProductCategoryID;
        }

        public void setsProductCategory(String sProductCategory) {
            this.sProductCategory = sProductCategory;
        }

        public void setsProductCategoryDescription(String sProductCategoryDescription) {
            this.sProductCategoryDescription = sProductCategoryDescription;
        }
    }

    /**
     * Element type of responseDataState: two int ids that read 0 when unset and one name string.
     */
    public class State implements Serializable {
        private int iCountryID;
        private int iObjectID;
        private String sObject;

        public int getiCountryID() {
            return iCountryID;
        }

        public int getiObjectID() {
            return iObjectID;
        }

        public String getsObject() {
            return sObject;
        }

        public void setiCountryID(int iCountryID) {
            this.iCountryID = iCountryID;
        }

        public void setiObjectID(int iObjectID) {
            this.iObjectID = iObjectID;
        }

        public void setsObject(String sObject) {
            this.sObject = sObject;
        }
    }

    /**
     * Element type of responseDataTaskMeetingType. Its key field is named id with accessor getId,
     * unlike the prefixed names used by the other nested classes.
     */
    public class TaskMeetingType implements Serializable {
        private int id;
        private String sMeetingStatus;
        /**
         * Primitive boolean, so an entry whose status was never set reads as false.
         */
        private boolean btStatus;

        public int getId() {
            return id;
        }

        public String getsMeetingStatus() {
            return sMeetingStatus;
        }

        /**
         * Uses the is prefix, so a bean-style reader derives the property btStatus from
         * isBtStatus; no getBtStatus method exists, so code looking for a get accessor will not
         * find one.
         */
        public boolean isBtStatus() {
            return btStatus;
        }

        public void setBtStatus(boolean btStatus) {
            this.btStatus = btStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setsMeetingStatus(String sMeetingStatus) {
            this.sMeetingStatus = sMeetingStatus;
        }
    }

    /**
     * Element type of responseDataTaskType. It shares the btStatus flag and its isBtStatus
     * accessor with TaskMeetingType but is keyed by iTaskTypeID.
     */
    public class TaskType implements Serializable {


        private int iTaskTypeID;
        private String sTaskType;
        /**
         * Defaults to false like the flag in TaskMeetingType; the two classes hold separate flags
         * that are never linked by this code.
         */
        private boolean btStatus;

        public int getiTaskTypeID() {
            return iTaskTypeID;
        }

        public String getsTaskType() {
            return sTaskType;
        }

        public boolean isBtStatus() {
            return btStatus;
        }

        public void setBtStatus(boolean btStatus) {
            this.btStatus = btStatus;
        }

        public void setiTaskTypeID(int iTaskTypeID) {
            this.iTaskTypeID = iTaskTypeID;
        }

        public void setsTaskType(String sTaskType) {
            this.sTaskType = sTaskType;
        }
    }

    /**
     * Element type of responseUserList: each entry pairs a user with a reporting manager, by both
     * int id and name string.
     */
    public class UserList  implements Serializable{

        /**
         * Both int ids read 0 when unset, so an entry with no manager id set looks the same as one
         * whose manager id is 0.
         */
        private int iReportingManagerID;
        private int iUserID;
        private String sName;
        private String sReportingManager;

        public int getiReportingManagerID() {
            return iReportingManagerID;
        }

        public int getiUserID() {
            return iUserID;
        }

        public String getsName() {
            return sName;
        }

        public String getsReportingManager() {
            return sReportingManager;
        }

        public void setiReportingManagerID(int iReportingManagerID) {
            this.iReportingManagerID = iReportingManagerID;
        }

        public void setiUserID(int iUserID) {
            this.iUserID = iUserID;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

        /**
         * Stores the manager's name independently of iReportingManagerID; nothing keeps the two in
         * step, so a caller changing one must also set the other.
         */
        public void setsReportingManager(String sReportingManager) {
            this.sReportingManager = sReportingManager;
        }
    }
}
