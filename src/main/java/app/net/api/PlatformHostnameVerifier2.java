/*
 * Hostname verifier that rejects a null hostname or session and otherwise returns the verdict of
 * the platform's default HttpsURLConnection verifier.
 */
package app.net.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PlatformHostnameVerifier2 implements HostnameVerifier{

    public PlatformHostnameVerifier2(HttpManager manager) {

    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The null checks short-circuit first, so the default verifier never receives a null
        // argument.
        return hostname != null && session != null
                && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
