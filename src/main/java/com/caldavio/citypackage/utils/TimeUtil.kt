package com.caldavio.citypackage.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {

    /**
     * Seconds left until the next midnight.
     */
    fun getLeftTime(): Long {
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return (midnight.timeInMillis - System.currentTimeMillis()) / 1000
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    fun getLeftTimeStr(seconds: Int) =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /**
     * Today's date, "yyyy-MM-dd".
     */
    fun getCurrentTime(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
