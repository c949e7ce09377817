package com.yqbsoft.laser.service.suppercore.point;

/**
 * Stand-in for the platform framework's servlet entry: the app's name from the settings.
 */
public class ServletMain {
	public static String getAppName() {
		return RegeditUtil.setting("app.name");
	}
}
