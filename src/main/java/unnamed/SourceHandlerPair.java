/*
 * Pairs a source with the factory that handles it; both references are fixed at construction.
 */
package unnamed;

public final class SourceHandlerPair {
    public final Source source;
    public final Factory handler;
    public SourceHandlerPair(Source source, Factory handler) {
        this.source = source;
        this.handler = handler;
    }
}
