/*
 * A value that can report its own ValueType.
 */
package unnamed;

public interface TypedValue {

  ValueType getType();
}
