package com.selbelor.base.core.entity;

import java.util.List;

/**
 * Stand-in for the maker's base framework: one page of a query, pageNo counted from 0.
 */
public class PageView<T> {

    private final int pageNo;

    private final int pageSize;

    private List<T> queryResult;

    public PageView(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * The row offset of this page, read by the page SQL's LIMIT.
     */
    public int getFirstResult() {
        return pageNo * pageSize;
    }

    public List<T> getQueryResult() {
        return queryResult;
    }

    public void setQueryResult(List<T> queryResult) {
        this.queryResult = queryResult;
    }
}
