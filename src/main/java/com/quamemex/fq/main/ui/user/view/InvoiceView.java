/*
 * Callback contract for the invoice screen. One method delivers a looked-up tax number, and the
 * other delivers the InvoiceDetailBean returned after an invoice is submitted.
 */
package com.quamemex.fq.main.ui.user.view;

import com.quamemex.fq.main.base.IBaseView;
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean;
import com.welvoria.ll.git.base_logic.bean.other.TaxNumberBean;

public interface InvoiceView extends IBaseView {

    /**
     * 获取税号成功
     *
     * @param bean
     */
    void onTaxNumberSuccess(TaxNumberBean bean);

    void onSubmitInvoiceSuccess(InvoiceDetailBean bean);
}
