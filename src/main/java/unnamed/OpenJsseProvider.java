/*
 * Supplies TLS setup backed by the OpenJSSE security provider: an SSLContext for TLSv1.3 and the
 * provider's default X.509 trust manager. hasOpenJsse is computed once at class load by checking
 * whether the OpenJSSE class can be found without initializing it. Callers can therefore test
 * availability before building an instance, since the provider field itself creates an OpenJSSE
 * object. configureProtocols only null-checks the protocol list, and selectProtocol reports no
 * protocol.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseProvider extends ProviderBase {
    public static final boolean hasOpenJsse = hasOpenJsse();
    public final Provider provider = new OpenJSSE();

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
        // getClass() serves as a null check: a null list throws NullPointerException, and the list
        // is otherwise unused.
        protocols.getClass();
    }

    @Override
    public final String selectProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", this.provider);
        sslContext.getClass();
        return sslContext;
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            Provider provider = this.provider;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), provider);
            // A null KeyStore makes the factory fall back to its default trust sources.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManagers.getClass();
            // Only a single trust manager that is an X509TrustManager is accepted; zero, several
            // or another type fall through to the failure path, with the array's contents in the
            // message.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();
                    return (X509TrustManager) trustManager;
                }
            }
            String arrays = Arrays.toString(trustManagers);
            arrays.getClass();
            Unreachable2.fail("Unexpected default trust managers: ".concat(arrays));
            return null;
        } catch (Throwable th) {
            // Any exception, including NoSuchAlgorithmException from lookup, leaves unchanged
            // through rethrow.
            throw rethrow(th);
        }
    }

    private static boolean hasOpenJsse() {
        try {
            // Passing false skips static initialization, so this only checks that the class can be
            // loaded from that class loader.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, ClassLoaderAnchor.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
