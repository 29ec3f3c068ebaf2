/*
 * Checks a host name against the subject alternative names of a peer certificate. IP literals are
 * compared case-insensitively with IP entries (type 7). Other names are lowercased and compared
 * with DNS entries (type 2), and a DNS entry may use one leading wildcard label. verify takes the
 * first peer certificate of the session and passes it to verifyHostname, which reads the names
 * through getSubjectAltNames. A certificate parsing failure or an SSLException from the session
 * yields false.
 */
package net.ralmero;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

/**
 * Verifies that a host name matches the subject alternative names of the peer certificate.
 */
public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * The class has no fields, so one shared instance can serve every caller.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();

    /**
     * IP entries come first, then DNS entries. Each getSubjectAltNames call parses the
     * certificate's names separately.
     */
    public static List<String> allSubjectAltNames(X509Certificate certificate) {
        List<String> altIpa = getSubjectAltNames(certificate, /* type_ip */ 7);
        List<String> altDns = getSubjectAltNames(certificate, /* type_dns */ 2);
        List<String> result = new ArrayList<>(altIpa.size() + altDns.size());
        result.addAll(altIpa);
        result.addAll(altDns);
        return result;
    }

    /**
     * Returns a list containing subject alternative names with [type]. This will contain either
     * IP addresses or DNS names.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<>();
        try {
            Collection<?> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            // The certificate returns null when it has no subject alternative name extension;
            // callers get an empty list instead.
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAlternativeName : (Collection<List<?>>) subjectAlternativeNames) {
                // Each entry is a list holding the type and then the value. Null or short entries
                // are skipped rather than failing.
                if (subjectAlternativeName == null || subjectAlternativeName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAlternativeName.get(0);
                if (altNameType == null) {
                    continue;
                }
                if (altNameType.intValue() == type) {
                    // For DNS and IP entries the value is a String, so this cast holds for the two
                    // types used here.
                    String altName = (String) subjectAlternativeName.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            // A parsing failure counts as having no names, so every later hostname check returns
            // false.
            return Collections.emptyList();
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        // An IP literal is matched only against IP entries, never against DNS names or wildcards.
        if (Util.canParseAsIpAddress(hostname)) {
            // This is an Internet Protocol (IP) address.
            for (String ipa : getSubjectAltNames(certificate, /* type_ip */ 7)) {
                if (hostname.equalsIgnoreCase(ipa)) {
                    return true;
                }
            }
            return false;
        }

        // Locale.US keeps the lowercasing independent of the default locale.
        String host = hostname.toLowerCase(Locale.US);
        for (String altName : getSubjectAltNames(certificate, /* type_dns */ 2)) {
            boolean matches;
            // A host or name that is empty, starts with a dot, or ends with two dots never
            // matches.
            if (host != null && host.length() != 0 && !host.startsWith(".") && !host.endsWith("..")
                    && altName != null && altName.length() != 0 && !altName.startsWith(".")
                    && !altName.endsWith("..")) {
                // Compare both names as absolute names ending in a dot.
                String absoluteHost = host.endsWith(".") ? host : host + ".";
                String pattern = altName.endsWith(".") ? altName : altName + ".";
                pattern = pattern.toLowerCase(Locale.US);
                if (!pattern.contains("*")) {
                    matches = absoluteHost.equals(pattern);
                } else if (pattern.startsWith("*.") && pattern.indexOf('*', 1) == -1
                        && absoluteHost.length() >= pattern.length() && !"*.".equals(pattern)) {
                    // The wildcard stands for exactly one leftmost label.
                    String suffix = pattern.substring(1);
                    if (absoluteHost.endsWith(suffix)) {
                        int prefixLength = absoluteHost.length() - suffix.length();
                        matches = prefixLength <= 0 || absoluteHost.lastIndexOf('.', prefixLength - 1) == -1;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }
            if (matches) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first peer certificate, the peer's own, is checked here; the chain itself
            // is not examined.
            return verifyHostname(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // for an unverified peer; that case becomes false.
            return false;
        }
    }
}
