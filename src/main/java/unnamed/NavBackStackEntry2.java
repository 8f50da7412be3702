/*
 * Base for a navigation destination whose state lives in a DestinationState (an id, a route, an
 * ordered list of deep-link patterns and an ordered map of argument specs), plus an int-keyed
 * state store. The route field of this class comes from the navigator's class name and is separate
 * from the DestinationState route. saveState merges caller values into a new bundle and checks
 * them against the declared arguments. matchRoute scores each deep link against a request and
 * keeps the best. equals, hashCode and toString are all computed from the DestinationState fields,
 * the state store and the arguments.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class NavBackStackEntry2 {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Not set by the constructor, so it stays null until assigned elsewhere.
     */
    public ParentGraph navigator;
    public final IntKeyedArray stateStore;
    public final String route;
    public final DestinationState backStack;

    static {
        new LinkedHashMap<>();
    }

    public NavBackStackEntry2(DestinationNavigator navigator) {
        LinkedHashMap names = NavigatorNames.cache;
        route = SharedHelpers.navigatorName(navigator.getClass());
        DestinationState backStack = new DestinationState();
        // The state object points back to this entry; matchRoute passes that owner into each
        // DeepLinkMatch it creates.
        backStack.owner = this;
        backStack.deepLinks = new ArrayList();
        backStack.arguments = new LinkedHashMap();
        this.backStack = backStack;
        stateStore = new IntKeyedArray(0);
    }

    public final Bundle saveState(Bundle outState) {
        LinkedHashMap<String, NavArgumentSpec> map = (LinkedHashMap) backStack.arguments;
        // Returns null only when no outState is given and no arguments are declared. Otherwise a
        // new bundle is returned, even if it stays empty.
        if (outState != null || !map.isEmpty()) {
            Bundle state = ModifierUtils.bundleOf(new ValuePair[0]);
            Set<Map.Entry<String, NavArgumentSpec>> entries = map.entrySet();
            // Each argument name is dereferenced, so a null name throws NullPointerException
            // before anything is copied.
            for (Map.Entry<String, NavArgumentSpec> entry : entries) {
                String name = entry.getKey();
                name.getClass();
            }
            if (outState != null) {
                // Caller values are copied first. Then each declared argument present in the
                // bundle is checked, and a key mapped to null goes to ThreadChecker.failWith with
                // a wrong-type message.
                state.putAll(outState);
                Iterator<Map.Entry<String, NavArgumentSpec>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, NavArgumentSpec> entry = iterator.next();
                    String key = entry.getKey();
                    key.getClass();
                    if (state.containsKey(key)) {
                        key.getClass();
                        if ((state.containsKey(key) && state.get(key) == null)) {
                            ThreadChecker.failWith("Wrong argument type for '", key, "' in argument savedState. ");
                            throw null;
                        }
                    }
                }
            }
            return state;
        }
        return null;
    }

    public final Map<String, Object> getArguments() {
        return MapHelpers.toMap((LinkedHashMap) backStack.arguments);
    }

    @Override
    public boolean equals(Object object) {
        boolean stateEquals;
        boolean argsEquals;
        if (this == object) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so instances of different subclasses
        // can compare equal.
        if (object == null || !(object instanceof NavBackStackEntry2)) {
            return false;
        }
        DestinationState backStack1 = backStack;
        ArrayList<DeepLinkPattern> deepLinks1 = (ArrayList) backStack1.deepLinks;
        NavBackStackEntry2 other = (NavBackStackEntry2) object;
        IntKeyedArray stateStore2 = other.stateStore;
        DestinationState backStack2 = other.backStack;
        // Deep links compare as ordered lists, so the same patterns in another order make entries
        // unequal.
        boolean deepLinksEquals = deepLinks1.equals((ArrayList) backStack2.deepLinks);

        IntKeyedArray stateStore1 = stateStore;
        // Sizes must match. Then each key of this store is looked up in both stores and compared
        // with safeEquals, and the first mismatch ends the scan.
        if (stateStore1.size() == stateStore2.size()) {
            stateEquals = true;
            Iterator iterator = ((IteratorSequence) SequenceHelpers.fromIterator(new IntKeyedArrayKeys(stateStore1))).iterator();
            while (iterator.hasNext()) {
                int key = ((Number) iterator.next()).intValue();
                if (!TelemetryRecordBuilder.safeEquals(IntKeyedArrays.get(stateStore1, key), IntKeyedArrays.get(stateStore2, key))) {
                    stateEquals = false;
                    break;
                }
            }
        } else {
            stateEquals = false;
        }


        // Arguments match when the sizes agree and every entry here has the same key, with a
        // safeEquals value, in the other entry's map.
        if (getArguments().size() == other.getArguments().size()) {
            argsEquals = true;
            for (Map.Entry<String, Object> otherEntry : (Iterable<Map.Entry<String, Object>>) CollectionHelpers.wrap((Iterable) getArguments().entrySet()).items) {
                if (!other.getArguments().containsKey(otherEntry.getKey()) || !TelemetryRecordBuilder.safeEquals(other.getArguments().get(otherEntry.getKey()), otherEntry.getValue())) {
                    argsEquals = false;
                    break;
                }
            }
        } else {
            argsEquals = false;
        }
        // The id and route compared here come from the DestinationState, not from this class's
        // route field.
        return backStack1.id == backStack2.id && TelemetryRecordBuilder.safeEquals((String) backStack1.route, (String) backStack2.route) && deepLinksEquals && stateEquals && argsEquals;
    }

    public DeepLinkMatch matchRoute(DeepLinkRequest route) {
        DestinationState backStack = this.backStack;
        LinkedHashMap<String, NavArgumentSpec> arguments = (LinkedHashMap<String, NavArgumentSpec>) backStack.arguments;
        String type = (String) route.mimeType;
        Uri uri = (Uri) route.uri;
        ArrayList<DeepLinkPattern> deepLinks = (ArrayList<DeepLinkPattern>) backStack.deepLinks;
        // With no deep links there is nothing to score, so the result is null.
        if(deepLinks.isEmpty()) {
            return null;
        }

        DeepLinkMatch bestDeepLinkMatch = null;
        for(DeepLinkPattern deepLink : deepLinks){
                Bundle matchingArgs;
                boolean matchingUri = false;
                boolean matchingMimeType;

                LazyRef curJucPattern = deepLink.pathRegex;
                // A link without a path regex matches any request, even one with no URI. A link
                // with a regex needs a URI whose string it matches.
                if((PatternMatcher)curJucPattern.getValue() == null){
                    matchingUri = true;
                }else if(uri != null){
                    PatternMatcher uri_ = (PatternMatcher)curJucPattern.getValue();
                    matchingUri = uri_.matches(uri.toString());
                }
                if(matchingUri){
                    // Without a URI no arguments are extracted, so matchingArgs stays null.
                    if(uri != null) matchingArgs = deepLink.matchArguments(uri, arguments);
                    else matchingArgs = null;

                    int mMatch = deepLink.matchedSegments(uri);
                    if (type != null) {
                        matchingMimeType = type.equals(null);
                    } else {
                        matchingMimeType = false;
                    }
                    // A candidate without extracted arguments is dropped unless matchingMimeType
                    // is set. In that case path and query arguments are re-collected into a fresh
                    // bundle, and the link is dropped if ArgumentHelpers still reports missing
                    // arguments.
                    if(matchingArgs == null){
                        if(!matchingMimeType) {
                            continue;
                        }
                        Bundle bundle = ModifierUtils.bundleOf(new ValuePair[0]);
                        if(uri != null){
                            PatternMatcher curJucPatternRegex = (PatternMatcher)curJucPattern.getValue();
                            if(curJucPatternRegex != null){
                                RegexMatch matcher = curJucPatternRegex.find(uri.toString());
                                if(matcher != null){
                                    deepLink.collectPathArguments(matcher, bundle, arguments);
                                    if((Boolean)deepLink.hasQueryParams.getValue()){
                                        deepLink.collectQueryArguments(uri, bundle, arguments);
                                    }
                                }
                            }
                        }
                        if(!ArgumentHelpers.missingArguments(arguments, new ArgumentCheck(1, bundle)).isEmpty()){
                            continue;
                        }
                    }
                    DeepLinkMatch curMatch = new DeepLinkMatch((NavBackStackEntry2)backStack.owner, matchingArgs, deepLink.exact, mMatch, matchingMimeType, -1);
                    // A later candidate replaces the best only when it compares strictly greater,
                    // so on ties the earlier deep link is kept.
                    if(bestDeepLinkMatch == null || curMatch.compareTo(bestDeepLinkMatch) > 0){
                        bestDeepLinkMatch = curMatch;
                    }
                }
        }
        return bestDeepLinkMatch;
    }

    /**
     * Mixes the id, the route, each deep link's uriPattern, each state store value, then each
     * argument key and value, in iteration order.
     */
    @Override
    public int hashCode() {
        DestinationState backStack = this.backStack;
        // Worked value: id 1 with null route, no deep links, empty state and no arguments hashes
        // to 31.
        int result = backStack.id * 31;
        String str = (String)backStack.route;
        result += str != null ? str.hashCode() : 0;
        for (DeepLinkPattern deepLink : (ArrayList<DeepLinkPattern>) backStack.deepLinks) {
            String pattern = deepLink.uriPattern;
            // Each pattern multiplies by 31, adds the pattern hash, then multiplies by 961 (31
            // squared). A null pattern contributes 0.
            result = (result * 31 + (pattern != null ? pattern.hashCode() : 0)) * 961;
        }
        IntKeyedArray stateStore = this.stateStore;
        stateStore.getClass();
        // State values are mixed in index order without their keys, so two stores holding the same
        // values under different keys can hash alike.
        for (int i = 0; i < stateStore.size(); i++) {
            Object storedValue = stateStore.valueAt(i);
            result = result * 31 + (storedValue != null ? storedValue.hashCode() : 0);
        }
        for (String key : getArguments().keySet()) {
            result = HashHelpers.mix(key, result * 31, 31);
            Object value = getArguments().get(key);
            result += value != null ? value.hashCode() : 0;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("(0x");
        DestinationState backStack = this.backStack;
        backStack.getClass();
        // Example: id 255 with route "home" gives "Name(0xff) route=home". A null or blank route
        // adds nothing after the closing parenthesis.
        sb.append(Integer.toHexString(backStack.id));
        sb.append(")");
        String str = (String)backStack.route;
        if (str != null && !StringHelpers.isBlank(str)) {
            sb.append(" route=");
            sb.append((String)backStack.route);
        }
        return sb.toString();
    }
}
