/*
 * Serializable bean for a push order header. It holds the supplier and purchaser user ids, the
 * order number, Integer status and enable codes, the goods lines and a send flag. Apart from
 * trimming in the string setters it holds no logic. The goods list is stored and returned as the
 * very reference the caller passed.
 */
package com.selbelor.nepstar.newgoods.push.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * A new-goods push order header that a supplier sends to a purchaser; its goods lines share its
 * orderNo. Every String setter trims its input and keeps null as null.
 */
@ApiModel("新品推送单据")
public class NewGoodsPush implements Serializable {
    /**
     * 主键ID
     */
    @ApiModelProperty("主键ID")
    private String id;

    /**
     * 单据号
     */
    @ApiModelProperty("单据号")
    private String orderNo;

    /**
     * 单据状态
     */
    @ApiModelProperty("单据状态")
    private Integer orderStatus;

    /**
     * 供应商用户ID
     */
    @ApiModelProperty("供应商用户ID")
    private String supUserId;

    /**
     * 供应商名称
     */
    @ApiModelProperty("供应商名称")
    private String supCompanyName;

    /**
     * 采购方用户ID
     */
    @ApiModelProperty("采购方用户ID")
    private String purUserId;

    /**
     * 是否可用
     */
    @ApiModelProperty("是否可用")
    private Integer isEnable;

    /**
     * 商品行
     */
    @ApiModelProperty("商品行")
    private List<NewGoodsPushItem> list;

    /**
     * 是否直接发送
     */
    @ApiModelProperty("是否直接发送")
    private boolean sendFlag;

    private static final long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id == null ? null : id.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * Stored as given: the value is not checked against any status set, and null is kept.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSupUserId() {
        return supUserId;
    }

    public void setSupUserId(String supUserId) {
        this.supUserId = supUserId == null ? null : supUserId.trim();
    }

    public String getSupCompanyName() {
        return supCompanyName;
    }

    public void setSupCompanyName(String supCompanyName) {
        this.supCompanyName = supCompanyName == null ? null : supCompanyName.trim();
    }

    public String getPurUserId() {
        return purUserId;
    }

    public void setPurUserId(String purUserId) {
        this.purUserId = purUserId == null ? null : purUserId.trim();
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        this.isEnable = isEnable;
    }

    public List<NewGoodsPushItem> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this order.
     */
    public void setList(List<NewGoodsPushItem> list) {
        this.list = list;
    }

    /**
     * An order built without calling setSendFlag carries false, because the field is a primitive.
     * In test01Create, true yields a WAIT_APPROVAL order and false a NO_SEND one.
     */
    public boolean getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(boolean sendFlag) {
        this.sendFlag = sendFlag;
    }
}
