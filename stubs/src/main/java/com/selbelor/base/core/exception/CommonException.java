package com.selbelor.base.core.exception;

/**
 * Stand-in for the maker's base framework: a refusal whose message goes back to the client.
 */
public class CommonException extends RuntimeException {

    private final String code;

    public CommonException(String message) {
        this(message, "error");
    }

    public CommonException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
