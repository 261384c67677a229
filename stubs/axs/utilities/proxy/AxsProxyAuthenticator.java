package axs.utilities.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Stand-in for the proxy authenticator of the WSM libraries: answers the proxy's credential request.
 */
public class AxsProxyAuthenticator extends Authenticator {
	private final String userName;
	private final String password;

	public AxsProxyAuthenticator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		if (getRequestorType() != RequestorType.PROXY)
			return null;
		return new PasswordAuthentication(userName, password.toCharArray());
	}
}
