package com.selbelor.base.core.utils;

import com.selbelor.base.core.exception.CommonException;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the maker's base framework: each check refuses with the given message.
 */
public class Assert {

    public static void isNotBlank(String value, String message) {
        if (StringUtils.isBlank(value)) {
            throw new CommonException(message);
        }
    }

    public static void isNotEmpty(Collection<?> value, String message) {
        if (value == null || value.isEmpty()) {
            throw new CommonException(message);
        }
    }

    public static void isNotNull(Object value, String message) {
        if (value == null) {
            throw new CommonException(message);
        }
    }
}
