/*
 * Carries the PAG listing answer as read-only data: the outer object holds the row list and the
 * service's message, and each PAGData row exposes its fields through getters named after them,
 * with the type prefix kept. There are no setters, so values arrive only through reflection-based
 * parsing. Any field missing from the JSON keeps its Java default: 0 for the ints, which is not
 * the approved value, and null for the strings.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the PAG listing: one PAGData row per PAG, with its lead, customer, dates, latest
 * attachment address and each department's approval status (1 = approved).
 */
public class PojoGetPAGListing implements Serializable {
    /**
     * A fixed serialization version, so instances written and read by builds that share this field
     * layout stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There is no initializer, so this is null rather than empty when the answer has no
     * responseData entry, and code that loops over it must check first.
     */
    private List<PAGData> responseData;
    private String responseMessage;

    public List<PAGData> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * An inner class: each row holds a reference to its enclosing listing, so serializing one row,
     * for example into an Intent extra, writes the whole listing as well.
     */
    public class PAGData implements Serializable {
        private int iPagId;
        private int iLeadID;
        private int iCustomerID;
        private int iAssignUserID;
        private String sLeadTitle;
        private String sControlArea;
        /**
         * The dates stay as the text the service sends; nothing here parses them, so their format
         * is whatever the JSON holds.
         */
        private String dCreatedDate;
        private String dRevisedDate;
        private String dPAGCreatedDate2;
        private String dPAGRevisedDate2;
        private String sApprovalUser;
        private String sDocumentLeadOwnerPAGLatestFile;
        /**
         * This field and the next seven department statuses all use the same approval scale.
         */
        private int iHODStatus;
        private int iHRStatus;
        private int iPurchaseStatus;
        private int iPayrollStatus;
        private int iCommercialStatus;
        private int iAccountsTaxStatus;
        private int iCompanySecretaryStatus;
        private int iFinanceStatus;
        private int iPAGAcceptanceid;

        public int getiPagId() {
            return iPagId;
        }

        public int getiLeadID() {
            return iLeadID;
        }

        public int getiCustomerID() {
            return iCustomerID;
        }

        public int getiAssignUserID() {
            return iAssignUserID;
        }

        public String getsLeadTitle() {
            return sLeadTitle;
        }

        public String getsControlArea() {
            return sControlArea;
        }

        public String getdCreatedDate() {
            return dCreatedDate;
        }

        public String getdRevisedDate() {
            return dRevisedDate;
        }

        public String getdPAGCreatedDate2() {
            return dPAGCreatedDate2;
        }

        public String getdPAGRevisedDate2() {
            return dPAGRevisedDate2;
        }

        public String getsApprovalUser() {
            return sApprovalUser;
        }

        public String getsDocumentLeadOwnerPAGLatestFile() {
            return sDocumentLeadOwnerPAGLatestFile;
        }

        public int getiHODStatus() {
            return iHODStatus;
        }

        public int getiHRStatus() {
            return iHRStatus;
        }

        public int getiPurchaseStatus() {
            return iPurchaseStatus;
        }

        public int getiPayrollStatus() {
            return iPayrollStatus;
        }

        public int getiCommercialStatus() {
            return iCommercialStatus;
        }

        public int getiAccountsTaxStatus() {
            return iAccountsTaxStatus;
        }

        public int getiCompanySecretaryStatus() {
            return iCompanySecretaryStatus;
        }

        public int getiFinanceStatus() {
            return iFinanceStatus;
        }

        public int getiPAGAcceptanceid() {
            return iPAGAcceptanceid;
        }
    }
}
