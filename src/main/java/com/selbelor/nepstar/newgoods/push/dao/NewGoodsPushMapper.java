/*
 * Declares the MyBatis mapper for new-goods push order headers, with the same by-name binding as
 * the item mapper: criteria travel in the example object and keys as String ids. It adds paged
 * selects and a lookup by id whose names carry the sup prefix.
 */
package com.selbelor.nepstar.newgoods.push.dao;

import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPush;
import com.selbelor.nepstar.newgoods.push.entity.NewGoodsPushExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NewGoodsPushMapper {
    int countByExample(NewGoodsPushExample example);

    int deleteByExample(NewGoodsPushExample example);

    int deleteByPrimaryKey(String id);

    int insert(NewGoodsPush record);

    int insertSelective(NewGoodsPush record);

    List<NewGoodsPush> selectByExample(NewGoodsPushExample example);

    NewGoodsPush selectByPrimaryKey(String id);

    /**
     * The mapped statement reads the two arguments only through the names record and example, so
     * these annotations must match it.
     */
    int updateByExampleSelective(@Param("record") NewGoodsPush record, @Param("example") NewGoodsPushExample example);

    int updateByExample(@Param("record") NewGoodsPush record, @Param("example") NewGoodsPushExample example);

    int updateByPrimaryKeySelective(NewGoodsPush record);

    int updateByPrimaryKey(NewGoodsPush record);

    int insertBatch(List<NewGoodsPush> list);

    List<NewGoodsPush> selectByExampleByPage(NewGoodsPushExample example);

    List<NewGoodsPush> supSelectByExampleByPage(NewGoodsPushExample example);

    NewGoodsPush supSelectById(String id);
}
