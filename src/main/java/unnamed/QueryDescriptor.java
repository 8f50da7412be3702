/*
 * Holds the inputs for one metric instrument and turns them into storages registered under each
 * reader of the meter state. toQuery packs identifier, name, version, current source, flags and
 * the two filter lists into an InstrumentSpec. build collects one storage for each view not using
 * the drop aggregation, across all readers, and passes them to a factory. createCollector does the
 * same with another storage kind, and observe and observeForever wrap such a collector in a
 * registered callback. The second constructor stores a module name, version and string arrays in
 * the same fields, and kind selects the toString form. The query methods cast fields to the first
 * constructor's types, so they need a kind 0 instance.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.logging.Logger;

public final class QueryDescriptor {
    public final String identifier;
    /**
     * Replaced by every createCollector call, so later toQuery or toString output reflects the
     * last source passed there.
     */
    public Serializable source;
    public final int flags;
    public Object filters;
    public Object name;
    public Object version;
    public final Object context;
    public final int kind;

    public QueryDescriptor(String identity, InstrumentKind source, int flags, MeterState executor) {
        this.kind = 0;
        // The pair's two lists become the advice in toQuery; setFilters replaces only the second.
        this.filters = new ListPairHolder(6, false);
        this.name = "";
        this.version = "";
        this.identifier = identity;
        this.source = source;
        this.flags = flags;
        this.context = executor;
    }


    public ObservableHandle observe(InstrumentKind source, Consumer sink) {
        ObservableMeasurement collector = createCollector(source);
        // The final argument, 1 here and 0 in observeForever, is the only difference between the
        // two methods.
        MeasurementCallback sinkForwarder = new MeasurementCallback(sink, collector, 1);
        List list = Collections.singletonList(collector);
        CallbackEntry sub = new CallbackEntry(list, sinkForwarder);
        MeterState executor = (MeterState) context;
        // The callback entry is registered before the handle is returned, and the handle keeps
        // both the meter state and the entry.
        executor.register(sub);
        return new ObservableHandle(executor, sub);
    }


    public ObservableHandle observeForever(InstrumentKind source, Consumer sink) {
        ObservableMeasurement collector = createCollector(source);
        MeasurementCallback sinkForwarder = new MeasurementCallback(sink, collector, 0);
        List list = Collections.singletonList(collector);
        CallbackEntry sub = new CallbackEntry(list, sinkForwarder);
        MeterState executor = (MeterState) context;
        executor.register(sub);
        return new ObservableHandle(executor, sub);
    }


    public ObservableMeasurement createCollector(InstrumentKind source) {
        // Writes this descriptor's source before building the query, so collectors for different
        // sources share and overwrite this field.
        this.source = source;

        InstrumentSpec query = toQuery();

        MeterState executor = (MeterState) context;
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) executor.readerStorages.entrySet()) {
            ReaderRegistration registration = (ReaderRegistration) entry.getKey();
            StorageRegistry registry = (StorageRegistry) entry.getValue();
            // Views are looked up per reader with the meter's scope. A view whose aggregation is
            // the drop instance gets no storage.
            for (ViewRegistration viewRegistration : (List<ViewRegistration>) registration.views.find(query, executor.scope)) {
                if (DropAggregation.INSTANCE == viewRegistration.view.aggregation) {
                    continue;
                }
                StorageMode mode = executor.config.mode;
                boolean enabled = executor.enabled;
                Logger logger = SyncStorageBase.LOGGER;
                ViewConfig view = viewRegistration.view;
                MetricShape shape = MetricShape.create(view, DefaultFilter.INSTANCE, query);
                ReaderHandle handle = registration.handle;
                InstrumentKind instrumentKind = shape.source.kind;
                int storageKind = handle.reader.storageKind(instrumentKind);
                MeasurementAggregator aggregator = ((AggregatorFactory) view.aggregation).create(query, registration.handle.reader.memoryOptions());
                AttributeFilter processor = viewRegistration.processor;
                // storageKind 1 selects SyncStorage, and any other value selects
                // IndexedSyncStorage with argument 2. The object returned by register is the one
                // kept.
                list.add((SyncStorageBase) registry.register(storageKind == 1
                        ? new SyncStorage(registration, shape, aggregator, processor, mode, enabled)
                        : new IndexedSyncStorage(registration, shape, 2, aggregator, processor, mode, enabled)));
            }
        }
        InstrumentScope scope = executor.scope;
        // The list is empty when no reader has a non-dropped view for this query.
        return new ObservableMeasurement(scope, query, list);
    }


    public InstrumentBase build(InstrumentFactory factory) {
        InstrumentSpec query = toQuery();

        MeterState executor = (MeterState) context;
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) executor.readerStorages.entrySet()) {
            ReaderRegistration registration = (ReaderRegistration) entry.getKey();
            StorageRegistry registry = (StorageRegistry) entry.getValue();
            for (ViewRegistration viewRegistration : (List<ViewRegistration>) registration.views.find(query, executor.scope)) {
                if (DropAggregation.INSTANCE == viewRegistration.view.aggregation) {
                    continue;
                }
                StorageMode mode = executor.config.mode;
                boolean enabled = executor.enabled;
                ViewConfig view = viewRegistration.view;
                MetricShape shape = MetricShape.create(view, DefaultFilter.INSTANCE, query);
                AggregatorFactory aggregatorFactory = (AggregatorFactory) view.aggregation;
                ReaderHandle handle = registration.handle;
                MeasurementAggregator aggregator = aggregatorFactory.create(query, handle.reader.memoryOptions());
                AsyncStorage storage;
                // A noop aggregator gets the shared EmptyStorage, which is still passed through
                // register.
                if (NoopAggregator.INSTANCE == aggregator) {
                    storage = EmptyStorage.INSTANCE;
                } else {
                    AttributeFilter processor = viewRegistration.processor;
                    Logger logger = AsyncStorageBase.LOGGER;
                    InstrumentKind instrumentKind = shape.source.kind;
                    // Here storage kind 2 selects ModeAwareStorage and any other kind selects
                    // ReaderAsyncStorage.
                    storage = handle.reader.storageKind(instrumentKind) == 2
                            ? new ModeAwareStorage(shape, aggregator, processor, mode, enabled, handle.reader.memoryOptions())
                            : new ReaderAsyncStorage(registration, shape, aggregator, processor, mode, enabled);
                }
                list.add((RegisteredStorage) registry.register(storage));
            }
        }
        // A single storage is used directly. Zero or several are wrapped in MultiStorage, so an
        // instrument with no matching views still receives a writer.
        WritableStorage writer = list.size() == 1 ? (WritableStorage) list.get(0) : new MultiStorage(list);
        return factory.create(query, (MeterState) context, writer);
    }


    public InstrumentSpec toQuery() {
        String name = (String)this.name;
        String version = (String)this.version;
        InstrumentKind source = (InstrumentKind)this.source;
        ListPairHolder filters = (ListPairHolder)this.filters;

        InstrumentAdvice qCriterions = new InstrumentAdvice((List)filters.first, (List)filters.second);
        return new InstrumentSpec(identifier, name, version, source, flags, qCriterions);
    }


    public void setFilters(List v) {
        if (v != null) {
            // A non-null list is copied and then wrapped as unmodifiable, so later changes to the
            // caller's list do not reach the descriptor. Null is stored as is.
            v = DesugarCollections.unmodifiableList(new ArrayList(v));
        }

        ((ListPairHolder)filters).second = v;
    }

    public String describe(String base) {
        // Example: base "QueryDescriptor" yields "QueryDescriptor{descriptor=" + the spec + "}".
        return base + "{" + "descriptor=" + toQuery() + "}";
    }

    @Override
    public final String toString() {
        // Kind 0 describes the built query. Kind 1 prints "name version=version" without calling
        // toQuery.
        switch (this.kind) {
            case 0:
                return describe(QueryDescriptor.class.getSimpleName());
            default:
                return this.name + " version=" + this.version;
        }
    }

    public QueryDescriptor(ModuleName moduleName, ModuleVersion moduleVersion, String[] contextValues,
            String[] sourceValues, String[] filterValues, String identifier, int flags) {
        this.kind = 1;
        this.name = moduleName;
        this.version = moduleVersion;
        this.context = contextValues;
        this.source = sourceValues;
        this.filters = filterValues;
        this.identifier = identifier;
        this.flags = flags;
    }
}
