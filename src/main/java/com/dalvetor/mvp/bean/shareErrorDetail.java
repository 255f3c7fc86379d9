/*
 * Holds an error reply to a share request: the error message, a numeric code and the request line.
 * It has a plain setter and getter for each field.
 */
package com.dalvetor.mvp.bean;

public class shareErrorDetail {

    /**
     * error : BadParamError: param err: invalid link
     * error_code : -6
     * request : POST /client/share/
     */
    private String error;
    /**
     * The snake_case name matches the error_code key shown in the sample above.
     */
    private int error_code;
    private String request;

    public void setError(String error) {
        this.error = error;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getRequest() {
        return request;
    }

}
