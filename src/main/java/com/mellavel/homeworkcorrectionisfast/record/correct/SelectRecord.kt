/*
 * Carries one day's picked question ids through a Parcel by writing the time first and then the
 * ids as an int array.
 */
package com.mellavel.homeworkcorrectionisfast.record.correct

import android.os.Parcel
import android.os.Parcelable

/**
 * The questions picked on one day (time is that day's start).
 */
class SelectRecord(val time: Long, val ids: Set<Int>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeIntArray(ids.toIntArray())
    }

    companion object CREATOR : Parcelable.Creator<SelectRecord> {
        /**
         * Reads in the same order writeToParcel writes; the ids come back as a set built from the
         * array.
         */
        override fun createFromParcel(source: Parcel) = SelectRecord(source.readLong(), source.createIntArray()!!.toSet())

        override fun newArray(size: Int) = arrayOfNulls<SelectRecord>(size)
    }
}
