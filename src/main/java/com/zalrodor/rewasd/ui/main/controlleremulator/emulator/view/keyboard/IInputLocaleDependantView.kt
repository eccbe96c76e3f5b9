/*
 * Declares a view holding an input locale id that its container can set.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId

interface IInputLocaleDependantView {
    var localeId: InputLocaleId
}
