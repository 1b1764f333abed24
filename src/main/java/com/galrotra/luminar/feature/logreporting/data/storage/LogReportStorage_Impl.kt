/*
 * Concrete Room database for the log_reports table, following the same pattern as the analytics
 * and effects databases. logReportDao hands out one cached DAO, and the other overrides describe a
 * schema with no migrations, views or converters.
 */
package com.galrotra.luminar.feature.logreporting.data.storage

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.OpenDelegate
import unnamed.RetryConfig
import unnamed.SwitchedThunk2
import unnamed.qs7

@Suppress("ClassName", "RemoveRedundantQualifierName")
class LogReportStorage_Impl : LogReportStorage() {

    @JvmField
    val daoLazy: Lazy<Any?> = lazy(SwitchedThunk2(this, 24))

    /**
     * The cast must match what the thunk returns, or the first call throws ClassCastException.
     */
    override fun logReportDao(): RetryConfig = daoLazy.value as RetryConfig

    override fun clearAllTables() {
        super@LogReportStorage_Impl.performClear(false, "log_reports")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return arrayListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "log_reports"
        )
    }

    override fun createOpenDelegate(): qs7 = OpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return linkedSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        typeConvertersMap[RetryConfig::class] = emptyList()
        return typeConvertersMap
    }
}
