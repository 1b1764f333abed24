package unnamed;

/**
 * The parameters of a key of one key type (Tink's Parameters): what its keys are like, and whether
 * a key needs an id (hasIdRequirement).
 */
public abstract class KeyParameters extends com.google.crypto.tink.Parameters {
}
