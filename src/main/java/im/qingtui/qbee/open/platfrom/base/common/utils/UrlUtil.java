/*
 * Loads open-platform.properties from the classpath root once, on first use of the class, and
 * builds URLs by joining the domain or openUrl setting and a path as plain text.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The settings of open-platform.properties on the classpath, read once, and the URLs built from them.
 */
public class UrlUtil {

	private static final Properties SETTINGS = new Properties();

	static {
		// A missing file gives a null stream, and load then throws NullPointerException, which
		// fails class initialization.
		try (InputStream in = UrlUtil.class.getResourceAsStream("/open-platform.properties")) {
			SETTINGS.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String getSetting(String name) {
		return SETTINGS.getProperty(name);
	}

	public static String getFullPath(String path) {
		// No slash is added, and a missing domain yields "null" plus the path.
		return getSetting("domain") + path;
	}

	public static String getOpenUrl(String path) {
		return getSetting("openUrl") + path;
	}
}
