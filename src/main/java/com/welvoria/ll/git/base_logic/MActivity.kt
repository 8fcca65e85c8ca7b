package com.welvoria.ll.git.base_logic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

/**
 * Base activity: injects the route extras (ARouter @Autowired fields), binds [layoutId] into
 * [binding], sets the status bar, then calls [initView]. Subclasses may override
 * [di] (e.g. subDI) and [viewModel] (e.g. `by instance()`).
 */
abstract class MActivity<B : ViewDataBinding> : AppCompatActivity(), DIAware {
    override val di: DI by closestDI()
    open val viewModel: ViewModel? = null
    abstract val layoutId: Int
    lateinit var binding: B

    abstract fun initView()

    /** Runs right after super.onCreate, before the layout is set. */
    open fun afterOnCreate() {}

    open fun isTransStatusBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        afterOnCreate()
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        setStatusBar(isTransStatusBar())
        initView()
    }
}
