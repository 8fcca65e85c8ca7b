/*
 * Shows one live-number option per row of a popup list, using adapter_my_son_pop, and colours the
 * number by the item's selection flag.
 */
package com.quamemex.fq.main.ui.user.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamemex.fq.main.R;
import com.welvoria.ll.git.base_logic.bean.mine.CommonBean;

public class PopLiveNumberAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public PopLiveNumberAdapter() {
        super(R.layout.adapter_my_son_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        TextView liveNumberTv = helper.getView(R.id.tv_live_number);

        liveNumberTv.setText(item.getLiveNumber());
        // The highlight comes only from isSelect, so moving it means updating the items' flags and
        // notifying the adapter.
        if (item.isSelect()) {
            liveNumberTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_EA425A));
        } else {
            liveNumberTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_666666));
        }

    }
}
