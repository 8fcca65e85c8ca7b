/*
 * Shows one logistics tracking entry per row of the list, using the adapter_logistics layout.
 * convert marks the first row as the current step and fills in the time and station text. It then
 * picks one of two row styles from the entry's tag: a tagged row shows the tag label and a
 * tag-specific dot icon, and an untagged row shows the round marker instead. Both branches set
 * each view's colour, selection and visibility, so a recycled row never keeps the previous entry's
 * look.
 */
package com.quamemex.fq.main.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quamemex.fq.main.R;
import com.welvoria.ll.git.base_logic.bean.other.LogisticsBean;

public class LogisticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    public LogisticsAdapter() {
        super(R.layout.adapter_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        ImageView dotIv = helper.getView(R.id.dot_iv);
        TextView statusTv = helper.getView(R.id.tv_logistics_status);
        TextView stationTv = helper.getView(R.id.accept_station_tv);
        TextView acceptTimeTv = helper.getView(R.id.accept_time_tv);
        TextView roundTv = helper.getView(R.id.tv_round);

        // Only adapter position 0 counts as the current step; with three entries, row 0 gets the
        // selected dot and color_333333 text while rows 1 and 2 get color_999999.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            dotIv.setSelected(true);
            statusTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_333333));
            stationTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_333333));
        } else {
            dotIv.setSelected(false);
            statusTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_999999));
            stationTv.setTextColor(mContext.getResources().getColor(com.welvoria.ll.git.base_logic.R.color.color_999999));
        }

        acceptTimeTv.setText(item.getTime());
        // The station line shows getStatus, while the separate status label further down shows the
        // tag.
        stationTv.setText(item.getStatus());

        // A null or empty tag hides the label with GONE but the dot with INVISIBLE, so the dot
        // keeps its space in the layout while the round marker takes its place.
        if (TextUtils.isEmpty(item.getTag())) {
            statusTv.setVisibility(View.GONE);
            dotIv.setVisibility(View.INVISIBLE);
            roundTv.setVisibility(View.VISIBLE);
        } else {
            dotIv.setVisibility(View.VISIBLE);
            statusTv.setVisibility(View.VISIBLE);
            roundTv.setVisibility(View.GONE);
            statusTv.setText(item.getTag());

            // Tags not listed here clear the dot's image.
            switch (item.getTag()) {
                case "已下单":
                    dotIv.setImageResource(R.drawable.sel_logistics_order_bg);
                    break;
                case "已签收":
                    dotIv.setImageResource(R.drawable.sel_round_select_bg);
                    break;
                case "派送中":
                    dotIv.setImageResource(R.drawable.sel_logistics_send_bg);
                    break;
                case "运输中":
                    dotIv.setImageResource(R.drawable.sel_logistics_transport_bg);
                    break;
                default:
                    dotIv.setImageDrawable(null);
                    break;
            }
        }
    }
}
