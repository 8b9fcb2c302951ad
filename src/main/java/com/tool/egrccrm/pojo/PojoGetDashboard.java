/*
 * Holds one dashboard response: a request type, a numeric response code, a message, and six lists
 * of rows for calendar counts, lead status, lead type, sector, top performers and monthly
 * achievement. The outer class and its nested row classes only store and return values through
 * accessors, with no checks or computation, so whatever fills them decides every value. The nested
 * classes are non-static inner classes, so each row instance is tied to an enclosing
 * PojoGetDashboard instance.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

public class PojoGetDashboard implements Serializable {

    /**
     * Fixed version id for Java serialization of the outer object; changing it makes instances
     * serialized under the old id fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String requestType;
    /**
     * Primitive int, so it reads 0 until setResponseCode is called; an unset code cannot be told
     * apart from an explicit 0.
     */
    private int responseCode;
    /**
     * Each list field starts null and stays null until its setter runs, so callers must check for
     * null before iterating rather than expect an empty list.
     */
    private List<DataCalender> responseDataCalendar;
    private List<DataLeadStatus> responseDataLeadStatus;
    /**
     * Lead type and the sector list below share the DataLeadORSector row type, so both carry the
     * same columns, including iLeadStatusID.
     */
    private List<DataLeadORSector> responseDataLeadType;
    private List<DataLeadORSector> responseDataSector;
    private List<DataTopPerformer> responseDataTopPerformer;
    private List<DatayearlyAchievement> responseDataYearlyAchievement;
    private String responseMessage;

    public String getRequestType() {
        return requestType;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object; every other list getter and setter here passes the
     * reference the same way.
     */
    public List<DataCalender> getResponseDataCalendar() {
        return responseDataCalendar;
    }

    public List<DataLeadStatus> getResponseDataLeadStatus() {
        return responseDataLeadStatus;
    }

    public List<DataLeadORSector> getResponseDataLeadType() {
        return responseDataLeadType;
    }

    public List<DataLeadORSector> getResponseDataSector() {
        return responseDataSector;
    }

    public List<DataTopPerformer> getResponseDataTopPerformer() {
        return responseDataTopPerformer;
    }

    public List<DatayearlyAchievement> getResponseDataYearlyAchievement() {
        return responseDataYearlyAchievement;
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

    public void setResponseDataCalendar(List<DataCalender> responseDataCalendar) {
        this.responseDataCalendar = responseDataCalendar;
    }

    public void setResponseDataLeadStatus(List<DataLeadStatus> responseDataLeadStatus) {
        this.responseDataLeadStatus = responseDataLeadStatus;
    }

    public void setResponseDataLeadType(List<DataLeadORSector> responseDataLeadType) {
        this.responseDataLeadType = responseDataLeadType;
    }

    public void setResponseDataSector(List<DataLeadORSector> responseDataSector) {
        this.responseDataSector = responseDataSector;
    }

    public void setResponseDataTopPerformer(List<DataTopPerformer> responseDataTopPerformer) {
        this.responseDataTopPerformer = responseDataTopPerformer;
    }

    public void setResponseDataYearlyAchievement(List<DatayearlyAchievement> responseDataYearlyAchievement) {
        this.responseDataYearlyAchievement = responseDataYearlyAchievement;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Calendar row whose three counts are held as strings, so arithmetic needs the caller to parse
     * them and handle null or non-numeric text; building one outside the outer class needs an
     * enclosing instance, as in dashboard.new DataCalender().
     */
    public class DataCalender implements Serializable {

        /**
         * Field names start with a capital letter while the accessors follow bean naming, so
         * field-based tools see ControlCount whereas accessor-based tools see the property
         * controlCount; renaming either side changes which name maps to this value.
         */
        private String ControlCount;

        private String FutureControlCount;

        private String NotControlCount;

        private String Type;

        private String dControlDate;

        public String getControlCount() {
            return ControlCount;
        }

        public String getFutureControlCount() {
            return FutureControlCount;
        }

        public String getNotControlCount() {
            return NotControlCount;
        }

        public String getType() {
            return Type;
        }

        public String getdControlDate() {
            return dControlDate;
        }

        public void setControlCount(String controlCount) {
            this.ControlCount = controlCount;
        }

        public void setFutureControlCount(String futureControlCount) {
            this.FutureControlCount = futureControlCount;
        }

        public void setNotControlCount(String notControlCount) {
            this.NotControlCount = notControlCount;
        }

        public void setType(String type) {
            this.Type = type;
        }

        public void setdControlDate(String dControlDate) {
            this.dControlDate = dControlDate;
        }

    }

    /**
     * Row type shared by the lead-type and sector lists.
     */
    public class DataLeadORSector implements Serializable {

        private String ColorCode;

        /**
         * Primitive double, so a row whose count was never set reports 0.0 rather than null.
         */
        private double Count;

        private int id;

        private String iLeadStatusID;

        private String sType;

        public String getColorCode() {
            return ColorCode;
        }

        public double getCount() {
            return Count;
        }

        public int getId() {
            return id;
        }

        public String getiLeadStatusID() {
            return iLeadStatusID;
        }

        public String getsType() {
            return sType;
        }

        public void setColorCode(String colorCode) {
            this.ColorCode = colorCode;
        }

        public void setCount(double count) {
            this.Count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setiLeadStatusID(String iLeadStatusID) {
            this.iLeadStatusID = iLeadStatusID;
        }

        public void setsType(String sType) {
            this.sType = sType;
        }

    }

    /**
     * Row type for lead status; unlike DataLeadORSector, its count is a boxed Double and it has no
     * iLeadStatusID field.
     */
    public class DataLeadStatus implements Serializable {

        private String ColorCode;

        /**
         * Boxed, so it stays null when unset; assigning getCount() to a primitive double in that
         * case throws NullPointerException.
         */
        private Double Count;

        private int id;

        private String sType;

        public String getColorCode() {
            return ColorCode;
        }

        public Double getCount() {
            return Count;
        }

        public int getId() {
            return id;
        }

        public String getsType() {
            return sType;
        }

        public void setColorCode(String colorCode) {
            this.ColorCode = colorCode;
        }

        public void setCount(Double count) {
            this.Count = count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setsType(String sType) {
            this.sType = sType;
        }

    }

    public class DataTopPerformer implements Serializable {

        /**
         * Amount is a double that defaults to 0.0, while Amount2 is separate free text; nothing
         * here links the two, so setting one never updates the other.
         */
        private double Amount;
        private String Amount2;
        private String iUserID;
        private String sFacility;
        private String sName;

        public double getAmount() {
            return Amount;
        }

        public String getAmount2() {
            return Amount2;
        }

        public String getiUserID() {
            return iUserID;
        }

        public String getsFacility() {
            return sFacility;
        }

        public String getsName() {
            return sName;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public void setAmount2(String Amount2) {
            this.Amount2 = Amount2;
        }

        public void setiUserID(String iUserID) {
            this.iUserID = iUserID;
        }

        public void setsFacility(String sFacility) {
            this.sFacility = sFacility;
        }

        public void setsName(String sName) {
            this.sName = sName;
        }

    }

    /**
     * Monthly achievement row holding three amounts plus month fields.
     */
    public class DatayearlyAchievement implements Serializable {

        private double GovtAmount;
        private double PrivateAmount;
        private double PublicSectorAmount;
        /**
         * iMonth, orderby and sMonth are independent values; nothing here sorts rows by orderby or
         * checks that sMonth agrees with iMonth, so a caller wanting month order must sort the
         * list itself.
         */
        private int iMonth;
        private int orderby;
        private String sMonth;

        public double getGovtAmount() {
            return GovtAmount;
        }

        public int getOrderby() {
            return orderby;
        }

        public double getPrivateAmount() {
            return PrivateAmount;
        }

        public double getPublicSectorAmount() {
            return PublicSectorAmount;
        }

        public int getiMonth() {
            return iMonth;
        }

        public String getsMonth() {
            return sMonth;
        }

        public void setGovtAmount(double GovtAmount) {
            this.GovtAmount = GovtAmount;
        }

        public void setOrderby(int orderby) {
            this.orderby = orderby;
        }

        public void setPrivateAmount(double PrivateAmount) {
            this.PrivateAmount = PrivateAmount;
        }

        public void setPublicSectorAmount(double PublicSectorAmount) {
            this.PublicSectorAmount = PublicSectorAmount;
        }

        public void setiMonth(int iMonth) {
            this.iMonth = iMonth;
        }

        public void setsMonth(String sMonth) {
            this.sMonth = sMonth;
        }

    }
}
