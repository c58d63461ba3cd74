/*
 * Models a response whose payload is a single string value beside the usual code, message and
 * redirect.
 */
package com.dalrivo.moc.directservice.common.network.data;

/**
 * 游戏面板平台配置
 */
public class GameModePlatformConfigBean {
    public int code;
    public String message;
    public String redirect;
    public String value;
}
