package com.selbelor.nepstar.newgoods.push.service;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.service.BaseService;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPush;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushExample;

import java.util.List;

/**
 * Service for push order headers, covering sending, supplier paging and single-order viewing.
 */
public interface NewGoodsPushService extends BaseService<NewGoodsPush, NewGoodsPushExample, String> {
    /**
     * Sends each order listed by id to the purchaser.
     */
    void sendOrderToPur(List<String> orderIds);

    PageView<NewGoodsPush> supQueryObjByPage(NewGoodsPushExample newGoodsPushExample);

    /**
     * Loads one order by id with its goods lines, as the purchaser sees it when isPur is true,
     * else as the supplier sees it.
     */
    NewGoodsPush viewOrder(String id, boolean isPur);
}
