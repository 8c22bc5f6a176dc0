/*
 * Hands a schedule's alarm to runScheduledAlarm off the main thread.
 */
package com.sydatro.backup.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sydatro.backup.handler.EXTRA_SCHEDULE_ID
import com.sydatro.backup.handler.runScheduledAlarm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Receives a schedule's alarm and runs the schedule.
 */
class ScheduleReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast alive after onReceive returns, until finish is called.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The three get() calls resolve the DAOs from Koin by parameter type.
                runScheduledAlarm(context, intent.getLongExtra(EXTRA_SCHEDULE_ID, -1), get(), get(), get())
            } finally {
                // finish runs even if the run throws.
                pending.finish()
            }
        }
    }
}
