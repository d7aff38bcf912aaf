package com.selbelor.base.core.exception;

import com.selbelor.base.core.entity.ResponseResult;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the maker's base framework: answers a refused request with its message.
 */
@RestControllerAdvice
public class CommonExceptionHandler {

    @ExceptionHandler(CommonException.class)
    @ResponseStatus(HttpStatus.BAD_REQUEST)
    public ResponseResult<Void> handle(CommonException e) {
        return new ResponseResult<>(false, e.getCode(), e.getMessage(), null);
    }
}
