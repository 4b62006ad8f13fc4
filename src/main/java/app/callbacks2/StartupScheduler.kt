package app.callbacks2

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/**
 * The start-up scheduling that SwitchCallback's critical section (any other kind) runs: every
 * stored context in eventRepository is handed to workScheduler again.
 */
class StartupScheduler(val eventRepository: EventStore, val workScheduler: WorkScheduler)
