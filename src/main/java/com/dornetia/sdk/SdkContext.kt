/*
 * Declares suspend operations for awaiting config, fetching assignments and re-evaluating test
 * mode.
 */
package com.dornetia.sdk

import com.dornetia.sdk.models.config.Config

interface SdkContext {
    suspend fun awaitConfig(): Config
    suspend fun fetchAssignments()
    suspend fun reevaluateTestMode(appUserId: String?, aliasId: String?)
}
