package com.selbelor.base.core.service;

import com.selbelor.base.core.entity.PageView;

import java.util.List;

/**
 * Stand-in for the maker's base framework: the service contract of an entity T, its Example E and
 * its key K.
 */
public interface BaseService<T, E, K> {

    void addObj(T t);

    void addAll(List<T> list);

    void deleteObjById(K id);

    void deleteByExample(E example);

    void modifyObj(T t);

    T queryObjById(K id);

    List<T> queryAllObjByExample(E example);

    PageView<T> queryObjByPage(E example);
}
