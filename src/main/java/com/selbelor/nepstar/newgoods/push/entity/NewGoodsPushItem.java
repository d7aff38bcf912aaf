/*
 * Carries one goods line of a new-goods push order between the item mapper, the item service and
 * the API, where Swagger annotations label the model and each field. Every String setter trims its
 * input and keeps null as null, while every Integer setter stores its value unchanged with no
 * range or code check. No field is computed from another; each holds only what a caller set.
 */
package com.selbelor.nepstar.newgoods.push.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("新品信息推送单据行")
public class NewGoodsPushItem implements Serializable {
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
     * 是否引入
     */
    @ApiModelProperty("是否引入")
    private Integer isLeadInto;

    /**
     * 商品名称
     */
    @ApiModelProperty("商品名称")
    private String goodsName;

    /**
     * 商品规格
     */
    @ApiModelProperty("商品规格")
    private String goodsSpec;

    /**
     * 单位
     */
    @ApiModelProperty("单位")
    private String goodsUnit;

    /**
     * 含税进价
     */
    @ApiModelProperty("含税进价")
    private Integer taxInPrice;

    /**
     * 零售价
     */
    @ApiModelProperty("零售价")
    private Integer salePrice;

    /**
     * 毛利率
     */
    @ApiModelProperty("毛利率")
    private String grossProfit;

    /**
     * 生产厂家
     */
    @ApiModelProperty("生产厂家")
    private String manufactureFactory;

    /**
     * 铺货分部
     */
    @ApiModelProperty("铺货分部")
    private Integer distributionDepartment;

    /**
     * 配送方式
     */
    @ApiModelProperty("配送方式")
    private Integer deliveryMethod;

    /**
     * 营销投入
     */
    @ApiModelProperty("营销投入")
    private String marketingInputs;

    /**
     * 件包装
     */
    @ApiModelProperty("件包装")
    private Integer piecePacking;

    /**
     * 税率
     */
    @ApiModelProperty("税率")
    private Integer taxRate;

    /**
     * 铺货店型
     */
    @ApiModelProperty("铺货店型")
    private Integer shopType;

    /**
     * 单店铺货量
     */
    @ApiModelProperty("单店铺货量")
    private Integer singleStoreVolume;

    /**
     * 首次订货量
     */
    @ApiModelProperty("首次订货量")
    private Integer initialOrderQuantity;

    /**
     * 付款方式
     */
    @ApiModelProperty("付款方式")
    private Integer payMethod;

    /**
     * 退换货条件
     */
    @ApiModelProperty("退换货条件")
    private String returnPolicy;

    /**
     * 前置期（天)
     */
    @ApiModelProperty("前置期（天)")
    private Integer leadTime;

    /**
     * 预计到货时间
     */
    @ApiModelProperty("预计到货时间")
    private String estimatedArrivalTime;

    /**
     * 新品申报理由
     */
    @ApiModelProperty("新品申报理由")
    private String newProductsReasons;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remark;

    /**
     * 是否可用
     */
    @ApiModelProperty("是否可用")
    private Integer isEnable;

    /**
     * Fixed at 1, so a serialized copy keeps loading after fields are added or removed; change it
     * only when old serialized copies must be rejected.
     */
    private static final long serialVersionUID = 1L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Trimming means " A01 " is stored as "A01". A blank string becomes an empty string rather
        // than null, so callers that need to reject blank ids must check for that themselves.
        this.id = id == null ? null : id.trim();
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        // Trimmed like id, so " PO1 " and "PO1" end up as the same stored order number.
        this.orderNo = orderNo == null ? null : orderNo.trim();
    }

    public Integer getIsLeadInto() {
        return isLeadInto;
    }

    public void setIsLeadInto(Integer isLeadInto) {
        // Kept as an Integer code rather than a boolean, and null stays null; the setter accepts
        // any value, so allowed codes must be enforced elsewhere.
        this.isLeadInto = isLeadInto;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName == null ? null : goodsName.trim();
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec == null ? null : goodsSpec.trim();
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit == null ? null : goodsUnit.trim();
    }

    public Integer getTaxInPrice() {
        return taxInPrice;
    }

    public void setTaxInPrice(Integer taxInPrice) {
        // Prices are whole Integers with no unit or scale given here; nothing converts, rounds or
        // checks the sign of the value.
        this.taxInPrice = taxInPrice;
    }

    public Integer getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Integer salePrice) {
        this.salePrice = salePrice;
    }

    public String getGrossProfit() {
        return grossProfit;
    }

    public void setGrossProfit(String grossProfit) {
        // Gross profit is free text, trimmed only, and is not derived from taxInPrice and
        // salePrice. If the prices change, whoever sets them must also keep this value consistent.
        this.grossProfit = grossProfit == null ? null : grossProfit.trim();
    }

    public String getManufactureFactory() {
        return manufactureFactory;
    }

    public void setManufactureFactory(String manufactureFactory) {
        this.manufactureFactory = manufactureFactory == null ? null : manufactureFactory.trim();
    }

    public Integer getDistributionDepartment() {
        return distributionDepartment;
    }

    public void setDistributionDepartment(Integer distributionDepartment) {
        // A numeric code stored as given, like deliveryMethod, shopType and payMethod; nothing
        // here maps it to a meaning.
        this.distributionDepartment = distributionDepartment;
    }

    public Integer getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(Integer deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getMarketingInputs() {
        return marketingInputs;
    }

    public void setMarketingInputs(String marketingInputs) {
        this.marketingInputs = marketingInputs == null ? null : marketingInputs.trim();
    }

    public Integer getPiecePacking() {
        return piecePacking;
    }

    public void setPiecePacking(Integer piecePacking) {
        this.piecePacking = piecePacking;
    }

    public Integer getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(Integer taxRate) {
        // Stored as an Integer with no scale defined here, so any percentage convention lives with
        // the code that fills it.
        this.taxRate = taxRate;
    }

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public Integer getSingleStoreVolume() {
        return singleStoreVolume;
    }

    public void setSingleStoreVolume(Integer singleStoreVolume) {
        this.singleStoreVolume = singleStoreVolume;
    }

    public Integer getInitialOrderQuantity() {
        return initialOrderQuantity;
    }

    public void setInitialOrderQuantity(Integer initialOrderQuantity) {
        this.initialOrderQuantity = initialOrderQuantity;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public String getReturnPolicy() {
        return returnPolicy;
    }

    public void setReturnPolicy(String returnPolicy) {
        this.returnPolicy = returnPolicy == null ? null : returnPolicy.trim();
    }

    public Integer getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(Integer leadTime) {
        // Counted in days, going by its label; any Integer is accepted, including negative values
        // and null.
        this.leadTime = leadTime;
    }

    public String getEstimatedArrivalTime() {
        return estimatedArrivalTime;
    }

    public void setEstimatedArrivalTime(String estimatedArrivalTime) {
        // Held as a trimmed String rather than a date type, so no parsing or format check happens
        // when it is set.
        this.estimatedArrivalTime = estimatedArrivalTime == null ? null : estimatedArrivalTime.trim();
    }

    public String getNewProductsReasons() {
        return newProductsReasons;
    }

    public void setNewProductsReasons(String newProductsReasons) {
        this.newProductsReasons = newProductsReasons == null ? null : newProductsReasons.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

    public Integer getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(Integer isEnable) {
        // An Integer flag stored as passed; the values that mean enabled are not fixed by this
        // class.
        this.isEnable = isEnable;
    }
}
