/*
 * Immutable wrapper holding one FloatMathOps reference set at construction.
 */
package unnamed;

public final class ResultHolder {
    public final FloatMathOps result;

    public ResultHolder(FloatMathOps result) {
        this.result = result;
    }
}
