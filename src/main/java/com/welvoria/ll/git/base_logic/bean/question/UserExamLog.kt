/*
 * The user's answers to one paper, passed between screens as a Parcelable; CREATOR rebuilds the
 * instance from the parcel.
 */
package com.welvoria.ll.git.base_logic.bean.question

import android.os.Parcel
import android.os.Parcelable

/** The user's answers to one paper; answers maps question id to the chosen answer. */
data class UserExamLog(
    var examId: String? = null,
    var historyId: String? = null,
    var state: Int = 0,
    var usedTime: Long = 0,
    var answers: HashMap<String, String>? = null
) : Parcelable {

    /**
     * Fields are written in the same order createFromParcel reads them back; changing one side
     * without the other corrupts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(examId)
        dest.writeString(historyId)
        dest.writeInt(state)
        dest.writeLong(usedTime)
        // writeMap takes a null map too, which comes back as null from readHashMap.
        dest.writeMap(answers)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserExamLog> {
            // readHashMap returns an untyped map, so the cast to String keys and values is
            // unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(p: Parcel) = UserExamLog(
                p.readString(), p.readString(), p.readInt(), p.readLong(),
                p.readHashMap(UserExamLog::class.java.classLoader) as HashMap<String, String>?
            )

            override fun newArray(size: Int) = arrayOfNulls<UserExamLog>(size)
        }
    }
}
