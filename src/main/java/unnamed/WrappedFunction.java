package unnamed;

// Used by FunctionWrapper.java.
/**
 * The function a FunctionHolder holds and a FunctionWrapper hands out as its delegate.
 */
public interface WrappedFunction {
}
