/*
 * Orders IModel objects by the int that scorer returns for each one's sortIndex. Order 0 or 1
 * sorts ascending, and 2 or any other value sorts descending by swapping the operands.
 */
package unnamed;

import java.util.Comparator;

public final class ScoredComparator implements Comparator {

    public ScoredComparator(ScoreFunction scorer, int order) {
        this.order = order;
        this.scorer = scorer;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Cases 0 and 1 compute the same result, as do case 2 and default; e.g. scores 3 and 5
        // give a negative result ascending and a positive one descending, and equal scores give 0.
        switch (order) {
            case 0:
                return ((Comparable) Integer.valueOf(scorer.score(((IModel) o1).sortIndex)))
                        .compareTo(Integer.valueOf(scorer.score(((IModel) o2).sortIndex)));
            case 1:
                Comparable comparable = Integer.valueOf(scorer.score(((IModel) o1).sortIndex));
                return comparable.compareTo(Integer.valueOf(scorer.score(((IModel) o2).sortIndex)));
            case 2:
                return ((Comparable) Integer.valueOf(scorer.score(((IModel) o2).sortIndex)))
                        .compareTo(Integer.valueOf(scorer.score(((IModel) o1).sortIndex)));
            default:
                return ((Comparable) Integer.valueOf(scorer.score(((IModel) o2).sortIndex)))
                        .compareTo(Integer.valueOf(scorer.score(((IModel) o1).sortIndex)));
        }
    }

    public final int order;

    public final ScoreFunction scorer;
}
