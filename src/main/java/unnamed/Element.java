/*
 * Extends qe with a node copy, a co2 name, withParent and a visitor accept.
 */
package unnamed;

public interface Element
extends qe {
    public Element copyNode();

    public co2 getName();

    public Element withParent();

    public Object accept(xl3 visitor, Object data);
}
