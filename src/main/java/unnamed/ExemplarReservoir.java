/*
 * Stores sampled measurements in a fixed set of buckets for later export with a data point.
 * recordDouble and recordLong ask the indexer for a bucket and skip the value when it answers -1.
 * Otherwise they fill the bucket under its own lock and set dirty. collectWith turns each bucket
 * into data through a selector, drops null results, resets the indexer and clears dirty. With
 * nothing recorded since the last collect it returns an empty list. The bucket array is built
 * lazily on the first record.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

public final class ExemplarReservoir implements ExemplarCollector, ExemplarRecorder {

  /**
   * One bucket per list element plus one, e.g. a 3-element list gives 4 buckets, indexed by a
   * MultiStateAdapter over that list.
   */
  public ExemplarReservoir(List usedAttributes) {
    this(
        /* bucketCount= */ usedAttributes.size() + 1, new MultiStateAdapter(usedAttributes), (byte) 0);
    mode = 0;
  }

  public ExemplarReservoir(int bucketCount, BucketIndexer bucketIndexer) {
    this(bucketCount, bucketIndexer, (byte) 0);
    mode = 1;
  }

  // 0: long measurements are recorded as doubles; otherwise they are recorded as longs.
  public int mode;

  /**
   * Guards only the lazy creation of the bucket array in ensureBuckets.
   */
  public final Object lock = new Object();

  public volatile boolean dirty = false;

  /**
   * Null until the first record; volatile so the double-checked read in ensureBuckets sees a fully
   * filled array.
   */
  public volatile ExemplarBucket[] buckets = null;

  public final BucketIndexer indexer;

  public final int bucketCount;

  public ExemplarReservoir(int bucketCount, BucketIndexer indexer, byte unused) {
    this.bucketCount = bucketCount;

    this.indexer = indexer;
  }

  @Override
  public final List<ExemplarData> collect(Attributes pointAttributes) {
    // collect and collectAndReset differ only in the flag given to ExemplarBucketReader: 0 here
    // and 1 below.
    return collectWith(pointAttributes, new ExemplarBucketReader(0));
  }

  @Override
  public final List<ExemplarData> collectAndReset(Attributes pointAttributes) {
    return collectWith(pointAttributes, new ExemplarBucketReader(1));
  }

  public final List<ExemplarData> collectWith(
      Attributes pointAttributes, BiFunction<ExemplarBucket, Attributes, ExemplarData> selector) {
    ExemplarBucket[] buckets = this.buckets;
    // Both checks are needed: dirty says something was recorded since the last collect, and a null
    // array means nothing was ever recorded.
    if (dirty && buckets != null) {
      List<ExemplarData> result = new ArrayList<>();

      for (ExemplarBucket bucket : buckets) {
        ExemplarData snapshot = selector.apply(bucket, pointAttributes);
        if (snapshot != null) {
          result.add(snapshot);
        }
      }

      // The indexer is reset and dirty is cleared on both collect paths, not only the resetting
      // one.
      indexer.reset();

      dirty = false;
      return DesugarCollections.unmodifiableList(result);
    }
    return Collections.emptyList();
  }

  @Override
  public final void recordDouble(double value, Attributes attributes, TraceContext traceContext) {
    ExemplarBucket[] buckets = ensureBuckets();
    int index = indexer.findIndexByValue(buckets, value);
    // -1 means the indexer chose no bucket, so the measurement is dropped without marking the
    // reservoir dirty.
    if (index != -1) {
      ExemplarBucket bucket = buckets[index];
      // Locking the bucket keeps value, attributes, time and span context from mixing with a
      // concurrent write to the same bucket.
      synchronized (bucket) {
        bucket.doubleValue = value;
        bucket.attributes = attributes;
        // Time comes from the wall clock at millisecond resolution, e.g. 1500 ms becomes
        // 1,500,000,000 ns.
        bucket.recordTimeNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        Span span = ContextSpans.fromContext(traceContext);
        // An invalid span context leaves the bucket's current one in place.
        if (span.getSpanContext().isValid()) {
          bucket.spanContext = span.getSpanContext();
        }
      }
      dirty = true;
    }
  }

  @Override
  public void recordLong(long value, Attributes attributes, TraceContext traceContext) {
    switch (mode) {
      case 0:
        recordDouble(value, attributes, traceContext);
        return;
      default:
        {
          ExemplarBucket[] buckets = ensureBuckets();
          // Long mode calls findIndex with the long value instead of findIndexByValue.
          int index = indexer.findIndex(buckets, value);
          if (index != -1) {
            ExemplarBucket bucket = buckets[index];
            synchronized (bucket) {
              bucket.longValue = value;
              bucket.attributes = attributes;
              bucket.recordTimeNanos = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
              Span span = ContextSpans.fromContext(traceContext);
              if (span.getSpanContext().isValid()) {
                bucket.spanContext = span.getSpanContext();
              }
            }
            dirty = true;
          }
          return;
        }
    }
  }

  public final ExemplarBucket[] ensureBuckets() {
    ExemplarBucket[] result = this.buckets;
    if (result == null) {
      synchronized (lock) {
        result = this.buckets;
        if (result == null) {

          // Every bucket starts with the INVALID span context, so spanContext is never null before
          // a valid one is recorded.
          result = new ExemplarBucket[this.bucketCount];
          for (int b = 0; b < result.length; b++) {
            ExemplarBucket bucket = new ExemplarBucket();
            bucket.spanContext = SpanContexts.INVALID;
            result[b] = bucket;
          }

          // Assigned only after every bucket is filled, so other threads never see a partly built
          // array.
          this.buckets = result;
        }
      }
    }
    return result;
  }
}
