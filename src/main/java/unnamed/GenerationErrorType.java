package unnamed;

public enum GenerationErrorType {
    LARGE_MASK,
    INAPPROPRIATE_CONTENT,
    REQUEST_TOO_LARGE,
    TOO_MANY_REQUESTS,
    SERVICE_UNAVAILABLE,
    FEATURE_NOT_AVAILABLE,
    UNKNOWN;
    
    GenerationErrorType() {
    }
}
