package com.yqbsoft.laser.service.tool.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the platform framework's JSON binder, handing the work to Jackson. The normal binder
 * writes every property, the non-default binder leaves out null and default values; both ignore
 * unknown properties and answer null for blank or malformed input.
 */
public class JsonUtil {
	private final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

	private JsonUtil(JsonInclude.Include include) {
		mapper.setSerializationInclusion(include);
	}

	public static JsonUtil buildNormalBinder() {
		return new JsonUtil(JsonInclude.Include.ALWAYS);
	}

	public static JsonUtil buildNonDefaultBinder() {
		return new JsonUtil(JsonInclude.Include.NON_DEFAULT);
	}

	public String toJson(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public <T> T getJsonToObject(String json, Class<T> clazz) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		try {
			return mapper.readValue(json, clazz);
		} catch (IOException e) {
			return null;
		}
	}

	public <T> List<T> getJsonToList(String json, Class<T> clazz) {
		if (StringUtils.isBlank(json)) {
			return null;
		}
		try {
			return mapper.readValue(json, mapper.getTypeFactory().constructCollectionType(List.class, clazz));
		} catch (IOException e) {
			return null;
		}
	}
}
