/*
 * Stores and reads new-goods push items through NewGoodsPushItemMapper and keeps the
 * "newGoodsPushItem" cache in step with the table. Every write method evicts all entries of that
 * cache, while the single, list and page reads are cacheable with keys from the redisKeyGenerator
 * bean. The batch insert gives a UUID to each item that lacks an id before inserting. An example
 * delete needs at least one criteria group. Two order-number lookups return only enabled items:
 * the purchaser one goes through the cacheable list query and the supplier one through a separate
 * mapper query.
 */
package com.selbelor.nepstar.newgoods.push.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.nepstar.newgoods.push.dao.NewGoodsPushItemMapper;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItemExample;
import com.selbelor.nepstar.newgoods.push.service.NewGoodsPushItemService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultNewGoodsPushItemService")
public class NewGoodsPushItemServiceImpl implements NewGoodsPushItemService {

    @Resource
    protected NewGoodsPushItemMapper newGoodsPushItemMapper;

    @Override
    @CacheEvict(value = "newGoodsPushItem", allEntries = true)
    public void addObj(NewGoodsPushItem t) {
        // Unlike addAll, no id is generated here, so the item is inserted with whatever id the
        // caller set; a selective insert leaves null fields out of the statement.
        newGoodsPushItemMapper.insertSelective(t);
    }

    @Override
    @Transactional
    @CacheEvict(value = "newGoodsPushItem", allEntries = true)
    public void addAll(List<NewGoodsPushItem> list) {
        // A null or empty list returns before the mapper is called, so no empty batch insert is
        // issued.
        if (CollectionUtils.isEmpty(list)){
            return;
        }
        list.stream().forEach(item -> {
            // Only blank ids (null, empty or whitespace) are replaced with a fresh UUID, so
            // callers can preassign ids and keep them.
            if (StringUtils.isBlank(item.getId())){
                item.setId(UUIDGenerator.generateUUID());
            }
        });
        newGoodsPushItemMapper.insertBatch(list);
    }

    @Override
    @CacheEvict(value = "newGoodsPushItem", allEntries = true)
    public void deleteObjById(String id) {
        newGoodsPushItemMapper.deleteByPrimaryKey(id);
    }

    @Override
    @CacheEvict(value = "newGoodsPushItem", allEntries = true)
    public void deleteByExample(NewGoodsPushItemExample example) {
        Assert.isNotNull(example, "参数不能为空");
        // An example with no criteria group would match every row, so it is rejected before the
        // delete reaches the mapper.
        Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
        newGoodsPushItemMapper.deleteByExample(example);
    }

    @Override
    @CacheEvict(value = "newGoodsPushItem", allEntries = true)
    public void modifyObj(NewGoodsPushItem t) {
        // The update is keyed by the primary key, so the id is required; a selective update writes
        // only the non-null fields of t.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        newGoodsPushItemMapper.updateByPrimaryKeySelective(t);
    }

    @Override
    @Cacheable(value = "newGoodsPushItem", keyGenerator = "redisKeyGenerator")
    public NewGoodsPushItem queryObjById(String id) {
        return newGoodsPushItemMapper.selectByPrimaryKey(id);
    }

    @Override
    @Cacheable(value = "newGoodsPushItem", keyGenerator = "redisKeyGenerator")
    public List<NewGoodsPushItem> queryAllObjByExample(NewGoodsPushItemExample example) {
        return newGoodsPushItemMapper.selectByExample(example);
    }

    @Override
    @Cacheable(value = "newGoodsPushItem", keyGenerator = "redisKeyGenerator")
    public PageView<NewGoodsPushItem> queryObjByPage(NewGoodsPushItemExample example) {
        // The paging settings travel inside the example, and that same PageView is filled with the
        // page rows and returned, so getPageView() must not be null.
        PageView<NewGoodsPushItem> pageView = example.getPageView();
        pageView.setQueryResult(newGoodsPushItemMapper.selectByExampleByPage(example));
        return pageView;
    }

    @Override
    public List<NewGoodsPushItem> purQueryByOrderNo(String orderNo) {
        NewGoodsPushItemExample example = new NewGoodsPushItemExample();
        // Only items of this order whose isEnable equals Constant.YES_INT are returned; the list
        // is read through the cacheable example query.
        example.createCriteria().andOrderNoEqualTo(orderNo).andIsEnableEqualTo(Constant.YES_INT);
        return queryAllObjByExample(example);
    }

    @Override
    public List<NewGoodsPushItem> supQueryByOrderNo(String orderNo) {
        NewGoodsPushItemExample example = new NewGoodsPushItemExample();
        example.createCriteria().andOrderNoEqualTo(orderNo).andIsEnableEqualTo(Constant.YES_INT);
        // This uses the same order-number and enabled filter but reads through the supplier-side
        // mapper query, which has no cache annotation here.
        return newGoodsPushItemMapper.supQueryAllObjByExample(example);
    }
}
