/*
 * Manages new-goods push order headers together with their items. Creating an order inserts the
 * header through NewGoodsPushMapper and passes its item list, each item marked enabled, to
 * NewGoodsPushItemService. Writes evict the whole "newGoodsPush" cache, and header reads by id, by
 * list or by page are cacheable. sendOrderToPur moves the logged-in supplier's orders from NO_SEND
 * to WAIT_APPROVAL. viewOrder returns one order with its items for either the purchaser or the
 * supplier, checking the logged-in user against the owner field of the order, and supplier-side
 * reads use separate mapper queries.
 */
package com.selbelor.nepstar.newgoods.push.service.impl;

import com.selbelor.base.auth.utils.SpringSecurityUtils;
import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.nepstar.newgoods.push.dao.NewGoodsPushMapper;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPush;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushExample;
import com.selbelor.nepstar.newgoods.push.enums.OrderStatusEnum;
import com.selbelor.nepstar.newgoods.push.service.NewGoodsPushItemService;
import com.selbelor.nepstar.newgoods.push.service.NewGoodsPushService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultNewGoodsPushService")
public class NewGoodsPushServiceImpl implements NewGoodsPushService {

    @Resource
    protected NewGoodsPushMapper newGoodsPushMapper;

    @Resource
    protected NewGoodsPushItemService newGoodsPushItemService;

    @Override
    @Transactional
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void addObj(NewGoodsPush t) {
        // Header and items are written in one transaction, so a runtime exception while inserting
        // the items also undoes this header insert; no header id is generated here, unlike addAll.
        newGoodsPushMapper.insertSelective(t);
        // Every item is enabled before insertion so the order-number lookups, which filter on
        // isEnable, find it; t.getList() must not be null, and an empty list inserts no items.
        t.getList().forEach(newGoodsPushItem -> newGoodsPushItem.setIsEnable(Constant.YES_INT));
        newGoodsPushItemService.addAll(t.getList());
    }

    @Override
    @Transactional
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void addAll(List<NewGoodsPush> list) {
        if (CollectionUtils.isEmpty(list)){
            return;
        }
        list.stream().forEach(item -> {
            // Only blank ids are replaced with a UUID, and ids the caller already set are kept.
            if (StringUtils.isBlank(item.getId())){
                item.setId(UUIDGenerator.generateUUID());
            }
        });
        newGoodsPushMapper.insertBatch(list);
    }

    @Override
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void deleteObjById(String id) {
        newGoodsPushMapper.deleteByPrimaryKey(id);
    }

    @Override
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void deleteByExample(NewGoodsPushExample example) {
        Assert.isNotNull(example, "参数不能为空");
        // An example with no criteria group is refused because it would delete every header row.
        Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
        newGoodsPushMapper.deleteByExample(example);
    }

    @Override
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void modifyObj(NewGoodsPush t) {
        // The update is keyed by the id, so the id is required, and only the non-null fields of t
        // are written.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        newGoodsPushMapper.updateByPrimaryKeySelective(t);
    }

    @Override
    @Cacheable(value = "newGoodsPush", keyGenerator = "redisKeyGenerator")
    public NewGoodsPush queryObjById(String id) {
        return newGoodsPushMapper.selectByPrimaryKey(id);
    }

    @Override
    @Cacheable(value = "newGoodsPush", keyGenerator = "redisKeyGenerator")
    public List<NewGoodsPush> queryAllObjByExample(NewGoodsPushExample example) {
        return newGoodsPushMapper.selectByExample(example);
    }

    @Override
    @Cacheable(value = "newGoodsPush", keyGenerator = "redisKeyGenerator")
    public PageView<NewGoodsPush> queryObjByPage(NewGoodsPushExample example) {
        // The example carries the paging settings, and its own PageView is filled with the page
        // rows and returned.
        PageView<NewGoodsPush> pageView = example.getPageView();
        pageView.setQueryResult(newGoodsPushMapper.selectByExampleByPage(example));
        return pageView;
    }

    @Override
    @Transactional
    @CacheEvict(value = "newGoodsPush", allEntries = true)
    public void sendOrderToPur(List<String> ids) {
        // Ids are handled in order inside one transaction. CommonException is thrown from a method
        // with no throws clause, so it is unchecked, and throwing it rolls back the status changes
        // already made for earlier ids.
        for (String id : ids) {
            // Ids with no matching record of the logged-in supplier are skipped without error.
            NewGoodsPush newGoodsPush = queryObjById(id);
            if (newGoodsPush != null && SpringSecurityUtils.getLoginUserId().equals(newGoodsPush.getSupUserId())){
                // Only a NO_SEND order can be sent; any other status stops the whole call, with
                // the order number and that status's description in the message.
                if (!OrderStatusEnum.NO_SEND.getValue().equals(newGoodsPush.getOrderStatus())){
                    throw new CommonException("单据号【" + newGoodsPush.getOrderNo() + "】状态为【" + OrderStatusEnum.getDesc(newGoodsPush.getOrderStatus()) + "】无法发送");
                }
                newGoodsPush.setOrderStatus(OrderStatusEnum.WAIT_APPROVAL.getValue());//待完成审核
                // The loaded record is written back by id, now carrying the WAIT_APPROVAL status.
                modifyObj(newGoodsPush);
            }
        }
    }

    @Override
    public PageView<NewGoodsPush> supQueryObjByPage(NewGoodsPushExample example) {
        // Supplier page listing uses its own mapper query and, unlike queryObjByPage, carries no
        // cache annotation; the PageView of the example is filled and returned.
        PageView<NewGoodsPush> pageView = example.getPageView();
        pageView.setQueryResult(newGoodsPushMapper.supSelectByExampleByPage(example));
        return pageView;
    }

    @Override
    public NewGoodsPush viewOrder(String id, boolean isPur) {
        NewGoodsPush newGoodsPush;
        // The purchaser view reads the header and enabled items through the purchaser queries, the
        // supplier view through the supplier-side mapper queries; an unknown id, or an order of
        // another purchaser or supplier, is refused.
        if (isPur){
            newGoodsPush = queryObjById(id);
            if (newGoodsPush == null || !SpringSecurityUtils.getLoginUserId().equals(newGoodsPush.getPurUserId())){
                // Missing orders and orders of another purchaser give the same message, so the
                // caller cannot tell the two cases apart.
                throw new CommonException("单据不存在");
            }
            // Items are found by the header's order number rather than its id, and only enabled
            // items are included.
            newGoodsPush.setList(newGoodsPushItemService.purQueryByOrderNo(newGoodsPush.getOrderNo()));
        } else {
            newGoodsPush = newGoodsPushMapper.supSelectById(id);
            if (newGoodsPush == null || !SpringSecurityUtils.getLoginUserId().equals(newGoodsPush.getSupUserId())){
                throw new CommonException("单据不存在");
            }
            // supQueryByOrderNo applies the same enabled-item filter but reads through the
            // supplier-side item query.
            newGoodsPush.setList(newGoodsPushItemService.supQueryByOrderNo(newGoodsPush.getOrderNo()));
        }
        return newGoodsPush;
    }
}
