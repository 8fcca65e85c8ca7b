/*
 * Callback contract for a screen that shows invoice details; it receives the loaded
 * InvoiceDetailBean when the request succeeds.
 */
package com.quamemex.fq.main.ui.user.view;

import com.quamemex.fq.main.base.IBaseView;
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean;

public interface InvoiceDetailView extends IBaseView {

    /**
     * 获取发票详情成功
     *
     * @param bean
     */
    void onInvoiceDetailSuccess(InvoiceDetailBean bean);
}
