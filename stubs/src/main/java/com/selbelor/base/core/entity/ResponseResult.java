package com.selbelor.base.core.entity;

/**
 * Stand-in for the maker's base framework: the JSON body of every endpoint.
 */
public class ResponseResult<T> {

    private final boolean success;

    private final String code;

    private final String message;

    private final T data;

    public ResponseResult(boolean success, String code, String message, T data) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static <T> ResponseResult<T> success() {
        return success(null);
    }

    public static <T> ResponseResult<T> success(T data) {
        return new ResponseResult<>(true, "0", "操作成功", data);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
