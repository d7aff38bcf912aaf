package com.selbelor.base.core.utils;

/**
 * Stand-in for the maker's base framework: the yes and no flags stored in Integer columns.
 */
public class Constant {

    public static final Integer YES_INT = 1;

    public static final Integer NO_INT = 0;
}
