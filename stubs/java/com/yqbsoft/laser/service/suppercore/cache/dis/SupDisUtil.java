package com.yqbsoft.laser.service.suppercore.cache.dis;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the platform's distributed cache, kept in this process's memory: plain values and
 * string maps (key, field, value), the JSON ones read back as beans.
 */
public class SupDisUtil {
	private static final Map<String, String> VALUES = new ConcurrentHashMap<String, String>();
	private static final Map<String, Map<String, String>> MAPS = new ConcurrentHashMap<String, Map<String, String>>();

	public static void set(String key, String value) {
		VALUES.put(key, value);
	}

	public static void setMap(String key, String field, String value) {
		MAPS.computeIfAbsent(key, k -> new ConcurrentHashMap<String, String>()).put(field, value);
	}

	public static String getMap(String key, String field) {
		Map<String, String> map = MAPS.get(key);
		return null == map || null == field ? null : map.get(field);
	}

	public static <T> T getMapJson(String key, String field, Class<T> clazz) {
		return JsonUtil.buildNormalBinder().getJsonToObject(getMap(key, field), clazz);
	}

	public static <T> List<T> getListJson(String key, Class<T> clazz) {
		return JsonUtil.buildNormalBinder().getJsonToList(VALUES.get(key), clazz);
	}
}
