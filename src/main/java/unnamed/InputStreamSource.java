/*
 * Adapts a blocking InputStream into a ByteSource that reads straight into the sink's tail
 * segment. Each read checks the timeout first and copies no more than the room left in one
 * 8192-byte segment. It then updates the segment limit and the sink size together.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements ByteSource {
   public final InputStream input;
   public final IoTimeout timeout;

   public InputStreamSource(InputStream input, IoTimeout timeout) {
      // getClass serves as a null check, so a null stream fails at construction.
      input.getClass();
      this.input = input;
      this.timeout = timeout;
   }

   @Override
   public final long read(SegmentedBuffer sink, long byteCount) {
      try {
         sink.getClass();
         if(byteCount == 0L) {
            return 0L;
         } else if(byteCount >= 0L) {
            try {
               this.timeout.throwIfReached();
               BufferSegment tail = sink.writableSegment(1);
               // The request is capped by the free space in the tail: with a limit of 8000 and a
               // byteCount of 1000, only 192 bytes are asked for, so a caller can get fewer bytes
               // than it requested.
               int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
               int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
               if(bytesRead != -1) {
                  tail.limit += bytesRead;
                  long size = sink.size;
                  sink.size = size + (long)bytesRead;
                  return (long)bytesRead;
               }

               // At end of stream, a tail that still holds unread bytes stays in the sink; only an
               // empty tail is unlinked.
               if(tail.pos != tail.limit) {
                  return -1L;
               } else {
                  // nothing was written, so the empty segment goes back to the pool
                  sink.head = tail.pop();
                  SegmentRecycler.recycle(tail);
                  return -1L;
               }
            } catch (AssertionError error) {
               // An AssertionError that matches the Android getsockname case is rethrown as an
               // IOException; any other AssertionError is rethrown unchanged.
               if(SocketErrors.isAndroidGetsocknameError(error)) {
                  throw new IOException(error);
               }
               throw error;
            }
         } else {
            Preconditions.failArgument(StringHelpers.appendLong(byteCount, "byteCount < 0: "));
            return 0L;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void close() throws IOException {
      this.input.close();
   }

   @Override
   public final IoTimeout timeout() {
      return this.timeout;
   }

   @Override
   public final String toString() {
      return "source(" + this.input + ")";
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
