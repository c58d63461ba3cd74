/*
 * Contract for requesting permissions one by one or in groups, with the outcome reported to a
 * listener.
 */
package com.meizu.play.quickgame.permission;

public interface IPermissionRequest {
    void requestPermission(IPermissionRequestListener listener, String... permissions);
    void requestPermissionGroup(IPermissionRequestListener listener, String[]... permissionGroups);
}
