/*
 * Receives the submitted ticket, or null with isClose true when the dialog closes.
 */
package com.meizu.play.quickgame.helper.pay;

import com.meizu.play.quickgame.bean.TicketItemBean;

public interface OnTicketResultListener {

    void onResult(TicketItemBean ticketItemBean, boolean isClose);

}
