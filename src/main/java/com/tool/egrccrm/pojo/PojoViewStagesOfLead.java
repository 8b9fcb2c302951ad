/*
 * Holds a response envelope made of a request type, an integer response code, a message and a list
 * of StagesofLead rows. Unlike the string-only rows elsewhere in this package, these rows mix int,
 * Boolean and String fields: unset ints read as 0, while unset Booleans and Strings read as null.
 * No method computes or validates anything; each setter stores its argument and the matching
 * getter returns it.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoViewStagesOfLead implements Serializable {

    /**
     * With the UID pinned at 1L, Java serialization accepts streams from builds that added or
     * removed fields, leaving absent fields at their defaults, but not from builds that changed a
     * field's type.
     */
    private static final long serialVersionUID = 1L;

    private String requestType;

    /**
     * As a primitive int, this reads as 0 until set, which is indistinguishable from an explicit
     * 0.
     */
    private int responseCode;

    private String responseMessage;

    /**
     * This is null until setResponseData is called. After that it is the caller's own list
     * reference, so later changes made through that reference show up here.
     */
    private List<StagesofLead> responseData;

    /**
     * Because the class is non-static, each row holds a hidden reference to its enclosing
     * PojoViewStagesOfLead, is built as outer.new StagesofLead() from outside, and pulls the
     * enclosing object into any serialization of the row.
     */
    public class StagesofLead implements Serializable{

        /**
         * Suffixed fields such as iLeadID1, iStageID1, iHH1 and iMM1 are independent of their
         * unsuffixed partners. Since these are ints, an unset ID reads as 0, just like an ID of 0.
         */
        private int iLeadID;
        private int iLeadID1;
        private String dCreatedDate;
        private String dCreatedDate1;
        private int iStageID;
        private String dCompletedDate1;
        private int iStageID1;
        /**
         * iType is held as a String, unlike iStageID and iLeadID, which are int.
         */
        private String iType;
        private String sStage;
        private int iAssignUserID;
        private String sAssignUser;
        /**
         * No setter limits iHH, iMM or their copies, so values such as 75 or -1 are stored exactly
         * as passed.
         */
        private int iHH;
        private int iHH1;
        private int iMM;
        private int iMM1;
        /**
         * dCreatedBy is an int, so it defaults to 0 and cannot hold text.
         */
        private int dCreatedBy;
        private int Probability;
        private int iServiceVerticalID;
        private int iControlAreaID;
        private int iSectorID;
        private String dCompletionDate;
        private String dCompletionDate1;
        private String dCompletionDate2;
        private String sDocumentPath;
        private String sDocumentName;
        private String sRemark;
        private String dCompletedDate;
        private int iCompletedBy;
        /**
         * As a Boolean wrapper, this field has three states: null when unset, plus true and false.
         * btIncidentPriorityStatus works the same way.
         */
        private Boolean btIsDefault;
        /**
         * Because this is an int, ordering by it is numeric, so 9 comes before 10.
         */
        private int displayorder;
        private Boolean btIncidentPriorityStatus;

        /**
         * This returns null when never set. Writing if (row.getBtIncidentPriorityStatus()) unboxes
         * that null and throws NullPointerException, whereas Boolean.TRUE.equals(...) treats null
         * as false.
         */
        public Boolean getBtIncidentPriorityStatus() {
            return btIncidentPriorityStatus;
        }

        public void setBtIncidentPriorityStatus(Boolean btIncidentPriorityStatus) {
            this.btIncidentPriorityStatus = btIncidentPriorityStatus;
        }

        public int getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(int displayorder) {
            this.displayorder = displayorder;
        }

        public Boolean getBtIsDefault() {
            return btIsDefault;
        }

        public void setBtIsDefault(Boolean btIsDefault) {
            this.btIsDefault = btIsDefault;
        }

        public String getdCreatedDate1() {
            return dCreatedDate1;
        }

        public void setdCreatedDate1(String dCreatedDate1) {
            this.dCreatedDate1 = dCreatedDate1;
        }

        public String getiType() {
            return iType;
        }

        public void setiType(String iType) {
            this.iType = iType;
        }

        public int getiStageID1() {
            return iStageID1;
        }

        public void setiStageID1(int iStageID1) {
            this.iStageID1 = iStageID1;
        }

        public int getiLeadID1() {
            return iLeadID1;
        }

        public void setiLeadID1(int iLeadID1) {
            this.iLeadID1 = iLeadID1;
        }

        public String getdCompletionDate2() {
            return dCompletionDate2;
        }

        public void setdCompletionDate2(String dCompletionDate2) {
            this.dCompletionDate2 = dCompletionDate2;
        }

        public String getdCompletionDate1() {
            return dCompletionDate1;
        }

        public void setdCompletionDate1(String dCompletionDate1) {
            this.dCompletionDate1 = dCompletionDate1;
        }

        public String getdCompletedDate1() {
            return dCompletedDate1;
        }

        public void setdCompletedDate1(String dCompletedDate1) {
            this.dCompletedDate1 = dCompletedDate1;
        }

        public int getiMM1() {
            return iMM1;
        }

        public void setiMM1(int iMM1) {
            this.iMM1 = iMM1;
        }

        public int getiHH1() {
            return iHH1;
        }

        public void setiHH1(int iHH1) {
            this.iHH1 = iHH1;
        }

        public int getiStageID() {
            return iStageID;
        }

        public void setiStageID(int iStageID) {
            this.iStageID = iStageID;
        }

        public String getdCompletedDate() {
            return dCompletedDate;
        }

        public void setdCompletedDate(String dCompletedDate) {
            this.dCompletedDate = dCompletedDate;
        }

        public int getiCompletedBy() {
            return iCompletedBy;
        }

        public void setiCompletedBy(int iCompletedBy) {
            this.iCompletedBy = iCompletedBy;
        }

        public String getdCompletionDate() {
            return dCompletionDate;
        }

        public void setdCompletionDate(String dCompletionDate) {
            this.dCompletionDate = dCompletionDate;
        }

        public int getProbability() {
            return Probability;
        }

        /**
         * Any int is stored here, including negatives or values above 100, since no range is
         * enforced.
         */
        public void setProbability(int probability) {
            Probability = probability;
        }

        public int getiServiceVerticalID() {
            return iServiceVerticalID;
        }

        public void setiServiceVerticalID(int iServiceVerticalID) {
            this.iServiceVerticalID = iServiceVerticalID;
        }

        public int getiControlAreaID() {
            return iControlAreaID;
        }

        public void setiControlAreaID(int iControlAreaID) {
            this.iControlAreaID = iControlAreaID;
        }

        public int getiSectorID() {
            return iSectorID;
        }

        public void setiSectorID(int iSectorID) {
            this.iSectorID = iSectorID;
        }



        public String getsDocumentPath() {
            return sDocumentPath;
        }

        public void setsDocumentPath(String sDocumentPath) {
            this.sDocumentPath = sDocumentPath;
        }

        public String getsDocumentName() {
            return sDocumentName;
        }

        public void setsDocumentName(String sDocumentName) {
            this.sDocumentName = sDocumentName;
        }

        public String getsRemark() {
            return sRemark;
        }

        public void setsRemark(String sRemark) {
            this.sRemark = sRemark;
        }

        public int getiMM() {
            return iMM;
        }

        public void setiMM(int iMM) {
            this.iMM = iMM;
        }

        public int getiHH() {
            return iHH;
        }

        public void setiHH(int iHH) {
            this.iHH = iHH;
        }

        public int getiLeadID() {
            return iLeadID;
        }

        public void setiLeadID(int iLeadID) {
            this.iLeadID = iLeadID;
        }

        public int getdCreatedBy() {
            return dCreatedBy;
        }

        public void setdCreatedBy(int dCreatedBy) {
            this.dCreatedBy = dCreatedBy;
        }

        public String getdCreatedDate() {
            return dCreatedDate;
        }

        public void setdCreatedDate(String dCreatedDate) {
            this.dCreatedDate = dCreatedDate;
        }



        public String getsAssignUser() {
            return sAssignUser;
        }

        public void setsAssignUser(String sAssignUser) {
            this.sAssignUser = sAssignUser;
        }

        public int getiAssignUserID() {
            return iAssignUserID;
        }

        public void setiAssignUserID(int iAssignUserID) {
            this.iAssignUserID = iAssignUserID;
        }

        public String getsStage() {
            return sStage;
        }

        public void setsStage(String sStage) {
            this.sStage = sStage;
        }

    }

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * This may return null, or else the same list reference held in the field.
     */
    public List<StagesofLead> getResponseData() {
        return responseData;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Rows created under another PojoViewStagesOfLead can be stored here. Their hidden enclosing
     * reference still points to that other object.
     */
    public void setResponseData(List<StagesofLead> responseData) {
        this.responseData = responseData;
    }
}
