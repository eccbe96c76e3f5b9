/*
 * Holds a pack's name string resource and its drawable resource ids.
 */
package com.zalrodor.rewasd.views.iconpicker

data class IconPack (val nameRes: Int, val icons: List<Int>)
