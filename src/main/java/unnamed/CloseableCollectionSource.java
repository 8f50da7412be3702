/*
 * An iterable, closeable source that can open an m30 batch for a collection of keys.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;

public interface CloseableCollectionSource extends Iterable, Closeable {
  m30 openBatch(Collection keys);
}
