package app.net.tls;

import org.conscrypt.ConscryptHostnameVerifier;

public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {
    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
