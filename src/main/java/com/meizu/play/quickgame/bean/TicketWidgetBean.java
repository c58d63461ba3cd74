/*
 * Bundles a price, a subject line and two lists of coupon entries into one serializable object,
 * each list paired with a size count. The lists use nested classes of TicketCouponsBean as their
 * element types. The constructor sets all six fields at once, and the setters replace any of them
 * later.
 */
package com.meizu.play.quickgame.bean;

import androidx.annotation.Keep;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.io.Serializable;
import java.util.List;

@Keep
public class TicketWidgetBean extends DataSupportBase implements Serializable {

    public int payPrice;
    public String subject;
    /**
     * Either list may be null, because nothing in this class checks for it.
     */
    public List<TicketCouponsBean.ApplyBean> applyBeans;
    public List<TicketCouponsBean.InvalidBean> invalidBeans;
    /**
     * Nothing here ties applyBeanSize to applyBeans.size(). For example, passing a three-element
     * list with a size of 2 stores both values as given, and invalidBeanSize works the same way.
     */
    public int applyBeanSize;
    public int invalidBeanSize;

    /**
     * Assigns each argument straight to its field, so the lists are held by reference and later
     * changes to the caller's lists show here too.
     */
    public TicketWidgetBean(int payPrice, String subject, List<TicketCouponsBean.ApplyBean> applyBeans, List<TicketCouponsBean.InvalidBean> invalidBeans, int applyBeanSize, int invalidBeanSize) {
        this.payPrice = payPrice;
        this.subject = subject;
        this.applyBeans = applyBeans;
        this.invalidBeans = invalidBeans;
        this.applyBeanSize = applyBeanSize;
        this.invalidBeanSize = invalidBeanSize;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<TicketCouponsBean.ApplyBean> getApplyBeans() {
        return applyBeans;
    }

    public void setApplyBeans(List<TicketCouponsBean.ApplyBean> applyBeans) {
        this.applyBeans = applyBeans;
    }

    public List<TicketCouponsBean.InvalidBean> getInvalidBeans() {
        return invalidBeans;
    }

    public void setInvalidBeans(List<TicketCouponsBean.InvalidBean> invalidBeans) {
        this.invalidBeans = invalidBeans;
    }

    public int getApplyBeanSize() {
        return applyBeanSize;
    }

    public void setApplyBeanSize(int applyBeanSize) {
        this.applyBeanSize = applyBeanSize;
    }

    public int getInvalidBeanSize() {
        return invalidBeanSize;
    }

    public void setInvalidBeanSize(int invalidBeanSize) {
        this.invalidBeanSize = invalidBeanSize;
    }
}
