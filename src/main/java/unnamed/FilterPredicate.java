/*
 * Implements one Predicate whose test depends on kind, with target holding what the argument is
 * checked against. Kind 0 accepts an AttributeKey with the same key name and type as target; kind
 * 1 treats target as a TempFileStore and rejects a temp file whose counterpart already exists in
 * the store's directory, after trying to delete it. Any other kind checks whether the key is in a
 * Set.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeKey;

import j$.util.function.Predicate$_CC;

import java.io.File;
import java.util.Set;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public FilterPredicate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public Predicate and(Predicate predicate) {
        int n = kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    public Predicate negate() {
        int n = kind;
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        int n = kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        boolean result = true;
        switch (kind) {
            case 0:
                AttributeKey key = (AttributeKey) target;
                AttributeKey other = (AttributeKey) obj;
                boolean sameKey = key.getKey().equals(other.getKey());
                if ((!sameKey) || (!key.getType().equals(other.getType()))) {
                    result = false;
                }
                return result;
            case 1:
                TempFileStore store = (TempFileStore) target;
                File file = (File) obj;
                String name = file.getName();
                // Drops the four-character suffix to find the file this temp file belongs to.
                if (new File(store.directory, name.substring(0, name.length() - 4)).exists()) {
                    if (!file.delete()) {store.logger.warning("Could not delete duplicate orphan temp file: '" + file.getName() + "'");}
                    // The file is rejected whether or not the delete succeeded; a failed delete is
                    // only logged as a warning.
                    return false;
                }
                return true;
            default:
                return ((Set) target).contains((AttributeKey) obj);
        }
    }
}
