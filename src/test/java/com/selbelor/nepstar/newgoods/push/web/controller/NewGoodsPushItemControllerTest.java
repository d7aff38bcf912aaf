/*
 * Runs one goods line through create, edit, paged find and delete at its own endpoint using the
 * inherited helpers. Each later step reuses the id taken from the create response's data field.
 */
package com.selbelor.nepstar.newgoods.push.web.controller;

import com.selbelor.base.core.BaseStarterApplication;
import com.selbelor.base.test.BaseTest;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.jayway.jsonpath.JsonPath;

import java.util.Collections;

import org.junit.Test;
import org.springframework.boot.test.context.SpringBootTest;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@SpringBootTest(classes = BaseStarterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
public class NewGoodsPushItemControllerTest extends BaseTest<NewGoodsPushItem> {

    private static final String URL = "/newGoodsPushItem/service/";

    @Test
    public void createEditFindDelete() throws Exception {
        NewGoodsPushItem item = new NewGoodsPushItem();
        item.setGoodsName("板蓝根");
        item.setTaxRate(13);
        // Here the create response carries the new id directly in data, whereas the push order
        // test reads its ids back from a page.
        id = JsonPath.read(create(URL + "create", item).andReturn().getResponse().getContentAsString(), "$.data");
        item.setId(id);
        item.setGoodsSpec("10g*20袋");
        edit(URL + "edit", item);
        findByPage(URL + "findByPage", id).andExpect(jsonPath("$.data.queryResult[0].goodsSpec").value("10g*20袋"))
                .andExpect(jsonPath("$.data.queryResult[0].taxRate").value(13));
        deleteByIds(URL + "deleteByIds", Collections.singletonList(id));
        // The same id query returns an empty page once the line is deleted.
        findByPage(URL + "findByPage", id).andExpect(jsonPath("$.data.queryResult").isEmpty());
    }
}
