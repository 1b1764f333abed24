/*
 * Database contract with one DAO accessor for each stored group: cloud sync, resources, states and
 * images.
 */
package com.galrotra.luminar.states.data.datasource.local.database

import unnamed.CloudSyncDao
import unnamed.ImageDao
import unnamed.ResourceDao
import unnamed.StateDao
import unnamed.ls7

internal abstract class StatesDatabase : ls7() {
    abstract fun cloudSyncDao(): CloudSyncDao
    abstract fun resourceDao(): ResourceDao
    abstract fun stateDao(): StateDao
    abstract fun imageDao(): ImageDao
}
