/*
 * Serializable holder of an AgreementBean.Agreement list, null by default.
 */
package com.welvoria.ll.git.base_logic.bean.other

import java.io.Serializable

class AgreementListBean : Serializable {
    var agreements: List<AgreementBean.Agreement>? = null
}
