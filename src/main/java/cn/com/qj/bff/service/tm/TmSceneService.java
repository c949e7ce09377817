/*
 * Wraps each scene operation, and each operation on a scene's links to APIs, dependencies, menus,
 * apps and roles, as one remote call through the htmlIBaseService inherited from SupperFacade.
 * Each method builds a PostParamMap named by a "tm.scene..." handler key and adds its arguments.
 * Scalar ids, codes and states are added with putParam, while domain objects, lists and condition
 * maps are added with putParamToJson. Writes return the HtmlJsonReBean from sendMesReBean, single
 * lookups return a typed object from senReObject, paged queries return a SupQueryResult from
 * sendReSupObject, and one child lookup returns a list from senReList. The class declares no
 * fields, and no method here depends on another having been called first.
 */
package cn.com.qj.bff.service.tm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmSceneApiDomain;
import cn.com.qj.bff.domain.tm.TmSceneApiReDomain;
import cn.com.qj.bff.domain.tm.TmSceneDepDomain;
import cn.com.qj.bff.domain.tm.TmSceneDepReDomain;
import cn.com.qj.bff.domain.tm.TmSceneDomain;
import cn.com.qj.bff.domain.tm.TmSceneMenuDomain;
import cn.com.qj.bff.domain.tm.TmSceneMenuReDomain;
import cn.com.qj.bff.domain.tm.TmSceneProappDomain;
import cn.com.qj.bff.domain.tm.TmSceneProappReDomain;
import cn.com.qj.bff.domain.tm.TmSceneReDomain;
import cn.com.qj.bff.domain.tm.TmSceneRoleDomain;
import cn.com.qj.bff.domain.tm.TmSceneRoleReDomain;
import cn.com.qj.bff.domain.tm.TmScenesDomain;
import cn.com.qj.bff.domain.tm.TmScenetagtypeValueReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 场景服务
 * */
@Repository
public class TmSceneService extends SupperFacade {

    /**
	 * 根据场景编码删除场景信息
	*/
	public HtmlJsonReBean deleteSceneByCode(String tenantCode, String sceneCode){
		// The string given to the constructor is the handler key, and deleteScene uses a different
		// key for the numeric-id path. Both tenantCode and sceneCode go into the request, so the
		// code is always sent together with its tenant.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneCode", sceneCode);
		// sendMesReBean returns the reply as an HtmlJsonReBean, and this wrapper adds no checks of
		// its own before handing that bean back to the caller.
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量保存场景api
	*/
	public HtmlJsonReBean saveSceneApiBatch(List<TmSceneApiDomain> tmSceneApiDomainList){
		// The whole list is added as a single parameter, so the batch is sent in one request
		// rather than one request per element.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneApiBatch");
		// putParamToJson is used because the value is a list of domain objects rather than a
		// scalar.
		pmap.putParamToJson("tmSceneApiDomainList", tmSceneApiDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据apiID修改状态
	*/
	public HtmlJsonReBean updateSceneApiState(Integer sceneApiId, Integer dataState, Integer oldDataState){
		// The id-based state change sends the id, the new dataState and the oldDataState as three
		// separate scalar parameters, with no tenantCode, unlike updateSceneApiStateByCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneApiState");
		pmap.putParam("sceneApiId", sceneApiId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据编码修改场景api状态
	*/
	public HtmlJsonReBean updateSceneApiStateByCode(String tenantCode, String sceneApiCode, Integer dataState, Integer oldDataState){
		// This is the same state change as updateSceneApiState, but the row is addressed by
		// tenantCode plus sceneApiCode instead of a numeric id. The two state keys are spelled the
		// same way in both methods.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneApiStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneApiCode", sceneApiCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景api
	*/
	public HtmlJsonReBean updateSceneApi(TmSceneApiDomain tmSceneApiDomain){
		// Unlike the state updates, the whole TmSceneApiDomain goes through putParamToJson under
		// one key instead of being added field by field with putParam.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneApi");
		pmap.putParamToJson("tmSceneApiDomain", tmSceneApiDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景编码查询场景信息
	*/
	public TmSceneReDomain getSceneByCode(String tenantCode, String sceneCode){
		// Looks up a scene by tenantCode and sceneCode. It is the scene-level counterpart of
		// getSceneApiByCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneCode", sceneCode);
		// senReObject converts the reply into the class passed as its second argument, here
		// TmSceneReDomain, which is why the return needs no cast.
		return htmlIBaseService.senReObject(pmap, TmSceneReDomain.class);
	}

    /**
	 * 分页查询场景信息
	*/
	public SupQueryResult<TmSceneReDomain> queryScenePage(Map<String, Object> map){
		// Paged queries take a free-form Map of conditions. This method adds no keys of its own,
		// so the filters and paging values are whatever the caller puts in the map.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.queryScenePage");
		// The map is sent as one JSON parameter under the key map, the same layout every page
		// query in this class uses.
		pmap.putParamToJson("map", map);
		// sendReSupObject returns a SupQueryResult whose rows are typed as TmSceneReDomain, the
		// same type getScene returns for a single row.
		return htmlIBaseService.sendReSupObject(pmap, TmSceneReDomain.class);
	}

    /**
	 * 根据编码修改数据状态
	*/
	public HtmlJsonReBean updateSceneStateByCode(String tenantCode, String sceneCode, Integer dataState, Integer oldDataState){
		// This is the scene-level counterpart of updateSceneApiStateByCode: tenantCode and
		// sceneCode identify the row, and dataState and oldDataState follow.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneCode", sceneCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneID修改状态
	*/
	public HtmlJsonReBean updateSceneState(Integer sceneId, Integer dataState, Integer oldDataState){
		// This is the numeric-id form of updateSceneStateByCode. sceneId alone addresses the row,
		// and no tenant is sent.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneState");
		pmap.putParam("sceneId", sceneId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量新增场景信息
	*/
	public HtmlJsonReBean saveSceneBatch(List<TmSceneDomain> tmSceneDomainList){
		// The batch save sends the list as one JSON parameter. saveScene sends a single
		// TmSceneDomain under the key tmSceneDomain instead.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneBatch");
		pmap.putParamToJson("tmSceneDomainList", tmSceneDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 保存场景信息
	*/
	public HtmlJsonReBean saveScene(TmSceneDomain tmSceneDomain){
		// The single object is added under the key tmSceneDomain. updateScene and updateNewScene
		// reuse this same key but send it to different handlers.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveScene");
		pmap.putParamToJson("tmSceneDomain", tmSceneDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景信息
	*/
	public HtmlJsonReBean updateScene(TmSceneDomain tmSceneDomain){
		// This differs from saveScene only in the handler key, so the payload shape is identical
		// and the handler name alone tells the two requests apart.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateScene");
		pmap.putParamToJson("tmSceneDomain", tmSceneDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneID查询场景信息
	*/
	public TmSceneReDomain getScene(Integer sceneId){
		// Looks up a scene by its id. getNewScene sends the same sceneId parameter but asks a
		// different handler and converts the reply to TmScenesDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getScene");
		pmap.putParam("sceneId", sceneId);
		return htmlIBaseService.senReObject(pmap, TmSceneReDomain.class);
	}

    /**
	 * 根据sceneID删除场景信息
	*/
	public HtmlJsonReBean deleteScene(Integer sceneId){
		// Deletes by numeric sceneId only. deleteSceneByCode is the form that sends a tenant with
		// the code.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteScene");
		pmap.putParam("sceneId", sceneId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 新增场景api关联
	*/
	public HtmlJsonReBean saveSceneApi(TmSceneApiDomain tmSceneApiDomain){
		// Saves a single API link. saveSceneApiBatch sends a list of the same domain type under
		// tmSceneApiDomainList.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneApi");
		pmap.putParamToJson("tmSceneApiDomain", tmSceneApiDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneApiId查询场景api关联
	*/
	public TmSceneApiReDomain getSceneApi(Integer sceneApiId){
		// The reply is converted to TmSceneApiReDomain, the same type that getSceneApiByCode
		// returns and that querySceneApiPage uses for each row.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneApi");
		pmap.putParam("sceneApiId", sceneApiId);
		return htmlIBaseService.senReObject(pmap, TmSceneApiReDomain.class);
	}

    /**
	 * 根据sceneDepId查询场景任务关联信息
	*/
	public TmSceneDepReDomain getSceneDep(Integer sceneDepId){
		// Fetches a scene dependency link by its numeric sceneDepId and converts the reply to
		// TmSceneDepReDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneDep");
		pmap.putParam("sceneDepId", sceneDepId);
		return htmlIBaseService.senReObject(pmap, TmSceneDepReDomain.class);
	}

    /**
	 * 保存场景与api菜单关联
	*/
	public HtmlJsonReBean saveSceneMenu(TmSceneMenuDomain tmSceneMenuDomain){
		// TmSceneMenuDomain is added whole under tmSceneMenuDomain. updateSceneMenu sends the same
		// key to a different handler.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneMenu");
		pmap.putParamToJson("tmSceneMenuDomain", tmSceneMenuDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 保存场景与task关联信息
	*/
	public HtmlJsonReBean saveSceneDep(TmSceneDepDomain tmSceneDepDomain){
		// Saves a single dependency link. saveSceneDepBatch is the list form and takes the same
		// element type.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneDep");
		pmap.putParamToJson("tmSceneDepDomain", tmSceneDepDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneMenuId查询场景与菜单关联
	*/
	public TmSceneMenuReDomain getSceneMenu(Integer sceneMenuId){
		// Looks up a menu link by sceneMenuId. getSceneMenuByCode is the tenant-plus-code form.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneMenu");
		pmap.putParam("sceneMenuId", sceneMenuId);
		return htmlIBaseService.senReObject(pmap, TmSceneMenuReDomain.class);
	}

    /**
	 * 保存场景角色关联
	*/
	public HtmlJsonReBean saveSceneRole(TmSceneRoleDomain tmSceneRoleDomain){
		// The role link is saved under tmSceneRoleDomain. updateSceneRole reuses that key with its
		// own handler name.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneRole");
		pmap.putParamToJson("tmSceneRoleDomain", tmSceneRoleDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneRoleId查询场景角色关联
	*/
	public TmSceneRoleReDomain getSceneRole(Integer sceneRoleId){
		// The reply is typed as TmSceneRoleReDomain, matching the rows of querySceneRolePage.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneRole");
		pmap.putParam("sceneRoleId", sceneRoleId);
		return htmlIBaseService.senReObject(pmap, TmSceneRoleReDomain.class);
	}

    /**
	 * 根据sceneApiId删除场景API信息
	*/
	public HtmlJsonReBean deleteSceneApi(Integer sceneApiId){
		// Removes the API link by numeric id. deleteSceneApiByCode addresses the same kind of row
		// by tenant and code instead.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneApi");
		pmap.putParam("sceneApiId", sceneApiId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 分页查询场景api
	*/
	public SupQueryResult<TmSceneApiReDomain> querySceneApiPage(Map<String, Object> map){
		// Page query over API links. The condition map goes in as JSON under the key map, and the
		// rows come back as TmSceneApiReDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneApiPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneApiReDomain.class);
	}

    /**
	 * 根据编码查询场景api信息
	*/
	public TmSceneApiReDomain getSceneApiByCode(String tenantCode, String sceneApiCode){
		// The code lookup needs both tenantCode and sceneApiCode, and both are sent as plain
		// parameters.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneApiByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneApiCode", sceneApiCode);
		return htmlIBaseService.senReObject(pmap, TmSceneApiReDomain.class);
	}

    /**
	 * 根据编码删除场景API信息
	*/
	public HtmlJsonReBean deleteSceneApiByCode(String tenantCode, String sceneApiCode){
		// Sends the same two parameters as getSceneApiByCode but to the delete handler, and
		// returns the HtmlJsonReBean reply instead of a domain object.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneApiByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneApiCode", sceneApiCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量保存与task关联信息
	*/
	public HtmlJsonReBean saveSceneDepBatch(List<TmSceneDepDomain> tmSceneDepDomainList){
		// Batch form of saveSceneDep. The list elements are TmSceneDepDomain, the type
		// saveSceneDep takes one at a time.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneDepBatch");
		pmap.putParamToJson("tmSceneDepDomainList", tmSceneDepDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneDepID修改状态
	*/
	public HtmlJsonReBean updateSceneDepState(Integer sceneDepId, Integer dataState, Integer oldDataState){
		// State change for a dependency link addressed by sceneDepId. The signature order is id,
		// new state, old state, and the parameter keys follow that order.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneDepState");
		pmap.putParam("sceneDepId", sceneDepId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据编码修改场景与task关联状态
	*/
	public HtmlJsonReBean updateSceneDepStateByCode(String tenantCode, String sceneDepCode, Integer dataState, Integer oldDataState){
		// Tenant-and-code form of updateSceneDepState, with the code sent under sceneDepCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneDepStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneDepCode", sceneDepCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景与task关联信息
	*/
	public HtmlJsonReBean updateSceneDep(TmSceneDepDomain tmSceneDepDomain){
		// Whole-object update of a dependency link. It shares the tmSceneDepDomain key with
		// saveSceneDep, and only the handler key differs.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneDep");
		pmap.putParamToJson("tmSceneDepDomain", tmSceneDepDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneDepId删除场景与task关联信息
	*/
	public HtmlJsonReBean deleteSceneDep(Integer sceneDepId){
		// Deletes a dependency link by its numeric id only, with no tenant attached.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneDep");
		pmap.putParam("sceneDepId", sceneDepId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 分页查询场景与task关联信息
	*/
	public SupQueryResult<TmSceneDepReDomain> querySceneDepPage(Map<String, Object> map){
		// Rows of the returned page are typed as TmSceneDepReDomain, matching getSceneDep and
		// getSceneDepByCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneDepPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneDepReDomain.class);
	}

    /**
	 * 根据编码查询场景与task关联信息
	*/
	public TmSceneDepReDomain getSceneDepByCode(String tenantCode, String sceneDepCode){
		// Looks up one dependency link by tenantCode and sceneDepCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneDepByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneDepCode", sceneDepCode);
		return htmlIBaseService.senReObject(pmap, TmSceneDepReDomain.class);
	}

    /**
	 * 根据编码删除场景与task关联信息
	*/
	public HtmlJsonReBean deleteSceneDepByCode(String tenantCode, String sceneDepCode){
		// Delete counterpart of getSceneDepByCode, sending the same two parameters.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneDepByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneDepCode", sceneDepCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量保存场景与api菜单关联
	*/
	public HtmlJsonReBean saveSceneMenuBatch(List<TmSceneMenuDomain> tmSceneMenuDomainList){
		// Menu links are saved as one list parameter, tmSceneMenuDomainList, in a single request.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneMenuBatch");
		pmap.putParamToJson("tmSceneMenuDomainList", tmSceneMenuDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneMenuID修改状态
	*/
	public HtmlJsonReBean updateSceneMenuState(Integer sceneMenuId, Integer dataState, Integer oldDataState){
		// Menu link state change addressed by the numeric sceneMenuId, with the new and old state
		// values alongside.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneMenuState");
		pmap.putParam("sceneMenuId", sceneMenuId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据编码修改场景与菜单关联状态
	*/
	public HtmlJsonReBean updateSceneMenuStateByCode(String tenantCode, String sceneMenuCode, Integer dataState, Integer oldDataState){
		// Tenant-and-code form of updateSceneMenuState, with the code sent under sceneMenuCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneMenuStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneMenuCode", sceneMenuCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景与菜单关联
	*/
	public HtmlJsonReBean updateSceneMenu(TmSceneMenuDomain tmSceneMenuDomain){
		// Whole-object menu link update under tmSceneMenuDomain, the same key that saveSceneMenu
		// uses.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneMenu");
		pmap.putParamToJson("tmSceneMenuDomain", tmSceneMenuDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据sceneMenuId删除场景与菜单关联
	*/
	public HtmlJsonReBean deleteSceneMenu(Integer sceneMenuId){
		// Removes a menu link by its numeric id.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneMenu");
		pmap.putParam("sceneMenuId", sceneMenuId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 分页查询场景与api菜单关联
	*/
	public SupQueryResult<TmSceneMenuReDomain> querySceneMenuPage(Map<String, Object> map){
		// Returns a page of menu links typed as TmSceneMenuReDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneMenuPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneMenuReDomain.class);
	}

    /**
	 * 根据编码查询场景与菜单关联
	*/
	public TmSceneMenuReDomain getSceneMenuByCode(String tenantCode, String sceneMenuCode){
		// Looks up a single menu link by tenant and code.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneMenuByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneMenuCode", sceneMenuCode);
		return htmlIBaseService.senReObject(pmap, TmSceneMenuReDomain.class);
	}

    /**
	 * 根据编码删除场景与菜单关联
	*/
	public HtmlJsonReBean deleteSceneMenuByCode(String tenantCode, String sceneMenuCode){
		// Deletes a menu link by tenant and code, sending the same parameters as
		// getSceneMenuByCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneMenuByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneMenuCode", sceneMenuCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 保存场景与应用关联
	*/
	public HtmlJsonReBean saveSceneProapp(TmSceneProappDomain tmSceneProappDomain){
		// The app link is saved whole under tmSceneProappDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneProapp");
		pmap.putParamToJson("tmSceneProappDomain", tmSceneProappDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量保存场景与应用关联
	*/
	public HtmlJsonReBean saveSceneProappBatch(List<TmSceneProappDomain> tmSceneProappDomainList){
		// List form of saveSceneProapp, sent as a single JSON parameter.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneProappBatch");
		pmap.putParamToJson("tmSceneProappDomainList", tmSceneProappDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景应用sceneProappId修改状态
	*/
	public HtmlJsonReBean updateSceneProappState(Integer sceneProappId, Integer dataState, Integer oldDataState){
		// App link state change addressed by the numeric sceneProappId.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneProappState");
		pmap.putParam("sceneProappId", sceneProappId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据编码修改场景与应用关联状态
	*/
	public HtmlJsonReBean updateSceneProappStateByCode(String tenantCode, String sceneProappCode, Integer dataState, Integer oldDataState){
		// Tenant-and-code state change, with the code sent under sceneProappCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneProappStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneProappCode", sceneProappCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景与应用关联
	*/
	public HtmlJsonReBean updateSceneProapp(TmSceneProappDomain tmSceneProappDomain){
		// Whole-object update of an app link, under the same key that saveSceneProapp uses.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneProapp");
		pmap.putParamToJson("tmSceneProappDomain", tmSceneProappDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景应用sceneProappId查询场景与应用关联
	*/
	public TmSceneProappReDomain getSceneProapp(Integer sceneProappId){
		// The reply is typed as TmSceneProappReDomain, the same type used for the rows of
		// querySceneProappPage.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneProapp");
		pmap.putParam("sceneProappId", sceneProappId);
		return htmlIBaseService.senReObject(pmap, TmSceneProappReDomain.class);
	}

    /**
	 * 根据场景应用sceneProappId删除场景与应用关联
	*/
	public HtmlJsonReBean deleteSceneProapp(Integer sceneProappId){
		// Deletes an app link by sceneProappId only.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneProapp");
		pmap.putParam("sceneProappId", sceneProappId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 分页查询场景与应用关联
	*/
	public SupQueryResult<TmSceneProappReDomain> querySceneProappPage(Map<String, Object> map){
		// App link page query, with the same map-in, SupQueryResult-out shape as the other page
		// queries.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneProappPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneProappReDomain.class);
	}

    /**
	 * 根据编码查询场景与应用关联
	*/
	public TmSceneProappReDomain getSceneProappByCode(String tenantCode, String sceneProappCode){
		// Looks up one app link by tenantCode and sceneProappCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneProappByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneProappCode", sceneProappCode);
		return htmlIBaseService.senReObject(pmap, TmSceneProappReDomain.class);
	}

    /**
	 * 根据编码删除场景与应用关联
	*/
	public HtmlJsonReBean deleteSceneProappByCode(String tenantCode, String sceneProappCode){
		// Delete counterpart of getSceneProappByCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneProappByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneProappCode", sceneProappCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 批量保存场景角色关联
	*/
	public HtmlJsonReBean saveSceneRoleBatch(List<TmSceneRoleDomain> tmSceneRoleDomainList){
		// Role links are sent as one list under tmSceneRoleDomainList.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.saveSceneRoleBatch");
		pmap.putParamToJson("tmSceneRoleDomainList", tmSceneRoleDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景角色sceneRoleId修改状态
	*/
	public HtmlJsonReBean updateSceneRoleState(Integer sceneRoleId, Integer dataState, Integer oldDataState){
		// Role link state change addressed by sceneRoleId, with the new and old state values
		// alongside.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneRoleState");
		pmap.putParam("sceneRoleId", sceneRoleId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据编码修改场景角色关联状态
	*/
	public HtmlJsonReBean updateSceneRoleStateByCode(String tenantCode, String sceneRoleCode, Integer dataState, Integer oldDataState){
		// Tenant-and-code form of updateSceneRoleState, with the code sent under sceneRoleCode.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneRoleStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneRoleCode", sceneRoleCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 修改场景角色关联
	*/
	public HtmlJsonReBean updateSceneRole(TmSceneRoleDomain tmSceneRoleDomain){
		// Whole-object role link update, sharing its key with saveSceneRole.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateSceneRole");
		pmap.putParamToJson("tmSceneRoleDomain", tmSceneRoleDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景角色sceneRoleId删除场景角色关联
	*/
	public HtmlJsonReBean deleteSceneRole(Integer sceneRoleId){
		// Deletes a role link by its numeric id.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneRole");
		pmap.putParam("sceneRoleId", sceneRoleId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 分页查询场景角色关联
	*/
	public SupQueryResult<TmSceneRoleReDomain> querySceneRolePage(Map<String, Object> map){
		// Returns a page of role links typed as TmSceneRoleReDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneRolePage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneRoleReDomain.class);
	}

    /**
	 * 根据编码查询场景角色关联
	*/
	public TmSceneRoleReDomain getSceneRoleByCode(String tenantCode, String sceneRoleCode){
		// Looks up one role link by tenant and code.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getSceneRoleByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneRoleCode", sceneRoleCode);
		return htmlIBaseService.senReObject(pmap, TmSceneRoleReDomain.class);
	}

    /**
	 * 根据编码删除场景角色关联
	*/
	public HtmlJsonReBean deleteSceneRoleByCode(String tenantCode, String sceneRoleCode){
		// Deletes a role link by tenant and code.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.deleteSceneRoleByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneRoleCode", sceneRoleCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

    /**
	 * 根据场景编码查询下级场景
	*/
	public List<TmSceneReDomain> querySceneNextByPcode(String tenantCode, String sceneCode, String sceneType, String sceneDepType, String tmsceneTenant){
		// Unlike the other queries, this one sends five separate scalar filters rather than a
		// condition map: tenantCode, sceneCode, sceneType, sceneDepType and tmsceneTenant.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneNextByPcode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("sceneCode", sceneCode);
		pmap.putParam("sceneType", sceneType);
		pmap.putParam("sceneDepType", sceneDepType);
		pmap.putParam("tmsceneTenant", tmsceneTenant);
		// senReList returns a plain List with no paging wrapper, unlike the SupQueryResult
		// returned by queryScenePage.
		return htmlIBaseService.senReList(pmap, TmSceneReDomain.class);
	}

    /**
	 * 根据条件分页查询场景信息
	*/
	public SupQueryResult<TmSceneReDomain> queryScenesPage(Map<String, Object> map){
		// The handler key is tm.scene.querySceneByMap, which does not match the method name, so
		// search for that key when tracing this call. It takes the same map and returns the same
		// row type as queryScenePage.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneByMap");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmSceneReDomain.class);
	}

    /**
	 查询场景标签类型下标签
	*/
	public Map<String,List<TmScenetagtypeValueReDomain>> queryScenetagtypeValues(){
		// No parameters are added, so the request consists of the handler key alone.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.queryScenetagtypeValues");
		return htmlIBaseService.senReObject(pmap, Map.class);
	}

    /**
	 * 分页查询场景及标签
	*/
	public SupQueryResult<TmScenesDomain> querySceneAndTagPage(Map<String, Object> map){
		// Rows are TmScenesDomain, the type getNewScene returns, rather than the TmSceneReDomain
		// used by queryScenePage.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.querySceneAndTagPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, TmScenesDomain.class);
	}

    /**
	 * 根据场景ID查询场景及标签
	*/
	public TmScenesDomain getNewScene(Integer sceneId){
		// Sends sceneId just as getScene does, but to the getNewScene handler, and converts the
		// reply to TmScenesDomain.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.getNewScene");
		pmap.putParam("sceneId", sceneId);
		return htmlIBaseService.senReObject(pmap, TmScenesDomain.class);
	}

    /**
	 * 更新场景
	*/
	public HtmlJsonReBean updateNewScene(TmSceneDomain tmSceneDomain){
		// Takes the same TmSceneDomain and the same tmSceneDomain key as updateScene. Only the
		// handler key differs, so the two requests carry identical payloads.
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("tm.scene.updateNewScene");
		pmap.putParamToJson("tmSceneDomain", tmSceneDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
