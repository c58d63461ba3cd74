/*
 * Carries the parameters of one payment order: notify URL, subject, body, total fee, partner id,
 * trade number, start time and buyer id, plus a signature with its type, nonce and a version
 * string. All fields are public, and the accessors pass values through untouched. The bean neither
 * computes nor checks the signature, and changing another field after sign is set leaves sign as
 * it was.
 */
package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

public class OrderBean extends DataSupportBase {
    public String notifyUrl;

    public String subject;

    public String body;

    /**
     * totalFee is a double, so an amount like 0.1 is held as a binary approximation. toString
     * prints it with Double.toString: 19.9 stays 19.9, but 1e7 prints as 1.0E7.
     */
    public double totalFee;

    public String partnerId;

    /**
     * timeStart is kept as a String, so its format is whatever the sender supplied. Nothing here
     * parses it.
     */
    public String timeStart;

    public String partnerTradeNo;
    /**
     * buyerId is an int while the partner fields are strings, and it reads 0 when never set.
     */
    public int    buyerId;

    public String sign;
    /**
     * 签名类型
     */
    public String signType;
    /**
     * 签名随机字符串
     */
    public String signNonce;
    public String version;

    public String getBody() {
        return body;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPartnerTradeNo() {
        return partnerTradeNo;
    }

    public String getSign() {
        return sign;
    }

    public String getSignNonce() {
        return signNonce;
    }

    public String getSignType() {
        return signType;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public String getVersion() {
        return version;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerTradeNo(String partnerTradeNo) {
        this.partnerTradeNo = partnerTradeNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignNonce(String signNonce) {
        this.signNonce = signNonce;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Includes every field, sign and signNonce among them. Strings are in single quotes; totalFee
     * and buyerId are printed bare.
     */
    @Override public String toString() {
        return "OrderBean{"
               + "notifyUrl='"
               + notifyUrl
               + '\''
               + ", subject='"
               + subject
               + '\''
               + ", body='"
               + body
               + '\''
               + ", totalFee="
               + totalFee
               + ", partnerId='"
               + partnerId
               + '\''
               + ", timeStart='"
               + timeStart
               + '\''
               + ", partnerTradeNo='"
               + partnerTradeNo
               + '\''
               + ", buyerId="
               + buyerId
               + ", sign='"
               + sign
               + '\''
               + ", signType='"
               + signType
               + '\''
               + ", signNonce='"
               + signNonce
               + '\''
               + ", version='"
               + version
               + '\''
               + '}';
    }
}
