/*
 * Parcelable pair of a sub-config type and an index. The type is written by its enum name and
 * restored with valueOf. writeToParcel and createFromParcel must keep the same field order: name
 * first, then index.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs

import android.os.Parcel
import android.os.Parcelable

import com.zalrodor.multiplatform.data.enums.SubConfigType

class SubConfigInfoWrapper(val subConfigType: SubConfigType, val index: Int): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subConfigType.name)
        dest.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<SubConfigInfoWrapper> {
        /**
         * valueOf throws if the stored name matches no SubConfigType constant.
         */
        override fun createFromParcel(parcel: Parcel): SubConfigInfoWrapper {
            return SubConfigInfoWrapper(
                subConfigType = SubConfigType.valueOf(parcel.readString()!!),
                index = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubConfigInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
