package net.ralmero;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * Builds a chain from the leaf certificate towards a certificate trusted by the trust root index,
 * leaving out certificates that do not sign the chain.
 */
public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {

    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        // Certificates from the presented chain that are not placed in the result yet.
        final Deque<Certificate> queue = new ArrayDeque<>(chain);
        final List<Certificate> result = new ArrayList<>();
        // The first certificate is taken as the leaf; an empty chain makes removeFirst throw
        // NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        // For each iteration of this loop walk towards the root of trust.
        followIssuers:
        for (int i = 0; i < 9; i++) {
            final X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // If the current certificate's issuer is a trusted certificate, add it; a self-signed one ends the chain.
            final X509Certificate trustedIssuer = trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedIssuer != null) {
                // A leaf that is itself trusted is not added twice; any later trusted issuer is
                // always appended.
                if (result.size() > 1 || !toVerify.equals(trustedIssuer)) {
                    result.add(trustedIssuer);
                }
                // A trusted self-signed certificate is a root, so the walk ends successfully
                // there.
                if (verifySignedBy(trustedIssuer, trustedIssuer)) {
                    return result;
                }
                foundTrustedCertificate = true;
                // Keep going: maybe the trusted certificate's issuer is also trusted?
            } else {
                // For each certificate being the issuer of the toVerify certificate...
                Iterator<Certificate> iterator = queue.iterator();
                while (iterator.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) iterator.next();
                    if (verifySignedBy(toVerify, signingCert)) {
                        // Removing the match means each presented certificate is used at most
                        // once, so a loop in the chain cannot repeat.
                        iterator.remove();
                        result.add(signingCert);
                        continue followIssuers; // Keep going with its issuer, but consume the chain cert.
                    }
                }

                // No signer left: the chain is only accepted if a trusted certificate was reached.
                if (!foundTrustedCertificate) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }

                // A trusted certificate was reached earlier, so the chain up to it is returned.
                return result;
            }
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean verifySignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The cheap name check comes first; a failed signature check raises an exception, which is
        // reported as false.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }
        try {
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException ignored) {
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Two cleaners are equal exactly when their trust root indexes are equal.
        return o instanceof CertificateChainCleaner &&
                ((CertificateChainCleaner) o).trustRootIndex.equals(trustRootIndex);
    }

    @Override
    public int hashCode() {
        return trustRootIndex.hashCode();
    }
}
