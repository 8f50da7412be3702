/*
 * Keeps one aggregator handle per processed attribute set and turns them into an aggregation when
 * collected. getAggregatorHandle passes attributes through the processor and reuses a mapped
 * handle. Once the map holds cardinalityLimit entries, new sets go to the shared overflow key. New
 * handles come from the subclass hook createAggregatorHandle, or from the factory when that
 * returns null. collect asks the subclass for points and wraps them through the factory only while
 * collecting is true.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;

import j$.util.Map$_EL;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractAggregator implements Aggregator {
    public static final Logger logger = Logger.getLogger(AbstractAggregator.class.getName());
    public final LoggerWrapper internalLogger;
    public final InstrumentInfo descriptor;
    /**
     * Fixed at 1999 by the constructor; a lookup for a new attribute set is redirected to overflow
     * once the map size reaches it.
     */
    public final int cardinalityLimit;
    public final AggregatorFactory aggregatorFactory;
    public final long startTimeNanos;
    /**
     * Keyed by processed attributes, not the caller's raw ones; the overflow key is stored here as
     * an ordinary entry.
     */
    public final Map<Attributes, AggregatorHandle> aggregationMap;
    public final AttributesProcessor attributeProcessor;
    public final RegisteredReader settings;
    public final int cardinality;
    public final ArrayList entries = new ArrayList<>();
    public final int temporality;
    /**
     * Volatile so a change made on one thread is seen by collect on another; when false, collect
     * yields EmptyAggregation.
     */
    public volatile boolean collecting;

    public abstract AggregatorHandle createAggregatorHandle();

    @Override
    public final Aggregation collect(StreamContext context, ExemplarFilter exemplarFilter, long startEpochNanos) {
        // Points are built before the collecting check, so createPoints runs on every collect even
        // when its result is not used.
        ArrayList view = createPoints(startEpochNanos);
        if (collecting) {
            return this.aggregatorFactory.createAggregation(context, exemplarFilter, descriptor, view, cardinality);
        }
        return EmptyAggregation.INSTANCE;
    }

    public abstract ArrayList createPoints(long epochNanos);

    @Override
    public final InstrumentInfo getDescriptor() {
        return this.descriptor;
    }

    public AbstractAggregator(RegisteredReader settings, InstrumentInfo info, int cardinality, AggregatorFactory aggregatorFactory, AttributesProcessor attributesProcessor, Clock clock, boolean collectionStarted) {
        this.settings = settings;
        this.internalLogger = new LoggerWrapper(logger);

        this.descriptor = info;
        this.cardinality = cardinality;

        InMemoryStorage inMemoryMetricReader = settings.reader.storage;
        this.temporality = inMemoryMetricReader.getTemporality();

        this.aggregatorFactory = aggregatorFactory;
        this.attributeProcessor = attributesProcessor;
        this.startTimeNanos = clock.now();
        this.cardinalityLimit = 1999;
        this.collecting = collectionStarted;
        // A temporality of 1 gets a plain UnsynchronizedMap; any other value gets a
        // ConcurrentHashMap.
        this.aggregationMap = (temporality == 1) ? new UnsynchronizedMap() : new ConcurrentHashMap<>();

    }

    public final AggregatorHandle getAggregatorHandle(Attributes attributes) {
        int cardinalityLimitSize = this.cardinalityLimit;

        ThreadChecker.checkThread();
        Attributes processedAttributes = this.attributeProcessor.process(attributes);
        Map<Attributes, AggregatorHandle> handleMap = this.aggregationMap;
        AggregatorHandle existingHandle = (AggregatorHandle) handleMap.get(processedAttributes);
        if (existingHandle != null) {
            return existingHandle;
        }
        int attributeHashingSize = handleMap.size();
        // Example: with 1999 entries mapped, a new set is redirected to OVERFLOW_ATTRIBUTES, and
        // the warning is logged on every such call, not only the first.
        if (attributeHashingSize >= cardinalityLimitSize) {
            internalLogger.log(Level.WARNING, "Instrument " + this.descriptor.metadata.name + " has exceeded the maximum allowed cardinality (" + cardinalityLimitSize + ").", null);
            // If no overflow handle exists yet, the code below creates and stores one, so the map
            // can grow to 2000 entries.
            processedAttributes = Aggregator.OVERFLOW_ATTRIBUTES;
            AggregatorHandle existingHandle2 = (AggregatorHandle) handleMap.get(processedAttributes);
            if (existingHandle2 != null) {
                return existingHandle2;
            }
        }
        AggregatorHandle handle = this.createAggregatorHandle();
        if (handle == null) {

            RegisteredReader settings = this.settings;

            long lastReadTime = settings.lastReadTime;
            // A last read time of -1 means the reader has not read yet, so the aggregator's own
            // start time becomes the handle's start.
            if (lastReadTime == -1L) {
                lastReadTime = this.startTimeNanos;
            }
            AggregatorFactory factory = this.aggregatorFactory;
            handle = factory.createHandle(lastReadTime);
        }
        // putIfAbsent settles a race between two callers: the one that loses gets the handle
        // already stored, and its own new handle is dropped.
        AggregatorHandle attributedHandle = (AggregatorHandle) Map$_EL.putIfAbsent(handleMap, processedAttributes, handle);
        if (attributedHandle != null) {
            return attributedHandle;
        }
        return handle;
    }
}
