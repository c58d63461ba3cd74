/*
 * Callback that receives the outcome of a permission request, with one method for success and one
 * for failure.
 */
package com.meizu.play.quickgame.permission;

public interface IPermissionRequestListener {
    public void onPermissionSuccess();
    public void onPermissionFail();

}
