/*
 * Holds the stage-by-lead response: request type, response code, message and a list of
 * StagesOfLead rows. Each row gives a stage id and name, sector and service vertical ids, a
 * probability, a completion date and two flag fields, all held as strings behind plain accessors
 * with no checks.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoGetStageByLead implements Serializable{
    private static final long serialVersionUID = 1L;
    private String requestType;
    /**
     * Reads 0 until set; responseData starts null until its setter runs.
     */
    private int responseCode;
    private List<StagesOfLead> responseData;
    private String responseMessage;

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored list reference, so caller changes to it show up in this object.
     */
    public List<StagesOfLead> getResponseData() {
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

    public void setResponseData(List<StagesOfLead> responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Non-static inner class; rows are created through an enclosing instance, as in outer.new
     * StagesOfLead().
     */
    public class StagesOfLead implements Serializable {

        /**
         * The two bt-prefixed flags are strings rather than booleans, so a caller must interpret
         * their text and allow for null.
         */
        private String btIncidentPriorityStatus;
        private String btIsDefault;
        /**
         * Capitalised field names whose accessors imply the bean properties completionDate and
         * probability, so field-based and accessor-based mapping use different keys.
         */
        private String CompletionDate;
        /**
         * Probability is text with no range or number format enforced here, so arithmetic on it
         * needs the caller to parse it first.
         */
        private String Probability;
        private String iSectorID;
        private String iServiceVerticalID;
        private String iStageID;
        private String sStage;

        public String getBtIncidentPriorityStatus() {
            return btIncidentPriorityStatus;
        }

        public String getBtIsDefault() {
            return btIsDefault;
        }

        public String getCompletionDate() {
            return CompletionDate;
        }

        public String getProbability() {
            return Probability;
        }

        public String getiSectorID() {
            return iSectorID;
        }

        public String getiServiceVerticalID() {
            return iServiceVerticalID;
        }

        public String getiStageID() {
            return iStageID;
        }

        public String getsStage() {
            return sStage;
        }

        public void setBtIncidentPriorityStatus(String btIncidentPriorityStatus) {
            this.btIncidentPriorityStatus = btIncidentPriorityStatus;
        }

        public void setBtIsDefault(String btIsDefault) {
            this.btIsDefault = btIsDefault;
        }

        public void setCompletionDate(String CompletionDate) {
            this.CompletionDate = CompletionDate;
        }

        public void setProbability(String Probability) {
            this.Probability = Probability;
        }

        public void setiSectorID(String iSectorID) {
            this.iSectorID = iSectorID;
        }

        public void setiServiceVerticalID(String iServiceVerticalID) {
            this.iServiceVerticalID = iServiceVerticalID;
        }

        public void setiStageID(String iStageID) {
            this.iStageID = iStageID;
        }

        public void setsStage(String sStage) {
            this.sStage = sStage;
        }

    }
}
