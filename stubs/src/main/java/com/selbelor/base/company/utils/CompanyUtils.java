package com.selbelor.base.company.utils;

import com.selbelor.base.auth.utils.SpringSecurityUtils;

/**
 * Stand-in for the maker's company service: whether the signed-in account is a purchaser's.
 */
public class CompanyUtils {

    public static boolean isPurCompany() {
        return SpringSecurityUtils.getLoginUser().isPurCompany();
    }
}
