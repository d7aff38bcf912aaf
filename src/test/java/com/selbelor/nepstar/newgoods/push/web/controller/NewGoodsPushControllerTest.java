/*
 * Drives the push order endpoints over HTTP as the SUPPLIER and PURCHASER accounts from BaseTest
 * and checks the status rules the server enforces. test01 stores the draft's id in the inherited
 * id field and the sent order's id in sentId. Later tests expect the draft to have been sent in
 * test02 and both orders submitted in test03, so the methods pass only when run together in name
 * order. Every order number starts with ORDER_NO, so a prefix query sees only this run's orders.
 */
package com.selbelor.nepstar.newgoods.push.web.controller;

import com.selbelor.base.core.BaseStarterApplication;
import com.selbelor.base.core.utils.query.QueryParamWapper;
import com.selbelor.base.test.BaseTest;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPush;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.enums.OrderStatusEnum;
import com.jayway.jsonpath.JsonPath;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.everyItem;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Push orders through the controllers, as the supplier then the purchaser; methods run in name
 * order on a draft (id) and a sent order (sentId) made by test01.
 */
@SpringBootTest(classes = BaseStarterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewGoodsPushControllerTest extends BaseTest<NewGoodsPush> {

    private static final String URL = "/newGoodsPush/service/";

    /**
     * The current millis make each run's numbers distinct; suffixes A to E then name the single
     * orders.
     */
    private static final String ORDER_NO = "T" + System.currentTimeMillis();

    /**
     * Static so the value survives between test methods, since JUnit 4 runs each method on a new
     * instance.
     */
    private static String sentId;

    /**
     * Builds an unsaved order for PURCHASER with one goods line per name, each line carrying the
     * order's number. With no names the list is empty, which create refuses, as test01 shows.
     */
    private NewGoodsPush order(String orderNo, boolean sendFlag, String... goodsNames) {
        NewGoodsPush newGoodsPush = new NewGoodsPush();
        newGoodsPush.setOrderNo(orderNo);
        newGoodsPush.setPurUserId(PURCHASER);
        newGoodsPush.setSendFlag(sendFlag);
        newGoodsPush.setList(Arrays.stream(goodsNames).map(goodsName -> {
            NewGoodsPushItem item = new NewGoodsPushItem();
            item.setOrderNo(orderNo);
            item.setGoodsName(goodsName);
            return item;
        }).collect(Collectors.toList()));
        return newGoodsPush;
    }

    /**
     * The single parameter is orderNo like prefix%. For example, ORDER_NO matches every order of
     * this run, while ORDER_NO + "A" matches only order A.
     */
    private ResultActions page(String account, String url, String orderNo) throws Exception {
        QueryParamWapper wapper = new QueryParamWapper();
        wapper.setParams(Collections.singletonList(new QueryParamWapper.QueryParam("orderNo", "like", orderNo + "%")));
        return success(post(account, URL + url, wapper));
    }

    /**
     * Expects HTTP 400 with a message containing the given text, posting the body as the given
     * account.
     */
    private void refused(String account, String url, Object body, String message) throws Exception {
        post(account, URL + url, body).andExpect(status().isBadRequest()).andExpect(jsonPath("$.message", containsString(message)));
    }

    /**
     * Looks the id up through the supplier's page, so it finds only orders that page returns for
     * SUPPLIER. The JSONPath filter yields a list, and get(0) throws if nothing matched.
     */
    private String idOf(String orderNo) throws Exception {
        List<String> ids = JsonPath.read(page(SUPPLIER, "supFindByPage", orderNo).andReturn().getResponse().getContentAsString(),
                "$.data.queryResult[?(@.orderNo == '" + orderNo + "')].id");
        return ids.get(0);
    }

    @Test
    public void test01Create() throws Exception {
        create(URL + "create", order(ORDER_NO + "A", false, "维生素C", "钙片"));
        create(URL + "create", order(ORDER_NO + "B", true, "鱼油"));
        // An order without goods lines is refused, so only A and B exist and the count below is 2.
        refused(SUPPLIER, "create", order(ORDER_NO + "C", false), "商品数据不能为空");
        page(SUPPLIER, "supFindByPage", ORDER_NO).andExpect(jsonPath("$.data.queryResult.length()").value(2))
                .andExpect(jsonPath("$.data.queryResult[?(@.orderNo == '" + ORDER_NO + "A')].orderStatus").value(OrderStatusEnum.NO_SEND.getValue()))
                .andExpect(jsonPath("$.data.queryResult[?(@.orderNo == '" + ORDER_NO + "B')].orderStatus").value(OrderStatusEnum.WAIT_APPROVAL.getValue()))
                .andExpect(jsonPath("$.data.queryResult[0].supUserId").value(SUPPLIER));
        id = idOf(ORDER_NO + "A");
        sentId = idOf(ORDER_NO + "B");
    }

    @Test
    public void test02SendAndDelete() throws Exception {
        // Deleting an order that has already left draft status is refused.
        refused(SUPPLIER, "deleteByIds", Collections.singletonList(sentId), "不能删除");
        // Sending moves the draft to WAIT_APPROVAL, so the second send is refused with that status
        // named in the message.
        success(post(SUPPLIER, URL + "supSendOrderToPur", Collections.singletonList(id)));
        refused(SUPPLIER, "supSendOrderToPur", Collections.singletonList(id), "状态为【待审批】无法发送");
        refused(SUPPLIER, "supSendOrderToPur", Collections.emptyList(), "id不能为空");
        // Draft D is created and deleted to show that drafts can be removed. Afterwards only A and
        // B match the prefix, and both are waiting for approval.
        create(URL + "create", order(ORDER_NO + "D", false, "草稿"));
        deleteByIds(URL + "deleteByIds", Collections.singletonList(idOf(ORDER_NO + "D")));
        page(SUPPLIER, "supFindByPage", ORDER_NO).andExpect(jsonPath("$.data.queryResult.length()").value(2))
                .andExpect(jsonPath("$.data.queryResult[*].orderStatus", everyItem(is(OrderStatusEnum.WAIT_APPROVAL.getValue()))));
    }

    @Test
    public void test03PurchaserViewAndSubmit() throws Exception {
        // findByPage lists the purchaser's orders: PURCHASER sees both, while SUPPLIER gets an
        // empty page, so each side uses its own list endpoint.
        page(PURCHASER, "findByPage", ORDER_NO).andExpect(jsonPath("$.data.queryResult.length()").value(2));
        page(SUPPLIER, "findByPage", ORDER_NO).andExpect(jsonPath("$.data.queryResult").isEmpty());
        success(post(PURCHASER, URL + "viewOrder?id=" + id, null)).andExpect(jsonPath("$.data.list[*].goodsName")
                .value(containsInAnyOrder("维生素C", "钙片")));
        refused(PURCHASER, "viewOrder", null, "id不能为空");
        // One call moves both orders to APPROVALING, after which resubmitting A is refused with
        // that status.
        success(post(PURCHASER, URL + "purSubmitApproval", Arrays.asList(id, sentId)));
        refused(PURCHASER, "purSubmitApproval", Collections.singletonList(id), "状态为【审批中】无法提交审批");
        refused(PURCHASER, "purSubmitApproval", Collections.emptyList(), "id不能为空");
        // The supplier can still open the order by id and sees the new status and its single line.
        success(post(SUPPLIER, URL + "viewOrder?id=" + sentId, null)).andExpect(jsonPath("$.data.orderStatus").value(OrderStatusEnum.APPROVALING.getValue()))
                .andExpect(jsonPath("$.data.list[0].goodsName").value("鱼油"));
    }

    @Test
    public void test04Edit() throws Exception {
        NewGoodsPush newGoodsPush = new NewGoodsPush();
        newGoodsPush.setId(id);
        newGoodsPush.setSupCompanyName("改名供应商");
        // The check below expects APPROVALING, so edit saves the new supplier name but leaves the
        // status as it was.
        newGoodsPush.setOrderStatus(OrderStatusEnum.PASS_APPROVAL.getValue());
        edit(URL + "edit", newGoodsPush);
        page(PURCHASER, "findByPage", ORDER_NO + "A").andExpect(jsonPath("$.data.queryResult[0].supCompanyName").value("改名供应商"))
                .andExpect(jsonPath("$.data.queryResult[0].orderStatus").value(OrderStatusEnum.APPROVALING.getValue()));
    }

    @Test
    public void test05OtherPartyIsRefused() throws Exception {
        // Order E goes to another purchaser, so PURCHASER must not reach it.
        NewGoodsPush other = order(ORDER_NO + "E", false, "他人");
        other.setPurUserId("other");
        create(URL + "create", other);
        List<String> ids = Collections.singletonList(idOf(ORDER_NO + "E"));
        // To PURCHASER, order E reads as not existing for both view and edit.
        refused(PURCHASER, "viewOrder?id=" + ids.get(0), null, "单据不存在");
        other.setId(ids.get(0));
        refused(PURCHASER, "edit", other, "单据不存在");
        // Delete and send by PURCHASER report success but change nothing: the last check still
        // finds E as a NO_SEND order.
        success(post(PURCHASER, URL + "deleteByIds", ids));
        success(post(PURCHASER, URL + "supSendOrderToPur", ids));
        page(SUPPLIER, "supFindByPage", ORDER_NO + "E").andExpect(jsonPath("$.data.queryResult[0].orderStatus").value(OrderStatusEnum.NO_SEND.getValue()));
    }
}
