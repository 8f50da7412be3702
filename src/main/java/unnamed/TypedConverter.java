/*
 * Converter that reports the Java type it handles and turns a ConverterInput into an object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypedConverter {
  Type getType();

  Object convert(ConverterInput input);
}
