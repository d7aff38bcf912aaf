/*
 * Declares the MyBatis mapper for the goods lines of a new-goods push order. Each method is bound
 * by name to a mapped SQL statement and takes a primary key, a record, a list of records or an
 * example object that carries the query criteria.
 */
package com.selbelor.nepstar.newgoods.push.dao;

import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItem;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushItemExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NewGoodsPushItemMapper {
    int countByExample(NewGoodsPushItemExample example);

    int deleteByExample(NewGoodsPushItemExample example);

    int deleteByPrimaryKey(String id);

    int insert(NewGoodsPushItem record);

    int insertSelective(NewGoodsPushItem record);

    List<NewGoodsPushItem> selectByExample(NewGoodsPushItemExample example);

    NewGoodsPushItem selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") NewGoodsPushItem record, @Param("example") NewGoodsPushItemExample example);

    int updateByExample(@Param("record") NewGoodsPushItem record, @Param("example") NewGoodsPushItemExample example);

    int updateByPrimaryKeySelective(NewGoodsPushItem record);

    int updateByPrimaryKey(NewGoodsPushItem record);

    int insertBatch(List<NewGoodsPushItem> list);

    List<NewGoodsPushItem> selectByExampleByPage(NewGoodsPushItemExample example);

    List<NewGoodsPushItem> supQueryAllObjByExample(NewGoodsPushItemExample example);
}
