/*
 * Stores one record's fixed fields and a mutable attribute store, and turns them into immutable
 * Attributes and RecordData. The private lock object guards reads of the store. getAttributes and
 * toData both take that lock, so they exclude each other.
 */
package unnamed;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.Value;
import io.opentelemetry.api.trace.SpanContext;

public final class SpanRecord {
   public final Object lock;
   public final RecordLimits config;
   public final StreamContext sampler;
   public final ExemplarFilter exporter;
   public final long startTime;
   public final long endTime;
   public final SpanContext context;
   public final Severity status;
   public final String name;
   public final Value value;
   public final String category;
   /**
    * This is the only non-final field, and it may be null; both readers treat null as having no
    * attributes.
    */
   public AttributeStore attributes;

   public SpanRecord(RecordLimits config, StreamContext sampler, ExemplarFilter exporter, long startTime, long endTime, SpanContext context, Severity status, String name, Value value, AttributeStore attributes, String category) {
      this.config = config;
      this.sampler = sampler;
      this.exporter = exporter;
      this.startTime = startTime;
      this.endTime = endTime;
      this.context = context;
      this.status = status;
      this.name = name;
      this.value = value;
      this.category = category;
      this.lock = new Object();
      this.attributes = attributes;
   }

   public final Attributes getAttributes() {
      synchronized(this.lock) {
         AttributeStore current = this.attributes;
         // A null or empty store returns the shared SimpleAttributes.EMPTY. Otherwise a new
         // Attributes is built from the store's entries on each call.
         if(current != null && !current.isEmpty()) {
            current = this.attributes;
            MapAttributesBuilder builder = new MapAttributesBuilder(0);
            builder.putAll(current);
            return builder.build();
         }

         return SimpleAttributes.EMPTY;
      }
   }

   public final RecordData toData() {
      synchronized(this.lock) {
         StreamContext sampler = this.sampler;
         ExemplarFilter exporter = this.exporter;
         long startTime = this.startTime;
         long endTime = this.endTime;
         SpanContext context = this.context;
         Severity status = this.status;
         String name = this.name;
         Value value = this.value;
         // getAttributes takes the same lock again, which works because Java monitors are
         // reentrant.
         Attributes snapshot = this.getAttributes();
         AttributeStore current = this.attributes;
         // totalCount is read from the store rather than from the snapshot, and is 0 when no store
         // is set.
         int totalCount;
         if(current == null) {
            totalCount = 0;
         } else {
            totalCount = current.totalCount;
         }

         String category = this.category;
         return new RecordData(sampler, exporter, startTime, endTime, context, status, name, snapshot, totalCount, value, category);
      }
   }
}
