package axs.wsm.beans;

import java.util.Map;
import java.util.Properties;

import javax.xml.ws.BindingProvider;

/**
 * Stand-in for the HR-portal connection bean of the WSM host server, read from the "hrportal.*"
 * settings of the stand-in.
 */
public class ExtHrPortalBean {
	private final Properties values;

	public ExtHrPortalBean() {
		this(new Properties());
	}

	public ExtHrPortalBean(Properties values) {
		this.values = values;
	}

	public int getId() {
		return getInt("id");
	}

	public boolean isEnabled() {
		return Boolean.parseBoolean(getString("enabled"));
	}

	/** 0 http, 1 https */
	public int getProtocol() {
		return getInt("protocol");
	}

	public String getHostName() {
		return getString("hostName");
	}

	public int getHostPort() {
		return getInt("hostPort");
	}

	public String getWebAppName() {
		return getString("webAppName");
	}

	public String getUserName() {
		return getString("userName");
	}

	public String getPassword() {
		return getString("password");
	}

	public String getEnvironmentcode() {
		return getString("environmentcode");
	}

	public boolean isSslPolicyIgnore() {
		return Boolean.parseBoolean(getString("sslPolicyIgnore"));
	}

	public boolean isProxyEnabled() {
		return Boolean.parseBoolean(getString("proxyEnabled"));
	}

	public String getProxyName() {
		return getString("proxyName");
	}

	public int getProxyPort() {
		return getInt("proxyPort");
	}

	public String getProxyUserName() {
		return getString("proxyUserName");
	}

	public String getProxyPwd() {
		return getString("proxyPwd");
	}

	/**
	 * Sets the connect and request timeouts (milliseconds) of a JAX-WS call.
	 */
	public void configurationRequestContext(BindingProvider provider, int timeout) {
		Map<String, Object> requestContext = provider.getRequestContext();
		requestContext.put("com.sun.xml.ws.connect.timeout", timeout);
		requestContext.put("com.sun.xml.ws.request.timeout", timeout);
	}

	private String getString(String name) {
		return values.getProperty(name, "").trim();
	}

	private int getInt(String name) {
		String value = getString(name);
		return value.isEmpty() ? 0 : Integer.parseInt(value);
	}
}
