package memo.net;

import fc.h_2;
import fc.j_2;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Selects a configuration for an SSL connection. */
public final class ConnectionSpecSelector {

    /** Candidate connection specs, tried in order. */
    public final List<j_2> connectionSpecs;

    /** Index of the next spec to attempt. */
    public int nextModeIndex = 0;

    /** True if the socket connection is the result of a previous fallback. */
    public boolean isFallback;

    /** True if a spec after the selected one is also compatible with the socket. */
    public boolean isCompatible;

    public ConnectionSpecSelector(List<j_2> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    /**
     * Configures the supplied {@code sslSocket} with the first compatible connection spec.
     * Returns the connection spec to negotiate on.
     *
     * @throws UnknownServiceException if no compatible connection spec is available.
     */
    public j_2 selectConnectionSpec(SSLSocket sslSocket) throws IOException {
        j_2 tlsConfiguration = null;
        // Starting at nextModeIndex lets a retry skip specs already tried. Moving the index past
        // the chosen spec sets up the next fallback.
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            j_2 connectionSpec = connectionSpecs.get(i);
            if (connectionSpec.a(sslSocket)) {
                tlsConfiguration = connectionSpec;
                nextModeIndex = i + 1;
                break;
            }
        }

        // With no compatible spec left, the error lists the fallback flag, all specs and the
        // socket's protocols.
        if (tlsConfiguration == null) {
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback="
                    + isFallback + ", modes=" + connectionSpecs + ", supported protocols=" + Arrays
                    .toString(sslSocket.getEnabledProtocols()));
        }

        // Computed after nextModeIndex has advanced, so it reports whether a later spec remains to
        // fall back to.
        isCompatible = isCompatible(sslSocket);

        boolean isFallback = this.isFallback;
        // A null list on the spec keeps everything the socket already enables. Otherwise only
        // entries in both lists remain.
        String[] cipherSuitesIntersection = tlsConfiguration.c != null
                ? gc.c_2.q(h_2.b, sslSocket.getEnabledCipherSuites(), tlsConfiguration.c)
                : sslSocket.getEnabledCipherSuites();
        String[] tlsVersionsIntersection = tlsConfiguration.d != null
                ? gc.c_2.q(gc.c_2.f, sslSocket.getEnabledProtocols(), tlsConfiguration.d)
                : sslSocket.getEnabledProtocols();

        // On a fallback connection, also enable TLS_FALLBACK_SCSV if the socket supports it.
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        Comparator<String> cipherSuiteComparator = h_2.b;
        int indexOfFallbackScsv = -1;
        // Searches the supported suites rather than the enabled ones, because the suite is added
        // on top of the enabled set.
        for (int i = 0; i < supportedCipherSuites.length; i++) {
            if (cipherSuiteComparator.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                indexOfFallbackScsv = i;
                break;
            }
        }
        // Appended last, so three negotiated suites become an array of four with the fallback
        // suite at index 3.
        if (isFallback && indexOfFallbackScsv != -1) {
            String fallbackScsv = supportedCipherSuites[indexOfFallbackScsv];
            int newLength = cipherSuitesIntersection.length + 1;
            String[] withFallbackScsv = new String[newLength];
            System.arraycopy(cipherSuitesIntersection, 0, withFallbackScsv, 0, cipherSuitesIntersection.length);
            withFallbackScsv[newLength - 1] = fallbackScsv;
            cipherSuitesIntersection = withFallbackScsv;
        }

        // Builds a separate spec for the socket; the original tlsConfiguration is the one
        // returned.
        j_2.a_2 builder = new j_2.a_2(tlsConfiguration);
        builder.b(cipherSuitesIntersection);
        builder.e(tlsVersionsIntersection);
        j_2 specToApply = new j_2(builder);
        String[] tlsVersions = specToApply.d;
        // A null list leaves the socket's current setting untouched.
        if (tlsVersions != null) {
            sslSocket.setEnabledProtocols(tlsVersions);
        }
        String[] cipherSuites = specToApply.c;
        if (cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(cipherSuites);
        }

        return tlsConfiguration;
    }


    /**
     * Returns true if any connection spec at or after {@code nextModeIndex} is compatible
     * with {@code socket}.
     */
    private boolean isCompatible(SSLSocket socket) {
        for (int i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {

            if (connectionSpecs.get(i).a(socket)) {
                return true;
            }
        }

        return false;
    }
}
