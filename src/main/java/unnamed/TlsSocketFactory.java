package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Delegates all socket creation and wraps every resulting socket in a TlsSocket. The casts assume
 * the delegate returns SSLSocket instances; anything else throws ClassCastException.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() {
        // The default factory is read once, at construction, so later changes to it are not picked
        // up.
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public final SSLSocket wrapSocket(SSLSocket socket) {
        return new TlsSocket(this, socket);
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // Cipher suite lists come from the delegate unchanged; this class does not alter them.
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public final Socket createSocket() throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket());
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket((SSLSocket) this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
