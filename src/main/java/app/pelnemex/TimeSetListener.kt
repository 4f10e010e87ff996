/*
 * Adapts an (hour, minute) callback to the time picker's listener, dropping the seconds value.
 */
package app.pelnemex

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

internal class TimeSetListener(
    private val callback: (Int, Int) -> Unit
) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(
        dialog: TimePickerDialog?,
        hourOfDay: Int,
        minute: Int,
        second: Int
    ) {
        callback(hourOfDay, minute)
    }
}
