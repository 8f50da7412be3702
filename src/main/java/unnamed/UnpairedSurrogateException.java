/*
 * IllegalArgumentException whose message y63.n builds from the index, the length and the two text
 * pieces.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(y63.n("Unpaired surrogate at index ", index, length, " of "));
    }
}
