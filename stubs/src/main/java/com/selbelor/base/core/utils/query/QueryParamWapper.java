package com.selbelor.base.core.utils.query;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's base framework: the conditions of a findByPage body, each on a property
 * of the entity, for example {"params":[{"property":"goodsName","operator":"=","value":"x"}]}.
 */
public class QueryParamWapper {

    private List<QueryParam> params = new ArrayList<>();

    public List<QueryParam> getParams() {
        return params;
    }

    public void setParams(List<QueryParam> params) {
        this.params = params;
    }

    public static class QueryParam {

        private String property;

        private String operator;

        private Object value;

        public QueryParam() {
        }

        public QueryParam(String property, String operator, Object value) {
            this.property = property;
            this.operator = operator;
            this.value = value;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
