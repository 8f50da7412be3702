/*
 * Interface for an element that exposes its children and parent, resolves requests, looks up and
 * collects by query name, and tests whether it contains another provider.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ChildrenProvider extends Element {
    List getChildren();

    Object resolve(ResolveRequest request);

    LookupResult lookup(QueryName queryName);

    ParentNode getParent();

    Collection collect(QueryName queryName, EditCallback editCallback);

    boolean contains(ChildrenProvider other);
}
