/*
 * Binds BaseView to TicketRenBean and declares no further methods.
 */
package com.torlelor.mymanor.tourism.view;

import com.torlelor.mymanor.base.BaseView;
import com.torlelor.mymanor.bean.TicketRenBean;

public interface TicketRenView extends BaseView<TicketRenBean>{
}
