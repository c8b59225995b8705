/*
 * Builds Material date and time pickers from their default builders; the date picker reports its
 * selection as a Long, and each call returns a new picker.
 */
package com.torlelio.nextui.dialog

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker

object DateTimePickerFactory {
    fun datePicker(bindingIndex: Int = 0): MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker().build()

    @Suppress("UNUSED_PARAMETER")
    fun timePicker(bindingIndex: Int = 0): MaterialTimePicker = MaterialTimePicker.Builder().build()
}
