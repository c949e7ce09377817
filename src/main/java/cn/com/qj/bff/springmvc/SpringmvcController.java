package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserInfo;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.tm.TmTenantReDomain;
import cn.com.qj.bff.service.tm.TmTenantService;

import com.yqbsoft.laser.service.suppercore.point.RegeditUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 控制器基类：会话、租户、请求参数
 */
public abstract class SpringmvcController {

	/** 会话中登录用户的键 */
	public static final String USER_SESSION = "userSession";

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private TmTenantService tmTenantService;

	protected abstract String getContext();

	/**
	 * 登录用户的会话，未登录为null
	 */
	protected UserSession getUserSession(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		return null == session ? null : (UserSession) session.getAttribute(USER_SESSION);
	}

	protected UserInfo getUserInfo(HttpServletRequest request) {
		return getUserSession(request);
	}

	/**
	 * 会话的租户，未登录时取应用的租户
	 */
	protected String getTenantCode(HttpServletRequest request) {
		UserSession userSession = getUserSession(request);
		if (null != userSession && StringUtils.isNotBlank(userSession.getTenantCode())) {
			return userSession.getTenantCode();
		}
		return RegeditUtil.make().getAppTenant();
	}

	/**
	 * 请求的租户的会员编码
	 */
	protected String getTeananMemberCode(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tenantCode", getTenantCode(request));
		TmTenantReDomain tmTenantReDomain = tmTenantService.getTenantByCode(map);
		return null == tmTenantReDomain ? null : tmTenantReDomain.getMemberCode();
	}

	/**
	 * 请求参数
	 */
	protected Map<String, Object> makeMapParam(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			map.put(entry.getKey(), String.join(",", entry.getValue()));
		}
		return map;
	}

	/**
	 * 请求参数及请求的租户
	 */
	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> map = makeMapParam(request);
		map.put("tenantCode", getTenantCode(request));
		return map;
	}
}
