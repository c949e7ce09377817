package com.yqbsoft.laser.service.suppercore.point;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the platform framework's registration point: the app's tenant, read from the
 * settings file bff.properties (a system property of the same name wins).
 */
public class RegeditUtil {
	private static final Properties SETTINGS = new Properties();

	static {
		try (InputStream in = RegeditUtil.class.getResourceAsStream("/bff.properties")) {
			if (null != in) {
				SETTINGS.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("bff.properties unreadable", e);
		}
	}

	public static String setting(String key) {
		return System.getProperty(key, SETTINGS.getProperty(key));
	}

	public static RegeditUtil make() {
		return new RegeditUtil();
	}

	public String getAppTenant() {
		return setting("app.tenant");
	}
}
