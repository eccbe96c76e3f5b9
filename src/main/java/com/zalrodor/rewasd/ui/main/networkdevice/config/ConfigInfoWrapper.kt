/*
 * Lets a ConfigInfo travel through Android parcels by writing it as a single serialized string and
 * rebuilding it from that string. The Parcel constructor and writeToParcel must stay symmetric,
 * with one string written and one read through the same ConfigInfo serializer.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import android.os.Parcel
import android.os.Parcelable
import com.zalrodor.multiplatform.data.datamodels.ConfigInfo
import com.zalrodor.multiplatform.serialization.Serializer

/**
 * Parcelable wrapper around config info.
 * The config info is written to the parcel as its serialized string form.
 * */
class ConfigInfoWrapper(
    val configInfo: ConfigInfo
) : Parcelable {
    /**
     * The read string is null-asserted, so a parcel holding a null string throws here instead of
     * producing a config.
     */
    constructor(parcel: Parcel) : this(
        Serializer.deserialize(
            ConfigInfo.serializer(),
            parcel.readString()!!
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Serializer.serialize(ConfigInfo.serializer(), configInfo))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigInfoWrapper> {
        override fun createFromParcel(parcel: Parcel): ConfigInfoWrapper {
            return ConfigInfoWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ConfigInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
