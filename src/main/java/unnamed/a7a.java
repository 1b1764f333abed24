package unnamed;

/**
 * How VelocityTracker estimates a velocity from its samples: Lsq2 fits a second-degree polynomial
 * by least squares (needs 3 samples), Impulse sums the kinetic energy the moves add (needs 2).
 */
public enum a7a {
    Lsq2,
    Impulse
}
