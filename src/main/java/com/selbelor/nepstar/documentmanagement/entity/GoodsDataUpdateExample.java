/*
 * Collects the conditions for querying GoodsDataUpdate rows. createCriteria opens an AND group,
 * and andIdIn appends a Criterion to it, pairing an SQL fragment with its operand. isValid and
 * isListValue let a reader of getOredCriteria skip empty groups and tell list operands from single
 * ones. The page view sits beside the conditions and stays null until it is set.
 */
package com.selbelor.nepstar.documentmanagement.entity;

import com.selbelor.base.core.entity.PageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Query conditions for GoodsDataUpdate: the criteria are ORed, the conditions in one criteria
 * ANDed; the page view gives the page SQL its LIMIT.
 */
public class GoodsDataUpdateExample {
    protected List<Criteria> oredCriteria;

    protected PageView<GoodsDataUpdate> pageView;

    public GoodsDataUpdateExample() {
        oredCriteria = new ArrayList<>();
    }

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    public PageView<GoodsDataUpdate> getPageView() {
        return pageView;
    }

    public void setPageView(PageView<GoodsDataUpdate> pageView) {
        this.pageView = pageView;
    }

    /**
     * Only the first Criteria created is added to the OR list. A later call returns an object that
     * getOredCriteria never exposes, so all conditions belong on the first one.
     */
    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract static class GeneratedCriteria {
        protected List<Criterion> criteria;

        protected GeneratedCriteria() {
            criteria = new ArrayList<>();
        }

        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        /**
         * A null value throws a RuntimeException naming the property, so no stored Criterion has a
         * null operand. An empty list still passes this check.
         */
        protected void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            criteria.add(new Criterion(condition, value));
        }

        public Criteria andIdIn(List<String> values) {
            addCriterion("id in", values, "id");
            return (Criteria) this;
        }
    }

    public static class Criteria extends GeneratedCriteria {
    }

    public static class Criterion {
        private final String condition;

        private final Object value;

        public Criterion(String condition, Object value) {
            this.condition = condition;
            this.value = value;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public boolean isSingleValue() {
            // In this class only andIdIn stores a List, so its Criterion counts as a list value
            // and nothing else does.
            return !(value instanceof List<?>);
        }

        public boolean isListValue() {
            return value instanceof List<?>;
        }
    }
}
