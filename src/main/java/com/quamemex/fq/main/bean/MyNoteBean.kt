/*
 * Serializable type without fields, so serialized instances hold no data.
 */
package com.quamemex.fq.main.bean

import java.io.Serializable

class MyNoteBean : Serializable
