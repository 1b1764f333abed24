/*
 * Concrete Room database over the single favorite_effects table, wired the same way as the other
 * storage implementations. favoriteEffectDao serves a DAO built once by daoLazy, while the
 * remaining overrides tell Room there are no auto-migrations, views, shadow tables or type
 * converters to set up.
 */
package com.galrotra.luminar.feature.effects.core.data.datasource.local.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass
import unnamed.FavoriteEffectDao
import unnamed.OpenDelegate
import unnamed.SwitchedThunk2
import unnamed.qs7

@Suppress("ClassName", "RemoveRedundantQualifierName")
class EffectsDatabase_Impl: EffectsDatabase() {

    @JvmField
    val daoLazy: Lazy<Any?> = lazy(SwitchedThunk2(this, 1))

    override fun favoriteEffectDao(): FavoriteEffectDao = daoLazy.value as FavoriteEffectDao

    override fun clearAllTables() {
        // Deletes rows from favorite_effects only; the false flag skips foreign-key deferral.
        super@EffectsDatabase_Impl.performClear(false, "favorite_effects")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return arrayListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "favorite_effects")
    }

    override fun createOpenDelegate(): qs7 = OpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return linkedSetOf()
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        typeConvertersMap[FavoriteEffectDao::class] = emptyList()
        return typeConvertersMap
    }
}
