/*
 * Room database type for favorite effects; EffectsDatabase_Impl supplies favoriteEffectDao.
 */
package com.galrotra.luminar.feature.effects.core.data.datasource.local.database

import androidx.room.RoomDatabase
import unnamed.FavoriteEffectDao

abstract class EffectsDatabase : RoomDatabase() {
    abstract fun favoriteEffectDao(): FavoriteEffectDao
}
