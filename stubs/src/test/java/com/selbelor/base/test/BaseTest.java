package com.selbelor.base.test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selbelor.base.core.utils.query.QueryParamWapper;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.junit.runner.RunWith;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;

/**
 * Stand-in for the maker's base framework: JUnit 4 base of the controller tests, posting JSON
 * through MockMvc with the program's security, as the supplier account unless told otherwise.
 * The id is static, as JUnit makes a new instance for each test method.
 */
@RunWith(SpringRunner.class)
@AutoConfigureMockMvc
public abstract class BaseTest<T> {

    protected static final String SUPPLIER = "supplier";

    protected static final String PURCHASER = "purchaser";

    protected static String id;

    @Resource
    protected MockMvc mockMvc;

    @Resource
    protected ObjectMapper objectMapper;

    /**
     * Posts body as JSON with the account's password (its name followed by 123).
     */
    protected ResultActions post(String account, String url, Object body) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.post(url).with(httpBasic(account, account + "123"))
                .contentType(MediaType.APPLICATION_JSON).content(objectMapper.writeValueAsString(body)));
    }

    protected ResultActions success(ResultActions result) throws Exception {
        return result.andExpect(MockMvcResultMatchers.status().isOk())
                .andExpect(MockMvcResultMatchers.jsonPath("$.success").value(true));
    }

    protected ResultActions create(String url, T obj) throws Exception {
        return success(post(SUPPLIER, url, obj));
    }

    protected ResultActions edit(String url, T obj) throws Exception {
        return success(post(SUPPLIER, url, obj));
    }

    protected ResultActions deleteByIds(String url, List<String> ids) throws Exception {
        return success(post(SUPPLIER, url, ids));
    }

    protected ResultActions findByPage(String url, String id) throws Exception {
        QueryParamWapper wapper = new QueryParamWapper();
        wapper.setParams(Collections.singletonList(new QueryParamWapper.QueryParam("id", "=", id)));
        return success(post(SUPPLIER, url, wapper));
    }
}
