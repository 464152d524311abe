// Stand-in for OkHttp's platform base (flattened): TLS setup that a platform provider overrides.
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public abstract class ProviderBase {
    public abstract void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);

    public abstract String selectProtocol(SSLSocket sslSocket);

    public abstract SSLContext newSslContext() throws NoSuchAlgorithmException;

    public abstract X509TrustManager platformTrustManager();
}
