/*
 * Holds one coupon entry as a mutable serializable record. Its public fields can also be reached
 * through getters and setters that store values with no checks, so null strings and negative
 * numbers pass through unchanged.
 */
package com.meizu.play.quickgame.bean;

import androidx.annotation.Keep;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

import java.io.Serializable;

@Keep
public class TicketItemBean extends DataSupportBase implements Serializable {

    public String code;
    public int value;
    public int payValue;
    public String couponName;
    public long overdueTime;
    public int type;
    /**
     * checked starts false and changes only through setChecked or a direct field write.
     */
    public boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getPayValue() {
        return payValue;
    }

    public void setPayValue(int payValue) {
        this.payValue = payValue;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(long overdueTime) {
        this.overdueTime = overdueTime;
    }

    @Override
    public String toString() {
        // Lists all seven fields and wraps the two strings in single quotes, so a null code prints
        // as code='null'.
        return "TicketItemBean{" +
                "code='" + code + '\'' +
                ", value=" + value +
                ", payValue=" + payValue +
                ", couponName='" + couponName + '\'' +
                ", overdueTime=" + overdueTime +
                ", type=" + type +
                ", checked=" + checked +
                '}';
    }
}
