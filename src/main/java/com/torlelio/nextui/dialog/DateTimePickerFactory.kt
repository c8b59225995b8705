package com.torlelio.nextui.dialog

import unnamed.fx4
import unnamed.nw4

/**
 * Each call builds a new picker; nothing is cached or shared.
 */
object DateTimePickerFactory {
    fun datePicker(bindingIndex: Int = 0): nw4 = nw4()

    @Suppress("UNUSED_PARAMETER")
    fun timePicker(bindingIndex: Int = 0): fx4 = fx4()
}
