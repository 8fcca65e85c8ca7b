/*
 * Parcelable type with no state. writeToParcel writes nothing and CREATOR builds a new instance,
 * so each round trip through a parcel stays in step.
 */
package com.quamemex.fq.main.bean

import android.os.Parcel
import android.os.Parcelable

class IntentClassify2LevelActivity : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentClassify2LevelActivity> {
            // Reads nothing from the parcel, matching the empty writeToParcel.
            override fun createFromParcel(p: Parcel) = IntentClassify2LevelActivity()
            override fun newArray(size: Int) = arrayOfNulls<IntentClassify2LevelActivity>(size)
        }
    }
}
