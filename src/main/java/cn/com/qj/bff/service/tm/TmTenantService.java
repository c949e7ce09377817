/*
 * Forwards tenant operations to a remote service. Each method builds one PostParamMap named by a
 * "tm.tenant.*" route string, adds its arguments under fixed keys, and passes the map to the
 * htmlIBaseService inherited from SupperFacade. The send call chosen sets the result type:
 * sendMesReBean returns an HtmlJsonReBean for writes and the cache query, sendReSupObject returns
 * a SupQueryResult of TmTenantReDomain for list queries, and senReObject returns a single
 * TmTenantReDomain. The class declares no fields of its own, and every call builds a fresh map.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmTenantDomain;
import cn.com.qj.bff.domain.tm.TmTenantReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 客户表
 *
 */
@Repository
public class TmTenantService extends SupperFacade {

	/**
	 * 查询租户缓存
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean queryTenantCache() {
		// No parameters are added, so the route string alone selects the operation.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.queryTenantCache");
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public HtmlJsonReBean delTenantByCode(Map<String, Object> params) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.delTenantByCode");
		// Maps and domain objects are added with putParamToJson, while scalar ids and states are
		// added with putParam. The key string, here "map", is part of what is sent, so renaming it
		// changes the request.
		pmap.putParamToJson("map", params);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 保存TmTenant 客户信息表
	 * 
	 * @param tmTenantDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean saveTenant(TmTenantDomain tmTenantDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.saveTenant");
		// The whole domain object goes under the key "tmTenantDomain", the same key updateTenant
		// uses.
		pmap.putParamToJson("tmTenantDomain", tmTenantDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据条件查询TmTenant
	 * 
	 * @param map
	 * @return SupQueryResult<TmTenantReDomain>
	 */
	public SupQueryResult<TmTenantReDomain> queryTenantPage(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.queryTenantPage");
		// Unlike the single-record lookups, this call uses sendReSupObject with
		// TmTenantReDomain.class, so the reply comes back as a SupQueryResult of that type.
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,TmTenantReDomain.class);
	}
	
	/**
	 * 根据条件查询TmTenant
	 * 
	 * @param map
	 * @return SupQueryResult<TmTenantReDomain>
	 */
	public SupQueryResult<TmTenantReDomain> queryToTenantCodes(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.queryToTenantCodes");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap,TmTenantReDomain.class);
	}

	/**
	 * 根据操作用户修改TmTenant 客户信息表状态
	 * 
	 * @param tenantOpUser
	 * @param dataState
	 * @param oldDataState
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean upadteTenantStateByOpUser(String tenantOpUser, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.upadteTenantStateByOpUser");
		// The new dataState and oldDataState go in the same request under separate keys. The
		// Integer arguments are passed to putParam as given, including null.
		pmap.putParam("tenantOpUser", tenantOpUser);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 根据自增id修改TmTenant 客户信息表状态
	 * 
	 * @param tenantId
	 * @param dataState
	 * @param oldDataState
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateTenantState(Integer tenantId, Integer dataState, Integer oldDataState) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.updateTenantState");
		// This has the same three-key shape as upadteTenantStateByOpUser, but the tenant is picked
		// by tenantId rather than tenantOpUser.
		pmap.putParam("tenantId", tenantId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
 	}

	/**
	 * 根据条件查询TenantByCode
	 * 
	 * @param map
	 * @return TmTenantReDomain
	 */
	public TmTenantReDomain getTenantByCode(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.getTenantByCode");
		pmap.putParamToJson("map", map);
		// senReObject takes the target class and returns one TmTenantReDomain directly, not an
		// HtmlJsonReBean wrapper.
		return htmlIBaseService.senReObject(pmap,TmTenantReDomain.class);
	}

	/**
	 * 修改TmTenant 客户信息表
	 * 
	 * @param tmTenantDomain
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean updateTenant(TmTenantDomain tmTenantDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.updateTenant");
		pmap.putParamToJson("tmTenantDomain", tmTenantDomain);
		return htmlIBaseService.sendMesReBean(pmap);
 	}

	/**
	 * 根据自增id获取TmTenant 客户信息表
	 * 
	 * @param tenantId
	 * @return TmTenantReDomain
	 */
	public TmTenantReDomain getTenant(Integer tenantId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.getTenant");
		pmap.putParam("tenantId", tenantId);
		// tenantId is added as an Integer with putParam, not through putParamToJson.
		return htmlIBaseService.senReObject(pmap,TmTenantReDomain.class);		
	}

	/**
	 * 根据自增id删除TmTenant 客户信息表
	 * 
	 * @param tenantId
	 * @return HtmlJsonReBean
	 */
	public HtmlJsonReBean deleteTenant(Integer tenantId) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.deleteTenant");
		// This deletes by a single tenantId, while delTenantByCode sends a whole condition map
		// under "map".
		pmap.putParam("tenantId", tenantId);
		return htmlIBaseService.sendMesReBean(pmap);

	}

	/**
	 * 根据条件查询TmTenant
	 * 
	 * @param tmTenantSearch
	 * @return TmTenantReDomain
	 */
	public TmTenantReDomain getTenantByUnique(TmTenantDomain tmTenantSearch) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.getTenantByUnique");
		// The search object is sent under "tmTenantSearch", not "tmTenantDomain", though both keys
		// carry TmTenantDomain instances.
		pmap.putParamToJson("tmTenantSearch", tmTenantSearch);
		return htmlIBaseService.senReObject(pmap,TmTenantReDomain.class);
	}

	/**
	 * 根据条件分页查询租户产品
	 * 
	 * @param params
	 * @return SupQueryResult<TmTenantReDomain>
	 */
	public SupQueryResult<TmTenantReDomain> queryTenantProductPage(Map<String, Object> params) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.tenant.queryTenantProductPage");
		pmap.putParamToJson("map", params);
		// The argument is named params but is sent under the same "map" key as queryTenantPage,
		// and the reply is again a SupQueryResult of TmTenantReDomain.
		return htmlIBaseService.sendReSupObject(pmap,TmTenantReDomain.class);
	}
}
