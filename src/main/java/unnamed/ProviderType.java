/*
 * Enumerates two provider kinds, UNKNOWN and ANDROID_FIREBASE, with no fields.
 */
package unnamed;

public enum ProviderType {
    UNKNOWN,
    ANDROID_FIREBASE
}
