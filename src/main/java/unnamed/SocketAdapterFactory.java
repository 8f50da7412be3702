/*
 * Declares a check for whether an SSLSocket matches and a lookup of its TLS extension, which may
 * throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketExtension getTlsExtension(SSLSocket socket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket socket);
}
