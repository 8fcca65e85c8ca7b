/*
 * Gives fragments a data-binding view tied to the view lifecycle, plus the Kodein DI of the
 * closest DIAware context; subclasses supply layoutId and initView, which runs after onCreateView
 * has assigned binding.
 */
package com.welvoria.ll.git.base_logic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/** Base fragment: inflates [layoutId] into [binding], then calls [initView] once the view exists. */
abstract class MFragment<B : ViewDataBinding> : Fragment(), DIAware {
    override val di: DI by closestDI()
    open val viewModel: ViewModel? = null
    abstract val layoutId: Int
    lateinit var binding: B

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // viewLifecycleOwner stops bound LiveData from updating a view destroyed in onDestroyView
        // while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
