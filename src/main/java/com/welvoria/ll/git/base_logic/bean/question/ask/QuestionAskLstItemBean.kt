/*
 * Declares an empty Serializable class, so instances fit in Bundle extras.
 */
package com.welvoria.ll.git.base_logic.bean.question.ask

import java.io.Serializable

class QuestionAskLstItemBean : Serializable
