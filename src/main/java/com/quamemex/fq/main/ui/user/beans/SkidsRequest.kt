/*
 * A serializable type with no fields, so it can travel in Bundles.
 */
package com.quamemex.fq.main.ui.user.beans

import java.io.Serializable

class SkidsRequest : Serializable
