/*
 * A value state whose current value is read as a primitive double.
 */
package unnamed;

public interface DoubleState extends ValueState {
    double getValue();
}
