package com.quamemex.fq.other.ui.netcheck

import com.welvoria.ll.git.base_logic.bean.other.NetCheckStepBean

/** What a step page asks of the net-check screen. */
interface INetCheckDelegate {
    /** 1-based number of the step being run. */
    var curStep: Int
    /** Set once the last step has been run. */
    var execAll: Boolean
    fun getData(index: Int): NetCheckStepBean?
    /** Stores the result of step [index] and moves to the next page. */
    fun execNext(data: NetCheckStepBean?, index: Int)
    fun submit(needUpload: Boolean)
}
