package com.pelleren.sdk.service.model;

/**
 * One answer of the server: HTTP status, raw body, and the token the body carried (if any).
 */
public class BzbsResponse {
    /** Where the answer came from: this SDK keeps no cache, so every answer is a Network one. */
    public enum Type { Network }

    private int code;
    private String result;
    private String token;
    private Type type = Type.Network;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getResult() { return result; }
    public void setResult(String result) { this.result = result; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
}
