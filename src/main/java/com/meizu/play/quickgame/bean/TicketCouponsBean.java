/*
 * Splits coupons into an apply list and an invalid list, each typed by an empty nested subclass of
 * TicketItemBean. Either list may be null until set.
 */
package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.util.List;

public class TicketCouponsBean extends DataSupportBase {
    public List<InvalidBean> invalid;
    public List<ApplyBean>   apply;

    public List<ApplyBean> getApply() {
        return apply;
    }

    public List<InvalidBean> getInvalid() {
        return invalid;
    }

    public void setApply(List<ApplyBean> apply) {
        this.apply = apply;
    }

    public void setInvalid(List<InvalidBean> invalid) {
        this.invalid = invalid;
    }

    @Override public String toString() {
        return "TicketCouponsBean{" + "invalid=" + invalid + ", apply=" + apply + '}';
    }

    /**
     * Adds no members. The separate subclasses only give each list its own element type, so both
     * share TicketItemBean's fields.
     */
    public static class ApplyBean extends TicketItemBean {}

    public static class InvalidBean extends TicketItemBean {}
}
