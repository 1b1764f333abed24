/*
 * Room database type for analytics events: subclasses supply the DAO, and the companion holds one
 * shared instance.
 */
package com.galrotra.luminar.feature.analytics.storage

import androidx.room.RoomDatabase
import unnamed.AnalyticsEventDao

abstract class AnalyticsEventStorage : RoomDatabase() {

    abstract fun analyticsEventDao(): AnalyticsEventDao

    companion object {
        @JvmField
        @Volatile
        var instance: AnalyticsEventStorage? = null

        /** Guards the first creation of [instance]. */
        @JvmField
        val dbLock = Any()
    }
}
