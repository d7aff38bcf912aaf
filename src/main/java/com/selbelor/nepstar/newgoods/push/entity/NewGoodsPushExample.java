/*
 * Collects the conditions for querying push order headers in the same OR-of-AND-groups shape. It
 * offers conditions on an id list, the purchaser user, the supplier user and is_enable. Each
 * and-method appends one Criterion and returns the same Criteria, so calls chain. For example,
 * createCriteria().andSupUserIdEqualTo(u).andIsEnableEqualTo(1) gives one group holding
 * sup_user_id = u and is_enable = 1.
 */
package com.selbelor.nepstar.newgoods.push.entity;

import com.selbelor.base.core.entity.PageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Query conditions for NewGoodsPush: the criteria are ORed, the conditions in one criteria
 * ANDed; the page view gives the page SQL its LIMIT.
 */
public class NewGoodsPushExample {
    protected List<Criteria> oredCriteria;

    protected PageView<NewGoodsPush> pageView;

    public NewGoodsPushExample() {
        oredCriteria = new ArrayList<>();
    }

    public List<Criteria> getOredCriteria() {
        return oredCriteria;
    }

    public PageView<NewGoodsPush> getPageView() {
        return pageView;
    }

    public void setPageView(PageView<NewGoodsPush> pageView) {
        this.pageView = pageView;
    }

    /**
     * Only the first call registers its Criteria in oredCriteria. A second call returns a group
     * that getOredCriteria does not include.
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
         * A null value throws with the property name; for example, andPurUserIdEqualTo(null) fails
         * with "Value for purUserId cannot be null". The condition string is kept verbatim as an
         * SQL fragment ending in its operator.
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

        public Criteria andPurUserIdEqualTo(String value) {
            addCriterion("pur_user_id =", value, "purUserId");
            return (Criteria) this;
        }

        public Criteria andSupUserIdEqualTo(String value) {
            addCriterion("sup_user_id =", value, "supUserId");
            return (Criteria) this;
        }

        public Criteria andIsEnableEqualTo(Integer value) {
            addCriterion("is_enable =", value, "isEnable");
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

        /**
         * Every operand here counts as single except the list passed to andIdIn.
         */
        public boolean isSingleValue() {
            return !(value instanceof List<?>);
        }

        public boolean isListValue() {
            return value instanceof List<?>;
        }
    }
}
