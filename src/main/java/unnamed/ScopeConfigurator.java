/*
 * Picks a value by testing an exemplar filter against an ordered list of conditions.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.StringJoiner;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.function.Function;

public final class ScopeConfigurator implements Function {
    public final ArrayList<ConditionEntry> conditions;

    public ScopeConfigurator(ArrayList<ConditionEntry> conditions) {
        this.conditions = conditions;
    }
    @Override
    public final Object apply(Object o) {
        ExemplarFilter param = (ExemplarFilter) o;
        for (ConditionEntry conditionEntry : this.conditions) {
            // The first entry whose predicate accepts wins, so list order matters; an empty list
            // or no match yields null.
            if (conditionEntry.predicate.test(param)) {
                return conditionEntry.value;
            }
        }
        return null;
    }
    @Override
    public String toString() {
        // Maps each condition to text and joins the results as "[a,b]" inside the braces.
        return new StringJoiner(", ", "ScopeConfiguratorImpl{", "}").add("conditions=" + ((String) Collection$_EL.stream(this.conditions).map(new TelemetryMapper(14)).collect(Collectors.joining(",", "[", "]")))).toString();
    }
}
