/*
 * Carries the input and outcome of an identity certification check. The input is the submitted
 * name, id number and phone. The outcome is a result for name and id number each, an overall
 * result with an error message, the user id and a certification time. Every field is public and
 * has a plain getter and setter with no validation or conversion, so the bean holds whatever
 * values it is given.
 */
package com.meizu.play.quickgame.bean;

import com.meizu.play.quickgame.net.entity.DataSupportBase;

public class CertCheckInfo extends DataSupportBase {
    public String idName;
    public String idNumber;
    public String phone;
    public String idNameResult;
    public String idNumberResult;
    /**
     * certTime is a boxed Long, so it can be null when absent. Unboxing getCertTime() into a long
     * in that case throws NullPointerException.
     */
    public Long   certTime;
    public String userId;
    public String result;
    public String errorMsg;

    public Long getCertTime() {
        return certTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIdName() {
        return idName;
    }

    public String getIdNameResult() {
        return idNameResult;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getIdNumberResult() {
        return idNumberResult;
    }

    public String getPhone() {
        return phone;
    }

    public String getResult() {
        return result;
    }

    public String getUserId() {
        return userId;
    }

    public void setCertTime(Long certTime) {
        this.certTime = certTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public void setIdNameResult(String idNameResult) {
        this.idNameResult = idNameResult;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdNumberResult(String idNumberResult) {
        this.idNumberResult = idNumberResult;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists all nine fields in declaration order. String fields are quoted and certTime is not, so
     * a missing time shows as certTime=null.
     */
    @Override public String toString() {
        return "CertCheckInfo{"
               + "idName='"
               + idName
               + '\''
               + ", idNumber='"
               + idNumber
               + '\''
               + ", phone='"
               + phone
               + '\''
               + ", idNameResult='"
               + idNameResult
               + '\''
               + ", idNumberResult='"
               + idNumberResult
               + '\''
               + ", certTime="
               + certTime
               + ", userId='"
               + userId
               + '\''
               + ", result='"
               + result
               + '\''
               + ", errorMsg='"
               + errorMsg
               + '\''
               + '}';
    }
}
