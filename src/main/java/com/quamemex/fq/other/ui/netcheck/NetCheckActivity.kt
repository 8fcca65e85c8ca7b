/*
 * Runs a sequence of network check steps, with one NetCheckFragment page per step and a step list
 * above the pager that shows progress, then reports the results. Each emission of the view model's
 * liveResult rebuilds resultList, the step adapter and the fragment list, so an index means the
 * same step in all three. Fragments call back through INetCheckDelegate: getData supplies a step,
 * execNext records its result and advances curStep, and submit uploads resultList with WebView
 * captures attached to web steps. On success the screen closes; on failure a retry dialog opens.
 */
package com.quamemex.fq.other.ui.netcheck

import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.other.databinding.ActivityNetCheckBinding
import com.quamemex.fq.other.ui.netcheck.adapter.StepsAdapter
import com.quamemex.fq.other.ui.netcheck.sub.netcheck.NetCheckFragment
import com.lxj.xpopup.XPopup
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.adapter.TabPagerAdapter
import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean
import com.welvoria.ll.git.base_logic.ext.toast
import com.welvoria.ll.git.base_logic.iface.OnVPPageChangeListener
import com.welvoria.ll.git.base_logic.pop.TipPop
import com.welvoria.ll.git.base_logic.showLoading
import com.welvoria.ll.git.core.App
import com.welvoria.ll.git.mvvm.extras.observe
import org.kodein.di.LazyDI
import org.kodein.di.android.closestDI
import org.kodein.di.android.subDI
import org.kodein.di.instance

@Route(path = "/ft_other/NetCheckActivity")
class NetCheckActivity : MActivity<ActivityNetCheckBinding>(), INetCheckDelegate {

    override val di: LazyDI by subDI(closestDI()) {}
    override val viewModel: NetCheckViewModel by instance()
    override val layoutId: Int
        get() = com.quamemex.fq.other.R.layout.activity_net_check

    override fun afterOnCreate() {
        // Android requires this before any WebView is created in the process. It lets a WebView
        // draw the parts of its page outside the visible area, as when capturing it to a bitmap.
        WebView.enableSlowWholeDocumentDraw()
    }

    private val fragments: MutableList<NetCheckFragment> = mutableListOf()
    private val resultList: MutableList<NetCheckStepBean> = mutableListOf()

    private var mStepAdapter: StepsAdapter? = null

    override fun initView() {
        // Manual swiping works only in debug builds; otherwise the code here changes pages through
        // execNext.
        binding.vp.setCanScroll(App.isDebug)

        binding.vp.addOnPageChangeListener(object : OnVPPageChangeListener {
            override fun onPageSelected(position: Int) {
                binding.rvSteps.smoothScrollToPosition(position) //向index位置滚动
                // The adapter counts steps from 1, so page 0 is step 1.
                mStepAdapter?.setCurStep(position + 1)
                mStepAdapter?.notifyDataSetChanged()
            }
        })

        observe(viewModel.liveResult) {
            resultList.clear()
            resultList += it
            mStepAdapter = StepsAdapter().apply {
                setNewData(it)
            }
            binding.rvSteps.adapter = mStepAdapter
            val count = it.size
            fragments.clear()
            repeat(count) { index ->
                fragments.add(NetCheckFragment.newInstance(index, count))
            }
            // Keeping every page alive off-screen means fragments[index] still holds its state,
            // such as webBitmap, when submit reads it.
            binding.vp.offscreenPageLimit = count
            binding.vp.adapter = TabPagerAdapter(supportFragmentManager, fragments)
        }
        viewModel.loadData(true)
    }

    /**
     * 1-based number of the step in progress; its page index is curStep - 1.
     */
    override var curStep: Int = 1
    override var execAll: Boolean = false
    override fun getData(index: Int): NetCheckStepBean? {
        // Reads the list loaded into the view model, not resultList, so it returns the step as
        // loaded, and null before the first load.
        return viewModel.liveResult.value?.get(index)
    }

    /**
     * With three steps, at curStep 1 or 2 the counter advances and the pager moves to page curStep
     * - 1. At curStep 3, resultList.size 3 is not greater, so execAll is set and the adapter is
     * told step 4, one past the last. Data is stored only when index falls inside resultList.
     */
    override fun execNext(data: NetCheckStepBean?, index: Int) {
        if (resultList.size > index) data?.let { resultList[index] = it }
        if (resultList.size > curStep) {
            curStep++
            binding.vp.setCurrentItem(curStep - 1, true)
        } else {
            execAll = true
            mStepAdapter?.setCurStep(curStep + 1)
            mStepAdapter?.notifyDataSetChanged()
        }
    }

    override fun submit(needUpload: Boolean) {
        showLoading("上报测试数据")
        if (needUpload) {
            // Bitmaps are taken from fragments by the same index, which relies on fragments and
            // resultList both being built from the same liveResult emission.
            resultList.forEachIndexed { index, step ->
                if (step.type == "web") {
                    fragments[index].webBitmap?.let { step.bitmap = it }
                }
            }
        }
        viewModel.submit(resultList, needUpload, {
            // The error's tag picks the left button: after an "upload" failure it offers to send
            // only the error log; otherwise it cancels.
            val uploadTag = it.tag == "upload"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    TipPop(
                        this,
                        "上报测试数据失败",
                        it.message,
                        if (uploadTag) "只传错误日志" else "取消上报",
                        "重试上报",
                        call = {
                            // "重试上报" resubmits with upload. After an "upload" failure the left
                            // button sends only the error log, without upload.
                            if (it) submit(true) else if (uploadTag) submit(false)
                        }
                    )
                ).show()
        }) {
            // Only the success path closes the activity; on failure it stays open behind the
            // dialog.
            toast("上报测试数据成功")
            finish()
        }
    }

}
