package com.welvoria.ll.git.base_logic.pop.base

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.CenterPopupView

/** Centred XPopup whose content layout (getImplLayoutId) is reached through its data [binding]. */
abstract class CenterPopView<B : ViewDataBinding>(context: Context) : CenterPopupView(context) {
    val binding: B by lazy { DataBindingUtil.bind<B>(popupImplView)!! }
}
