/*
 * Immutable data class holding a store profile: identifiers, premium and trial flags, plan details
 * and an optional expiry Instant.
 */
package unnamed

import java.time.Instant

public data class StoreProfile(
  public val profileId: String,
  public val customerUserId: String?,
  public val isPremium: Boolean,
  public val primeSku: String?,
  public val isTrialActive: Boolean,
  public val subscriptionType: String?,
  public val planType: AccessKind,
  public val primeExpiresAt: Instant?
) {
  /**
   * Lists all eight fields in declaration order; concatenation writes a null field as "null", e.g.
   * primeSku=null.
   */
  public override fun toString(): String {
    return "StoreProfile(profileId=" + this.profileId + ", customerUserId=" + this.customerUserId + ", isPremium=" + this.isPremium + ", primeSku=" + this.primeSku + ", isTrialActive=" + this.isTrialActive + ", subscriptionType=" + this.subscriptionType + ", planType=" + this.planType + ", primeExpiresAt=" + this.primeExpiresAt + ")"
  }
}
