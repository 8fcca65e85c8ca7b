/*
 * Declares an empty Serializable class, so serializing an instance writes no fields of its own.
 */
package com.welvoria.ll.git.base_logic.bean.store

import java.io.Serializable

class BuyCarBean : Serializable
