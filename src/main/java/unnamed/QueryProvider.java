/*
 * Declares lookups over a cb3 container, keyed by an e1 member and an int kind, a ba3 property or
 * an o93 entry. The la3, qa3 and ab3 variants return ArrayList, two of them taking a do2 resolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface QueryProvider {
    public List selectWithLimit(cb3 container, e1 member, int kind, int index, ta3 parameter);

    public ArrayList collectByLabel(la3 type, do2 resolver);

    public ArrayList collectByRange(qa3 typeParameter, do2 resolver);

    public List selectByFilter(cb3 container, o93 entry);

    public List selectAll(cb3 container, e1 member, int kind);

    public List selectByKey(cb3 container, ba3 property);

    public List selectPage(cb3 container, e1 member, int kind);

    public List findByKey(cb3 container, ba3 property);

    public ArrayList listAll(ab3 owner);
}
