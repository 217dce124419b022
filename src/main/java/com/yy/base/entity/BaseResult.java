/*
 * Holds a status code, a message and a payload string behind getters only; nothing in the class
 * assigns them, so code reads 0 until filled.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * 接口统一返回：code为200表示成功，result为业务数据的json
 */
public class BaseResult implements Serializable {

    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
