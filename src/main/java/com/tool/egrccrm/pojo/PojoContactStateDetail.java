/*
 * Holds a customer-contacts answer as read-only data: a list of ContactStateDetail rows plus the
 * service's message. There are no setters, so values arrive only through reflection-based parsing,
 * and any field the JSON lacks keeps its Java default of null or 0.
 */
package com.tool.egrccrm.pojo;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the contacts of a customer and the customer's state.
 */
public class PojoContactStateDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ContactStateDetail> responseData;
    private String responseMessage;

    public List<ContactStateDetail> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * As an inner class, each row keeps a reference to its enclosing response, so serializing a
     * single row also writes the whole response with it.
     */
    public class ContactStateDetail implements Serializable {
        private int iControlPointID;
        private String sControlPoint;
        private String sDescription;
        private String sObject;

        public int getiControlPointID() {
            return iControlPointID;
        }

        public String getsControlPoint() {
            return sControlPoint;
        }

        public String getsDescription() {
            return sDescription;
        }

        public String getsObject() {
            return sObject;
        }
    }
}
