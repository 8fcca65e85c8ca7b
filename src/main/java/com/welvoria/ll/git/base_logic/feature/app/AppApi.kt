/*
 * Looks up AppService by its router path once, on first access of the object.
 */
package com.welvoria.ll.git.base_logic.feature.app

import com.welvoria.ll.git.base_logic.ext.arouter.router

object AppApi {

    @JvmStatic
    val api = router().build("/ft_app/appService").navigation() as AppService

}
