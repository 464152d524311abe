/*
 * For each TLS connection attempt, picks the first connection spec in an ordered list that the
 * socket is compatible with, starting at nextModeIndex, and narrows the socket's enabled protocols
 * and cipher suites to it. A successful pick moves nextModeIndex past the chosen spec. A later
 * call on the same selector therefore tries the next compatible spec, and isFallbackPossible tells
 * the caller whether one exists. If no spec from the current index onward fits, the call throws
 * UnknownServiceException naming the specs and the socket's enabled protocols.
 */
package unnamed;

import android.graphics.Bitmap;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    /**
     * Index of the first spec the next configureSecureSocket call tests; it starts at 0 with the
     * list constructor.
     */
    public int nextModeIndex;
    /**
     * Reset on each successful call: true only when a compatible spec remains after the chosen
     * one.
     */
    public boolean isFallbackPossible;
    /**
     * Read by configureSecureSocket to decide whether to add TLS_FALLBACK_SCSV, and included in
     * the failure message.
     */
    public boolean isFallback;
    /**
     * Declared as Object; configureSecureSocket casts it to a List of ConnectionSpec, so it must
     * hold one when that method runs.
     */
    public final Object connectionSpecs;

    public ConnectionSpecSelector(Bitmap bitmap, int nextModeIndex, boolean isFallbackPossible, boolean isFallback) {
        this.connectionSpecs = bitmap;
        this.nextModeIndex = nextModeIndex;
        this.isFallbackPossible = isFallbackPossible;
        this.isFallback = isFallback;
    }

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        // Throws NullPointerException at once for a null list instead of failing on first use.
        connectionSpecs.getClass();
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Example: with specs [A, B, C], nextModeIndex 0 and a socket incompatible with A, B is
     * chosen. nextModeIndex becomes 2, and isFallbackPossible is true only if C is compatible.
     */
    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws UnknownServiceException {
        int index = this.nextModeIndex;
        List list = (List) this.connectionSpecs;
        int size = list.size();
        ConnectionSpec connectionSpec;
        // Linear scan from nextModeIndex. The index is updated only when a match is found, so a
        // failed scan leaves it unchanged.
        while (true) {
            if (index >= size) {
                connectionSpec = null;
                break;
            }
            connectionSpec = (ConnectionSpec) list.get(index);
            if (connectionSpec.isCompatible(sslSocket)) {
                this.nextModeIndex = index + 1;
                break;
            }
            index++;
        }
        if (connectionSpec != null) {
            int nextIndex = this.nextModeIndex;
            int remainingSize = list.size();
            boolean fallbackPossible;
            // Looks ahead from the updated index for another compatible spec without consuming it.
            while (true) {
                if (nextIndex >= remainingSize) {
                    fallbackPossible = false;
                    break;
                }
                if (((ConnectionSpec) list.get(nextIndex)).isCompatible(sslSocket)) {
                    fallbackPossible = true;
                    break;
                }
                nextIndex++;
            }
            this.isFallbackPossible = fallbackPossible;
            boolean isFallback = this.isFallback;
            String[] tlsVersions = connectionSpec.tlsVersionsAsString;
            String[] cipherSuites = connectionSpec.cipherSuitesAsString;
            String[] cipherSuitesIntersection;
            // A null suite list on the spec means no restriction, and the socket's enabled suites
            // are kept. Otherwise only suites present in both lists, compared by name order,
            // survive.
            if (cipherSuites != null) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                enabledCipherSuites.getClass();
                cipherSuitesIntersection = BimapInverse.intersect(enabledCipherSuites, cipherSuites, CipherSuite.ORDER_BY_NAME);
            } else {
                cipherSuitesIntersection = sslSocket.getEnabledCipherSuites();
            }
            String[] tlsVersionsIntersection;
            // Same rule for protocol versions, compared in natural string order.
            if (tlsVersions != null) {
                String[] enabledProtocols = sslSocket.getEnabledProtocols();
                enabledProtocols.getClass();
                tlsVersionsIntersection = BimapInverse.intersect(enabledProtocols, tlsVersions, NaturalOrder.COMPARATOR);
            } else {
                tlsVersionsIntersection = sslSocket.getEnabledProtocols();
            }
            String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
            supportedCipherSuites.getClass();
            byte[] emptyBytes = BimapInverse.EMPTY_BYTES;
            int length = supportedCipherSuites.length;
            int fallbackScsvIndex = 0;
            // Locates TLS_FALLBACK_SCSV among the supported suites, not just the enabled ones,
            // leaving -1 when it is absent.
            while (true) {
                if (fallbackScsvIndex >= length) {
                    fallbackScsvIndex = -1;
                    break;
                }
                if (CipherSuite.ORDER_BY_NAME.compare(supportedCipherSuites[fallbackScsvIndex], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                }
                fallbackScsvIndex++;
            }
            // The signaling suite is appended only on a fallback attempt, and only when the socket
            // supports it, by growing the array one slot at the end.
            if (isFallback && fallbackScsvIndex != -1) {
                cipherSuitesIntersection.getClass();
                String fallbackScsv = supportedCipherSuites[fallbackScsvIndex];
                fallbackScsv.getClass();
                cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
                cipherSuitesIntersection[cipherSuitesIntersection.length - 1] = fallbackScsv;
            }
            // Builds a second spec from the chosen one's flags and lists, then replaces its suites
            // and versions with copies of the intersections.
            CodecState codecState = new CodecState(0);
            codecState.tls = connectionSpec.isTls;
            codecState.cipherSuites = cipherSuites;
            codecState.tlsVersions = tlsVersions;
            codecState.supportsTlsExtensions = connectionSpec.supportsTlsExtensions;
            cipherSuitesIntersection.getClass();
            codecState.withCipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
            tlsVersionsIntersection.getClass();
            codecState.withTlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));
            ConnectionSpec specToApply = codecState.build();
            // A null list in the built spec leaves that socket setting untouched.
            if (specToApply.tlsVersions() != null) {
                sslSocket.setEnabledProtocols(specToApply.tlsVersionsAsString);
            }
            if (specToApply.cipherSuites() != null) {
                sslSocket.setEnabledCipherSuites(specToApply.cipherSuitesAsString);
            }
            // Returns the spec taken from the list, not the narrowed one applied to the socket.
            return connectionSpec;
        }
        // Reached only when no spec from nextModeIndex onward is compatible.
        boolean isFallback = this.isFallback;
        List<ConnectionSpec> specs = (List) this.connectionSpecs;
        StringBuilder builder = new StringBuilder();
        builder.append("Unable to find acceptable protocols. isFallback=");
        builder.append(isFallback);
        builder.append(", modes=");
        builder.append(specs);
        builder.append(", supported protocols=");
        String[] enabledProtocols = sslSocket.getEnabledProtocols();
        enabledProtocols.getClass();
        String protocols = Arrays.toString(enabledProtocols);
        protocols.getClass();
        builder.append(protocols);
        throw new UnknownServiceException(builder.toString());
    }
}
