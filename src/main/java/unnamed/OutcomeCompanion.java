package unnamed;

/** The companion of Outcome (kotlin.Result's Companion), which the lowered code reads before it makes an outcome. */
public final class OutcomeCompanion {
    OutcomeCompanion() {
    }
}
