/*
 * Supplies the shared CropScreenSerializer instance for the CropScreen navigation destination.
 */
package com.galrotra.luminar.feature.navigation.contract.destination;

import kotlinx.serialization.KSerializer;

public final class CropScreenCompanion {
   public final KSerializer serializer() {
      return CropScreenSerializer.INSTANCE;
   }
}
