/*
 * Contract for SSL socket adapters: report support, match a given socket, configure it with a
 * hostname and protocol list, and read back the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SslSocketAdapter {
    boolean isSupported();
    boolean matchesSocket(SSLSocket sslSocket);
    void configureSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;
    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;
}
