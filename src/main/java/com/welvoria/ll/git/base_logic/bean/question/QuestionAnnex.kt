/*
 * A Parcelable with no state: writeToParcel writes nothing and CREATOR builds a fresh instance, so
 * a parceled QuestionAnnex comes back as a new empty object.
 */
package com.welvoria.ll.git.base_logic.bean.question

import android.os.Parcel
import android.os.Parcelable

class QuestionAnnex : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionAnnex> {
            override fun createFromParcel(p: Parcel) = QuestionAnnex()
            override fun newArray(size: Int) = arrayOfNulls<QuestionAnnex>(size)
        }
    }
}
