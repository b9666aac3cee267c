/*
 * Decides whether a server certificate covers the host being reached. matches picks a path by the
 * host's form. IP literals are compared with the IP-address entries of the first certificate's
 * subject alternative names, as text or as a parsed address. Other hosts are lowercased, lose one
 * trailing dot, and are matched against DNS-name entries, where a single leading wildcard label is
 * allowed. Missing input or an unreadable name list gives false rather than an exception.
 */
package app.net.tls;

import java.net.InetAddress;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Checks a host name against the subject alternative names of a server's certificate:
 * DNS names (a leading "*." matches exactly one label) or IP addresses.
 */
public final class HostnameMatcher {
    /**
     * General-name tags from getSubjectAlternativeNames entries: 2 marks a DNS name and 7 an IP
     * address. Entries with other tags are ignored.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IP_ADDRESS = 7;

    private HostnameMatcher() {
    }

    /** Whether the first certificate of the chain names the host. */
    public static boolean matches(X509Certificate[] chain, String hostname) {
        // Only the first certificate is checked; the rest of the chain plays no part here.
        if (chain == null || chain.length == 0 || chain[0] == null || hostname == null || hostname.isEmpty()) {
            return false;
        }
        X509Certificate certificate = chain[0];
        return isIpAddress(hostname) ? matchesIp(certificate, hostname) : matchesHost(certificate, hostname);
    }

    private static boolean isIpAddress(String host) {
        if (host.indexOf(':') >= 0) {
            return true;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if (c != '.' && (c < '0' || c > '9')) {
                return false;
            }
        }
        return true;
    }

    private static Collection altNames(X509Certificate certificate) {
        try {
            // The call gives null when the certificate has no such extension. A parse failure
            // becomes the same null, so both callers treat it as no match.
            return certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return null;
        }
    }

    private static boolean matchesIp(X509Certificate certificate, String ip) {
        Collection names = altNames(certificate);
        if (names == null) {
            return false;
        }
        InetAddress wanted = parseLiteral(ip);
        for (Object entry : names) {
            List pair = (List) entry;
            // Each entry is a list of a tag and then a value. Entries shorter than two or with
            // another tag are skipped.
            if (pair.size() < 2 || !Integer.valueOf(ALT_IP_ADDRESS).equals(pair.get(0))) {
                continue;
            }
            String name = String.valueOf(pair.get(1));
            // A plain text match is tried first. Comparing parsed addresses then catches equal
            // addresses written differently, such as "::1" against "0:0:0:0:0:0:0:1".
            if (name.equalsIgnoreCase(ip)) {
                return true;
            }
            InetAddress candidate = parseLiteral(name);
            if (wanted != null && wanted.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    private static InetAddress parseLiteral(String ip) {
        try {
            // Only literals reach here, so no name lookup happens.
            return isIpAddress(ip) ? InetAddress.getByName(ip) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean matchesHost(X509Certificate certificate, String hostname) {
        Collection names = altNames(certificate);
        if (names == null) {
            return false;
        }
        // The host is normalized once and each DNS entry on every pass, so "Example.COM." and
        // "example.com" compare equal.
        String host = normalize(hostname);
        for (Object entry : names) {
            List pair = (List) entry;
            if (pair.size() >= 2 && Integer.valueOf(ALT_DNS_NAME).equals(pair.get(0))
                    && matchesPattern(host, normalize(String.valueOf(pair.get(1))))) {
                return true;
            }
        }
        return false;
    }

    private static String normalize(String name) {
        String lower = name.toLowerCase(Locale.US);
        // Only one trailing dot is removed. Lowercasing with Locale.US keeps the result the same
        // whatever the device locale.
        return lower.endsWith(".") ? lower.substring(0, lower.length() - 1) : lower;
    }

    private static boolean matchesPattern(String host, String pattern) {
        // Empty names and names starting with a dot never match, which also keeps an empty label
        // from matching the wildcard.
        if (host.isEmpty() || pattern.isEmpty() || host.startsWith(".") || pattern.startsWith(".")) {
            return false;
        }
        if (!pattern.contains("*")) {
            return host.equals(pattern);
        }
        // Only "*.rest" is allowed, with at least two labels after the wildcard.
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }
        String suffix = pattern.substring(1);
        // suffix keeps its dot, for example ".example.com". It must hold a second dot, so "*.com"
        // is refused, and the host must end with it.
        if (suffix.indexOf('.', 1) == -1 || !host.endsWith(suffix)) {
            return false;
        }
        int labelEnd = host.length() - suffix.length();
        // What comes before the suffix must be one non-empty label. "a.example.com" against
        // "*.example.com" leaves "a" and matches, while "b.a.example.com" leaves "b.a", which
        // holds a dot, and fails.
        return labelEnd > 0 && host.lastIndexOf('.', labelEnd - 1) == -1;
    }
}
