package unnamed;

// Used by FunctionWrapper.java.
/**
 * Something that hands out the WrappedFunction it stands for.
 */
public interface WrappedFunctionProvider {

    WrappedFunction getDelegate();
}
