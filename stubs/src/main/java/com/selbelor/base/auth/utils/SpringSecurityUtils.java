package com.selbelor.base.auth.utils;

import com.selbelor.base.auth.entity.LoginUser;

import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Stand-in for the maker's sign-in service: the account of the current request.
 */
public class SpringSecurityUtils {

    public static LoginUser getLoginUser() {
        return (LoginUser) SecurityContextHolder.getContext().getAuthentication().getPrincipal();
    }

    public static String getLoginUserId() {
        return getLoginUser().getUsername();
    }
}
