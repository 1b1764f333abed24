/*
 * Concrete Room database for the single analytics_events table. Room calls the create and
 * getRequired hooks while building and opening the database, and analyticsEventDao hands out one
 * DAO cached in daoLazy. The clear routine and the invalidation tracker both name the same table,
 * so adding a table means updating both. No auto-migrations or type converters are registered.
 */
package com.galrotra.luminar.feature.analytics.storage

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.AnalyticsEventDao
import unnamed.kf
import unnamed.OpenDelegate
import unnamed.qs7

@Suppress("ClassName", "RemoveRedundantQualifierName")
class AnalyticsEventStorage_Impl : AnalyticsEventStorage() {

    /**
     * Built once on first access (Kotlin's default synchronized lazy), then reused;
     * analyticsEventDao casts the result.
     * The block is what the merged DispatchingInvoker runs as case 2: the DAO over this database.
     */
    @JvmField
    val daoLazy: Lazy<Any?> = lazy { kf(this) }

    /**
     * Every call returns the same cached object; the cast restores the DAO type from Lazy<Any?>.
     */
    override fun analyticsEventDao(): AnalyticsEventDao = daoLazy.value as AnalyticsEventDao

    override fun clearAllTables() {
        // false tells Room the table has no foreign keys, so no foreign-key deferral is set before
        // the delete.
        super@AnalyticsEventStorage_Impl.performClear(false, "analytics_events")
    }

    override fun createAutoMigrations(autoMigrations: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return arrayListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps mean no shadow tables and no views are tracked; only analytics_events
        // triggers invalidation.
        return InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "analytics_events"
        )
    }

    override fun createOpenDelegate(): qs7 = OpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return linkedSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        typeConvertersMap[AnalyticsEventDao::class] = emptyList()
        return typeConvertersMap
    }
}
