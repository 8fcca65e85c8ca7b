/*
 * A serializable type with no fields, so its instances carry no data.
 */
package com.quamemex.fq.main.video.model

import java.io.Serializable

class AliVodDownloadCategory : Serializable
