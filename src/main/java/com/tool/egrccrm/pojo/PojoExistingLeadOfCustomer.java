/*
 * Holds one response made of a request type, an integer code, a message and two row lists: lead
 * rows in responseData and product rows in responseDataService. Every value goes in through a
 * plain setter and comes out through a plain getter, with no parsing, checking or defaulting
 * beyond Java's own: references start null and the code starts at 0. Both row types are non-static
 * inner classes, so each row is bound to an enclosing PojoExistingLeadOfCustomer and is built
 * through one, as in outer.new ExistingDataService(). Lists are stored and returned by reference,
 * so changes made through a getter's result show up inside this object.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoExistingLeadOfCustomer implements Serializable {

	/**
	 * The fixed value of 1 lets a stream written by one build of this class be read by another
	 * while field changes stay compatible; change it when old streams must be rejected.
	 */
	private static final long serialVersionUID = 1L;
	private String requestType;
    /**
     * As a primitive int, an unset code reads as 0 rather than null, so a caller cannot tell a
     * missing code from an explicit 0.
     */
    private int responseCode;
    /**
     * Stays null until setResponseData is called; null and an empty list are distinct states here,
     * and nothing in this class turns one into the other.
     */
    private List<ExistingLeadOFCustomer> responseData;
    /**
     * Kept apart from responseData; the app never links rows between the two lists, though
     * both row types carry an iLeadID.
     */
    private List<ExistingDataService> responseDataService;
	private String responseMessage;
	
	public String getRequestType() {
		return requestType;
	}
	public int getResponseCode() {
		return responseCode;
	}
	/**
	 * Returns the held list object itself, so adding or removing rows through the result edits
	 * this response's data.
	 */
	public List<ExistingLeadOFCustomer> getResponseData() {
		return responseData;
	}
	public List<ExistingDataService> getResponseDataService() {
		return responseDataService;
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
	 * Keeps the caller's list reference; later edits the caller makes to that list are seen by
	 * getResponseData.
	 */
	public void setResponseData(List<ExistingLeadOFCustomer> responseData) {
		this.responseData = responseData;
	}
	public void setResponseDataService(List<ExistingDataService> responseDataService) {
		this.responseDataService = responseDataService;
	}
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	/**
	 * Being non-static, each row holds a hidden reference to the enclosing response. Java
	 * serialization of a row therefore also writes that response and both of its lists. The class
	 * declares no serialVersionUID, so Java computes one from the class's structure, and adding,
	 * removing or renaming a member changes it.
	 */
	public class ExistingDataService implements Serializable {

		/**
		 * Every value is a String, even those whose names end in ID, so numeric comparison or
		 * arithmetic needs parsing by the caller; an unset value stays null.
		 */
		private String Expr1,iLeadID,iProductCategoryID,iProductSubCategoryID,iProductid,sProduct,sProductCategory,sProductSubCategory;

		public String getExpr1() {
			return Expr1;
		}

		public String getiLeadID() {
			return iLeadID;
		}

		public String getiProductCategoryID() {
			return iProductCategoryID;
		}

		public String getiProductSubCategoryID() {
			return iProductSubCategoryID;
		}

		public String getiProductid() {
			return iProductid;
		}

		public String getsProduct() {
			return sProduct;
		}

		public String getsProductCategory() {
			return sProductCategory;
		}

		public String getsProductSubCategory() {
			return sProductSubCategory;
		}

		/**
		 * Field Expr1 and parameter expr1 differ only in the case of the first letter, and Java
		 * treats them as separate names. The bare assignment therefore writes the field, and
		 * renaming the parameter to Expr1 would turn it into a self-assignment that leaves the
		 * field unchanged.
		 */
		public void setExpr1(String expr1) {
			Expr1 = expr1;
		}

		public void setiLeadID(String iLeadID) {
			this.iLeadID = iLeadID;
		}

		public void setiProductCategoryID(String iProductCategoryID) {
			this.iProductCategoryID = iProductCategoryID;
		}

		public void setiProductSubCategoryID(String iProductSubCategoryID) {
			this.iProductSubCategoryID = iProductSubCategoryID;
		}

		public void setiProductid(String iProductid) {
			this.iProductid = iProductid;
		}

		public void setsProduct(String sProduct) {
			this.sProduct = sProduct;
		}

		public void setsProductCategory(String sProductCategory) {
			this.sProductCategory = sProductCategory;
		}

		public void setsProductSubCategory(String sProductSubCategory) {
			this.sProductSubCategory = sProductSubCategory;
		}

	}

	/**
	 * Same inner-class rules as ExistingDataService: each instance is tied to an enclosing
	 * response, has no declared serialVersionUID, and serializing it carries the enclosing
	 * response along.
	 */
	public class ExistingLeadOFCustomer implements Serializable {

		/**
		 * All of these are Strings, including the amounts, counts, fee and date-like values, so
		 * they keep whatever text format was supplied; a malformed value only fails where a caller
		 * parses it. Amount and AmountUnit, EMD and EMDUnit, and SecurityDeposit and
		 * SecDepositUnit are separate fields, so combining a figure with its unit is left to the
		 * reader.
		 */
		private String Amount, AmountUnit, EMD, EMDUnit, LeadCreatedDate, LeadType, PreBidDate, ProductCount, ProductCount1,
				ProductCount2, RefContactNo, SecDepositUnit, SecurityDeposit, TFPaymentMode, TenderFeeUnit, cLeadFrequency,
				dActionDate, dActionDate2, dCreatedDate, dMonth, dRevisedDate, dYear, iCompanyID, iContactPersonID, iCostID,
				iCreatedByID, iCustomerID, iDisplayOrder, iLeadID, iLeadStateID, iObjectID, iRiskAreaID, iTenderFee,
				sAddress, sAssignUser, sControlArea, sControlPoint, sDescription, sDocumentName, sDocumentPath,
				sLeadTitle, sReferredBy, sType;

		/**
		 * JavaBeans introspection derives the property name "amount" from getAmount, while the
		 * field is Amount. Tools that read accessors and tools that read fields therefore see
		 * different names for this value. For getEMD the derived name stays "EMD", because its
		 * first two letters are upper-case, so field and accessor agree there.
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

		public String getLeadCreatedDate() {
			return LeadCreatedDate;
		}

		public String getLeadType() {
			return LeadType;
		}

		public String getPreBidDate() {
			return PreBidDate;
		}

		public String getProductCount() {
			return ProductCount;
		}

		public String getProductCount1() {
			return ProductCount1;
		}

		public String getProductCount2() {
			return ProductCount2;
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

		public String getTFPaymentMode() {
			return TFPaymentMode;
		}

		public String getTenderFeeUnit() {
			return TenderFeeUnit;
		}

		/**
		 * The text after "get" already starts lower-case, so introspection keeps it as
		 * "cLeadFrequency", matching the field exactly; the same holds for every get followed by a
		 * lower-case letter below.
		 */
		public String getcLeadFrequency() {
			return cLeadFrequency;
		}

		public String getdActionDate() {
			return dActionDate;
		}

		public String getdActionDate2() {
			return dActionDate2;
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

		public String getiLeadID() {
			return iLeadID;
		}

		public String getiLeadStateID() {
			return iLeadStateID;
		}

		public String getiObjectID() {
			return iObjectID;
		}

		public String getiRiskAreaID() {
			return iRiskAreaID;
		}

		public String getiTenderFee() {
			return iTenderFee;
		}

		public String getsAddress() {
			return sAddress;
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

		public String getsDocumentName() {
			return sDocumentName;
		}

		public String getsDocumentPath() {
			return sDocumentPath;
		}

		public String getsLeadTitle() {
			return sLeadTitle;
		}

		public String getsReferredBy() {
			return sReferredBy;
		}

		public String getsType() {
			return sType;
		}

		/**
		 * Same case-only split as setExpr1: Amount is the field and amount the parameter, so the
		 * unqualified assignment reaches the field.
		 */
		public void setAmount(String amount) {
			Amount = amount;
		}

		public void setAmountUnit(String amountUnit) {
			AmountUnit = amountUnit;
		}

		public void setEMD(String eMD) {
			EMD = eMD;
		}

		public void setEMDUnit(String eMDUnit) {
			EMDUnit = eMDUnit;
		}

		public void setLeadCreatedDate(String leadCreatedDate) {
			LeadCreatedDate = leadCreatedDate;
		}

		public void setLeadType(String leadType) {
			LeadType = leadType;
		}

		public void setPreBidDate(String preBidDate) {
			PreBidDate = preBidDate;
		}

		public void setProductCount(String productCount) {
			ProductCount = productCount;
		}

		public void setProductCount1(String productCount1) {
			ProductCount1 = productCount1;
		}

		public void setProductCount2(String productCount2) {
			ProductCount2 = productCount2;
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

		public void setTFPaymentMode(String tFPaymentMode) {
			TFPaymentMode = tFPaymentMode;
		}

		public void setTenderFeeUnit(String tenderFeeUnit) {
			TenderFeeUnit = tenderFeeUnit;
		}

		public void setcLeadFrequency(String cLeadFrequency) {
			this.cLeadFrequency = cLeadFrequency;
		}

		public void setdActionDate(String dActionDate) {
			this.dActionDate = dActionDate;
		}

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

		/**
		 * Here parameter and field share the exact name, so this. is what makes the assignment
		 * reach the field; dropping it would assign the parameter to itself.
		 */
		public void setiLeadID(String iLeadID) {
			this.iLeadID = iLeadID;
		}

		public void setiLeadStateID(String iLeadStateID) {
			this.iLeadStateID = iLeadStateID;
		}

		public void setiObjectID(String iObjectID) {
			this.iObjectID = iObjectID;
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
		 * Like every setter in both row types, this accepts null or empty text unchanged and
		 * overwrites any earlier value.
		 */
		public void setsType(String sType) {
			this.sType = sType;
		}

	}
	
}
