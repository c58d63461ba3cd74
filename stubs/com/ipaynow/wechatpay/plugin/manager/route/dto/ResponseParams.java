package com.ipaynow.wechatpay.plugin.manager.route.dto;

/** Stand-in for the ipaynow WeChat-pay plugin's result (see WechatPayPlugin). */
public class ResponseParams {
    public String respCode;
    public String respMsg;
    public String errorCode;
}
