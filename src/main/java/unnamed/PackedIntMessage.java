/*
 * A message holding two repeated fields, encoded in the Protocol Buffers wire format. Field 1
 * holds embedded messages (tag 10). Field 5 holds integers, which are read either one at a time
 * (tag 40) or packed (tag 42) and always written packed. The parsing constructor fills the lists
 * and keeps any unrecognised fields. c() computes and caches the encoded size, and f() writes the
 * message. f() calls c() first, because c() also stores the packed payload length that f() writes.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PackedIntMessage extends ie1 {
   /**
    * The default instance has empty, immutable lists.
    */
   public static final yw1 PARSER = new yw1(3);
   public static final PackedIntMessage DEFAULT_INSTANCE;
   public final zu unknownFields;
   public List items;
   public List values;
   public int memoizedSerializedSize;
   public byte memoizedIsInitialized;
   public int memoizedSize;

   static {
      DEFAULT_INSTANCE = new PackedIntMessage();
      DEFAULT_INSTANCE.items = Collections.emptyList();
      DEFAULT_INSTANCE.values = Collections.emptyList();
   }

   /**
    * A value of -1 means the state has not been checked yet. It becomes 1 and is cached, because
    * the message has no required fields to check.
    */
   public boolean b() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * The result is cached in memoizedSize, and -1 means not yet computed. Because the lists are
    * fixed after construction, the cache stays valid.
    */
   public int c() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int itemsSize = 0;

         int index;
         for(index = 0; index < this.items.size(); ++index) {
            itemsSize += pg.e(1, (e1)this.items.get(index));
         }

         int valueIndex = 0;

         int valuesSize;
         int next;
         // The payload of the packed values is the sum of pg.d for each value. For example, values
         // [a, b] give pg.d(a) + pg.d(b).
         for(valuesSize = 0; valueIndex < this.values.size(); valuesSize = next) {
            next = (Integer)this.values.get(valueIndex);
            next = pg.d(next) + valuesSize;
            ++valueIndex;
         }

         size = itemsSize + valuesSize;
         // A non-empty packed field also costs one tag byte plus the encoded length of its
         // payload. With no values, field 5 is written nothing at all.
         if (!this.values.isEmpty()) {
            size = size + 1 + pg.d(valuesSize);
         }

         // This saves only the payload length, which f writes as the length prefix.
         this.memoizedSerializedSize = valuesSize;
         size += this.unknownFields.size();
         this.memoizedSize = size;
         return size;
      }
   }

   public be1 d() {
      ex1 builder = new ex1();
      builder.d = Collections.emptyList();
      builder.c = Collections.emptyList();
      return builder;
   }

   public be1 e() {
      ex1 builder = new ex1();
      builder.d = Collections.emptyList();
      builder.c = Collections.emptyList();
      builder.i(this);
      return builder;
   }

   public void f(pg output) {
      // This call must come first, so that memoizedSerializedSize holds the payload length before
      // it is written.
      this.c();

      int index;
      for(index = 0; index < this.items.size(); ++index) {
         output.s(1, (e1)this.items.get(index));
      }

      if (this.values.size() > 0) {
         // The value 42 is field 5 with the length-delimited wire type. It is followed by the
         // payload length and then the raw values.
         output.z(42);
         output.z(this.memoizedSerializedSize);
      }

      for(index = 0; index < this.values.size(); ++index) {
         output.r((Integer)this.values.get(index));
      }

      output.v(this.unknownFields);
   }

   public PackedIntMessage() {
      this.memoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = zu.a;
   }

   /**
    * The lists are left unset. They must be filled in from the builder elsewhere before use.
    */
   public PackedIntMessage(ex1 builder) {
      this.memoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.unknownFields = builder.a;
   }

   /**
    * Reads tags until tag 0, or until input.p declines a tag. Bit 1 and bit 2 of mutableBits
    * record which list has been replaced with a mutable ArrayList.
    */
   public PackedIntMessage(s10 input, b21 registry) throws gs1 {
      this.memoizedSerializedSize = -1;
      this.memoizedIsInitialized = -1;
      this.memoizedSize = -1;
      this.items = Collections.emptyList();
      this.values = Collections.emptyList();
      yu unknownBytes = new yu();
      pg unknownOutput = pg.l(unknownBytes, 1);
      boolean done = false;
      int mutableBits = 0;

      try {
         while(!done) {
            int tag = input.m();
            if (tag == 0) {
               done = true;
            } else if (tag == 10) {
               // The list is replaced only on the first occurrence. Repeated tags append to the
               // same list.
               if ((mutableBits & 1) != 1) {
                  this.items = new ArrayList();
                  mutableBits |= 1;
               }

               this.items.add(input.f(hx1.n, registry));
            } else if (tag == 40) {
               if ((mutableBits & 2) != 2) {
                  this.values = new ArrayList();
                  mutableBits |= 2;
               }

               this.values.add(input.j());
            } else if (tag == 42) {
               // The packed run is read until input.b() reaches 0. Then the value returned by
               // input.d(length) is restored through input.c, so that reading continues after the
               // run. An empty run leaves the shared empty list in place.
               int length = input.j();
               int oldLimit = input.d(length);
               if ((mutableBits & 2) != 2 && input.b() > 0) {
                  this.values = new ArrayList();
                  mutableBits |= 2;
               }

               while(input.b() > 0) {
                  this.values.add(input.j());
               }

               input.c(oldLimit);
            } else if (!input.p(tag, unknownOutput)) {
               done = true;
            }
         }
      } catch (gs1 e) {
         // The partly built message is attached to the exception before it is rethrown. Plain I/O
         // errors are wrapped in gs1 in the same way.
         e.a = this;
         throw e;
      } catch (IOException e) {
         gs1 wrapped = new gs1(e.getMessage());
         wrapped.a = this;
         throw wrapped;
      } finally {
         // The lists are wrapped as unmodifiable even when parsing fails. This keeps the partial
         // message attached to the error immutable too.
         if ((mutableBits & 1) == 1) {
            this.items = DesugarCollections.unmodifiableList(this.items);
         }

         if ((mutableBits & 2) == 2) {
            this.values = DesugarCollections.unmodifiableList(this.values);
         }

         try {
            // Unknown fields are flushed and captured in every case. A flush error is ignored, so
            // unknownFields is always assigned.
            unknownOutput.o();
         } catch (IOException e) {
         } finally {
            this.unknownFields = unknownBytes.e();
         }
      }

   }
}
