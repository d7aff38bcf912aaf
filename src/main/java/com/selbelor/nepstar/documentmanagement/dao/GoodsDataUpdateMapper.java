/*
 * MyBatis mapper for GoodsDataUpdate rows, with each method bound by name to a SQL statement. Rows
 * are chosen by a GoodsDataUpdateExample criteria object or by the String primary key. The service
 * layer uses it for single and batch inserts, selective updates, criteria deletes and paged
 * selects.
 */
package com.selbelor.nepstar.documentmanagement.dao;

import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdate;
import com.selbelor.nepstar.documentmanagement.entity.GoodsDataUpdateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GoodsDataUpdateMapper {
    int countByExample(GoodsDataUpdateExample example);

    int deleteByExample(GoodsDataUpdateExample example);

    int deleteByPrimaryKey(String id);

    int insert(GoodsDataUpdate record);

    int insertSelective(GoodsDataUpdate record);

    List<GoodsDataUpdate> selectByExample(GoodsDataUpdateExample example);

    GoodsDataUpdate selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") GoodsDataUpdate record, @Param("example") GoodsDataUpdateExample example);

    int updateByExample(@Param("record") GoodsDataUpdate record, @Param("example") GoodsDataUpdateExample example);

    int updateByPrimaryKeySelective(GoodsDataUpdate record);

    int updateByPrimaryKey(GoodsDataUpdate record);

    int insertBatch(List<GoodsDataUpdate> list);

    List<GoodsDataUpdate> selectByExampleByPage(GoodsDataUpdateExample example);

}
