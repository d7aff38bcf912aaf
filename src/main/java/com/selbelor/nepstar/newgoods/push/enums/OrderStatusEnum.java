/*
 * Lists the five approval states of a push order, each pairing an Integer code from 1 to 5 with a
 * Chinese label.
 */
package com.selbelor.nepstar.newgoods.push.enums;

public enum OrderStatusEnum {
    NO_SEND(1,"未发送"),
    WAIT_APPROVAL(2,"待审批"),
    APPROVALING(3,"审批中"),
    PASS_APPROVAL(4,"审批通过"),
    REFUSE(5,"审批拒绝")
    ;
    private final Integer value;
    private final String desc;

    OrderStatusEnum(Integer value,String desc){
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Looks up a label by code with a switch; for example, 3 gives APPROVALING's label. Any other
     * code gets the no-match text, a null value throws NullPointerException when it is unboxed,
     * and a new constant needs its own case here.
     */
    public static String getDesc(Integer value){
        switch (value){
            case 1 : return NO_SEND.getDesc();
            case 2 : return WAIT_APPROVAL.getDesc();
            case 3 : return APPROVALING.getDesc();
            case 4 : return PASS_APPROVAL.getDesc();
            case 5 : return REFUSE.getDesc();
            default: return "无匹配状态";
        }
    }
}
