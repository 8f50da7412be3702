/*
 * Adds no members to BaseEventListener; it only gives page listeners a separate type.
 */
package unnamed;

public interface PageEventListener extends BaseEventListener {
}
