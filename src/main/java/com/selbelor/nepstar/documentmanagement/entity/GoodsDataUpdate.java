/*
 * Plain serializable bean with three string fields (id, goods name, remark) and Swagger model
 * annotations. Callers fill it through the setters and read it back through the getters; it holds
 * no other state or logic.
 */
package com.selbelor.nepstar.documentmanagement.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A goods data update record; every String setter trims its input and keeps null as null.
 */
@ApiModel("商品资料更新")
public class GoodsDataUpdate implements Serializable {
    /**
     * 主键ID
     */
    @ApiModelProperty("主键ID")
    private String id;

    /**
     * 商品名称
     */
    @ApiModelProperty("商品名称")
    private String goodsName;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * Fixed serialization version: changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // A value of only spaces is stored as the empty string, not null; for example "  " becomes
        // "".
        this.id = id == null ? null : id.trim();
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? null : goodsName.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }
}
