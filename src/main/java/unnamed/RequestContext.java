package unnamed;

/**
 * Context attached to a log request, such as ExternalPRequestContext.
 */
public abstract class RequestContext {
}
