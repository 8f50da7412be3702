/*
 * Substitutes nothing: d returns null for every type variable, and toString names it empty.
 */
package unnamed;

public final class EmptyTypeSubstitution extends TypeSubstitution {

    @Override
    public final SubstitutedType d(TypeVariable typeVariable) {
        return null;
    }

    @Override
    public final String toString() {
        return "Empty TypeSubstitution";
    }
}
