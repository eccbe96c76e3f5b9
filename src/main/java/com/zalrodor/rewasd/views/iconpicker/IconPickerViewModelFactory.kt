/*
 * Builds an IconPickerViewModel from the stored packs and icon id when the requested class is
 * IconPickerViewModel or a supertype such as ViewModel; any other class throws
 * IllegalArgumentException.
 */
package com.zalrodor.rewasd.views.iconpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IconPickerViewModelFactory(
    val iconPacks: List<IconPack>,
    private val currentIconRes: Int
): ViewModelProvider.Factory
{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(IconPickerViewModel::class.java)) {
            return (IconPickerViewModel(iconPacks, currentIconRes) as T)
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
