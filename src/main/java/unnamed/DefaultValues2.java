/*
 * Singleton exposing the shared empty composition-locals map as a constant.
 */
package unnamed;

public final class DefaultValues2 {
    public static final DefaultValues2 INSTANCE = new DefaultValues2();
    public static final LocalValuesMap EMPTY_LOCALS = LocalValuesMap.EMPTY;
}
