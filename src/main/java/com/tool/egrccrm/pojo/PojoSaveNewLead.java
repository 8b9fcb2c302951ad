package com.tool.egrccrm.pojo;

import java.io.Serializable;

/**
 * Response of the service's write methods: responseMessage is "SUCCESS" on success, and
 * responseData holds the service's message for the user.
 */
public class PojoSaveNewLead implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Text meant for the user. Success is decided by responseMessage, not by this.
     */
    private String responseData;
    private String responseMessage;

    public String getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
