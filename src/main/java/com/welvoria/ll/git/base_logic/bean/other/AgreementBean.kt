/*
 * Groups a nested Serializable Agreement type with no fields, listed by AgreementListBean.
 */
package com.welvoria.ll.git.base_logic.bean.other

import java.io.Serializable

class AgreementBean {
    class Agreement : Serializable
}
