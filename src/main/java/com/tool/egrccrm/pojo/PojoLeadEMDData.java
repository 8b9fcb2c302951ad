/*
 * Carries a response envelope made of a request type, an integer response code, a message and a
 * list of LeadEMDData rows, where each row is a flat record of String values with one getter and
 * one setter per field. Nothing here computes, parses or validates: each getter returns exactly
 * what its setter last stored, and a field never set keeps its Java default, null for objects and
 * 0 for the code. Rows are non-static inner objects, so each is bound to an enclosing
 * PojoLeadEMDData, and serializing a row also writes that enclosing object.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;

public class PojoLeadEMDData implements Serializable {

    /**
     * Pinned at 1, so the outer class keeps the same serial version when its fields change; the
     * inner row class declares none and gets one computed from its own shape instead.
     */
    private static final long serialVersionUID = 1L;
    private String requestType;
    /**
     * A primitive int, so it reads 0 until setResponseCode runs; no code here gives any value a
     * meaning.
     */
    private int responseCode;
    /**
     * Null until setResponseLeadEMDData runs, since the constructor creates no empty list; callers
     * must check for null before iterating.
     */
    private java.util.List<LeadEMDData> responseLeadEMDData;
    private String responseMessage;


    /**
     * Leaves requestType, responseMessage and responseLeadEMDData null and responseCode 0; every
     * value arrives later through the setters.
     */
    public PojoLeadEMDData() {
    }

    public String getRequestType() {
        return this.requestType;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * Returns the stored list reference, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public java.util.List<LeadEMDData> getResponseLeadEMDData() {
        return this.responseLeadEMDData;
    }

    public String getResponseMessage() {
        return this.responseMessage;
    }

    public void setRequestType(String value) {
        this.requestType = value;
    }

    public void setResponseCode(int value) {
        this.responseCode = value;
    }

    /**
     * Keeps the caller's list by reference with no copy and no null check, so later edits the
     * caller makes to that list show up here, and null simply clears it.
     */
    public void setResponseLeadEMDData(java.util.List<LeadEMDData> value) {
        this.responseLeadEMDData = value;
    }

    public void setResponseMessage(String value) {
        this.responseMessage = value;
    }



    /**
     * A row can only be built against an outer instance, as in outer.new LeadEMDData(), and keeps
     * a hidden reference to it. With no declared serialVersionUID, Java derives one from the
     * class's members, so adding, renaming or retyping a field changes it and rows serialized
     * before the change no longer read back.
     */
    public class LeadEMDData implements Serializable {

        /**
         * Every field is a String, including ones named like amounts, IDs or dates such as Amount,
         * iLeadID, dYear and dCreatedDate; no parsing or format check happens here, so conversion
         * and its failure cases belong to whoever reads the value.
         */
        private String Amount;
        private String EMD;
        private String LastCompletedStage;
        private String LeadType;
        private String PAGStatus;
        private String PreBidDate;
        private String RefContactNo;
        private String SecurityDeposit;
        private String UncompletedStageCount;
        private String dActionDate;
        private String dActionDate2;
        private String dCreatedDate;
        private String dHODApprovedDate;
        private String dMonth;
        private String dRevisedDate;
        private String dVCApprovedDate;
        private String dYear;
        private String emdcount;
        private String iAssignUserID;
        private String iCompanyID;
        private String iContactPersonID;
        private String iCostID;
        private String iCreatedByID;
        private String iCustomerID;
        private String iDisplayOrder;
        private String iHODApprovedStatus;
        private String iLeadID;
        private String iProbID;
        private String iRiskAreaID;
        private String iTenderFee;
        private String iVCApproveStatus;
        private String iVCApprovedBy;
        private String sAssignUser;
        private String sControlArea;
        private String sControlPoint;
        private String sDescription;
        private String sDocumentName;
        private String sDocumentPath;
        private String sLeadTitle;
        private String sReferredBy;




        /**
         * By the JavaBeans naming rule getAmount and setAmount define a property named amount
         * while the field is Amount, whereas getEMD keeps EMD because its first two letters are
         * capitals; mapping by accessor and mapping by field can therefore produce different
         * names.
         */
        public String getAmount() {
            return this.Amount;
        }

        public String getEMD() {
            return this.EMD;
        }

        /**
         * The bean property here is emdcount, spelled the same as its field, unlike Amount whose
         * property loses the leading capital.
         */
        public String getEmdcount() {
            return this.emdcount;
        }

        public String getLastCompletedStage() {
            return this.LastCompletedStage;
        }

        public String getLeadType() {
            return this.LeadType;
        }

        public String getPAGStatus() {
            return this.PAGStatus;
        }

        public String getPreBidDate() {
            return this.PreBidDate;
        }

        public String getRefContactNo() {
            return this.RefContactNo;
        }

        public String getSecurityDeposit() {
            return this.SecurityDeposit;
        }

        public String getUncompletedStageCount() {
            return this.UncompletedStageCount;
        }

        /**
         * After get, a lowercase first letter passes through the JavaBeans rule unchanged, so
         * getdActionDate yields the property dActionDate, identical to the field.
         */
        public String getdActionDate() {
            return this.dActionDate;
        }

        public String getdActionDate2() {
            return this.dActionDate2;
        }

        public String getdCreatedDate() {
            return this.dCreatedDate;
        }

        public String getdHODApprovedDate() {
            return this.dHODApprovedDate;
        }

        public String getdMonth() {
            return this.dMonth;
        }

        public String getdRevisedDate() {
            return this.dRevisedDate;
        }

        public String getdVCApprovedDate() {
            return this.dVCApprovedDate;
        }

        public String getdYear() {
            return this.dYear;
        }

        public String getiAssignUserID() {
            return this.iAssignUserID;
        }

        public String getiCompanyID() {
            return this.iCompanyID;
        }

        public String getiContactPersonID() {
            return this.iContactPersonID;
        }

        public String getiCostID() {
            return this.iCostID;
        }

        public String getiCreatedByID() {
            return this.iCreatedByID;
        }

        public String getiCustomerID() {
            return this.iCustomerID;
        }

        public String getiDisplayOrder() {
            return this.iDisplayOrder;
        }

        public String getiHODApprovedStatus() {
            return this.iHODApprovedStatus;
        }

        public String getiLeadID() {
            return this.iLeadID;
        }

        public String getiProbID() {
            return this.iProbID;
        }

        public String getiRiskAreaID() {
            return this.iRiskAreaID;
        }

        public String getiTenderFee() {
            return this.iTenderFee;
        }

        public String getiVCApproveStatus() {
            return this.iVCApproveStatus;
        }

        public String getiVCApprovedBy() {
            return this.iVCApprovedBy;
        }

        public String getsAssignUser() {
            return this.sAssignUser;
        }

        public String getsControlArea() {
            return this.sControlArea;
        }

        public String getsControlPoint() {
            return this.sControlPoint;
        }

        public String getsDescription() {
            return this.sDescription;
        }

        public String getsDocumentName() {
            return this.sDocumentName;
        }

        public String getsDocumentPath() {
            return this.sDocumentPath;
        }

        public String getsLeadTitle() {
            return this.sLeadTitle;
        }

        public String getsReferredBy() {
            return this.sReferredBy;
        }

        /**
         * Each setter stores its argument as given; null and empty strings are accepted and
         * replace whatever value was there.
         */
        public void setAmount(String value) {
            this.Amount = value;
        }

        public void setEMD(String value) {
            this.EMD = value;
        }

        /**
         * The parameter has the field's name, so the this qualifier is what makes the assignment
         * reach the field; without it the parameter would only be assigned to itself.
         */
        public void setEmdcount(String emdcount) {
            this.emdcount = emdcount;
        }

        public void setLastCompletedStage(String value) {
            this.LastCompletedStage = value;
        }

        public void setLeadType(String value) {
            this.LeadType = value;
        }

        public void setPAGStatus(String value) {
            this.PAGStatus = value;
        }

        public void setPreBidDate(String value) {
            this.PreBidDate = value;
        }

        public void setRefContactNo(String value) {
            this.RefContactNo = value;
        }

        public void setSecurityDeposit(String value) {
            this.SecurityDeposit = value;
        }

        public void setUncompletedStageCount(String value) {
            this.UncompletedStageCount = value;
        }

        public void setdActionDate(String dActionDate) {
            this.dActionDate = dActionDate;
        }

        /**
         * dActionDate2 is its own slot; setting it leaves dActionDate untouched, and nothing here
         * orders or compares the two.
         */
        public void setdActionDate2(String dActionDate2) {
            this.dActionDate2 = dActionDate2;
        }

        public void setdCreatedDate(String dCreatedDate) {
            this.dCreatedDate = dCreatedDate;
        }

        public void setdHODApprovedDate(String dHODApprovedDate) {
            this.dHODApprovedDate = dHODApprovedDate;
        }

        public void setdMonth(String dMonth) {
            this.dMonth = dMonth;
        }

        public void setdRevisedDate(String dRevisedDate) {
            this.dRevisedDate = dRevisedDate;
        }

        public void setdVCApprovedDate(String dVCApprovedDate) {
            this.dVCApprovedDate = dVCApprovedDate;
        }

        public void setdYear(String dYear) {
            this.dYear = dYear;
        }

        public void setiAssignUserID(String iAssignUserID) {
            this.iAssignUserID = iAssignUserID;
        }

        public void setiCompanyID(String iCompanyID) {
            this.iCompanyID = iCompanyID;
        }

        public void setiContactPersonID(String iContactPersonID) {
            this.iContactPersonID = iContactPersonID;
        }

        public void setiCostID(String iCostID) {
            this.iCostID = iCostID;
        }

        public void setiCreatedByID(String iCreatedByID) {
            this.iCreatedByID = iCreatedByID;
        }

        public void setiCustomerID(String iCustomerID) {
            this.iCustomerID = iCustomerID;
        }

        public void setiDisplayOrder(String iDisplayOrder) {
            this.iDisplayOrder = iDisplayOrder;
        }

        public void setiHODApprovedStatus(String iHODApprovedStatus) {
            this.iHODApprovedStatus = iHODApprovedStatus;
        }

        public void setiLeadID(String iLeadID) {
            this.iLeadID = iLeadID;
        }

        public void setiProbID(String iProbID) {
            this.iProbID = iProbID;
        }

        public void setiRiskAreaID(String iRiskAreaID) {
            this.iRiskAreaID = iRiskAreaID;
        }

        public void setiTenderFee(String iTenderFee) {
            this.iTenderFee = iTenderFee;
        }

        public void setiVCApproveStatus(String iVCApproveStatus) {
            this.iVCApproveStatus = iVCApproveStatus;
        }

        public void setiVCApprovedBy(String iVCApprovedBy) {
            this.iVCApprovedBy = iVCApprovedBy;
        }

        public void setsAssignUser(String sAssignUser) {
            this.sAssignUser = sAssignUser;
        }

        public void setsControlArea(String sControlArea) {
            this.sControlArea = sControlArea;
        }

        public void setsControlPoint(String sControlPoint) {
            this.sControlPoint = sControlPoint;
        }

        public void setsDescription(String sDescription) {
            this.sDescription = sDescription;
        }

        public void setsDocumentName(String sDocumentName) {
            this.sDocumentName = sDocumentName;
        }

        public void setsDocumentPath(String sDocumentPath) {
            this.sDocumentPath = sDocumentPath;
        }

        public void setsLeadTitle(String sLeadTitle) {
            this.sLeadTitle = sLeadTitle;
        }

        /**
         * The last setter of the row; a row with only some setters called keeps null in every
         * other field.
         */
        public void setsReferredBy(String sReferredBy) {
            this.sReferredBy = sReferredBy;
        }
    }
}
