package com.yqbsoft.laser.service.tool.util;

import org.springframework.util.ObjectUtils;

/**
 * Stand-in for the platform framework's string helper; any value is blank when null or when its
 * text is only white space (the project passes Integers too).
 */
public class StringUtils {
	public static boolean isBlank(Object value) {
		return null == value || !org.springframework.util.StringUtils.hasText(value.toString());
	}

	public static boolean isNotBlank(Object value) {
		return !isBlank(value);
	}

	public static boolean isEmpty(String value) {
		return ObjectUtils.isEmpty(value);
	}

	/** true when any of the values is blank */
	public static boolean isBlankLoop(String[] values) {
		for (String value : values) {
			if (isBlank(value)) {
				return true;
			}
		}
		return false;
	}
}
