package axs.utilities.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stand-in for the proxy selector of the WSM libraries: the listed URLs (same host and port) go
 * through the HTTP proxy, everything else goes direct.
 */
public class AxsProxySelector extends ProxySelector {
	private static final Logger logger = Logger.getLogger(AxsProxySelector.class);

	private final Proxy proxy;
	private final List<URL> urls;

	public AxsProxySelector(String proxyHost, String proxyPort, List<URL> urls) {
		this.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort)));
		this.urls = urls;
	}

	@Override
	public List<Proxy> select(URI uri) {
		for (URL url : urls) {
			if (url != null && url.getHost().equalsIgnoreCase(uri.getHost()) && url.getPort() == uri.getPort())
				return Collections.singletonList(proxy);
		}
		return Collections.singletonList(Proxy.NO_PROXY);
	}

	@Override
	public void connectFailed(URI uri, SocketAddress address, IOException e) {
		logger.error("Connection to " + uri + " through the proxy " + address + " failed", e);
	}
}
