/*
 * Annotates a field with its serialized tag number and integer encoding.
 */
package unnamed;

public @interface ProtoField {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
