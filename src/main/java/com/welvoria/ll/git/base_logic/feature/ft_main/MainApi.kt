/*
 * Looks up MainService by its router path once, on first access of the object.
 */
package com.welvoria.ll.git.base_logic.feature.ft_main

import com.welvoria.ll.git.base_logic.ext.arouter.router

object MainApi {

    val api = router().build("/ft_main/mainService").navigation() as MainService

}
