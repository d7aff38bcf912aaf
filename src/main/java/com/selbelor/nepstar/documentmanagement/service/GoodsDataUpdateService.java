/*
 * Contract for GoodsDataUpdate persistence, taking every operation from BaseService, with
 * GoodsDataUpdateExample as the criteria type and String ids.
 */
package com.selbelor.nepstar.documentmanagement.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdate;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdateExample;

public interface GoodsDataUpdateService extends BaseService<GoodsDataUpdate,GoodsDataUpdateExample,String> {

}
