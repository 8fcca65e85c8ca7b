/*
 * Inflates a course header layout into itself and fills it from either of two course bean types.
 * Every constructor runs initView, which binds the child views to the lateinit fields and wires
 * the customer-service click, so the setters below work as soon as the view exists. Both
 * setContent overloads build the same title, joined description and formatted expiry time, hand
 * them to setData, and then toggle the agreement link. The host supplies the click handlers and
 * the visibility of the ll_xian_shi row.
 */
package com.quamemex.fq.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.quamemex.fq.main.R
import com.quamemex.fq.main.bean.CourseInfoBean
import com.welvoria.ll.git.base_logic.bean.learn.CourseInfoData
import com.welvoria.ll.git.base_logic.ext.formatTime
import com.welvoria.ll.git.base_logic.ext.isEmpty
import com.welvoria.ll.git.base_logic.ext.nullSafe
import com.welvoria.ll.git.base_logic.ext.onClick
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.welvoria.ll.git.base_logic.utils.AppBaseUtils
import com.welvoria.ll.git.mvvm.extras.getRDimenPx

class VideoCenterView : LinearLayout {
    private lateinit var tvTitle: TextView
    private lateinit var tvTitle2: TextView
    private lateinit var llTg: View
    private lateinit var crcvMeiqia: View
    private lateinit var tvDesc: TextView
    private lateinit var tvValidTime: TextView
    private lateinit var tvDown: TextView
    private lateinit var tvAgree: TextView
    private lateinit var llXianShi: LinearLayout

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout's views directly to this LinearLayout,
        // so view.findViewById searches this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_center_video, this)
        tvTitle = view.findViewById(R.id.tv_title)
        tvTitle2 = view.findViewById(R.id.tv_title2)
        llTg = view.findViewById(R.id.llTg)
        crcvMeiqia = view.findViewById(R.id.crcvMeiqia)
        tvDesc = view.findViewById(R.id.tv_desc)
        tvValidTime = view.findViewById(R.id.tvValidTime)
        tvDown = view.findViewById(R.id.tv_down)
        tvAgree = view.findViewById(R.id.tv_agree)
        llXianShi = view.findViewById(R.id.ll_xian_shi)
        // Each setContent call sets tvAgree's visibility again from userAgreement, after whatever
        // these calls do.
        AppBaseUtils.hideView4Tg(tvTitle, tvDown, tvAgree)
        AppBaseUtils.showView4Tg(llTg)

        crcvMeiqia.onClick {
            AppBaseUtils(
                this, null
            ).goMeiQiaServer()
        }
    }

    /**
     * Both title views get the same text. The description and expiry rows are hidden rather than
     * left blank when their string is empty, and the expiry text is written only when it will be
     * shown.
     */
    private fun setData(title: String?, desc: String?, indateTimeStr: String?) {
        tvTitle.text = title
        tvTitle2.text = title
        tvDesc.text = desc
        tvDesc.setVisible(!desc.isEmpty())
        // With the description hidden, the title gets a dp_15 bottom margin, and none when it shows.
        (tvTitle.layoutParams as MarginLayoutParams).bottomMargin =
            if (desc.isEmpty()) getRDimenPx(com.welvoria.ll.git.core.R.dimen.dp_15) else 0
        tvValidTime.setVisible(!indateTimeStr.isEmpty())
        if (!indateTimeStr.isEmpty()) tvValidTime.text = "课程有效期至：$indateTimeStr"
    }


    fun setContent(courseInfoBean: CourseInfoBean) {
        // The separator is added only when both parts are non-empty: updateDesp "A" and desp "B"
        // give "A  |  B", while an empty updateDesp with desp "B" gives just "B", with no leading
        // bar.
        val sp = if (!courseInfoBean.updateDesp.isEmpty() && !courseInfoBean.desp.isEmpty()) {
            "  |  "
        } else ""
        // When formatTime returns its "" fallback, setData hides the expiry row.
        setData(
            courseInfoBean.courseName.nullSafe(),
            courseInfoBean.updateDesp.nullSafe("") + sp + courseInfoBean.desp.nullSafe(""),
            courseInfoBean.indateTime.formatTime("yyyy年M月d日 HH:mm:ss", "")
        )

        tvAgree.setVisible(courseInfoBean.userAgreement != null)
    }

    /**
     * Same assembly as the CourseInfoBean overload, for CourseInfoData; a change to one must be
     * mirrored in the other to keep both headers identical.
     */
    fun setContent(courseInfo: CourseInfoData) {
        val sp = if (!courseInfo.updateDesp.isEmpty() && !courseInfo.desp.isEmpty()) {
            "  |  "
        } else ""
        setData(
            courseInfo.courseName.nullSafe(),
            courseInfo.updateDesp.nullSafe("") + sp + courseInfo.desp.nullSafe(""),
            courseInfo.indateTime.formatTime("yyyy年M月d日 HH:mm:ss", "")
        )

        tvAgree.setVisible(courseInfo.userAgreement != null)
    }

    fun setTvDownOnClickListener(onClickListener: OnClickListener?) {
        tvDown.setOnClickListener(onClickListener)
    }

    fun setTvAgreeOnClickListener(onClickListener: OnClickListener?) {
        tvAgree.setOnClickListener(onClickListener)
    }

    fun setLlXianShiOnClickListener(onClickListener: OnClickListener?) {
        llXianShi.setOnClickListener(onClickListener)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and assigns it unchanged.
     */
    fun setLlXianShiVis(isVis: Int) {
        llXianShi.visibility = isVis
    }
}
