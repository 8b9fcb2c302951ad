/*
 * Carries a response envelope of a request type, an integer response code, a message and a list of
 * Leads_GridListing rows, each a flat record of String values exposed through one getter and one
 * setter per field. No method here computes, converts or checks anything; a getter returns what
 * its setter last stored, and unset fields keep Java defaults, null for objects and 0 for the
 * code. Each row is a non-static inner object bound to an enclosing PojoLeadGridListing, so rows
 * cannot exist without one, and serializing a row writes its enclosing object too.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;

public class PojoLeadGridListing implements Serializable{

    /**
     * Fixed at 1, so the outer class's serial version does not move when fields change; the row
     * class has none and gets a computed one.
     */
    private static final long serialVersionUID = 1L;
    private String requestType;
    /**
     * Primitive int that stays 0 until setResponseCode runs; nothing here interprets the value.
     */
    private int responseCode;
    /**
     * Null until setResponseData runs, because the constructor builds no empty list; check for
     * null before looping over rows.
     */
    private java.util.List<Leads_GridListing> responseData;
    private String responseMessage;


    /**
     * Sets nothing, so a new envelope has null strings, a null row list and a response code of 0.
     */
    public PojoLeadGridListing() {
    }

    public String getRequestType() {
        return this.requestType;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    /**
     * Hands back the stored list itself rather than a copy, so changes made through it alter this
     * envelope's rows.
     */
    public java.util.List<Leads_GridListing> getResponseData() {
        return this.responseData;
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
     * Stores the given list by reference without copying or null checks; null clears the rows and
     * later edits to the caller's list appear here.
     */
    public void setResponseData(java.util.List<Leads_GridListing> value) {
        this.responseData = value;
    }

    public void setResponseMessage(String value)
    {
        // Accepts any string, null included, with no length or content check.
        this.responseMessage = value;
    }


    /**
     * A row must be created from an outer instance, as in outer.new Leads_GridListing(), and holds
     * a hidden reference to it. No serialVersionUID is declared, so Java computes one from the
     * members; changing, adding or removing a field changes that number and earlier serialized
     * rows stop reading back.
     */
    public class Leads_GridListing implements Serializable {
        /**
         * Every field is a String, including ones named like amounts, counts, IDs and dates; none
         * is parsed or validated here, so conversion and its failures fall to the reader.
         */
        private String Amount;
        /**
         * AmountUnit is stored apart from Amount; nothing here keeps the two consistent, and the
         * same holds for EMD with EMDUnit and SecurityDeposit with SecDepositUnit.
         */
        private String AmountUnit;
        private String EMD;
        private String EMDUnit;
        private String LastCompletedStage;
        /**
         * LeadCreatedDate and dCreatedDate are two separate fields; nothing here copies one into
         * the other or checks that they agree.
         */
        private String LeadCreatedDate;
        private String LeadType;
        private String OpportunityStage;
        private String PAGStatus;
        private String PreBidDate;
        /**
         * ProductCount, ProductCount1 and ProductCount2 are three independent values; none is
         * derived from or summed into another.
         */
        private String ProductCount;
        private String ProductCount1;
        private String ProductCount2;
        private String RefContactNo;
        private String SecDepositUnit;
        private String SecurityDeposit;
        private String TFPaymentMode;
        private String TenderFeeUnit;
        private String UncompletedStageCount;
        private String cLeadFrequency;
        private String dActionDate;
        private String dActionDate2;
        private String dCreatedDate;
        private String dMonth;
        private String dRevisedDate;
        private String dYear;
        private String iAssignUserID;
        private String iCompanyID;
        private String iContactPersonID;
        private String iCostID;
        private String iCreatedByID;
        private String iCustomerID;
        private String iDisplayOrder;
        private String iLeadID;
        private String iLeadStateID;
        private String iObjectID;
        private String iProbID;
        private String iRiskAreaID;
        private String iTenderFee;
        private String sAddress;
        private String sAssignUser;
        private String sControlArea;
        private String sControlPoint;
        private String sDescription;
        private String sDocumentName;
        private String sDocumentPath;
        private String sLeadTitle;
        private String sReferredBy;
        private String sType;



        /**
         * Under the JavaBeans naming rule getAmount names a property amount although the field is
         * Amount, so mapping by accessor and mapping by field can produce different names.
         */
        public String getAmount()
        {
            return this.Amount;
        }

        public String getAmountUnit()
        {
            return this.AmountUnit;
        }

        /**
         * getEMD keeps the property name EMD unchanged, because the rule leaves a name alone when
         * its first two letters are both capitals.
         */
        public String getEMD()
        {
            return this.EMD;
        }

        public String getEMDUnit()
        {
            return this.EMDUnit;
        }

        public String getLastCompletedStage()
        {
            return this.LastCompletedStage;
        }

        public String getLeadCreatedDate()
        {
            return this.LeadCreatedDate;
        }

        public String getLeadType()
        {
            return this.LeadType;
        }

        public String getOpportunityStage()
        {
            return this.OpportunityStage;
        }

        public String getPAGStatus()
        {
            return this.PAGStatus;
        }

        public String getPreBidDate()
        {
            return this.PreBidDate;
        }

        public String getProductCount()
        {
            return this.ProductCount;
        }

        public String getProductCount1()
        {
            return this.ProductCount1;
        }

        public String getProductCount2()
        {
            return this.ProductCount2;
        }

        public String getRefContactNo()
        {
            return this.RefContactNo;
        }

        public String getSecDepositUnit()
        {
            return this.SecDepositUnit;
        }

        public String getSecurityDeposit()
        {
            return this.SecurityDeposit;
        }

        /**
         * The same rule gives TFPaymentMode here, capitals kept, while getTenderFeeUnit just below
         * gives tenderFeeUnit with its first letter lowered.
         */
        public String getTFPaymentMode()
        {
            return this.TFPaymentMode;
        }

        public String getTenderFeeUnit()
        {
            return this.TenderFeeUnit;
        }

        public String getUncompletedStageCount()
        {
            return this.UncompletedStageCount;
        }

        /**
         * A lowercase letter right after get passes through the rule unchanged, so
         * getcLeadFrequency yields the property cLeadFrequency, exactly the field's name.
         */
        public String getcLeadFrequency()
        {
            return this.cLeadFrequency;
        }

        public String getdActionDate()
        {
            return this.dActionDate;
        }

        public String getdActionDate2()
        {
            return this.dActionDate2;
        }

        public String getdCreatedDate()
        {
            return this.dCreatedDate;
        }

        public String getdMonth()
        {
            return this.dMonth;
        }

        public String getdRevisedDate()
        {
            return this.dRevisedDate;
        }

        public String getdYear()
        {
            return this.dYear;
        }

        public String getiAssignUserID()
        {
            return this.iAssignUserID;
        }

        public String getiCompanyID()
        {
            return this.iCompanyID;
        }

        public String getiContactPersonID()
        {
            return this.iContactPersonID;
        }

        public String getiCostID()
        {
            return this.iCostID;
        }

        public String getiCreatedByID()
        {
            return this.iCreatedByID;
        }

        public String getiCustomerID()
        {
            return this.iCustomerID;
        }

        public String getiDisplayOrder()
        {
            return this.iDisplayOrder;
        }

        public String getiLeadID()
        {
            return this.iLeadID;
        }

        public String getiLeadStateID()
        {
            return this.iLeadStateID;
        }

        public String getiObjectID()
        {
            return this.iObjectID;
        }

        public String getiProbID()
        {
            return this.iProbID;
        }

        public String getiRiskAreaID()
        {
            return this.iRiskAreaID;
        }

        public String getiTenderFee()
        {
            return this.iTenderFee;
        }

        public String getsAddress()
        {
            return this.sAddress;
        }

        public String getsAssignUser()
        {
            return this.sAssignUser;
        }

        public String getsControlArea()
        {
            return this.sControlArea;
        }

        public String getsControlPoint()
        {
            return this.sControlPoint;
        }

        public String getsDescription()
        {
            return this.sDescription;
        }

        public String getsDocumentName()
        {
            return this.sDocumentName;
        }

        public String getsDocumentPath()
        {
            return this.sDocumentPath;
        }

        public String getsLeadTitle()
        {
            return this.sLeadTitle;
        }

        public String getsReferredBy()
        {
            return this.sReferredBy;
        }

        public String getsType()
        {
            return this.sType;
        }

        /**
         * Each setter stores its argument unchanged; null and empty strings are accepted and
         * overwrite the previous value.
         */
        public void setAmount(String value)
        {
            this.Amount = value;
        }

        public void setAmountUnit(String value)
        {
            this.AmountUnit = value;
        }

        public void setEMD(String value) {
            this.EMD = value;
        }

        public void setEMDUnit(String value) {
            this.EMDUnit = value;
        }

        public void setLastCompletedStage(String value) {
            this.LastCompletedStage = value;
        }

        public void setLeadCreatedDate(String value) {
            this.LeadCreatedDate = value;
        }

        public void setLeadType(String value) {
            this.LeadType = value;
        }

        public void setOpportunityStage(String value) {
            this.OpportunityStage = value;
        }

        public void setPAGStatus(String value) {
            this.PAGStatus = value;
        }

        public void setPreBidDate(String value) {
            this.PreBidDate = value;
        }

        public void setProductCount(String value) {
            this.ProductCount = value;
        }

        public void setProductCount1(String value) {
            this.ProductCount1 = value;
        }

        public void setProductCount2(String value) {
            this.ProductCount2 = value;
        }

        public void setRefContactNo(String value) {
            this.RefContactNo = value;
        }

        public void setSecDepositUnit(String value) {
            this.SecDepositUnit = value;
        }

        public void setSecurityDeposit(String value) {
            this.SecurityDeposit = value;
        }

        public void setTFPaymentMode(String value) {
            this.TFPaymentMode = value;
        }

        public void setTenderFeeUnit(String value) {
            this.TenderFeeUnit = value;
        }

        public void setUncompletedStageCount(String value) {
            this.UncompletedStageCount = value;
        }

        /**
         * The parameter shadows the field of the same name, so this is required for the value to
         * land in the field; without it the parameter would just be reassigned.
         */
        public void setcLeadFrequency(String cLeadFrequency) {
            this.cLeadFrequency = cLeadFrequency;
        }

        public void setdActionDate(String dActionDate) {
            this.dActionDate = dActionDate;
        }

        /**
         * dActionDate2 is a separate slot from dActionDate; setting one leaves the other as it
         * was.
         */
        public void setdActionDate2(String dActionDate2) {
            this.dActionDate2 = dActionDate2;
        }

        public void setdCreatedDate(String dCreatedDate) {
            this.dCreatedDate = dCreatedDate;
        }

        public void setdMonth(String dMonth) {
            this.dMonth = dMonth;
        }

        public void setdRevisedDate(String dRevisedDate) {
            this.dRevisedDate = dRevisedDate;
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

        public void setiLeadID(String iLeadID) {
            this.iLeadID = iLeadID;
        }

        public void setiLeadStateID(String iLeadStateID) {
            this.iLeadStateID = iLeadStateID;
        }

        public void setiObjectID(String iObjectID) {
            this.iObjectID = iObjectID;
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

        public void setsAddress(String sAddress) {
            this.sAddress = sAddress;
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

        public void setsReferredBy(String sReferredBy) {
            this.sReferredBy = sReferredBy;
        }

        /**
         * Last setter of the row; fields whose setters are never called stay null, so a partly
         * filled row is possible and readers must expect it.
         */
        public void setsType(String sType) {
            this.sType = sType;
        }

    }
}
