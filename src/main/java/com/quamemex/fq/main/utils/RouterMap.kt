package com.quamemex.fq.main.utils

import com.welvoria.ll.git.base_logic.ext.arouter.open
import com.welvoria.ll.git.base_logic.ext.arouter.router
import com.welvoria.ll.git.base_logic.utils.Router

object RouterMap {
    /** Opens [url]: a web address in the web screen, anything else as an ARouter path. */
    @JvmStatic fun goToRouterActivity(url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) Router.jumpWebActivity(url)
        else router().build(url).open()
    }
}
