/*
 * Integration tests that drive the GoodsDataUpdate endpoints through BaseTest's request helpers,
 * against the full application on its configured port. The tests run in name order, so one record
 * is created, then edited, then deleted. The id returned by create is kept in the id field
 * inherited from BaseTest and reused by the later tests. Each step checks its outcome with a paged
 * search for that id.
 */
package com.selbelor.nepstar.documentmanagement.web.controller;

import com.selbelor.base.core.BaseStarterApplication;
import com.selbelor.base.test.BaseTest;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdate;
import com.jayway.jsonpath.JsonPath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.result.MockMvcResultMatchers;

@SpringBootTest(classes = BaseStarterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GoodsDataUpdateControllerTest extends BaseTest<GoodsDataUpdate> {

    /**
     * 创建商品资料更新测试用例
     *
     * @throws Exception
     */
    @Test
    public void test01Create() throws Exception {
        GoodsDataUpdate goodsDataUpdate = new GoodsDataUpdate();
        
        ResultActions result = create("/goodsDataUpdate/service/create", goodsDataUpdate);
        
        JsonPath jsonPath = JsonPath.compile("$.data");
        // The new id is read from the data field of the create response.
        id = jsonPath.read(result.andReturn().getResponse().getContentAsString());
        Assert.assertNotNull("id 为空，创建失败", id);
        
        // The search for that id must return the created row first.
        findByPage("/goodsDataUpdate/service/findByPage", id)
                .andExpect(MockMvcResultMatchers.jsonPath("data.queryResult").isNotEmpty())
                .andExpect(MockMvcResultMatchers.jsonPath("data.queryResult[0].id").value(id));
    }

    /**
     * 编辑商品资料更新测试用例
     *
     * @throws Exception
     */
    @Test
    public void test02Edit() throws Exception {
        // This test depends on test01 having stored an id.
        Assert.assertNotNull("id 不能为空", id);
        GoodsDataUpdate goodsDataUpdate = new GoodsDataUpdate();
        goodsDataUpdate.setId(id);
        
        // Only the id is set on the edited record, and the row must still be found afterwards.
        edit("/goodsDataUpdate/service/edit", goodsDataUpdate);

        findByPage("/goodsDataUpdate/service/findByPage", id)
                .andExpect(MockMvcResultMatchers.jsonPath("data.queryResult").isNotEmpty())
                .andExpect(MockMvcResultMatchers.jsonPath("data.queryResult[0].id").value(id));
    }

    /**
     * 删除商品资料更新测试用例 
     *
     * @throws Exception
     */
    @Test
    public void test03Delete() throws Exception {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        deleteByIds("/goodsDataUpdate/service/deleteByIds", ids);

        // After deletion the same search must find nothing.
        findByPage("/goodsDataUpdate/service/findByPage", id)
                .andExpect(MockMvcResultMatchers.jsonPath("data.queryResult").isEmpty());
    }
    
}
