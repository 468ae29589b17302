/*
 * HostnameVerifier for TLS connections that relies on HttpsURLConnection's default verifier.
 */
package app.net.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PlatformHostnameVerifier implements HostnameVerifier {
    public PlatformHostnameVerifier(ApiClient apiClient) {

    }

    // Delegates to the platform's default hostname check.
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A null hostname short-circuits to false, so the default verifier is never handed null.
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
