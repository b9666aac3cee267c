/*
 * Supplies Android TLS behaviour for SDK 29 and later. Cleartext permission comes from the system
 * NetworkSecurityPolicy. TLS extension setup and selected-protocol lookup go to the first adapter
 * in protocolProviders whose matchesSocket accepts the socket. Chain cleaning prefers the platform
 * X509TrustManagerExtensions. The adapter list is built once in the constructor and only read
 * afterwards, so its order decides which adapter handles a socket when several match.
 */
package app.net.tls;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import adapters.AlternateProviderSocketAdapter;
import adapters.Api29SocketAdapter;
import adapters.DeferredSocketAdapter;
import adapters.ExtensionsChainCleaner;
import adapters.LastProviderSocketAdapter;
import adapters.PreferredProviderSocketAdapter;
import adapters.SocketAdapter;

import certs.CertificateChainCleaner;

import chains.BasicChainCleaner;

import collections.CollectionUtils;

import runtime.RuntimeInfo;

import runtime.AppWidgetHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends TlsPlatform {
    /**
     * True only on Android at SDK level 29 or higher, computed once when the class loads.
     */
    public static final boolean isSupported;
    /**
     * Adapters in priority order: the API 29 adapter first when present, then the three deferred
     * provider adapters, with every entry reporting unsupported dropped.
     */
    public final ArrayList protocolProviders;

    static {
        boolean z = false;
        if (RuntimeInfo.isAndroid()) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                z = true;
            }
        }
        isSupported = z;
    }

    public AndroidTlsPlatform() {
        super(0);
        // Below SDK 29 the first array slot is null, leaving the deferred adapters as the only
        // candidates.
        ArrayList g = CollectionUtils.listOfNotNull(new SocketAdapter[]{RuntimeInfo.isAndroid() && Build.VERSION.SDK_INT >= 29 ? new Api29SocketAdapter() : null, new DeferredSocketAdapter(PreferredProviderSocketAdapter.FACTORY), new DeferredSocketAdapter(AlternateProviderSocketAdapter.FACTORY), new DeferredSocketAdapter(LastProviderSocketAdapter.FACTORY)});
        ArrayList arrayList = new ArrayList();
        // Keep only the adapters that are supported at runtime
        for (Object next : g) {
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.protocolProviders = arrayList;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String str) {
        // The hostname must be non-null, and the answer rests entirely on the system network
        // security policy.
        AppWidgetHelper.requireParameter(str, "hostname");
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        return instance.isCleartextTrafficPermitted(str);
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        AppWidgetHelper.requireParameter(list, "protocols");
        Object next;
        // Linear first-match search; if no adapter matches, next ends as null and the socket is
        // left untouched.
        Iterator it = this.protocolProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) next;
        if (adapter != null) {
            adapter.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        Object next;
        // Uses the same first-match search as configureTlsExtensions, so a socket is queried
        // through the adapter that configured it; null is returned when none matches.
        Iterator it = this.protocolProviders.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((SocketAdapter) next).matchesSocket(sSLSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) next;
        if (adapter != null) {
            return adapter.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        X509TrustManagerExtensions extensions;
        // The X509TrustManagerExtensions constructor throws IllegalArgumentException for a trust
        // manager it cannot wrap, and that case falls back to BasicChainCleaner over a trust root
        // index built from the same manager.
        try {
            extensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            extensions = null;
        }
        CertificateChainCleaner cleaner = extensions != null ? new ExtensionsChainCleaner(x509TrustManager, extensions) : null;
        return cleaner == null ? new BasicChainCleaner(buildTrustRootIndex(x509TrustManager)) : cleaner;
    }
}
