/*
 * A routed activity that only places the account-security fragment into the flContent container of
 * its layout.
 */
package com.quamemex.fq.main.ui.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.quamemex.fq.main.R
import com.quamemex.fq.main.databinding.ActivityAccountSafeBinding
import com.quamemex.fq.main.ui.user.fragment.AccountSafeFragment
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.config.RConfig

/** Host of the account-security screen (AccountSafeFragment). */
@Route(path = RConfig.FtMain.AccountSafeActivity)
class AccountSafeActivity : MActivity<ActivityAccountSafeBinding>() {
    override val layoutId = R.layout.activity_account_safe

    override fun initView() {
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only while flContent is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.flContent) == null)
            supportFragmentManager.beginTransaction().add(R.id.flContent, AccountSafeFragment.newInstance()).commit()
    }
}
