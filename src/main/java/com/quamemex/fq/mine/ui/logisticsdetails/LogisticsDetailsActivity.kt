/*
 * Loads one delivery's tracking by its routed id, shows it, and lets the user confirm receipt.
 * Both calls go through a local request helper on a MainScope that shows loading, reports failures
 * as toasts and hides loading in every case; the scope is cancelled on destroy. Confirming posts
 * the receipt and then reloads the detail, so the screen shows the backend's new state.
 */
package com.quamemex.fq.mine.ui.logisticsdetails

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.main.R
import com.quamemex.fq.main.databinding.ActivityLogisticsDetailsBinding
import com.quamemex.fq.main.ui.user.adapter.LogisticsAdapter
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.api.ApiUserNew
import com.welvoria.ll.git.base_logic.api.process
import com.welvoria.ll.git.base_logic.bean.mine.LogisticsDetails
import com.welvoria.ll.git.base_logic.config.RConfig
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.hideLoading
import com.welvoria.ll.git.base_logic.showLoading
import com.welvoria.ll.git.base_logic.utils.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.kodein.di.instance

/** Tracking of one express delivery (extra "id"): its entries, and the confirm-receipt button while not received. */
@Route(path = RConfig.FtMain.LogisticsDetailsActivity)
class LogisticsDetailsActivity : MActivity<ActivityLogisticsDetailsBinding>() {
    @Autowired @JvmField var id: String? = null
    override val layoutId = R.layout.activity_logistics_details
    private val api by instance<ApiUserNew>()
    private val scope = MainScope()
    private val adapter = LogisticsAdapter()

    override fun initView() {
        binding.rvLogistics.layoutManager = LinearLayoutManager(this)
        binding.rvLogistics.adapter = adapter
        binding.tvConfirmReceipt.setOnClickListener(ConfirmReceiptClickListener(binding.tvConfirmReceipt, this))
        loadData()
    }

    /**
     * A null id is sent as an empty string instead of failing locally.
     */
    private fun loadData() = request { show(api.getExpressDetail(id.orEmpty()).process()) }

    /** Tells the backend the parcel arrived, then shows the new state. */
    fun confirmReceipt() = request {
        api.confirmReceipt(id.orEmpty()).process()
        show(api.getExpressDetail(id.orEmpty()).process())
    }

    private fun show(d: LogisticsDetails) {
        binding.tvExpressName.text = d.expressName
        binding.tvExpressNo.text = d.expressNo
        // State 1 means received: the label reads confirmed and the button is hidden. Any other
        // value shows pending, with the button visible.
        binding.tvState.text = if (d.state == 1) "已确认收货" else "待收货"
        binding.tvConfirmReceipt.setVisible(d.state != 1)
        adapter.setNewData(d.list)
    }

    private fun request(task: suspend CoroutineScope.() -> Unit) {
        showLoading()
        scope.launch {
            try {
                task()
            } catch (e: Exception) {
                // Cancellation on destroy is not an error, so it shows no toast; hideLoading in
                // finally runs either way.
                if (e !is CancellationException) ToastUtils.show(e.message)
            } finally {
                hideLoading()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first keeps pending requests from touching the views of a destroyed activity.
        scope.cancel()
        super.onDestroy()
    }
}
