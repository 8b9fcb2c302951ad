/*
 * Holds a response made of a request type, a response code, a message and a list of PAGLeadData
 * rows, each describing a document by operation user, approval user, department, status and
 * creation date, all as strings. Both classes only store and return values through accessors.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoGetLeadForPAGDetails implements Serializable{
    private static final long serialVersionUID = 1L;

    private String requestType;
    /**
     * Reads 0 until set, and the list below starts null.
     */
    private int responseCode;
    private List<PAGLeadData> responseLeadPAG;
    private String responseMessage;

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PAGLeadData> getResponseLeadPAG() {
        return responseLeadPAG;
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

    public void setResponseLeadPAG(List<PAGLeadData> responseLeadPAG) {
        this.responseLeadPAG = responseLeadPAG;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Non-static inner class: each instance needs an enclosing PojoGetLeadForPAGDetails, as in
     * outer.new PAGLeadData().
     */
    public class PAGLeadData implements Serializable {
        private String OperationUser;
        /**
         * Date kept as unparsed text; no format is checked here, so parsing and ordering by date
         * are left to the caller.
         */
        private String dDocumentCreatedDate;
        private String sApprovalUser;
        private String sDepartment;
        private String sDocumentStatus;

        public String getOperationUser() {
            return OperationUser;
        }

        public String getdDocumentCreatedDate() {
            return dDocumentCreatedDate;
        }

        public String getsApprovalUser() {
            return sApprovalUser;
        }

        public String getsDepartment() {
            return sDepartment;
        }

        public String getsDocumentStatus() {
            return sDocumentStatus;
        }

        public void setOperationUser(String OperationUser) {
            this.OperationUser = OperationUser;
        }

        public void setdDocumentCreatedDate(String dDocumentCreatedDate) {
            this.dDocumentCreatedDate = dDocumentCreatedDate;
        }

        public void setsApprovalUser(String sApprovalUser) {
            this.sApprovalUser = sApprovalUser;
        }

        public void setsDepartment(String sDepartment) {
            this.sDepartment = sDepartment;
        }

        public void setsDocumentStatus(String sDocumentStatus) {
            this.sDocumentStatus = sDocumentStatus;
        }

    }
}
