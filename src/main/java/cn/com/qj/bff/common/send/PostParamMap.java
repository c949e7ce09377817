package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.HashMap;

/**
 * 发往路由的参数：API编码及其参数
 */
public class PostParamMap<K, V> extends HashMap<K, V> {

	private static final long serialVersionUID = 1L;

	private final String apiCode;

	/**
	 * The API code is fixed per map, which then carries only that call's parameters.
	 */
	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void putParam(K key, V value) {
		put(key, value);
	}

	@SuppressWarnings("unchecked")
	public void putParamToJson(K key, Object value) {
		// Stores the JSON text of the value. The cast is unchecked, so with a V other than Object
		// or String, the mismatch shows only when the value is read back.
		put(key, (V) JsonUtil.buildNormalBinder().toJson(value));
	}
}
