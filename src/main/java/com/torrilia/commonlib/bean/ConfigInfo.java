/*
 * Holds a code/value pair behind getters; nothing in this class sets the fields.
 */
package com.torrilia.commonlib.bean;

/**
 * One cloud config parameter.
 */
public class ConfigInfo {
    private String paramcode;
    private String paramvalue;

    public String getParamcode() {
        return paramcode;
    }

    public String getParamvalue() {
        return paramvalue;
    }
}
