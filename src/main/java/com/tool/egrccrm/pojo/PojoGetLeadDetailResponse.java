/*
 * Carries the reply to a lead-detail request: a request type, an integer code and a message, plus
 * two lists of records built from the inner classes GetLeadInfo and EMDDATA. A caller fills an
 * instance through the setters and reads it back through the getters. No method validates,
 * converts or cross-checks anything, and no method depends on another having been called first.
 * Every field of the inner classes is a String, so IDs, amounts and dates pass through as text
 * exactly as given. Both inner classes are non-static, so each entry belongs to one enclosing
 * response object.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable for standard Java object serialization. A new instance starts with null
 * strings and lists and a response code of 0, and it stays that way until the setters are called.
 */
public class PojoGetLeadDetailResponse implements Serializable {

    /**
     * Fixing the stream identifier keeps older serialized forms readable after compatible changes,
     * such as adding a field. Without it, Java would compute a value from the class shape, and any
     * edit would make earlier streams fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stored as given, with no check against any fixed set of request types; null and empty text
     * are both accepted.
     */
    private String requestType;
    /**
     * A primitive int, so it is 0 until setResponseCode runs. A reader cannot tell an unset code
     * from an explicit 0.
     */
    private int responseCode;
    private String responseMessage;
    /**
     * Null until setResponseLeadData is called. An empty list and a null list are different
     * states, and the class does not turn one into the other.
     */
    private List<GetLeadInfo> responseLeadData;
    /**
     * Each EMDDATA entry carries its own iLeadID, which is the only field shown that can match it
     * to a GetLeadInfo entry. This class does not join, order or check the two lists against each
     * other.
     */
    private List<EMDDATA> responseEMDData;


    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding to or removing from the
     * result changes this response's contents.
     */
    public List<EMDDATA> getResponseEMDData() {
        return responseEMDData;
    }

    public List<GetLeadInfo> getResponseLeadData() {
        return responseLeadData;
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
     * Keeps the caller's list reference. Later changes the caller makes to that list show through
     * getResponseEMDData, and passing null clears the field.
     */
    public void setResponseEMDData(List<EMDDATA> responseEMDData) {
        this.responseEMDData = responseEMDData;
    }

    /**
     * Same reference handling as setResponseEMDData. The list is neither copied nor checked for
     * null entries.
     */
    public void setResponseLeadData(List<GetLeadInfo> responseLeadData) {
        this.responseLeadData = responseLeadData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }


    /**
     * Being a non-static inner class, an entry can only be created with an enclosing response,
     * written as response.new GetLeadInfo(). Java serialization of an entry also writes that
     * enclosing response through the hidden outer reference.
     */
    public class GetLeadInfo implements Serializable {
        /**
         * The d-prefixed fields hold dates as plain text with no parsing, so any format the
         * producer uses is kept unchanged and nothing here compares or orders them.
         */
        private String dActionDate;
        private String dCreatedDate;
        /**
         * dMonth, dYear, sMonth and sYear are four independent fields. Setting one never updates
         * another, so any agreement between them depends on whoever fills the object.
         */
        private String dMonth;
        private String dRevisedDate;
        private String dYear;
        /**
         * The i-prefixed values are kept as String, so they compare as text. For example, "042"
         * and "42" are unequal under equals, and no numeric range or overflow check applies.
         */
        private String iAssignUserID;
        private String iCompanyID;
        private String iContactPersonID;
        private String iCostID;
        private String iCreatedByID;
        private String iCustomerID;
        private String iDisplayOrder;
        /**
         * The size is text as well, so code that needs a number must parse it and handle a null or
         * non-numeric value itself.
         */
        private String iFileSize;
        private String iHistory;
        private String iLeadID;
        private String iLeadStateID;
        private String iLeadStatusID;
        private String iProbID;
        private String iRiskAreaID;
        private String iStatus;
        /**
         * The fee value and its units live in separate fields. Both sTenderFeeUnit and
         * TenderFeeUnit exist, each with its own getter and setter, and they can hold different
         * text.
         */
        private String iTenderFee;
        private String sAccountsEmail;
        private String sAddress;
        /**
         * sAmountUnit is independent of AmountUnit. getsAmountUnit and getAmountUnit read
         * different fields.
         */
        private String sAmountUnit;
        private String sApprovalUser;
        private String sApproverEmail;
        private String sAssignUser;
        private String sControlArea;
        private String sControlPoint;
        private String sDescription;
        private String sDescription2;
        private String sDocumentName;
        private String sDocumentPath;
        /**
         * sEMDUnit and EMDUnit are separate slots. setsEMDUnit and setEMDUnit each write only
         * their own field.
         */
        private String sEMDUnit;
        private String sLeadOwnerEmail;
        private String sLeadTitle;
        private String sMonth;
        private String sPreTenderDate;
        private String sReferredBy;
        private String sRemark;
        /**
         * sTFPaymentMode and TFPaymentMode are distinct. A value written through one setter is not
         * seen by the other field's getter.
         */
        private String sTFPaymentMode;
        private String sTenderFeeUnit;
        private String sType;
        private String sVCEmail;
        private String sVCUser;
        private String sYear;
        /**
         * The c-prefixed field is plain text like the rest, with no restriction on length or
         * allowed values.
         */
        private String cLeadFrequency;
        /**
         * Most capitalised field names from here on differ from their setter parameters only in
         * case, so those setters assign without "this." and still reach the field; setEMD,
         * setEMDUnit and setTFPaymentMode take a same-named parameter and use "this.". Renaming a
         * parameter to match the field exactly would make an assignment without "this." write to
         * the parameter instead.
         */
        private String Amount;
        private String AmountUnit;
        private String EMD;
        private String EMDUnit;
        /**
         * PreBidDate is separate from sPreTenderDate, and neither is derived from the other.
         */
        private String PreBidDate;
        private String RefContactNo;
        private String SecDepositUnit;
        private String SecurityDeposit;
        private String TFPaymentMode;
        private String TenderFeeUnit;

        /**
         * Each accessor name is "get" followed by the field name unchanged, lowercase prefix
         * included. So getdActionDate pairs with setdActionDate. Tools that match getter and
         * setter names rely on both spellings staying in step.
         */
        public String getdActionDate() {
            return dActionDate;
        }

        public String getdCreatedDate() {
            return dCreatedDate;
        }

        public String getdMonth() {
            return dMonth;
        }

        public String getdRevisedDate() {
            return dRevisedDate;
        }

        public String getdYear() {
            return dYear;
        }

        /**
         * Returns the stored text. A caller wanting an integer must parse it and cope with null or
         * non-digit input.
         */
        public String getiAssignUserID() {
            return iAssignUserID;
        }

        public String getiCompanyID() {
            return iCompanyID;
        }

        public String getiContactPersonID() {
            return iContactPersonID;
        }

        public String getiCostID() {
            return iCostID;
        }

        public String getiCreatedByID() {
            return iCreatedByID;
        }

        public String getiCustomerID() {
            return iCustomerID;
        }

        public String getiDisplayOrder() {
            return iDisplayOrder;
        }

        public String getiFileSize() {
            return iFileSize;
        }

        public String getiHistory() {
            return iHistory;
        }

        public String getiLeadID() {
            return iLeadID;
        }

        public String getiLeadStateID() {
            return iLeadStateID;
        }

        public String getiLeadStatusID() {
            return iLeadStatusID;
        }

        public String getiProbID() {
            return iProbID;
        }

        public String getiRiskAreaID() {
            return iRiskAreaID;
        }

        public String getiStatus() {
            return iStatus;
        }

        public String getiTenderFee() {
            return iTenderFee;
        }

        public String getsAccountsEmail() {
            return sAccountsEmail;
        }

        public String getsAddress() {
            return sAddress;
        }

        public String getsAmountUnit() {
            return sAmountUnit;
        }

        public String getsApprovalUser() {
            return sApprovalUser;
        }

        public String getsApproverEmail() {
            return sApproverEmail;
        }

        public String getsAssignUser() {
            return sAssignUser;
        }

        public String getsControlArea() {
            return sControlArea;
        }

        public String getsControlPoint() {
            return sControlPoint;
        }

        public String getsDescription() {
            return sDescription;
        }

        public String getsDescription2() {
            return sDescription2;
        }

        public String getsDocumentName() {
            return sDocumentName;
        }

        public String getsDocumentPath() {
            return sDocumentPath;
        }

        public String getsEMDUnit() {
            return sEMDUnit;
        }

        public String getsLeadOwnerEmail() {
            return sLeadOwnerEmail;
        }

        public String getsLeadTitle() {
            return sLeadTitle;
        }

        public String getsMonth() {
            return sMonth;
        }

        public String getsPreTenderDate() {
            return sPreTenderDate;
        }

        public String getsReferredBy() {
            return sReferredBy;
        }

        public String getsRemark() {
            return sRemark;
        }

        /**
         * Reads sTFPaymentMode. getTFPaymentMode further down reads the separate TFPaymentMode
         * field.
         */
        public String getsTFPaymentMode() {
            return sTFPaymentMode;
        }

        public String getsTenderFeeUnit() {
            return sTenderFeeUnit;
        }

        public String getsType() {
            return sType;
        }

        public String getsVCEmail() {
            return sVCEmail;
        }

        public String getsVCUser() {
            return sVCUser;
        }

        public String getsYear() {
            return sYear;
        }

        /**
         * Follows the same "get" plus unchanged field name pattern, so the c stays lowercase.
         */
        public String getcLeadFrequency() {
            return cLeadFrequency;
        }

        /**
         * From here on the fields start with a capital, so the accessor names read as ordinary
         * camel case. getAmount returns the field Amount.
         */
        public String getAmount() {
            return Amount;
        }

        public String getAmountUnit() {
            return AmountUnit;
        }

        public String getEMD() {
            return EMD;
        }

        public String getEMDUnit() {
            return EMDUnit;
        }

        public String getPreBidDate() {
            return PreBidDate;
        }

        public String getRefContactNo() {
            return RefContactNo;
        }

        public String getSecDepositUnit() {
            return SecDepositUnit;
        }

        public String getSecurityDeposit() {
            return SecurityDeposit;
        }

        /**
         * Returns TFPaymentMode, not sTFPaymentMode. The two getters differ only in the single s.
         */
        public String getTFPaymentMode() {
            return TFPaymentMode;
        }

        public String getTenderFeeUnit() {
            return TenderFeeUnit;
        }


        /**
         * Every setter in this class stores its argument unchanged, with no trimming, null check
         * or format check. Calling one twice keeps only the last value.
         */
        public void setcLeadFrequency(String cLeadFrequency) {
            this.cLeadFrequency = cLeadFrequency;
        }

        public void setdActionDate(String dActionDate) {
            this.dActionDate = dActionDate;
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

        /**
         * Accepts any text as an ID. Nothing confirms it refers to an existing record.
         */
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

        public void setiFileSize(String iFileSize) {
            this.iFileSize = iFileSize;
        }

        public void setiHistory(String iHistory) {
            this.iHistory = iHistory;
        }

        public void setiLeadID(String iLeadID) {
            this.iLeadID = iLeadID;
        }

        public void setiLeadStateID(String iLeadStateID) {
            this.iLeadStateID = iLeadStateID;
        }

        public void setiLeadStatusID(String iLeadStatusID) {
            this.iLeadStatusID = iLeadStatusID;
        }

        public void setiProbID(String iProbID) {
            this.iProbID = iProbID;
        }

        public void setiRiskAreaID(String iRiskAreaID) {
            this.iRiskAreaID = iRiskAreaID;
        }

        public void setiStatus(String iStatus) {
            this.iStatus = iStatus;
        }

        public void setiTenderFee(String iTenderFee) {
            this.iTenderFee = iTenderFee;
        }

        public void setsAccountsEmail(String sAccountsEmail) {
            this.sAccountsEmail = sAccountsEmail;
        }

        public void setsAddress(String sAddress) {
            this.sAddress = sAddress;
        }

        public void setsAmountUnit(String sAmountUnit) {
            this.sAmountUnit = sAmountUnit;
        }

        public void setsApprovalUser(String sApprovalUser) {
            this.sApprovalUser = sApprovalUser;
        }

        public void setsApproverEmail(String sApproverEmail) {
            this.sApproverEmail = sApproverEmail;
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

        public void setsDescription2(String sDescription2) {
            this.sDescription2 = sDescription2;
        }

        public void setsDocumentName(String sDocumentName) {
            this.sDocumentName = sDocumentName;
        }

        public void setsDocumentPath(String sDocumentPath) {
            this.sDocumentPath = sDocumentPath;
        }

        /**
         * Writes sEMDUnit only. EMDUnit keeps its previous value.
         */
        public void setsEMDUnit(String sEMDUnit) {
            this.sEMDUnit = sEMDUnit;
        }

        public void setsLeadOwnerEmail(String sLeadOwnerEmail) {
            this.sLeadOwnerEmail = sLeadOwnerEmail;
        }

        public void setsLeadTitle(String sLeadTitle) {
            this.sLeadTitle = sLeadTitle;
        }

        public void setsMonth(String sMonth) {
            this.sMonth = sMonth;
        }

        public void setsPreTenderDate(String sPreTenderDate) {
            this.sPreTenderDate = sPreTenderDate;
        }

        public void setsReferredBy(String sReferredBy) {
            this.sReferredBy = sReferredBy;
        }

        public void setsRemark(String sRemark) {
            this.sRemark = sRemark;
        }

        /**
         * Updates sTFPaymentMode alone. The capitalised TFPaymentMode is untouched.
         */
        public void setsTFPaymentMode(String sTFPaymentMode) {
            this.sTFPaymentMode = sTFPaymentMode;
        }

        /**
         * Sets sTenderFeeUnit. setTenderFeeUnit at the end of this class targets the other unit
         * field.
         */
        public void setsTenderFeeUnit(String sTenderFeeUnit) {
            this.sTenderFeeUnit = sTenderFeeUnit;
        }

        public void setsType(String sType) {
            this.sType = sType;
        }

        public void setsVCEmail(String sVCEmail) {
            this.sVCEmail = sVCEmail;
        }

        public void setsVCUser(String sVCUser) {
            this.sVCUser = sVCUser;
        }

        public void setsYear(String sYear) {
            this.sYear = sYear;
        }


        /**
         * Writes Amount only. sAmountUnit and AmountUnit are unaffected, so a new amount can sit
         * beside a unit set earlier.
         */
        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setAmountUnit(String amountUnit) {
            AmountUnit = amountUnit;
        }

        public void setEMD(String EMD) {
            this.EMD = EMD;
        }

        public void setEMDUnit(String EMDUnit) {
            this.EMDUnit = EMDUnit;
        }

        public void setPreBidDate(String preBidDate) {
            PreBidDate = preBidDate;
        }

        public void setRefContactNo(String refContactNo) {
            RefContactNo = refContactNo;
        }

        public void setSecDepositUnit(String secDepositUnit) {
            SecDepositUnit = secDepositUnit;
        }

        public void setSecurityDeposit(String securityDeposit) {
            SecurityDeposit = securityDeposit;
        }

        /**
         * Changes TFPaymentMode and leaves sTFPaymentMode as it was.
         */
        public void setTFPaymentMode(String TFPaymentMode) {
            this.TFPaymentMode = TFPaymentMode;
        }

        /**
         * Sets TenderFeeUnit, the capitalised field. setsTenderFeeUnit writes the other one.
         */
        public void setTenderFeeUnit(String tenderFeeUnit) {
            TenderFeeUnit = tenderFeeUnit;
        }
    }

    /**
     * Also a non-static inner class, so creating one needs an enclosing response, as in
     * response.new EMDDATA(). Its fields are all String, with no shared state with GetLeadInfo
     * beyond that enclosing object.
     */
    public class EMDDATA implements Serializable {
        private String AccBankName;
        private String AccStatus;
        private String AccStatusByUserID;
        private String AccStatusDate;
        private String ChqDate;
        private String ChqNumber;
        /**
         * EMDAmount, PaidAmount and RecAmount are independent text values. Given "1000" paid
         * "400", nothing here works out a remaining "600"; any such sum must be computed by the
         * caller after parsing.
         */
        private String EMDAmount;
        private String EMDIssuebank;
        private String EMDModeofpayment;
        private String EMDPaybleat;
        /**
         * Three separate fields can each hold a required date: EMDRequiredOnDate, emdrequireddate
         * and dRequiredOnDate. Each has its own getter and setter, and setting one leaves the
         * others unchanged.
         */
        private String EMDRequiredOnDate;
        private String emdrequireddate;
        private String EMDfavourof;
        /**
         * emdcollectiondate and dEMDCollectionDate are likewise separate and can disagree.
         */
        private String emdcollectiondate;
        /**
         * HODApprovedDate and dHODApprovedDate are distinct fields, as are HODStatus and
         * iHODApprovedStatus. No setter copies one into its counterpart.
         */
        private String HODApprovedDate;
        private String HODStatus;
        private String PaidAmount;
        private String PaymentType;
        private String RecAmount;
        private String RecoverBankName;
        private String RecoverPaymentType;
        private String RecoveredChequeNo;
        private String RecoveredDate;
        private String TFPayableat;
        private String TFfavourat;
        private String TFissuebank;
        private String TenderFeeModeOfPayment;
        /**
         * The VC fields repeat the HOD pattern: VCApprovedDate beside dVCApprovedDate, and
         * VCStatus beside iVCApproveStatus, all independent.
         */
        private String VCApprovedDate;
        private String VCStatus;
        /**
         * The participant data uses five fixed numbered slots: cParticipantNUnit,
         * iParticipantNAmount and sParticipantN. The matching number is the only link between
         * them, and a sixth participant would need new fields rather than a list entry.
         */
        private String cEstimatedValueUnit;
        private String cParticipant1Unit;
        private String cParticipant2Unit;
        private String cParticipant3Unit;
        private String cParticipant4Unit;
        private String cParticipant5Unit;
        /**
         * cTenderAwardedUnit goes with iTenderAwarderValue and sTendeAwardedTo. The names differ
         * in spelling, so a search on one spelling will miss the others.
         */
        private String cTenderAwardedUnit;
        private String cType;
        private String dCreatedDate;
        private String dEMDCollectionDate;
        private String dHODApprovedDate;
        private String dRequiredOnDate;
        private String dReviseDate;
        private String dVCApprovedDate;
        private String iCreatedBy;
        /**
         * iEMDID identifies this entry. It is separate from iLeadID, so several entries can share
         * one iLeadID without any check here.
         */
        private String iEMDID;
        private String iEstimatedValue;
        private String iHODApprovedBy;
        private String iHODApprovedStatus;
        private String iLeadID;
        private String iParticipant1Amount;
        private String iParticipant2Amount;
        private String iParticipant3Amount;
        private String iParticipant4Amount;
        private String iParticipant5Amount;
        private String iTenderAwarderValue;
        /**
         * This iTenderFee is a different field from the one in GetLeadInfo, and the two objects
         * never copy values between them.
         */
        private String iTenderFee;
        private String iVCApproveStatus;
        private String iVCApprovedBy;
        private String sHODRemark;
        private String sParticipant1;
        private String sParticipant2;
        private String sParticipant3;
        private String sParticipant4;
        private String sParticipant5;
        private String sRemark;
        private String sTendeAwardedTo;
        private String sVCRemark;

        /**
         * The getters here also return the stored text as is. Null is returned for anything never
         * set.
         */
        public String getAccBankName() {
            return AccBankName;
        }

        public String getAccStatus() {
            return AccStatus;
        }

        public String getAccStatusByUserID() {
            return AccStatusByUserID;
        }

        public String getAccStatusDate() {
            return AccStatusDate;
        }

        public String getChqDate() {
            return ChqDate;
        }

        public String getChqNumber() {
            return ChqNumber;
        }

        public String getEMDAmount() {
            return EMDAmount;
        }

        public String getEMDIssuebank() {
            return EMDIssuebank;
        }

        public String getEMDModeofpayment() {
            return EMDModeofpayment;
        }

        public String getEMDPaybleat() {
            return EMDPaybleat;
        }

        public String getEMDRequiredOnDate() {
            return EMDRequiredOnDate;
        }

        public String getEMDfavourof() {
            return EMDfavourof;
        }

        public String getHODApprovedDate() {
            return HODApprovedDate;
        }

        public String getHODStatus() {
            return HODStatus;
        }

        public String getPaidAmount() {
            return PaidAmount;
        }

        public String getPaymentType() {
            return PaymentType;
        }

        public String getRecAmount() {
            return RecAmount;
        }

        public String getRecoverBankName() {
            return RecoverBankName;
        }

        public String getRecoverPaymentType() {
            return RecoverPaymentType;
        }

        public String getRecoveredChequeNo() {
            return RecoveredChequeNo;
        }

        public String getRecoveredDate() {
            return RecoveredDate;
        }

        public String getTFPayableat() {
            return TFPayableat;
        }

        public String getTFfavourat() {
            return TFfavourat;
        }

        public String getTFissuebank() {
            return TFissuebank;
        }

        public String getTenderFeeModeOfPayment() {
            return TenderFeeModeOfPayment;
        }

        public String getVCApprovedDate() {
            return VCApprovedDate;
        }

        public String getVCStatus() {
            return VCStatus;
        }

        public String getcEstimatedValueUnit() {
            return cEstimatedValueUnit;
        }

        public String getcParticipant1Unit() {
            return cParticipant1Unit;
        }

        public String getcParticipant2Unit() {
            return cParticipant2Unit;
        }

        public String getcParticipant3Unit() {
            return cParticipant3Unit;
        }

        public String getcParticipant4Unit() {
            return cParticipant4Unit;
        }

        public String getcParticipant5Unit() {
            return cParticipant5Unit;
        }

        public String getcTenderAwardedUnit() {
            return cTenderAwardedUnit;
        }

        public String getcType() {
            return cType;
        }

        public String getdCreatedDate() {
            return dCreatedDate;
        }

        public String getdEMDCollectionDate() {
            return dEMDCollectionDate;
        }

        public String getdHODApprovedDate() {
            return dHODApprovedDate;
        }

        public String getdRequiredOnDate() {
            return dRequiredOnDate;
        }

        public String getdReviseDate() {
            return dReviseDate;
        }

        public String getdVCApprovedDate() {
            return dVCApprovedDate;
        }

        public String getiCreatedBy() {
            return iCreatedBy;
        }

        public String getiEMDID() {
            return iEMDID;
        }

        public String getiEstimatedValue() {
            return iEstimatedValue;
        }

        public String getiHODApprovedBy() {
            return iHODApprovedBy;
        }

        public String getiHODApprovedStatus() {
            return iHODApprovedStatus;
        }

        public String getiLeadID() {
            return iLeadID;
        }

        public String getiParticipant1Amount() {
            return iParticipant1Amount;
        }

        public String getiParticipant2Amount() {
            return iParticipant2Amount;
        }

        public String getiParticipant3Amount() {
            return iParticipant3Amount;
        }

        public String getiParticipant4Amount() {
            return iParticipant4Amount;
        }

        public String getiParticipant5Amount() {
            return iParticipant5Amount;
        }

        public String getiTenderAwarderValue() {
            return iTenderAwarderValue;
        }

        public String getiTenderFee() {
            return iTenderFee;
        }

        public String getiVCApproveStatus() {
            return iVCApproveStatus;
        }

        public String getiVCApprovedBy() {
            return iVCApprovedBy;
        }

        public String getsHODRemark() {
            return sHODRemark;
        }

        public String getsParticipant1() {
            return sParticipant1;
        }

        public String getsParticipant2() {
            return sParticipant2;
        }

        public String getsParticipant3() {
            return sParticipant3;
        }

        public String getsParticipant4() {
            return sParticipant4;
        }

        public String getsParticipant5() {
            return sParticipant5;
        }

        public String getsRemark() {
            return sRemark;
        }

        public String getsTendeAwardedTo() {
            return sTendeAwardedTo;
        }

        public String getsVCRemark() {
            return sVCRemark;
        }

        /**
         * The parameter differs from the capitalised field only in case, so the assignment without
         * "this." still reaches the field.
         */
        public void setAccBankName(String accBankName) {
            AccBankName = accBankName;
        }

        public void setAccStatus(String accStatus) {
            AccStatus = accStatus;
        }

        public void setAccStatusByUserID(String accStatusByUserID) {
            AccStatusByUserID = accStatusByUserID;
        }

        public void setAccStatusDate(String accStatusDate) {
            AccStatusDate = accStatusDate;
        }

        public void setChqDate(String chqDate) {
            ChqDate = chqDate;
        }

        public void setChqNumber(String chqNumber) {
            ChqNumber = chqNumber;
        }

        /**
         * The parameter has exactly the field's name, so "this." is required. Without it, the line
         * would assign the parameter to itself and leave EMDAmount null.
         */
        public void setEMDAmount(String EMDAmount) {
            this.EMDAmount = EMDAmount;
        }

        public void setEMDIssuebank(String EMDIssuebank) {
            this.EMDIssuebank = EMDIssuebank;
        }

        public void setEMDModeofpayment(String EMDModeofpayment) {
            this.EMDModeofpayment = EMDModeofpayment;
        }

        public void setEMDPaybleat(String EMDPaybleat) {
            this.EMDPaybleat = EMDPaybleat;
        }

        public void setEMDRequiredOnDate(String EMDRequiredOnDate) {
            this.EMDRequiredOnDate = EMDRequiredOnDate;
        }

        public void setEMDfavourof(String EMDfavourof) {
            this.EMDfavourof = EMDfavourof;
        }

        /**
         * Writes HODApprovedDate only. dHODApprovedDate has its own setter further down.
         */
        public void setHODApprovedDate(String HODApprovedDate) {
            this.HODApprovedDate = HODApprovedDate;
        }

        public void setHODStatus(String HODStatus) {
            this.HODStatus = HODStatus;
        }

        public void setPaidAmount(String paidAmount) {
            PaidAmount = paidAmount;
        }

        public void setPaymentType(String paymentType) {
            PaymentType = paymentType;
        }

        public void setRecAmount(String recAmount) {
            RecAmount = recAmount;
        }

        public void setRecoverBankName(String recoverBankName) {
            RecoverBankName = recoverBankName;
        }

        public void setRecoverPaymentType(String recoverPaymentType) {
            RecoverPaymentType = recoverPaymentType;
        }

        public void setRecoveredChequeNo(String recoveredChequeNo) {
            RecoveredChequeNo = recoveredChequeNo;
        }

        public void setRecoveredDate(String recoveredDate) {
            RecoveredDate = recoveredDate;
        }

        public void setTFPayableat(String TFPayableat) {
            this.TFPayableat = TFPayableat;
        }

        public void setTFfavourat(String TFfavourat) {
            this.TFfavourat = TFfavourat;
        }

        public void setTFissuebank(String TFissuebank) {
            this.TFissuebank = TFissuebank;
        }

        /**
         * The lowercase parameter name lets the assignment reach TenderFeeModeOfPayment directly.
         * Renaming it to match the field would need "this." added.
         */
        public void setTenderFeeModeOfPayment(String tenderFeeModeOfPayment) {
            TenderFeeModeOfPayment = tenderFeeModeOfPayment;
        }

        public void setVCApprovedDate(String VCApprovedDate) {
            this.VCApprovedDate = VCApprovedDate;
        }

        public void setVCStatus(String VCStatus) {
            this.VCStatus = VCStatus;
        }

        /**
         * Sets only the unit text. iEstimatedValue is held and changed separately.
         */
        public void setcEstimatedValueUnit(String cEstimatedValueUnit) {
            this.cEstimatedValueUnit = cEstimatedValueUnit;
        }

        /**
         * Each numbered participant setter writes only its own slot. Setting slot 3 leaves slots
         * 1, 2, 4 and 5 unchanged, and nothing shifts values to fill gaps.
         */
        public void setcParticipant1Unit(String cParticipant1Unit) {
            this.cParticipant1Unit = cParticipant1Unit;
        }

        public void setcParticipant2Unit(String cParticipant2Unit) {
            this.cParticipant2Unit = cParticipant2Unit;
        }

        public void setcParticipant3Unit(String cParticipant3Unit) {
            this.cParticipant3Unit = cParticipant3Unit;
        }

        public void setcParticipant4Unit(String cParticipant4Unit) {
            this.cParticipant4Unit = cParticipant4Unit;
        }

        public void setcParticipant5Unit(String cParticipant5Unit) {
            this.cParticipant5Unit = cParticipant5Unit;
        }

        public void setcTenderAwardedUnit(String cTenderAwardedUnit) {
            this.cTenderAwardedUnit = cTenderAwardedUnit;
        }

        public void setcType(String cType) {
            this.cType = cType;
        }

        public void setdCreatedDate(String dCreatedDate) {
            this.dCreatedDate = dCreatedDate;
        }

        /**
         * Sets dEMDCollectionDate only. The separate emdcollectiondate field is written by
         * setEmdcollectiondate.
         */
        public void setdEMDCollectionDate(String dEMDCollectionDate) {
            this.dEMDCollectionDate = dEMDCollectionDate;
        }

        public void setdHODApprovedDate(String dHODApprovedDate) {
            this.dHODApprovedDate = dHODApprovedDate;
        }

        /**
         * Writes dRequiredOnDate alone, one of the three required-date fields.
         */
        public void setdRequiredOnDate(String dRequiredOnDate) {
            this.dRequiredOnDate = dRequiredOnDate;
        }

        public void setdReviseDate(String dReviseDate) {
            this.dReviseDate = dReviseDate;
        }

        public void setdVCApprovedDate(String dVCApprovedDate) {
            this.dVCApprovedDate = dVCApprovedDate;
        }

        public void setiCreatedBy(String iCreatedBy) {
            this.iCreatedBy = iCreatedBy;
        }

        public void setiEMDID(String iEMDID) {
            this.iEMDID = iEMDID;
        }

        public void setiEstimatedValue(String iEstimatedValue) {
            this.iEstimatedValue = iEstimatedValue;
        }

        public void setiHODApprovedBy(String iHODApprovedBy) {
            this.iHODApprovedBy = iHODApprovedBy;
        }

        public void setiHODApprovedStatus(String iHODApprovedStatus) {
            this.iHODApprovedStatus = iHODApprovedStatus;
        }

        /**
         * This value is what ties an entry to a GetLeadInfo with the same iLeadID. Both are
         * compared as text, so the same number written with different padding does not match.
         */
        public void setiLeadID(String iLeadID) {
            this.iLeadID = iLeadID;
        }

        public void setiParticipant1Amount(String iParticipant1Amount) {
            this.iParticipant1Amount = iParticipant1Amount;
        }

        public void setiParticipant2Amount(String iParticipant2Amount) {
            this.iParticipant2Amount = iParticipant2Amount;
        }

        public void setiParticipant3Amount(String iParticipant3Amount) {
            this.iParticipant3Amount = iParticipant3Amount;
        }

        public void setiParticipant4Amount(String iParticipant4Amount) {
            this.iParticipant4Amount = iParticipant4Amount;
        }

        /**
         * Slot 5 is the last numbered participant. There is no setter for a further slot.
         */
        public void setiParticipant5Amount(String iParticipant5Amount) {
            this.iParticipant5Amount = iParticipant5Amount;
        }

        public void setiTenderAwarderValue(String iTenderAwarderValue) {
            this.iTenderAwarderValue = iTenderAwarderValue;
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

        public void setsHODRemark(String sHODRemark) {
            this.sHODRemark = sHODRemark;
        }

        public void setsParticipant1(String sParticipant1) {
            this.sParticipant1 = sParticipant1;
        }

        public void setsParticipant2(String sParticipant2) {
            this.sParticipant2 = sParticipant2;
        }

        public void setsParticipant3(String sParticipant3) {
            this.sParticipant3 = sParticipant3;
        }

        public void setsParticipant4(String sParticipant4) {
            this.sParticipant4 = sParticipant4;
        }

        public void setsParticipant5(String sParticipant5) {
            this.sParticipant5 = sParticipant5;
        }

        public void setsRemark(String sRemark) {
            this.sRemark = sRemark;
        }

        public void setsTendeAwardedTo(String sTendeAwardedTo) {
            this.sTendeAwardedTo = sTendeAwardedTo;
        }

        public void setsVCRemark(String sVCRemark) {
            this.sVCRemark = sVCRemark;
        }
        /**
         * This accessor capitalises the first letter of its all-lowercase field, unlike the d-, i-
         * and s-prefixed accessors, which keep the field's lowercase start. It is unrelated to
         * getdEMDCollectionDate.
         */
        public String getEmdcollectiondate() {
            return emdcollectiondate;
        }

        /**
         * Reads emdrequireddate, which is distinct from both getEMDRequiredOnDate and
         * getdRequiredOnDate.
         */
        public String getEmdrequireddate() {
            return emdrequireddate;
        }

        /**
         * The parameter shares the field's exact name, so "this." is what makes the field change.
         */
        public void setEmdcollectiondate(String emdcollectiondate) {
            this.emdcollectiondate = emdcollectiondate;
        }

        /**
         * Writes only emdrequireddate. The other two required-date fields keep whatever they held.
         */
        public void setEmdrequireddate(String emdrequireddate) {
            this.emdrequireddate = emdrequireddate;
        }
    }
}
