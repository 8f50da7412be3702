/*
 * Accepts an entry when its name equals value, ignoring letter case.
 */
package unnamed;

public final class CaseInsensitiveMatcher implements EntryMatcher {
    public String value;

    @Override
    public final boolean matches(NamedEntry header) {
        return header.name().equalsIgnoreCase(this.value);
    }
}
