package cn.com.qj.bff.common.service;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StreamUtils;

/**
 * 把API编码及参数以HTTP发给路由（平台后端），并解析其应答
 */
@Service
public class HtmlIBaseService {

	private static final Logger logger = LoggerFactory.getLogger(HtmlIBaseService.class);

	@Value("${router.url}")
	private String routerUrl;

	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		HtmlJsonReBean reBean = JsonUtil.buildNormalBinder().getJsonToObject(send(pmap), HtmlJsonReBean.class);
		// A failed send yields no text and so no bean. The caller then gets an error bean naming
		// the API code, so this method never returns null.
		if (null == reBean) {
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, pmap.getApiCode() + " no answer");
		}
		return reBean;
	}

	public void sendMesReBeanInAsync(final PostParamMap<String, Object> pmap) {
		// Runs on the common pool without waiting; the answer and any exception are dropped.
		CompletableFuture.runAsync(() -> sendMesReBean(pmap));
	}

	public <T> T senReObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return JsonUtil.buildNormalBinder().getJsonToObject(sendForData(pmap), clazz);
	}

	public <T> List<T> senReList(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return JsonUtil.buildNormalBinder().getJsonToList(sendForData(pmap), clazz);
	}

	public <T> List<T> getForList(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return senReList(pmap, clazz);
	}

	@SuppressWarnings("unchecked")
	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		// The page is read without an element type, so its list is written back to JSON and read
		// again as clazz.
		SupQueryResult<Object> page = senReObject(pmap, SupQueryResult.class);
		if (null == page) {
			// Null when the router answered an error or sent no data.
			return null;
		}
		SupQueryResult<T> result = new SupQueryResult<T>();
		result.setTotal(page.getTotal());
		result.setList(JsonUtil.buildNormalBinder().getJsonToList(JsonUtil.buildNormalBinder().toJson(page.getList()), clazz));
		return result;
	}

	/**
	 * 应答的数据部分(JSON)，路由答错误时为null
	 */
	private String sendForData(PostParamMap<String, Object> pmap) {
		HtmlJsonReBean reBean = sendMesReBean(pmap);
		// An error answer is logged and becomes null, so typed callers cannot tell an error from
		// empty data.
		if (HtmlJsonReBean.ERRORCODE.equals(reBean.getSysRecode())) {
			logger.error("{}.error: {}", pmap.getApiCode(), reBean.getMsg());
			return null;
		}
		return null == reBean.getDataObj() ? null : JsonUtil.buildNormalBinder().toJson(reBean.getDataObj());
	}

	/**
	 * 字符串原样发送，其他值转为JSON
	 */
	private String send(PostParamMap<String, Object> pmap) {
		try {
			// apiCode always goes first. A map entry keyed "apiCode" would be sent as a second
			// field of that name.
			StringBuilder body = new StringBuilder("apiCode=").append(encode(pmap.getApiCode()));
			for (Map.Entry<String, Object> entry : pmap.entrySet()) {
				Object value = entry.getValue();
				// Null values are left out of the form, not sent as empty.
				if (null == value) {
					continue;
				}
				// Values from putParamToJson are already JSON text, so they go as they are and are
				// not turned into JSON twice.
				String text = value instanceof String ? (String) value : JsonUtil.buildNormalBinder().toJson(value);
				body.append('&').append(encode(entry.getKey())).append('=').append(encode(text));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(routerUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			// The body must be written before the response code is asked for, because asking sends
			// the request.
			try (OutputStream out = conn.getOutputStream()) {
				out.write(body.toString().getBytes(StandardCharsets.UTF_8));
			}
			// Any status but 200, other 2xx included, counts as no answer.
			if (HttpURLConnection.HTTP_OK != conn.getResponseCode()) {
				logger.error("{}.send: HTTP {}", pmap.getApiCode(), conn.getResponseCode());
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return StreamUtils.copyToString(in, StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			// IO failures are logged and end as null, which sendMesReBean turns into an error
			// bean.
			logger.error(pmap.getApiCode() + ".send", e);
			return null;
		}
	}

	private static String encode(String text) throws UnsupportedEncodingException {
		// Form encoding: "a b&c" becomes "a+b%26c".
		return URLEncoder.encode(text, "UTF-8");
	}
}
