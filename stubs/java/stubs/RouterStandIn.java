package stubs;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.point.RegeditUtil;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.springframework.util.StreamUtils;

/**
 * Stand-in for the platform's back end ("the router"), which can't be had here. A small HTTP server
 * on this machine takes what HtmlIBaseService posts (apiCode plus form parameters) and works on
 * in-memory tables, one per entity, by the API code's own convention:
 * save&lt;X&gt; / save&lt;X&gt;Batch (new id &lt;x&gt;Id, code &lt;x&gt;Code when absent, dataState 0),
 * get&lt;X&gt;[By...], update&lt;X&gt;[By...] (merge by id or code), update&lt;X&gt;State[ByCode]
 * (only from oldDataState when given), delete&lt;X&gt;[By...], query&lt;X&gt;Page (filters, fuzzy,
 * colNameN/colValueN, page/rows) and query&lt;X&gt;List (the same filters, all rows). The few codes
 * whose meaning differs have their own lines; an unknown code answers an error. Uploaded files are
 * kept in a temporary folder and served back under /files/. Under mvn jetty:run it starts (as a
 * listener of stubs/override-web.xml) on the port of the router.url setting; the tests start it on
 * a free port.
 */
public class RouterStandIn implements HttpHandler, ServletContextListener {

	private static final Pattern OPERATION = Pattern.compile("(save|get|update|delete|query)([A-Z]\\w*)");
	private static final Map<String, List<Map<String, Object>>> TABLES = new ConcurrentHashMap<String, List<Map<String, Object>>>();
	private static final AtomicInteger IDS = new AtomicInteger();
	private static final JsonUtil JSON = JsonUtil.buildNormalBinder();
	private static final Path FILES;

	static {
		try {
			FILES = Files.createTempDirectory("router-files");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private HttpServer server;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/router", new RouterStandIn());
		server.createContext("/files/", RouterStandIn::serveFile);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	@Override
	public void contextInitialized(ServletContextEvent event) {
		try {
			server = start(URI.create(RegeditUtil.setting("router.url")).getPort());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new LinkedHashMap<String, String>();
		try (InputStream in = exchange.getRequestBody()) {
			for (String pair : StreamUtils.copyToString(in, StandardCharsets.UTF_8).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		HtmlJsonReBean answer;
		try {
			answer = answer(params.remove("apiCode"), params, "http://" + exchange.getRequestHeaders().getFirst("Host"));
		} catch (RuntimeException e) {
			answer = error(e.toString());
		}
		byte[] body = JSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static void serveFile(HttpExchange exchange) throws IOException {
		String fileId = exchange.getRequestURI().getPath().substring("/files/".length());
		Path path = FILES.resolve(fileId);
		if (!fileId.matches("\\d+") || !Files.exists(path)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, Files.size(path));
		try (OutputStream out = exchange.getResponseBody()) {
			Files.copy(path, out);
		}
	}

	@SuppressWarnings("unchecked")
	private HtmlJsonReBean answer(String apiCode, Map<String, String> params, String host) {
		switch (String.valueOf(apiCode)) {
		case "tm.tenant.queryToTenantCodes":
		case "tm.tenant.queryTenantProductPage":
			return new HtmlJsonReBean(query("Tenant", criteria(params)));
		case "tm.tenant.queryTenantCache":
			for (Map<String, Object> tenant : table("Tenant")) {
				SupDisUtil.setMap("TmTenant-tenantCode", String.valueOf(tenant.get("tenantCode")), JSON.toJson(tenant));
			}
			return new HtmlJsonReBean(table("Tenant").size());
		case "tm.scene.getNewScene":
			return new HtmlJsonReBean(first("Scene", criteria(params)));
		case "um.userbase.updateOpenUserinfoModelByCode":
			return changeState(first("Userinfo", criteria(params, "userinfoState", "oldUserinfoState")), "userinfoState",
					params.get("userinfoState"), params.get("oldUserinfoState"));
		case "um.user.sendUpdateUserinfoapplyState": {
			Map<String, Object> apply = first("Userinfoapply", criteria(params, "dataState", "oldDataState", "map"));
			HtmlJsonReBean reBean = changeState(apply, "dataState", params.get("dataState"), params.get("oldDataState"));
			if (!HtmlJsonReBean.ERRORCODE.equals(reBean.getSysRecode())) {
				apply.putAll(object(params.get("map")));
			}
			return reBean;
		}
		case "um.umUserinfoapply.saveUpdateUserinfoapply": {
			Map<String, Object> apply = save("Userinfoapply", object(params.get("umUserinfoapplyDomain")));
			for (Object qua : (List<Object>) apply.getOrDefault("umUserinfoapplyQuaList", new ArrayList<Object>())) {
				((Map<String, Object>) qua).put("userinfoapplyCode", apply.get("userinfoapplyCode"));
				((Map<String, Object>) qua).put("tenantCode", apply.get("tenantCode"));
				save("UserinfoapplyQua", (Map<String, Object>) qua);
			}
			return new HtmlJsonReBean(apply);
		}
		case "fm.file.uploadFile": {
			Map<String, Object> file = new LinkedHashMap<String, Object>(params);
			byte[] content = Base64.getDecoder().decode(String.valueOf(file.remove("fileContent")));
			save("File", file);
			try {
				Files.write(FILES.resolve(String.valueOf(file.get("fileId"))), content);
			} catch (IOException e) {
				return error(e.toString());
			}
			file.put("fileUrl", host + "/files/" + file.get("fileId"));
			return new HtmlJsonReBean(file);
		}
		default:
			return byConvention(apiCode, params);
		}
	}

	private HtmlJsonReBean byConvention(String apiCode, Map<String, String> params) {
		Matcher matcher = OPERATION.matcher(apiCode.substring(apiCode.lastIndexOf('.') + 1));
		if (!matcher.matches()) {
			return error("unknown api code " + apiCode);
		}
		String rest = matcher.group(2);
		String entity = rest.replaceFirst("(By[A-Z]\\w*|StateByCode|State|Batch|Page|List)$", "");
		switch (matcher.group(1)) {
		case "save":
			if (rest.endsWith("Batch")) {
				List<Map<String, Object>> saved = new ArrayList<Map<String, Object>>();
				for (Object row : JSON.getJsonToList(params.values().iterator().next(), Map.class)) {
					saved.add(save(entity, object(JSON.toJson(row))));
				}
				return new HtmlJsonReBean(saved);
			}
			return new HtmlJsonReBean(save(entity, object(params.values().iterator().next())));
		case "get":
			return new HtmlJsonReBean(first(entity, criteria(params)));
		case "delete": {
			Map<String, Object> criteria = criteria(params);
			return table(entity).removeIf(row -> matches(row, criteria, false, true)) ? new HtmlJsonReBean() : error("not found");
		}
		case "update": {
			if (rest.endsWith("State") || rest.endsWith("StateByCode")) {
				return changeState(first(entity, criteria(params, "dataState", "oldDataState")), "dataState",
						params.get("dataState"), params.get("oldDataState"));
			}
			Map<String, Object> domain = object(params.values().iterator().next());
			String key = StringUtils.isNotBlank(domain.get(lowerFirst(entity) + "Id")) ? lowerFirst(entity) + "Id" : lowerFirst(entity) + "Code";
			Map<String, Object> criteria = new LinkedHashMap<String, Object>();
			criteria.put(key, domain.get(key));
			Map<String, Object> row = first(entity, criteria);
			if (null == row) {
				return error("not found");
			}
			domain.values().removeIf(value -> null == value);
			row.putAll(domain);
			return new HtmlJsonReBean(row);
		}
		default:
			if (rest.endsWith("List")) {
				return new HtmlJsonReBean(query(entity, criteria(params)).getList());
			}
			return rest.endsWith("Page") ? new HtmlJsonReBean(query(entity, criteria(params))) : error("unknown api code " + apiCode);
		}
	}

	private static HtmlJsonReBean error(String msg) {
		return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
	}

	private static List<Map<String, Object>> table(String entity) {
		return TABLES.computeIfAbsent(entity, name -> new CopyOnWriteArrayList<Map<String, Object>>());
	}

	private static Map<String, Object> save(String entity, Map<String, Object> row) {
		String name = lowerFirst(entity);
		int id = IDS.incrementAndGet();
		row.put(name + "Id", id);
		if (StringUtils.isBlank(row.get(name + "Code"))) {
			row.put(name + "Code", String.format("%08d", id));
		}
		if (null == row.get("dataState")) {
			row.put("dataState", 0);
		}
		table(entity).add(row);
		return row;
	}

	private static Map<String, Object> first(String entity, Map<String, Object> criteria) {
		return table(entity).stream().filter(row -> matches(row, criteria, false, true)).findFirst().orElse(null);
	}

	private static HtmlJsonReBean changeState(Map<String, Object> row, String field, String state, String oldState) {
		if (null == row) {
			return error("not found");
		}
		if (StringUtils.isNotBlank(oldState) && !oldState.equals(String.valueOf(row.get(field)))) {
			return error(field + " is " + row.get(field) + ", not " + oldState);
		}
		row.put(field, Integer.valueOf(state));
		return new HtmlJsonReBean(row);
	}

	private static SupQueryResult<Map<String, Object>> query(String entity, Map<String, Object> filters) {
		boolean fuzzy = Boolean.parseBoolean(String.valueOf(filters.get("fuzzy")));
		List<Map<String, Object>> found = table(entity).stream().filter(row -> matches(row, filters, fuzzy, false))
				.collect(Collectors.toList());
		int rows = StringUtils.isBlank(filters.get("rows")) ? Math.max(found.size(), 1) : Integer.parseInt(String.valueOf(filters.get("rows")));
		int page = StringUtils.isBlank(filters.get("page")) ? 1 : Integer.parseInt(String.valueOf(filters.get("page")));
		int from = Math.min((page - 1) * rows, found.size());
		SupQueryResult<Map<String, Object>> result = new SupQueryResult<Map<String, Object>>();
		result.setTotal(found.size());
		result.setList(found.subList(from, Math.min(from + rows, found.size())));
		return result;
	}

	/**
	 * The parameters as filters, JSON objects among them (such as map) spread out, the named ones left out.
	 */
	private static Map<String, Object> criteria(Map<String, String> params, String... leftOut) {
		Map<String, Object> criteria = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (Arrays.asList(leftOut).contains(param.getKey())) {
				continue;
			}
			if (param.getValue().startsWith("{")) {
				criteria.putAll(object(param.getValue()));
			} else {
				criteria.put(param.getKey(), param.getValue());
			}
		}
		return criteria;
	}

	/**
	 * Equality on the filters that are fields of the row (a comma list matches any of its values,
	 * fuzzy matches text by substring); colNameN names a column (USERINFO_STATE) for colValueN.
	 */
	private static boolean matches(Map<String, Object> row, Map<String, Object> filters, boolean fuzzy, boolean keyNeeded) {
		boolean applied = false;
		for (Map.Entry<String, Object> filter : filters.entrySet()) {
			String key = filter.getKey();
			Object value = filter.getValue();
			if (key.startsWith("colName")) {
				value = filters.get("colValue" + key.substring("colName".length()));
				key = camel(String.valueOf(filter.getValue()));
			}
			if (StringUtils.isBlank(value) || !row.containsKey(key)) {
				continue;
			}
			applied = true;
			Object cell = row.get(key);
			boolean hit = false;
			for (String one : String.valueOf(value).split(",")) {
				one = one.trim();
				if (!one.isEmpty() && null != cell) {
					hit |= fuzzy && cell instanceof String ? ((String) cell).contains(one) : one.equals(String.valueOf(cell));
				}
			}
			if (!hit) {
				return false;
			}
		}
		return applied || !keyNeeded;
	}

	private static String camel(String column) {
		StringBuilder name = new StringBuilder();
		for (String part : column.toLowerCase().split("_")) {
			name.append(name.length() == 0 ? part : org.springframework.util.StringUtils.capitalize(part));
		}
		return name.toString();
	}

	private static String lowerFirst(String name) {
		return org.springframework.util.StringUtils.uncapitalize(name);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> object(String json) {
		Map<String, Object> map = JSON.getJsonToObject(json, LinkedHashMap.class);
		return null == map ? new LinkedHashMap<String, Object>() : map;
	}
}
