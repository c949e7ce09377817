/*
 * Serves tenant records as JSON endpoints. Each handler checks its own input and then delegates to
 * TmTenantService. Handlers that act on one tenant take its ID as a string, reject a blank value,
 * and convert it with Integer.valueOf before the service call. Most paged listings build a
 * parameter map from the request and add ordering and fuzzy-match flags, and five of them share
 * fetchQuery. queryTenantPageStr first asks AmDepartService for departments tied to the session
 * user, joins their tenant codes into a comma-separated string, and then queries tenants by those
 * codes with the caller's paging put back.
 */
package cn.com.qj.bff.controller.tenant;

import cn.com.qj.bff.core.auth.UserInfo;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.am.AmDepartReDomain;
import cn.com.qj.bff.domain.tm.TmTenantDomain;
import cn.com.qj.bff.domain.tm.TmTenantReDomain;
import cn.com.qj.bff.service.am.AmDepartService;
import cn.com.qj.bff.service.tm.TmTenantService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/tm/tenant", name = "租户信息")
public class TenantCon extends SpringmvcController {

	/**
	 * Log key prefix; each handler appends its own name, giving keys such as
	 * "tm.tenant.con.saveTenant".
	 */
	private static String CODE = "tm.tenant.con";

	@Override
	protected String getContext() {
		// Context name handed to the SpringmvcController base class.
		return "tenant";
	}

	@Autowired
	private TmTenantService tmTenantService;

	@Autowired
	private AmDepartService amDepartService;

	@RequestMapping(value = "saveTenant.json", name = "增加租户信息")
	@ResponseBody
	public HtmlJsonReBean saveTenant(TmTenantDomain tmTenantDomain) {
		// A missing domain returns an error bean whose message is the text "null", and no service
		// call is made.
		if (null == tmTenantDomain) {
			logger.error(CODE + ".saveTenant", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		logger.error(CODE + ".saveTenant", tmTenantDomain.getProappCode());
		return tmTenantService.saveTenant(tmTenantDomain);

	}

	@RequestMapping(value = "getTenant.json", name = "获取租户信息信息")
	@ResponseBody
	public TmTenantReDomain getTenant(String tenantId) {
		// A blank ID returns null as the response body. Text that is not numeric makes
		// Integer.valueOf throw NumberFormatException, which this method does not catch.
		if (StringUtils.isBlank(tenantId)) {
			logger.error(CODE + ".getTenant", "param is null");
			return null;
		}
		return tmTenantService.getTenant(Integer.valueOf(tenantId));
	}

	@RequestMapping(value = "getTenantByNow.json", name = "获取当前租户信息")
	@ResponseBody
	public TmTenantReDomain getTenantByNow(HttpServletRequest request) {
		Map<String, Object> map = new HashMap<String, Object>();
		// The tenant code comes from the request through the base class's getTenantCode, not from
		// a client parameter.
		map.put("tenantCode", getTenantCode(request));
		return tmTenantService.getTenantByCode(map);
	}

	@RequestMapping(value = "updateTenant.json", name = "更新租户信息")
	@ResponseBody
	public HtmlJsonReBean updateTenant(TmTenantDomain tmTenantDomain) {
		if (null == tmTenantDomain) {
			logger.error(CODE + ".updateTenant", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		return tmTenantService.updateTenant(tmTenantDomain);
	}

	@RequestMapping(value = "deleteTenant.json", name = "删除租户信息")
	@ResponseBody
	public HtmlJsonReBean deleteTenant(String tenantId) {
		// The same blank-ID rule as getTenant applies, but here the result is an error bean
		// instead of null.
		if (StringUtils.isBlank(tenantId)) {
			logger.error(CODE + ".deleteTenant", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return tmTenantService.deleteTenant(Integer.valueOf(tenantId));
	}

	@RequestMapping(value = "queryTenantPage.json", name = "查询租户信息分页列表")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPage(HttpServletRequest request) {
		// queryTenantPage and the next four endpoints differ only by URL; all of them return
		// fetchQuery's result.
		return fetchQuery(request);
	}
	
	@RequestMapping(value = "queryTenantPageFromFilesort.json", name = "查询租户信息分页列表-图片分类")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPageFromFilesort(HttpServletRequest request) {
		return fetchQuery(request);
	}
	
	@RequestMapping(value = "queryTenantPageFromGe.json", name = "查询租户信息分页列表-进度定义")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPageFromGe(HttpServletRequest request) {
		return  fetchQuery(request);
	}
	
	@RequestMapping(value = "queryTenantPageFromMsc.json", name = "查询租户信息分页列表-频道列表")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPageFromMsc(HttpServletRequest request) {
		return  fetchQuery(request);
	}
	
	@RequestMapping(value = "queryTenantFromDisBySer.json", name = "查询租户信息分页列表-技术中台渠道")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantFromDisBySer(HttpServletRequest request) {
		return  fetchQuery(request);
	}

	public SupQueryResult<TmTenantReDomain> fetchQuery(HttpServletRequest request){
		Map<String, Object> param = makeMapParam(request);
		// The order and fuzzy flags are added only when makeMapParam returned a map. A null map is
		// still passed to the service.
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return tmTenantService.queryTenantPage(param);
		
	}
	
	@RequestMapping(value = "updateTenantState.json", name = "更新租户信息状态")
	@ResponseBody
	public HtmlJsonReBean updateTenantState(String tenantId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(tenantId)) {
			logger.error(CODE + ".updateTenantState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// dataState and oldDataState are passed to the service as received and may be null.
		return tmTenantService.updateTenantState(Integer.valueOf(tenantId), dataState, oldDataState);
	}

	@RequestMapping(value = "queryTenantCache.json", name = "租户加载缓存")
	@ResponseBody
	public HtmlJsonReBean queryTenantCache() {
		return tmTenantService.queryTenantCache();
	}

	
	@RequestMapping(value = "queryTenantPageStr.json", name = "查询租户信息分页列表")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPageStr(HttpServletRequest request) {
		Map<String, Object> param = makeMapParam(request);
		UserInfo userInfo = getUserInfo(request);
		// The paging values are saved here and then set to null for the department lookup. They
		// are restored afterwards for the tenant query.
		Object page = param.get("page");
		Object rows = param.get("rows");
		if (null != param) {
			param.put("order", true);
		}
		// The session user's code restricts which departments are returned.
		param.put("userCode",userInfo.getUserCode());
		SupQueryResult<TmTenantReDomain> tenantReDomainSupQueryResult = new SupQueryResult<>();
		param.put("page",null);
		param.put("rows",null);
		SupQueryResult<AmDepartReDomain> departReDomainList = amDepartService.queryDepartPage(param);
		// If no departments match, an empty SupQueryResult is returned and the tenant service is
		// never called.
		if(ListUtil.isEmpty(departReDomainList.getList())){
			logger.error(CODE + ".queryTenantPageStr", "departReDomainList is null");
			return tenantReDomainSupQueryResult;
		}
		param.put("page",page);
		param.put("rows",rows);
		// For example, departments with tenant codes A and B produce "A,B,", including the
		// trailing comma.
		StringBuilder tenantCodes = new StringBuilder();
		for(AmDepartReDomain depart : departReDomainList.getList()){
			tenantCodes.append(depart.getTenantCode()+",");
		}
		// The StringBuilder object itself goes into the map, not its String value.
		param.put("tenantCode",tenantCodes);
		tenantReDomainSupQueryResult = tmTenantService.queryToTenantCodes(param);
		return tenantReDomainSupQueryResult;
	}
	
	@RequestMapping(value = "queryTenantPageStrToParam.json", name = "查询租户信息分页列表")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantPageStrToParam(HttpServletRequest request,String tenantCode,String tenantCompname, Integer dataState) {
		Map<String, Object> param = makeMapParam(request);
		if (null != param) {
			param.put("tenantCode", tenantCode);
			param.put("tenantCompname", tenantCompname);
			param.put("dataState", dataState);
			param.put("order", true);
		}
		SupQueryResult<TmTenantReDomain> tenantReDomainSupQueryResult = new SupQueryResult<>();
		// A blank tenantCode delegates to queryTenantPageStr. That method rebuilds its parameters
		// from the request, so the tenantCompname and dataState entries put into the map above are
		// not carried over.
		if(StringUtils.isBlank(tenantCode)){
			tenantReDomainSupQueryResult = this.queryTenantPageStr(request);
		}
		// A non-blank tenantCode skips the department lookup and queries directly by that code,
		// filtered by name and state.
		if(StringUtils.isNotBlank(tenantCode)){
			return tmTenantService.queryToTenantCodes(param);
		}
		return tenantReDomainSupQueryResult;  
	}
	
	//查询租户来源所有
	@RequestMapping(value = "queryTenantProductPage.json", name = "查询租户信息分页列表(返回产品和来源)")
	@ResponseBody
	public SupQueryResult<TmTenantReDomain> queryTenantProductPage(HttpServletRequest request) {
		// Uses the same order and fuzzy flags as fetchQuery but calls queryTenantProductPage
		// instead.
		Map<String, Object> param = makeMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return tmTenantService.queryTenantProductPage(param);
	}
	
}
