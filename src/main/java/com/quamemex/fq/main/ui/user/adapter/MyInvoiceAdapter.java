/*
 * Shows one invoice record per row, using item_my_invoice. convert maps the numeric state to a
 * status label and background, and builds an icon-plus-reason line for the failure states. It also
 * formats the creation time, maps orgType to a label and shows the amount with two decimals. Every
 * field is set on each bind, so recycled rows carry nothing over.
 */
package com.quamemex.fq.main.ui.user.adapter;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.ui.user.beans.MyInvoiceBean;
import com.welvoria.ll.git.base_logic.widget.ImageAlignSpan;

public class MyInvoiceAdapter extends BaseQuickAdapter<MyInvoiceBean.Invoice, BaseViewHolder> {

    public MyInvoiceAdapter() {
        super(R.layout.item_my_invoice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceBean.Invoice item) {
        helper.setText(R.id.company_name, item.getName());
        // States 1 to 6 each get their own label; states 2 and 3 share the verify_pass background,
        // and state 6 shares label_no_pass with the fallback branch.
        if (item.getState() == 1) {
            helper.setText(R.id.invoice_status, "审核中");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.verify_ing);
        } else if (item.getState() == 2) {
            helper.setText(R.id.invoice_status, "审核通过");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.verify_pass);
        } else if (item.getState() == 3) {
            helper.setText(R.id.invoice_status, "开票中");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.verify_pass);
        } else if (item.getState() == 4) {
            helper.setText(R.id.invoice_status, "发货中");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.labe_fahuo);
        } else if (item.getState() == 5) {
            helper.setText(R.id.invoice_status, "已完成");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.label_end);
        } else if (item.getState() == 6) {
            helper.setText(R.id.invoice_status, "审核未通过");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.label_no_pass);
            // A one-space span carries the fail-reason icon, followed by the reason text. A null
            // result shows "未知".
            Spanny spanny = new Spanny();
            spanny.append(
                    " ",
                    new ImageAlignSpan(mContext, R.mipmap.icon_fail_reason, -2.0F)
            );
            spanny.append(" 原因：");
            spanny.append(item.getResult() == null ? "未知" : item.getResult());
            helper.setText(R.id.tvErrorInfo, spanny);
        } else {
            helper.setText(R.id.invoice_status, "开票失败");
            helper.setBackgroundRes(R.id.invoice_status, R.drawable.label_no_pass);
            Spanny spanny = new Spanny();
            spanny.append(
                    " ",
                    new ImageAlignSpan(mContext, R.mipmap.icon_fail_reason, -2.0F)
            );
            spanny.append(" 原因：");
            spanny.append(item.getInvoicingRemarks() == null ? "未知" : item.getInvoicingRemarks());
            helper.setText(R.id.tvErrorInfo, spanny);
        }
        // setGone shows the reason line only for states 6 and 7 and hides it otherwise, so for a
        // state such as 8 the span built above is set but never visible.
        helper.setGone(R.id.tvErrorInfo, item.getState() == 6 || item.getState() == 7);
        // createTime is read as seconds and scaled to milliseconds, e.g. 1700000000 becomes
        // 1700000000000. When it is zero or negative, submit_time is cleared.
        if (item.getCreateTime() > 0) {
            String submitTime = TimeUtils.millis2String(item.getCreateTime() * 1000, "yyyy-MM-dd HH:mm:ss");
            helper.setText(R.id.submit_time, submitTime);
        } else {
            helper.setText(R.id.submit_time, "");
        }
        // orgType 1 and 2 get their own labels; any other value, 0 included, falls back to the
        // unknown label.
        if (1 == item.getOrgType()) {
            helper.setText(R.id.org_type,"单位");
        } else if (2 == item.getOrgType()) {
            helper.setText(R.id.org_type,"个人");
        } else {
            helper.setText(R.id.org_type,"未知");
        }
        // The amount is rounded to two decimals after the currency sign, e.g. 12.5 gives ¥12.50
        // and 3.456 gives ¥3.46.
        helper.setText(R.id.invoice_value, "¥"+String.format("%.2f", item.getInvoiceAmount()));
    }
}
