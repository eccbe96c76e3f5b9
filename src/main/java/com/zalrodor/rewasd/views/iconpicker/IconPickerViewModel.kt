/*
 * Holds the selected icon pack and icon resource as LiveData, starting from iconRes and the first
 * pack that contains it. iconRes must appear in some pack, since first throws
 * NoSuchElementException otherwise; an id shared by two packs selects the earlier pack.
 */
package com.zalrodor.rewasd.views.iconpicker

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IconPickerViewModel(val iconPacks: List<IconPack>, iconRes: Int) : ViewModel()
{
    private var _currentIconPack: MutableLiveData<IconPack>
    val currentIconPack: LiveData<IconPack>

    private var _currentIconRes: MutableLiveData<Int>
    val currentIconRes: LiveData<Int>

    init {
        val iconPack = iconPacks.first { iconPack ->
            iconPack.icons.any { icon -> icon == iconRes }
        }
        _currentIconPack = MutableLiveData(iconPack)
        currentIconPack = _currentIconPack

        _currentIconRes = MutableLiveData(iconRes)
        currentIconRes = _currentIconRes
        Log.i("!!!!!!!!", "_currentIconPack: ${_currentIconPack.value}")
        Log.i("!!!!!!!!", "iconRes: $iconRes")
    }
}
