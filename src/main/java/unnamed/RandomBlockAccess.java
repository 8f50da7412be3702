/*
 * Declares positional reads, searches, seeks and ranges by long position; readObject and
 * subSequence also take a Continuation.
 */
package unnamed;

public interface RandomBlockAccess {
   Object readObject(long position, Continuation continuation);

   long indexOf(int source, long offset);

   long seek(long start, long end, int mode);

   Object subSequence(long start, long end, Continuation continuation);
}
