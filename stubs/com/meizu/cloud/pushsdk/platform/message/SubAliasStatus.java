package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for the vendor push SDK's status of that name (the SDK can't be had). */
public class SubAliasStatus {
}
