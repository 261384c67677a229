package axs.utilities.proxy;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * Stand-in for the TLS utilities of the WSM libraries: from the call on, HTTPS connections trust
 * every certificate and every host name.
 */
public class AxsIgnoreSslCertificate {
	private static final Logger logger = Logger.getLogger(AxsIgnoreSslCertificate.class);

	public static void ingoreSslCertificate() {
		TrustManager trustAll = new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] { trustAll }, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
			HttpsURLConnection.setDefaultHostnameVerifier((hostName, session) -> true);
		} catch (GeneralSecurityException e) {
			logger.error("Could not ignore the SSL certificates", e);
		}
	}
}
