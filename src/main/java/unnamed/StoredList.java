/*
 * Keeps a List backed by shared preferences, stored as JSON under one key. The list and its Moshi
 * adapter are loaded lazily by StoredListInitializer. Each mutating method changes the in-memory
 * list, calls save to mark it dirty and signals the storage. The storage later calls a with an
 * editor, and a writes the JSON only when the list is dirty.
 */
package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.PersistedList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class StoredList implements PersistedList, MetrixStorage.c {
    public final MetrixStorage storage;
    public final String key;
    public final Class elementType;
    public final LazyValue jsonAdapter;
    public final LazyValue items;
    /**
     * Set by save and cleared by a. It is not synchronized, so callers must coordinate any use
     * from more than one thread.
     */
    public boolean dirty;

    public StoredList(MetrixStorage storage, String key, Class elementType) {
        this.storage = storage;
        this.key = key;
        this.elementType = elementType;
        // Selector 0 gives the provider for the JSON adapter and selector 1 the provider for the
        // item list. Neither runs until its LazyValue is first read.
        StoredListInitializer jsonProvider = new StoredListInitializer(storage, this, 0);
        this.jsonAdapter = new LazyValue(jsonProvider);
        StoredListInitializer listProvider = new StoredListInitializer(storage, this, 1);
        this.items = new LazyValue(listProvider);
    }

    // Writes the list only when it changed since the last write
    @Override
    public void a(SharedPreferences.Editor editor) {
        // A clean list writes nothing, so unchanged lists cost no serialization.
        if (dirty) {
            String json = ((JsonAdapter) jsonAdapter.getValue()).toJson(CollectionHelpers.toList(getItems()));
            editor.putString(key, json);
            // Cleared only after putString, so the list stays dirty if serialization throws.
            dirty = false;
        }
    }

    @Override
    public boolean add(Object element) {
        // save runs even when the delegate reports no change. For example, removing an absent
        // element still marks the list dirty.
        boolean added = getItems().add(element);
        save();
        return added;
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        boolean added = getItems().addAll(index, elements);
        save();
        return added;
    }

    @Override
    public void clear() {
        getItems().clear();
        save();
    }

    @Override
    public boolean contains(Object element) {
        return getItems().contains(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return getItems().containsAll(elements);
    }

    public final List getItems() {
        return (List) items.getValue();
    }

    @Override
    public Object get(int index) {
        return getItems().get(index);
    }

    @Override
    public int indexOf(Object element) {
        return getItems().indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    /**
     * Iterators, list iterators and subList return views of the backing list. Changes made through
     * them do not call save, so they are not marked dirty.
     */
    @Override
    public Iterator iterator() {
        return getItems().iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return getItems().lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator() {
        return getItems().listIterator();
    }

    @Override
    public ListIterator listIterator(int index) {
        return getItems().listIterator(index);
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = getItems().remove(element);
        save();
        return removed;
    }

    @Override
    public boolean removeAll(Collection elements) {
        boolean removed = getItems().removeAll(elements);
        save();
        return removed;
    }

    @Override
    public boolean retainAll(Collection elements) {
        boolean retained = getItems().retainAll(elements);
        save();
        return retained;
    }

    @Override
    public void save() {
        dirty = true;
        // Notifies the storage with TRUE; the write itself happens later through a.
        storage.d.accept(Boolean.TRUE);
    }

    @Override
    public Object set(int index, Object element) {
        Object oldValue = getItems().set(index, element);
        save();
        return oldValue;
    }

    @Override
    public int size() {
        return getItems().size();
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return getItems().subList(fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        // Both toArray methods go through ModifierUtils2 with this list instead of the backing
        // list directly.
        return ModifierUtils2.copyToArray(this, array);
    }

    @Override
    public final String toString() {
        return getItems().toString();
    }

    @Override
    public Object[] toArray() {
        return ModifierUtils2.toArray(this);
    }

    @Override
    public void add(int index, Object element) {
        getItems().add(index, element);
        save();
    }

    @Override
    public Object remove(int index) {
        Object removed = getItems().remove(index);
        save();
        return removed;
    }

    @Override
    public boolean addAll(Collection elements) {
        boolean added = getItems().addAll(elements);
        save();
        return added;
    }
}
