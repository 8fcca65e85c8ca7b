/*
 * Shows a splash screen that waits two seconds after each resume, then reveals a four-page guide
 * banner, opens the gesture-lock screen, or enters the app. initView also requests app configs
 * from SingleHttp and builds the banner, which onResume hides every time. gotoNext shows the
 * banner only when AppUtils.isFirstStart() is true. From the guide, the user enters the app
 * through joinApp by tapping the last page. The delayed job is kept in job so that onPause can
 * cancel it, so leaving before the delay ends skips navigation until the next resume.
 */
package com.hj.jinkao.futures.splash

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hj.jinkao.futures.R
import com.hj.jinkao.futures.databinding.ActivitySplashBinding
import com.quamemex.fq.main.app.AppUtils
import com.quamemex.fq.main.http.SingleHttp
import com.quamemex.fq.main.utils.ARouterUtils
import com.welvoria.git.flutter_merge_tg.routers.FlutterRouter
import com.welvoria.git.imgload.glide.display
import com.welvoria.ll.git.base_logic.MActivity
import com.welvoria.ll.git.base_logic.ext.lifeRecycle
import com.welvoria.ll.git.base_logic.ext.setVisible
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/ft_app/SplashActivity")
@Suppress("ALL")
class SplashActivity : MActivity<ActivitySplashBinding>() {
    override val layoutId: Int = R.layout.activity_splash

    /**
     * The list order sets the page order, and the last index (3 with four images) is the page that
     * shows tvJoin and enters the app when tapped.
     */
    private val guideImgs = listOf<Int>(R.mipmap.img_guide1, R.mipmap.img_guide2, R.mipmap.img_guide3, R.mipmap.img_guide4)

    override fun initView() {
        SingleHttp.getInstance()
        //常量更新
             .getAppConfigs()
        binding.bannerGuide.apply {
            setAdapter(object : BannerImageAdapter<Int>(guideImgs) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    display(holder.imageView, data)
                }

            }.apply {
                // Tapping the last guide page enters the app
                setOnBannerListener { data, position ->
                    if (position == (guideImgs.size - 1))
                        joinApp()
                }
            })
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // With four images only position 3 passes true, so tvJoin follows the
                    // last-page selection.
                    binding.tvJoin.setVisible(position == guideImgs.size - 1)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            addBannerLifecycleObserver(this@SplashActivity)
            setIndicator(RectangleIndicator(this@SplashActivity))
        }
    }

    private var job: Job? = null
    override fun onResume() {
        super.onResume()
        binding.bannerGuide.visibility = View.GONE
        // Runs off the main thread and switches to Dispatchers.Main for gotoNext because it
        // changes views and starts screens.
        job = GlobalScope.launch {
            delay(2000)
            withContext(Dispatchers.Main) {
                gotoNext()
            }
        }.lifeRecycle(lifecycle, this)
    }

    override fun onPause() {
        super.onPause()
        try {
            job?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun gotoNext() {
        if (AppUtils.isFirstStart()) {
            binding.bannerGuide.visibility = View.VISIBLE
            return
        }
        // Routes to the gesture-lock screen with arguments 3 and 0 and finishes this activity so
        // it does not stay behind that screen.
        if (AppUtils.getGestureLock()) {
            ARouterUtils.gotoGestureLockActivity(this, 3, 0)
            finish()
        }
        else joinApp()
    }

    private fun joinApp() {
        // Both branches are followed by finish, so the splash is closed whichever screen comes
        // next.
        if (AppUtils.isOldUser()) FlutterRouter.jumpMainFlutter()
        else AppUtils.checkLogin()
        finish()
    }

    override fun isTransStatusBar(): Boolean = true
}
