/*
 * Holds one customer-data response made of a request type, an integer code, a message and a list
 * of CustomerData rows, each a flat set of String values. Values pass through plain setters and
 * getters with no parsing or checking; references start null and the code starts at 0.
 * CustomerData is a non-static inner class, so every row belongs to an enclosing
 * PojoGetCustomerData and is built as outer.new CustomerData(). The row list is stored and handed
 * back by reference, so edits through the getter's result change this response.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoGetCustomerData implements Serializable {

	/**
	 * Pinning the value at 1 keeps serialized forms of this outer class readable across compatible
	 * field changes; change it deliberately to break compatibility.
	 */
	private static final long serialVersionUID = 1L;
	private String requestType;
	/**
	 * A primitive, so an unset code reads as 0 and cannot be told apart from a real 0.
	 */
	private int responseCode;
	/**
	 * Null until setResponseCustomerData runs; an empty list is a different state, and this class
	 * never replaces one with the other.
	 */
	private List<CustomerData> responseCustomerData;
	private String responseMessage;

	public String getRequestType() {
		return requestType;
	}

	public int getResponseCode() {
		return responseCode;
	}

	/**
	 * Hands out the held list itself, not a copy, so row changes made by a caller land in this
	 * response.
	 */
	public List<CustomerData> getResponseCustomerData() {
		return responseCustomerData;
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
	 * Stores the caller's reference; that caller can still change the rows seen here.
	 */
	public void setResponseCustomerData(List<CustomerData> responseCustomerData) {
		this.responseCustomerData = responseCustomerData;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	/**
	 * Non-static, so each row keeps a hidden link to its enclosing response. Java serialization of
	 * a row writes that response and its list, which may contain the row itself; the cycle is
	 * written as a back-reference rather than repeated. With no declared serialVersionUID, the
	 * stream identifier is computed from the class's structure and shifts with any member change.
	 */
	public class CustomerData implements Serializable {
		/**
		 * Every value is a String. The pairs iCountryID and iCountryID1, iFacilityID and
		 * iFacilityID1, iObjectID and iObjectID1, iRegionID and iRegionID1, and
		 * btControlAreaStatus and btControlAreaStatus1 are independent fields, and nothing here
		 * keeps them equal.
		 */
		private String btControlAreaStatus, btControlAreaStatus1, ControlArea_displayorder, displayorder,
				Facility_displayorder, id, NoControlPoint, Object_displayorder, Region_displayorder, value, dCreatedDate,
				dRevisedDate, iCompanyID, iControlAreaID, iCountryID, iCountryID1, iDocumentID, iFacilityID, iFacilityID1,
				iLeadCount, iObjectID, iObjectID1, iProbabilityid, iRegionID, iRegionID1, iRiskAreaID, iSegmentID,
				iThreatid, iTypeId, iUserID, sAddress, sAreaNo, sCSTNo, sCompany, sControlArea, sCountry, sDocumentNo,
				sFacility, sFax, sIncidentType, sMobileNo, sObject, sPanNo, sRegion, sServiceTax, sTanNo, sTelephoneNo,
				sType, sWctNo, sWebsite;

		public String getBtControlAreaStatus() {
			return btControlAreaStatus;
		}

		public String getBtControlAreaStatus1() {
			return btControlAreaStatus1;
		}

		/**
		 * Introspection derives "controlArea_displayorder" from this getter, while the field is
		 * ControlArea_displayorder, so accessor-based and field-based tools name it differently;
		 * Facility_, Object_ and Region_displayorder follow the same pattern.
		 */
		public String getControlArea_displayorder() {
			return ControlArea_displayorder;
		}

		/**
		 * Sorting on this String compares text, not numbers: "10" orders before "9" because '1' is
		 * less than '9', so a numeric order needs parsing first.
		 */
		public String getDisplayorder() {
			return displayorder;
		}

		public String getFacility_displayorder() {
			return Facility_displayorder;
		}

		public String getId() {
			return id;
		}

		public String getNoControlPoint() {
			return NoControlPoint;
		}

		public String getObject_displayorder() {
			return Object_displayorder;
		}

		public String getRegion_displayorder() {
			return Region_displayorder;
		}

		public String getValue() {
			return value;
		}

		public String getdCreatedDate() {
			return dCreatedDate;
		}

		public String getdRevisedDate() {
			return dRevisedDate;
		}

		public String getiCompanyID() {
			return iCompanyID;
		}

		public String getiControlAreaID() {
			return iControlAreaID;
		}

		public String getiCountryID() {
			return iCountryID;
		}

		public String getiCountryID1() {
			return iCountryID1;
		}

		public String getiDocumentID() {
			return iDocumentID;
		}

		public String getiFacilityID() {
			return iFacilityID;
		}

		public String getiFacilityID1() {
			return iFacilityID1;
		}

		/**
		 * The count is held as text; summing or comparing counts requires parsing, and a null or
		 * non-numeric value fails at that point.
		 */
		public String getiLeadCount() {
			return iLeadCount;
		}

		public String getiObjectID() {
			return iObjectID;
		}

		public String getiObjectID1() {
			return iObjectID1;
		}

		public String getiProbabilityid() {
			return iProbabilityid;
		}

		public String getiRegionID() {
			return iRegionID;
		}

		public String getiRegionID1() {
			return iRegionID1;
		}

		public String getiRiskAreaID() {
			return iRiskAreaID;
		}

		public String getiSegmentID() {
			return iSegmentID;
		}

		public String getiThreatid() {
			return iThreatid;
		}

		public String getiTypeId() {
			return iTypeId;
		}

		public String getiUserID() {
			return iUserID;
		}

		public String getsAddress() {
			return sAddress;
		}

		public String getsAreaNo() {
			return sAreaNo;
		}

		public String getsCSTNo() {
			return sCSTNo;
		}

		public String getsCompany() {
			return sCompany;
		}

		public String getsControlArea() {
			return sControlArea;
		}

		public String getsCountry() {
			return sCountry;
		}

		public String getsDocumentNo() {
			return sDocumentNo;
		}

		public String getsFacility() {
			return sFacility;
		}

		public String getsFax() {
			return sFax;
		}

		public String getsIncidentType() {
			return sIncidentType;
		}

		public String getsMobileNo() {
			return sMobileNo;
		}

		public String getsObject() {
			return sObject;
		}

		public String getsPanNo() {
			return sPanNo;
		}

		public String getsRegion() {
			return sRegion;
		}

		public String getsServiceTax() {
			return sServiceTax;
		}

		public String getsTanNo() {
			return sTanNo;
		}

		public String getsTelephoneNo() {
			return sTelephoneNo;
		}

		public String getsType() {
			return sType;
		}

		public String getsWctNo() {
			return sWctNo;
		}

		public String getsWebsite() {
			return sWebsite;
		}

		public void setBtControlAreaStatus(String btControlAreaStatus) {
			this.btControlAreaStatus = btControlAreaStatus;
		}

		public void setBtControlAreaStatus1(String btControlAreaStatus1) {
			this.btControlAreaStatus1 = btControlAreaStatus1;
		}

		/**
		 * Field and parameter differ only in the first letter's case, so the unqualified
		 * assignment writes the field; giving the parameter the field's exact name would make it a
		 * self-assignment.
		 */
		public void setControlArea_displayorder(String controlArea_displayorder) {
			ControlArea_displayorder = controlArea_displayorder;
		}

		public void setDisplayorder(String displayorder) {
			this.displayorder = displayorder;
		}

		public void setFacility_displayorder(String facility_displayorder) {
			Facility_displayorder = facility_displayorder;
		}

		public void setId(String id) {
			this.id = id;
		}

		/**
		 * Same case-only distinction: NoControlPoint is the field and noControlPoint the
		 * parameter.
		 */
		public void setNoControlPoint(String noControlPoint) {
			NoControlPoint = noControlPoint;
		}

		public void setObject_displayorder(String object_displayorder) {
			Object_displayorder = object_displayorder;
		}

		public void setRegion_displayorder(String region_displayorder) {
			Region_displayorder = region_displayorder;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public void setdCreatedDate(String dCreatedDate) {
			this.dCreatedDate = dCreatedDate;
		}

		public void setdRevisedDate(String dRevisedDate) {
			this.dRevisedDate = dRevisedDate;
		}

		public void setiCompanyID(String iCompanyID) {
			this.iCompanyID = iCompanyID;
		}

		public void setiControlAreaID(String iControlAreaID) {
			this.iControlAreaID = iControlAreaID;
		}

		public void setiCountryID(String iCountryID) {
			this.iCountryID = iCountryID;
		}

		public void setiCountryID1(String iCountryID1) {
			this.iCountryID1 = iCountryID1;
		}

		public void setiDocumentID(String iDocumentID) {
			this.iDocumentID = iDocumentID;
		}

		public void setiFacilityID(String iFacilityID) {
			this.iFacilityID = iFacilityID;
		}

		/**
		 * Setting this does not touch iFacilityID; each of the paired fields must be set on its
		 * own.
		 */
		public void setiFacilityID1(String iFacilityID1) {
			this.iFacilityID1 = iFacilityID1;
		}

		public void setiLeadCount(String iLeadCount) {
			this.iLeadCount = iLeadCount;
		}

		public void setiObjectID(String iObjectID) {
			this.iObjectID = iObjectID;
		}

		public void setiObjectID1(String iObjectID1) {
			this.iObjectID1 = iObjectID1;
		}

		public void setiProbabilityid(String iProbabilityid) {
			this.iProbabilityid = iProbabilityid;
		}

		public void setiRegionID(String iRegionID) {
			this.iRegionID = iRegionID;
		}

		public void setiRegionID1(String iRegionID1) {
			this.iRegionID1 = iRegionID1;
		}

		public void setiRiskAreaID(String iRiskAreaID) {
			this.iRiskAreaID = iRiskAreaID;
		}

		public void setiSegmentID(String iSegmentID) {
			this.iSegmentID = iSegmentID;
		}

		public void setiThreatid(String iThreatid) {
			this.iThreatid = iThreatid;
		}

		public void setiTypeId(String iTypeId) {
			this.iTypeId = iTypeId;
		}

		public void setiUserID(String iUserID) {
			this.iUserID = iUserID;
		}

		public void setsAddress(String sAddress) {
			this.sAddress = sAddress;
		}

		public void setsAreaNo(String sAreaNo) {
			this.sAreaNo = sAreaNo;
		}

		public void setsCSTNo(String sCSTNo) {
			this.sCSTNo = sCSTNo;
		}

		public void setsCompany(String sCompany) {
			this.sCompany = sCompany;
		}

		public void setsControlArea(String sControlArea) {
			this.sControlArea = sControlArea;
		}

		public void setsCountry(String sCountry) {
			this.sCountry = sCountry;
		}

		public void setsDocumentNo(String sDocumentNo) {
			this.sDocumentNo = sDocumentNo;
		}

		public void setsFacility(String sFacility) {
			this.sFacility = sFacility;
		}

		public void setsFax(String sFax) {
			this.sFax = sFax;
		}

		public void setsIncidentType(String sIncidentType) {
			this.sIncidentType = sIncidentType;
		}

		public void setsMobileNo(String sMobileNo) {
			this.sMobileNo = sMobileNo;
		}

		public void setsObject(String sObject) {
			this.sObject = sObject;
		}

		public void setsPanNo(String sPanNo) {
			this.sPanNo = sPanNo;
		}

		public void setsRegion(String sRegion) {
			this.sRegion = sRegion;
		}

		public void setsServiceTax(String sServiceTax) {
			this.sServiceTax = sServiceTax;
		}

		public void setsTanNo(String sTanNo) {
			this.sTanNo = sTanNo;
		}

		public void setsTelephoneNo(String sTelephoneNo) {
			this.sTelephoneNo = sTelephoneNo;
		}

		public void setsType(String sType) {
			this.sType = sType;
		}

		public void setsWctNo(String sWctNo) {
			this.sWctNo = sWctNo;
		}

		/**
		 * As with every setter in CustomerData, the value is stored as given, null or empty
		 * included, replacing any earlier one.
		 */
		public void setsWebsite(String sWebsite) {
			this.sWebsite = sWebsite;
		}

	}

}
