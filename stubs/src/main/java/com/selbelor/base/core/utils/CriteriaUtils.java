package com.selbelor.base.core.utils;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.query.QueryParamWapper;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the maker's base framework: adds a findByPage body's conditions to the first
 * criteria of an MBG-shaped Example, through its generic addCriterion, the value as a parameter.
 */
public class CriteriaUtils {

    private static final List<String> OPERATORS = Arrays.asList("=", "<>", ">", ">=", "<", "<=", "like");

    public static void addExample(Object example, QueryParamWapper wapper) {
        try {
            Object criteria = ((List<?>) example.getClass().getMethod("getOredCriteria").invoke(example)).get(0);
            Method addCriterion = criteria.getClass().getSuperclass()
                    .getDeclaredMethod("addCriterion", String.class, Object.class, String.class);
            addCriterion.setAccessible(true);
            for (QueryParamWapper.QueryParam param : wapper.getParams()) {
                String property = String.valueOf(param.getProperty());
                String operator = String.valueOf(param.getOperator()).toLowerCase();
                if (!property.matches("[A-Za-z][A-Za-z0-9]*") || !OPERATORS.contains(operator)) {
                    throw new CommonException("查询条件不合法：" + property + " " + operator);
                }
                String column = property.replaceAll("([A-Z])", "_$1").toLowerCase();
                addCriterion.invoke(criteria, column + " " + operator, param.getValue(), property);
            }
        } catch (ReflectiveOperationException e) {
            throw new CommonException("查询条件不合法：" + (e.getCause() == null ? e : e.getCause()).getMessage());
        }
    }
}
