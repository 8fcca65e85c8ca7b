package com.quamemex.fq.main.database.table

import java.io.Serializable

/** A stored download of a courseware (vodId = coursewareId); isDownLoad once it is complete. */
data class NewAliVodDownloadResource(var vodId: String? = null, var isDownLoad: Boolean = false) : Serializable
