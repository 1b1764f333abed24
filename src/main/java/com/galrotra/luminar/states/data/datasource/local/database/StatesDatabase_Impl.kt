/*
 * Concrete states database that builds its four DAOs lazily through factories indexed 0 to 3, and
 * casts each untyped result to its DAO interface on access. It also supplies the table list,
 * type-converter map and migration list that the base class requests. The invalidation tracker and
 * clearAllTables name the same four tables.
 */
package com.galrotra.luminar.states.data.datasource.local.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.CloudSyncDao
import unnamed.ImageDao
import unnamed.ResourceDao
import unnamed.StateDao
import unnamed.StatesDatabaseAutoMigration
import unnamed.StatesDatabaseDaoFactory
import unnamed.StatesDatabaseOpenDelegate
import unnamed.qs7
import unnamed.zi4
import kotlin.reflect.KClass

/**
 * Suppressed because each DAO Lazy holds Any and is cast to its interface on access.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class StatesDatabase_Impl : StatesDatabase() {
  // Each factory creates the DAO selected by its index.
  private val _resourceDao: Lazy<Any> = lazy(StatesDatabaseDaoFactory(this, 0))

  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once per database instance, even
   * when the first calls are concurrent.
   */
  private val _stateDao: Lazy<Any> = lazy(StatesDatabaseDaoFactory(this, 1))

  private val _imageDao: Lazy<Any> = lazy(StatesDatabaseDaoFactory(this, 2))

  private val _cloudSyncDao: Lazy<Any> = lazy(StatesDatabaseDaoFactory(this, 3))

  protected override fun createOpenDelegate(): qs7 {
    val _openDelegate: qs7 = StatesDatabaseOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): zi4 {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty, so no shadow tables or views are registered and only the four named
    // tables are passed.
    return zi4(this, _shadowTablesMap, _viewTables, "resources", "states", "images", "cloud_sync")
  }

  public override fun clearAllTables() {
    super.performClear(false, "resources", "states", "images", "cloud_sync")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(ResourceDao::class, emptyList())
    _typeConvertersMap.put(StateDao::class, emptyList())
    _typeConvertersMap.put(ImageDao::class, emptyList())
    _typeConvertersMap.put(CloudSyncDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The supplied spec map is ignored, and exactly one auto-migration, built with index 0, is
   * returned.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList {
    add(StatesDatabaseAutoMigration(0))
  }

  /**
   * If a factory yields a different type for its index, this cast throws ClassCastException on
   * first access.
   */
  public override fun resourceDao(): ResourceDao = _resourceDao.value as ResourceDao

  public override fun stateDao(): StateDao = _stateDao.value as StateDao

  public override fun imageDao(): ImageDao = _imageDao.value as ImageDao

  public override fun cloudSyncDao(): CloudSyncDao = _cloudSyncDao.value as CloudSyncDao
}
