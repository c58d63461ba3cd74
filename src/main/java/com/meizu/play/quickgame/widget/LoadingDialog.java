/*
 * Holds one public Dialog reference and defines no behavior around it.
 */
package com.meizu.play.quickgame.widget;

import android.app.Dialog;

public class LoadingDialog {

    public Dialog mProgressDialog;
}
