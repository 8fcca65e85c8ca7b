/*
 * Tests the invoice detail fragment and the logistics detail screen for a logged-in user, against
 * the backend. invoice hosts the fragment in a new activity and waits for every call to end.
 * reload posts an invoice number on EventBus, and the fragment loads that invoice. openLogistics
 * routes through Router and builds the activity that was started. The tests check the fields and
 * visibility rules for each invoice, the call dialog, address picking through activity results,
 * and routes recorded in lost. They also cover confirming receipt and what shows when a load
 * fails.
 */
package com.hj.jinkao.futures

import android.app.Activity
import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quamemex.fq.main.R
import com.quamemex.fq.main.bean.AddressBean
import com.quamemex.fq.main.bean.MyOrderListBean
import com.quamemex.fq.main.http.SingleHttp
import com.quamemex.fq.main.ui.user.fragment.InvoiceDetailFragment
import com.quamemex.fq.mine.ui.logisticsdetails.LogisticsDetailsActivity
import com.welvoria.ll.git.base_logic.bean.other.InvoiceDetailBean
import com.welvoria.ll.git.base_logic.utils.Router
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class InvoiceLogisticsTest : AppTestBase() {
    /**
     * freshProcess clears the login before each test, so each one saves it again here.
     */
    @Before fun loggedIn() = login()

    /** A caller's activity showing InvoiceDetailFragment.newInstance(no). */
    private fun invoice(no: String): InvoiceDetailFragment {
        val f = InvoiceDetailFragment.newInstance(no)
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        // settle waits until no OkHttp call runs and the main looper is idle, so fields read right
        // after show the loaded detail.
        settle()
        return f
    }

    private fun reload(no: String) { EventBus.getDefault().post(no); settle() }
    /**
     * Returns the visibility of each id in order, so four ids give a four-element list compared as
     * a whole.
     */
    private fun InvoiceDetailFragment.vis(vararg ids: Int) = ids.map { v(it).visibility }
    private fun openLogistics(id: String): LogisticsDetailsActivity {
        Router.jumpLogisticsDetailsActivity(id)
        // startedActivity checks that the last intent targets LogisticsDetailsActivity and creates
        // it, and settle lets its detail request finish.
        return startedActivity<LogisticsDetailsActivity>().also { settle() }
    }

    @Test
    fun invoiceDetailLoadsAndItsTitleClosesOrCallsTheService() {
        // Configs are requested before the fragment is shown, and the settle inside invoice waits
        // for this call as well.
        SingleHttp.getInstance().getAppConfigs()
        val f = invoice("INV001")
        assertEquals(listOf("审核中", "OD202401010001", "¥1980.00", "1980.00", "91110105MA01ABCD2X", "暂无"),
            listOf(R.id.invoice_status_tv, R.id.invoice_num_tv, R.id.order_amount_tv, R.id.invoice_amount_tv, R.id.tax_number, R.id.remark_tv).map { f.t(it) })
        val title = f.v(R.id.title_view) as ViewGroup
        fun call() {
            // Child 2 of the title view opens the call dialog, and child 0 closes the screen (see
            // below).
            title.getChildAt(2).performClick()
            val dlg = ShadowDialog.getLatestDialog()
            assertEquals("请拨打客服热线：400-100-2020", dlg.findViewById<TextView>(R.id.phone).text.toString())
            dlg.findViewById<View>(R.id.sure_btn).performClick()
            assertFalse(dlg.isShowing)
        }
        call()
        // On a device that can call, confirming starts an ACTION_DIAL intent with the number as a
        // tel: URI.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:400-100-2020", dial.action to dial.dataString)
        // With phone type NONE, the same confirm shows a toast and starts no activity.
        shadowOf(f.requireActivity().getSystemService(TelephonyManager::class.java)).setPhoneType(TelephonyManager.PHONE_TYPE_NONE)
        call()
        assertEquals("该设备无通话功能", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        title.getChildAt(0).performClick()
        assertTrue(f.requireActivity().isFinishing)
    }

    @Test
    fun invoiceRulesFollowStateAndTypeAndAPostedNumberReloads() {
        val f = invoice("INV001")
        val ids = intArrayOf(R.id.modify_address_layout, R.id.edit_invoice_btn, R.id.llCompanyHave, R.id.no_receive_txt)
        // For the four ids in order: INV001 allows changing the address and hides edit. INV003
        // swaps those two, and INV004 also hides the no-receive text.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), f.vis(*ids))
        reload("INV003")
        assertEquals("审核未通过", f.t(R.id.invoice_status_tv))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE), f.vis(*ids))
        reload("INV004")
        assertEquals(listOf("发货中", "2024-01-06 09:30:00", "广东省深圳市南山区科技园南路1号"), listOf(R.id.invoice_status_tv, R.id.receive_time, R.id.address_detail).map { f.t(it) })
        assertTrue(f.t(R.id.receive_txt).startsWith("快件正在派送中"))
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE, View.GONE), f.vis(*ids))
        reload("INV002")
        assertEquals(listOf("已完成", "个人", "姓名", "身份证号码", "暂无"), listOf(R.id.invoice_status_tv, R.id.tvInvoiceStartType, R.id.tvCompanyName, R.id.tvTaxNumber, R.id.tax_number).map { f.t(it) })
        // For INV002 both the company wrapper and the address wrapper are hidden.
        assertEquals(listOf(View.GONE, View.GONE), f.vis(R.id.llCompanyHave, R.id.llAddressWrapper))
    }

    @Test
    fun aPickedAddressShowsAtOnceAndIsStoredByTheBackend() {
        val f = invoice("INV001")
        assertEquals("北京市北京市朝阳区建国路88号", f.t(R.id.address_detail))
        f.v(R.id.modify_address_layout).performClick()
        // The address picker is outside this program, so the click is recorded in lost with
        // type=1.
        assertEquals("/app/ui/user/AddressActivity type=1", desc(lost.single()))
        val picked = Intent().putExtra("addressBean", AddressBean("L2", "张三", "13800138000", "广东省", "深圳市", "南山区", "科技园南路1号"))
        f.onActivityResult(2009, Activity.RESULT_CANCELED, picked)
        // Only request code 2009 with RESULT_OK is taken: a cancelled 2009 and an OK 2010 leave
        // the address unchanged.
        f.onActivityResult(2010, Activity.RESULT_OK, picked)
        assertEquals("北京市北京市朝阳区建国路88号", f.t(R.id.address_detail))
        f.onActivityResult(2009, Activity.RESULT_OK, picked)
        // The picked address shows at once, with province, city, district and detail joined
        // without separators.
        assertEquals("广东省深圳市南山区科技园南路1号", f.t(R.id.address_detail))
        settle()
        // A new fragment for the same invoice reads the address from the backend, which shows the
        // change was stored.
        assertEquals("广东省深圳市南山区科技园南路1号", invoice("INV001").t(R.id.address_detail))
    }

    @Test
    fun editOpensTheApplyScreenAndTheLogisticsRowTheOrderDetail() {
        val f = invoice("INV003")
        f.v(R.id.recive_status).performClick()
        // INV003 has no logistics, so tapping the row only shows a toast.
        assertEquals("暂无物流信息", toast())
        // tap resets the ClickUtils guard and advances the clock 600 ms, so the click is not
        // dropped as too fast.
        tap(f.v(R.id.edit_invoice_btn))
        val edit = lost.single()
        assertEquals("/ft_main/ApplyInvoiceActivity" to 1, edit.path to edit.extras.getInt("flag"))
        assertEquals("INV003", (edit.extras.getSerializable("detailBean") as InvoiceDetailBean).invoiceNo)
        reload("INV004")
        f.v(R.id.recive_status).performClick()
        // last() is used because lost already holds the apply route from the edit tap.
        val order = lost.last()
        assertEquals("/app/ui/user/CommonActivity" to 1010, order.path to order.extras.getInt("fragmentTag"))
        val bean = order.extras.getSerializable("myOrderListBean") as MyOrderListBean
        assertEquals("SF1234567890" to 4, bean.expressNo to bean.expressdata?.size)
    }

    @Test
    fun logisticsDetailListsTheEntriesAndConfirmsReceipt() {
        val a = openLogistics("EX1001")
        val b = a.binding
        assertEquals(listOf("顺丰速运", "SF1234567890", "待收货"), listOf(b.tvExpressName, b.tvExpressNo, b.tvState).map { it.text.toString() })
        assertEquals(4, b.rvLogistics.adapter!!.itemCount)
        // row() lays the list out 20000 px tall, so a view holder exists for the requested
        // position.
        val first = b.rvLogistics.row(0)
        val dot = first.findViewById<ImageView>(R.id.dot_iv)
        // The first entry's dot is selected and uses the send drawable. An entry without a status
        // tag hides its status view and shows tv_round instead.
        assertTrue(dot.isSelected)
        assertEquals(R.drawable.sel_logistics_send_bg, shadowOf(dot.drawable).createdFromResId)
        assertEquals("派送中", first.findViewById<TextView>(R.id.tv_logistics_status).text.toString())
        val untagged = b.rvLogistics.row(1)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.tv_logistics_status, R.id.tv_round).map { untagged.findViewById<View>(it).visibility })
        tap(b.tvConfirmReceipt)
        // Confirming receipt opens a TipPop, and only its confirm button sends the request.
        val pop = a.tipPops().single()
        assertEquals("是否确认收货?", pop.binding.tvContent.text.toString())
        tap(pop.binding.tvConfirm)
        settle()
        assertEquals("已确认收货" to View.GONE, b.tvState.text.toString() to b.tvConfirmReceipt.visibility)
        // After confirming, the list grows from four to five entries with a new first entry.
        // Reopening shows the state the backend stored.
        assertEquals(5, b.rvLogistics.adapter!!.itemCount)
        assertEquals("已签收", b.rvLogistics.row(0).findViewById<TextView>(R.id.tv_logistics_status).text.toString())
        assertEquals("已确认收货", openLogistics("EX1001").binding.tvState.text.toString())
    }

    @Test
    fun aBackendErrorOnEachLoadIsShownAndNothingElse() {
        // failNext makes the next call to that endpoint fail with the given message, and the
        // screen shows that message as a toast.
        backend.failNext("front/mall/invoice/detail.php", "发票服务繁忙")
        val f = invoice("INV001")
        assertEquals("发票服务繁忙", toast())
        tap(f.v(R.id.edit_invoice_btn))
        // With no detail loaded, the edit tap routes nowhere.
        assertTrue(lost.isEmpty())
        backend.failNext("front/mall/courseware/getExpressDetail.php", "物流服务繁忙")
        val a = openLogistics("EX1002")
        assertEquals("物流服务繁忙", toast())
        // The failed logistics load leaves the express name empty and the list without entries.
        assertEquals("" to 0, a.binding.tvExpressName.text.toString() to a.binding.rvLogistics.adapter!!.itemCount)
        assertEquals("no 确认收货 without details", View.GONE, a.binding.tvConfirmReceipt.visibility)
    }
}
