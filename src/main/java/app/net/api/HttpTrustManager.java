/*
 * Checks certificates by passing each call to the platform's default X509TrustManager. platform()
 * looks that manager up again on every check instead of caching it. The HttpManager given to the
 * constructor is not kept.
 */
package app.net.api;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HttpManager 的证书校验：交给系统默认的 X509TrustManager（同 HttpManager.PlatformTrustManager）。
 */
public class HttpTrustManager implements X509TrustManager {

    public HttpTrustManager(HttpManager manager) {
    }

    /**
     * Initializing the factory with a null KeyStore selects the system's default trust store, and
     * the first X509TrustManager it offers is returned. Lookup failures become
     * CertificateException, so the check fails instead of passing.
     */
    public static X509TrustManager platform() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("no default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        platform().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return platform().getAcceptedIssuers();
        } catch (CertificateException e) {
            // A failed lookup gives an empty array, because this method cannot throw
            // CertificateException.
            return new X509Certificate[0];
        }
    }
}
