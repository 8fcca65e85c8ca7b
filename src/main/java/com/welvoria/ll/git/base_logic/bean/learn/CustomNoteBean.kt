/*
 * Declares an empty Serializable class, so instances fit in Bundle extras.
 */
package com.welvoria.ll.git.base_logic.bean.learn

import java.io.Serializable

class CustomNoteBean : Serializable
