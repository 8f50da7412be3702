/*
 * A single-method mapping from a vd3 value to an arbitrary result.
 */
package unnamed;

public interface Transformer {
  Object mapValue(vd3 value);
}
