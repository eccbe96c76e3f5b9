/*
 * Phase of a touchpad gesture: down, move or up.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.mouse.touchpad

enum class GestureAction {

    Down, Move, Up

}
