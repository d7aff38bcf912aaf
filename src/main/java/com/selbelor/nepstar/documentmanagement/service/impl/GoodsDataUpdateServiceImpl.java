/*
 * Routes GoodsDataUpdate reads and writes to GoodsDataUpdateMapper behind the "goodsDataUpdate"
 * cache. Queries cache their results under keys from the redisKeyGenerator bean, and every write
 * clears all entries so no cached row, list or page outlives a change. Deletes and edits are
 * checked with Assert before they reach the mapper.
 */
package com.selbelor.nepstar.documentmanagement.service.impl;

import com.selbelor.base.core.entity.PageView;
import com.selbelor.base.core.utils.Assert;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.nepstar.documentmanagement.dao.GoodsDataUpdateMapper;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdate;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdateExample;
import com.selbelor.nepstar.documentmanagement.service.GoodsDataUpdateService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("defaultGoodsDataUpdateService")
public class GoodsDataUpdateServiceImpl implements GoodsDataUpdateService {
    
    @Resource
    protected GoodsDataUpdateMapper goodsDataUpdateMapper;

    @Override
    @CacheEvict(value = "goodsDataUpdate", allEntries = true)
    public void addObj(GoodsDataUpdate t) {
        // Unlike addAll, this method assigns no id; the record goes to the mapper as given.
        goodsDataUpdateMapper.insertSelective(t);
    }
    
    /**
     * The batch insert runs in one transaction, so a failure rolls back the whole list.
     */
    @Transactional
    @CacheEvict(value = "goodsDataUpdate", allEntries = true)
    public void addAll(List<GoodsDataUpdate> list) {
        // A null or empty list returns without calling the mapper.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        list.stream().forEach(item ->{
            // Each blank id gets a new UUID in place, so callers see the assigned ids on their own
            // objects; ids that are already set are kept.
            if (StringUtils.isBlank(item.getId())) {
                item.setId(UUIDGenerator.generateUUID());
            }
        });
        goodsDataUpdateMapper.insertBatch(list);
    }

    @Override
    @CacheEvict(value = "goodsDataUpdate", allEntries = true)
    public void deleteObjById(String id) {
        goodsDataUpdateMapper.deleteByPrimaryKey(id);
    }
    
    @Override
    @CacheEvict(value = "goodsDataUpdate", allEntries = true)
    public void deleteByExample(GoodsDataUpdateExample example) {
        Assert.isNotNull(example, "参数不能为空");
        // An example with no criteria groups would match every row, so it is refused.
        Assert.isNotEmpty(example.getOredCriteria(), "批量删除不能全表删除");
        goodsDataUpdateMapper.deleteByExample(example);
        
    }
    
    @Override
    @CacheEvict(value = "goodsDataUpdate", allEntries = true)
    public void modifyObj(GoodsDataUpdate t) {
        // The selective update is keyed by id, so a blank id is rejected first.
        Assert.isNotBlank(t.getId(), "id 为空，无法修改");
        goodsDataUpdateMapper.updateByPrimaryKeySelective(t);
    }

    @Override
    @Cacheable(value = "goodsDataUpdate", keyGenerator = "redisKeyGenerator")
    public GoodsDataUpdate queryObjById(String id) {
        return goodsDataUpdateMapper.selectByPrimaryKey(id);
    }
    
    @Override
    @Cacheable(value = "goodsDataUpdate", keyGenerator = "redisKeyGenerator")
    public List<GoodsDataUpdate> queryAllObjByExample(GoodsDataUpdateExample example) {
        return goodsDataUpdateMapper.selectByExample(example);
    }

    @Override
    @Cacheable(value = "goodsDataUpdate", keyGenerator = "redisKeyGenerator")
    public PageView<GoodsDataUpdate> queryObjByPage(GoodsDataUpdateExample example) {
        // Precondition: the example must carry a PageView, as the controller sets. That same
        // object receives the page rows and is returned.
        PageView<GoodsDataUpdate> pageView = example.getPageView();
        pageView.setQueryResult(goodsDataUpdateMapper.selectByExampleByPage(example));
        return pageView;
    }
}
