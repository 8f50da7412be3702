package unnamed;

/**
 * Maps each Request2 to the Renderer that should handle it.
 */
public interface Resolver {

    /**
     * Returns a [Renderer] for the given [request].
     */
    Renderer resolve(Request2 request);
}
