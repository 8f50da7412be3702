/*
 * Builds a converter map at class load with one factory registered for the Converter type token,
 * and shares it through a static final field.
 */
package unnamed;

public abstract class ConverterRegistry {
    public static final ConverterMap converters;
    static {
        ConverterRegistryBuilder rawRegistry = new ConverterRegistryBuilder(0);
        ConverterFactory converterFactory = new ConverterFactory(29);
        rawRegistry.register(TypeTokens.INSTANCE.of(Converter.class), converterFactory);
        converters = rawRegistry.build();
    }
}
