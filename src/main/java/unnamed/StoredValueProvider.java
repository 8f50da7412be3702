/*
 * Produces a value on demand from a storage object and a preference item, with kind choosing which
 * value. Kind 0 requests an adapter for a List type parameterized by the item's element type. Any
 * other kind reads the string stored under the item's key, decodes it as a list with the item's
 * adapter and returns it as a set.
 */
package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.log.Mlog;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StoredValueProvider extends ArityLambda implements ValueFactory {
    public final int kind;
    public final MetrixStorage storage;
    public final PreferenceItem preference;

    public StoredValueProvider(MetrixStorage metrixStorage, PreferenceItem preferenceItem, int i) {
        super(0);
        this.kind = i;
        this.storage = metrixStorage;
        this.preference = preferenceItem;
    }

    @Override
    public final Object invoke() {
        int n = kind;
        PreferenceItem sharedPreferenceItem = preference;
        MetrixStorage metrixStorage = storage;
        switch (n) {
            case 0:
                return metrixStorage.a.adapter(TypeFactory.parameterized(List.class, sharedPreferenceItem.elementType));
            default:
                SharedPreferences sharedPreferences = this.storage.b;
                String key = this.preference.key;
                Set set;
                // The result is never null: a missing key or a null decode gives an empty
                // LinkedHashSet, and a decode that throws is logged under the Utils tag and also
                // gives an empty set.
                String serialized = sharedPreferences.getString(key, null);
                if (serialized != null) {
                    try {
                        JsonAdapter adapter = (JsonAdapter) this.preference.adapter.getValue();
                        List list = (List) adapter.fromJson(serialized);
                        if (list != null) {set = CollectionsKt.toSet(list);} else {set = null;}
                    } catch (Exception e) {
                        Mlog.INSTANCE.error("Utils", e);
                        set = new LinkedHashSet();
                    }
                } else {
                    set = null;
                }
                Set result = set;
                if (result == null) {result = new LinkedHashSet();}
                return result;
        }
    }
}
