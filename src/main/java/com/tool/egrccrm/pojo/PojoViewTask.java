/*
 * Models a server reply carrying task rows: a request type, a numeric response code, a status
 * message and a list of ViewTask entries, each a flat set of string fields with a getter and
 * setter pair. Callers fill it through the setters or by parsing, then read the list and each
 * task's fields. No method validates or converts anything. Every value is stored and returned
 * exactly as given, including those whose names suggest IDs, dates or times, and null is accepted
 * everywhere.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoViewTask  implements Serializable {

	/**
	 * Fixed serialization ID for the outer envelope; changing it makes previously serialized
	 * PojoViewTask data fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String requestType;
	/**
	 * Primitive int, so an instance whose setResponseCode was never called reports 0 rather than
	 * null.
	 */
	private int responseCode;
	/**
	 * Stored as given; nothing here checks, trims or normalizes the text.
	 */
	private String responseMessage;
	/**
	 * Null until setResponseData is called; the getter returns the same list reference that was
	 * set, so changes made through either side show up on the other.
	 */
	private List<ViewTask> responseData;
	
	public String getRequestType() {
		return requestType;
	}
	public int getResponseCode() {
		return responseCode;
	}
	public List<ViewTask> getResponseData() {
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
	 * Stores the list reference itself rather than a copy; passing null makes getResponseData
	 * return null, so readers must check for null as well as for an empty list.
	 */
	public void setResponseData(List<ViewTask> responseData) {
		this.responseData = responseData;
	}
	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}
	
	

	/**
	 * Non-static inner class: each ViewTask holds a reference to an enclosing PojoViewTask, so it
	 * can only be created through an outer instance, and Java serialization of a ViewTask also
	 * writes that enclosing object. It declares no serialVersionUID of its own, so its
	 * serialization ID is computed from the class structure and changes when members are added or
	 * removed.
	 */
	public class ViewTask implements Serializable {
		
		/**
		 * Every field in this class is a String, whatever its prefix; no getter parses or formats,
		 * so numeric or date comparisons must convert the text first.
		 */
		private String btCompleted;
		private String btTaskStatus;
		/**
		 * These three fields, and TaskEntity below, start with an upper-case letter, unlike the
		 * rest; their setters assign them without this because the lower-case parameter names do
		 * not shadow them.
		 */
		private String CreatedOnDate;
		private String EndDate;
		private String StartDate;
		
		/**
		 * TaskEntity and sTaskEntity are separate fields with separate accessors; setting one
		 * leaves the other unchanged.
		 */
		private String TaskEntity;
		/**
		 * Paired fields such as dCompletedDate and dCompletedDate2 are independent strings;
		 * nothing keeps them in step or derives one from the other.
		 */
		private String dCompletedDate;
		private String dCompletedDate2;
		private String dCompletionDate;
		private String dCompletionDate2;
		private String dCompletionDateTime2;
		private String dCreatedDate;
		private String dCreatedDate2;
		private String dRevisedDate;
		private String dStageCompletionDate;
		/**
		 * The fields from here to iTaskTypeId hold text even where the names read like numbers; an
		 * empty or non-numeric value is stored without complaint.
		 */
		private String iAssignID;
		private String iCompanyID;
		private String iCompletedBy;
		private String iControlAreaID;
		private String iControlAreaTypeID;
		private String iCreatedBy;
		private String iDisplayorder;
		private String iHH;
		private String iLeadID;
		private String iMM;
		private String iMeetingStatusID;
		private String iOpportunityID;
		private String iPagID;
		private String iParentTaskID;
		private String iRevisedBy;
		private String iRiskAreaID;
		private String iStageID;
		/**
		 * iStageID and iStageID1 are likewise separate values with no link between them.
		 */
		private String iStageID1;
		private String iTaskChildID;
		private String iTaskEntityID;
		private String iTaskID;
		private String iTaskTypeId;
		private String sAssignUser;
		private String sControlArea;
		private String sDocumentName;
		private String sDocumentPath;
		/**
		 * sDocumentPath1 is independent of sDocumentPath; neither value is checked against any
		 * file or location.
		 */
		private String sDocumentPath1;
		private String sLeadTitle;
		private String sRemark;
		private String sStage;
		private String sTaskDesc;
		private String sTaskEntity;
		private String sTaskType;
		
		/**
		 * Leaves every field null until its setter runs; as an inner class it is still created
		 * through an outer PojoViewTask instance.
		 */
		public ViewTask(){
			super();
		}
		
		public String getBtCompleted() {
			return btCompleted;
		}
		public String getBtTaskStatus() {
			return btTaskStatus;
		}
		public String getCreatedOnDate() {
			return CreatedOnDate;
		}
		public String getEndDate() {
			return EndDate;
		}
		public String getStartDate() {
			return StartDate;
		}
		public String getTaskEntity() {
			return TaskEntity;
		}
		/**
		 * Accessor names for lower-case-prefixed fields keep the prefix letter lower case after
		 * get, so the getter for dCompletedDate is getdCompletedDate, not getDCompletedDate.
		 */
		public String getdCompletedDate() {
			return dCompletedDate;
		}
		public String getdCompletedDate2() {
			return dCompletedDate2;
		}
		public String getdCompletionDate() {
			return dCompletionDate;
		}
		public String getdCompletionDate2() {
			return dCompletionDate2;
		}
		public String getdCompletionDateTime2() {
			return dCompletionDateTime2;
		}
		public String getdCreatedDate() {
			return dCreatedDate;
		}
		public String getdCreatedDate2() {
			return dCreatedDate2;
		}
		public String getdRevisedDate() {
			return dRevisedDate;
		}
		public String getdStageCompletionDate() {
			return dStageCompletionDate;
		}
		public String getiAssignID() {
			return iAssignID;
		}
		public String getiCompanyID() {
			return iCompanyID;
		}
		public String getiCompletedBy() {
			return iCompletedBy;
		}
		public String getiControlAreaID() {
			return iControlAreaID;
		}
		public String getiControlAreaTypeID() {
			return iControlAreaTypeID;
		}
		public String getiCreatedBy() {
			return iCreatedBy;
		}
		public String getiDisplayorder() {
			return iDisplayorder;
		}
		public String getiHH() {
			return iHH;
		}
		public String getiLeadID() {
			return iLeadID;
		}
		public String getiMM() {
			return iMM;
		}
		public String getiMeetingStatusID() {
			return iMeetingStatusID;
		}
		public String getiOpportunityID() {
			return iOpportunityID;
		}
		public String getiPagID() {
			return iPagID;
		}
		public String getiParentTaskID() {
			return iParentTaskID;
		}
		public String getiRevisedBy() {
			return iRevisedBy;
		}
		public String getiRiskAreaID() {
			return iRiskAreaID;
		}
		public String getiStageID() {
			return iStageID;
		}
		public String getiStageID1() {
			return iStageID1;
		}
		public String getiTaskChildID() {
			return iTaskChildID;
		}
		public String getiTaskEntityID() {
			return iTaskEntityID;
		}
		public String getiTaskID() {
			return iTaskID;
		}
		public String getiTaskTypeId() {
			return iTaskTypeId;
		}
		public String getsAssignUser() {
			return sAssignUser;
		}
		public String getsControlArea() {
			return sControlArea;
		}
		public String getsDocumentName() {
			return sDocumentName;
		}
		public String getsDocumentPath() {
			return sDocumentPath;
		}
		public String getsDocumentPath1() {
			return sDocumentPath1;
		}
		public String getsLeadTitle() {
			return sLeadTitle;
		}
		public String getsRemark() {
			return sRemark;
		}
		public String getsStage() {
			return sStage;
		}
		public String getsTaskDesc() {
			return sTaskDesc;
		}
		public String getsTaskEntity() {
			return sTaskEntity;
		}
		public String getsTaskType() {
			return sTaskType;
		}
		/**
		 * Setters store the reference without trimming or checks, so the last call wins and
		 * passing null clears the value.
		 */
		public void setBtCompleted(String btCompleted) {
			this.btCompleted = btCompleted;
		}
		public void setBtTaskStatus(String btTaskStatus) {
			this.btTaskStatus = btTaskStatus;
		}
		public void setCreatedOnDate(String createdOnDate) {
			CreatedOnDate = createdOnDate;
		}
		public void setEndDate(String endDate) {
			EndDate = endDate;
		}
		public void setStartDate(String startDate) {
			StartDate = startDate;
		}
		public void setTaskEntity(String taskEntity) {
			TaskEntity = taskEntity;
		}
		public void setdCompletedDate(String dCompletedDate) {
			this.dCompletedDate = dCompletedDate;
		}
		public void setdCompletedDate2(String dCompletedDate2) {
			this.dCompletedDate2 = dCompletedDate2;
		}
		public void setdCompletionDate(String dCompletionDate) {
			this.dCompletionDate = dCompletionDate;
		}
		public void setdCompletionDate2(String dCompletionDate2) {
			this.dCompletionDate2 = dCompletionDate2;
		}
		public void setdCompletionDateTime2(String dCompletionDateTime2) {
			this.dCompletionDateTime2 = dCompletionDateTime2;
		}
		public void setdCreatedDate(String dCreatedDate) {
			this.dCreatedDate = dCreatedDate;
		}
		public void setdCreatedDate2(String dCreatedDate2) {
			this.dCreatedDate2 = dCreatedDate2;
		}
		public void setdRevisedDate(String dRevisedDate) {
			this.dRevisedDate = dRevisedDate;
		}
		public void setdStageCompletionDate(String dStageCompletionDate) {
			this.dStageCompletionDate = dStageCompletionDate;
		}
		public void setiAssignID(String iAssignID) {
			this.iAssignID = iAssignID;
		}
		public void setiCompanyID(String iCompanyID) {
			this.iCompanyID = iCompanyID;
		}
		public void setiCompletedBy(String iCompletedBy) {
			this.iCompletedBy = iCompletedBy;
		}
		public void setiControlAreaID(String iControlAreaID) {
			this.iControlAreaID = iControlAreaID;
		}
		public void setiControlAreaTypeID(String iControlAreaTypeID) {
			this.iControlAreaTypeID = iControlAreaTypeID;
		}
		public void setiCreatedBy(String iCreatedBy) {
			this.iCreatedBy = iCreatedBy;
		}
		public void setiDisplayorder(String iDisplayorder) {
			this.iDisplayorder = iDisplayorder;
		}
		public void setiHH(String iHH) {
			this.iHH = iHH;
		}
		public void setiLeadID(String iLeadID) {
			this.iLeadID = iLeadID;
		}
		public void setiMM(String iMM) {
			this.iMM = iMM;
		}
		public void setiMeetingStatusID(String iMeetingStatusID) {
			this.iMeetingStatusID = iMeetingStatusID;
		}
		public void setiOpportunityID(String iOpportunityID) {
			this.iOpportunityID = iOpportunityID;
		}
		public void setiPagID(String iPagID) {
			this.iPagID = iPagID;
		}
		public void setiParentTaskID(String iParentTaskID) {
			this.iParentTaskID = iParentTaskID;
		}
		public void setiRevisedBy(String iRevisedBy) {
			this.iRevisedBy = iRevisedBy;
		}
		public void setiRiskAreaID(String iRiskAreaID) {
			this.iRiskAreaID = iRiskAreaID;
		}
		public void setiStageID(String iStageID) {
			this.iStageID = iStageID;
		}
		public void setiStageID1(String iStageID1) {
			this.iStageID1 = iStageID1;
		}
		public void setiTaskChildID(String iTaskChildID) {
			this.iTaskChildID = iTaskChildID;
		}
		public void setiTaskEntityID(String iTaskEntityID) {
			this.iTaskEntityID = iTaskEntityID;
		}
		public void setiTaskID(String iTaskID) {
			this.iTaskID = iTaskID;
		}
		public void setiTaskTypeId(String iTaskTypeId) {
			this.iTaskTypeId = iTaskTypeId;
		}
		public void setsAssignUser(String sAssignUser) {
			this.sAssignUser = sAssignUser;
		}
		public void setsControlArea(String sControlArea) {
			this.sControlArea = sControlArea;
		}
		public void setsDocumentName(String sDocumentName) {
			this.sDocumentName = sDocumentName;
		}
		public void setsDocumentPath(String sDocumentPath) {
			this.sDocumentPath = sDocumentPath;
		}
		public void setsDocumentPath1(String sDocumentPath1) {
			this.sDocumentPath1 = sDocumentPath1;
		}
		public void setsLeadTitle(String sLeadTitle) {
			this.sLeadTitle = sLeadTitle;
		}
		public void setsRemark(String sRemark) {
			this.sRemark = sRemark;
		}
		public void setsStage(String sStage) {
			this.sStage = sStage;
		}
		public void setsTaskDesc(String sTaskDesc) {
			this.sTaskDesc = sTaskDesc;
		}
		public void setsTaskEntity(String sTaskEntity) {
			this.sTaskEntity = sTaskEntity;
		}
		public void setsTaskType(String sTaskType) {
			this.sTaskType = sTaskType;
		}
		
		
		

	}
}
