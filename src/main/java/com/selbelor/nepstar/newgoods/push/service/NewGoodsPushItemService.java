/*
 * Declares the goods-line service, which adds to the generic base service two lookups of an
 * order's lines by order number, one for the purchaser side and one for the supplier side.
 */
package com.selbelor.nepstar.newgoods.push.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItemExample;

import java.util.List;

public interface NewGoodsPushItemService extends BaseService<NewGoodsPushItem, NewGoodsPushItemExample, String> {

    /**
     * 采购方根据单据NO查询商品列表
     */
    List<NewGoodsPushItem> purQueryByOrderNo(String orderNo);

    /**
     * 供应商根据单据NO查询商品列表
     */
    List<NewGoodsPushItem> supQueryByOrderNo(String orderNo);
}
