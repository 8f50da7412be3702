/*
 * Marks a BaseSchema subtype without adding members.
 */
package unnamed;

public interface Schema extends BaseSchema {
}
