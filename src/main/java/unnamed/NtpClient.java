package unnamed;

import java.io.Closeable;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * A simple NTP client for getting the time from an NTP server.
 */
public final class NtpClient implements Closeable {
  public final DatagramSocket socket;
  public InetAddress serverAddress;

  /**
   * Create an [NtpClient].
   */
  public NtpClient() {
    try {
      this.socket = new DatagramSocket();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Sends [queryBuffer] to the NTP server and returns the response as a `byte` array.
   * Calls on the same client are synchronized.
   */
  public static byte[] queryTime(NtpClient client, byte[] queryBuffer) {
    try {
      // setSoTimeout takes an int, so the millisecond value is clamped to the int range before
      // use.
      long timeout = DurationConversions.toDuration(5);
      byte[] response;
      // Locking on the client serialises address lookup and each send/receive pair, so one caller
      // cannot read another's reply.
      synchronized (client) {
        // The server address is resolved lazily on first use.
        if (client.serverAddress == null) {
          client.serverAddress = InetAddress.getByName("time.android.com");
        }
        client.socket.setSoTimeout((int) RangeMath.coerceIn(DurationValues.toLong(timeout, TimeScale.MILLISECONDS), -2147483648L, 2147483647L));
        // Port 123 is the standard NTP port.
        DatagramPacket request = new DatagramPacket(queryBuffer, queryBuffer.length, client.serverAddress, 123);
        client.socket.send(request);
        // 48 bytes is the NTP packet header size; longer replies are truncated.
        DatagramPacket reply = new DatagramPacket(new byte[48], 48);
        client.socket.receive(reply);
        byte[] data = reply.getData();
        // Trimmed to the bytes actually received, which may be fewer than 48.
        response = Arrays.copyOf(data, reply.getLength());
      }
      return response;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public final void close() {
    socket.close();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
