/*
 * Room database type for log reports; its DAO is typed RetryConfig, and the companion holds one
 * shared instance under lock.
 */
package com.galrotra.luminar.feature.logreporting.data.storage

import androidx.room.RoomDatabase
import unnamed.RetryConfig

abstract class LogReportStorage : RoomDatabase() {

    abstract fun logReportDao(): RetryConfig

    companion object {
        @JvmField
        @Volatile
        var instance: LogReportStorage? = null

        /** Guards the first creation of [instance]. */
        @JvmField
        val lock = Any()
    }
}
