/*
 * Supplies the shared SettingsSectionScreenSerializer instance for the SettingsSectionScreen
 * destination.
 */
package com.galrotra.luminar.feature.navigation.contract.destination;

import kotlinx.serialization.KSerializer;

public final class SettingsSectionScreenCompanion {
   public final KSerializer serializer() {
      return SettingsSectionScreenSerializer.INSTANCE;
   }
}
