/*
 * Exposes JSON HTTP endpoints under /web/tm/Tmscene for a tenant's chosen scenes and for scene
 * records with their menu, proapp, role, API and Dep entries, forwarding each request to
 * TmTmsceneService or TmSceneService. Each handler first checks its single input. When that input
 * is missing it logs an error keyed by CODE and returns an error HtmlJsonReBean, or null for
 * reads; otherwise it makes one service call and returns that result unchanged. Every save and
 * update handler overwrites the domain's tenant code with the one resolved from the request before
 * the call. Paged queries build a parameter map from the request with assemMapParam and add order
 * and fuzzy flags.
 */
package cn.com.qj.bff.controller.tenant;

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
import cn.com.qj.bff.domain.tm.TmTmsceneDomain;
import cn.com.qj.bff.domain.tm.TmTmsceneReDomain;
import cn.com.qj.bff.service.tm.TmSceneService;
import cn.com.qj.bff.service.tm.TmTenantService;
import cn.com.qj.bff.service.tm.TmTmsceneService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 租户选择场景
 * 
 */
@Controller
@RequestMapping(value = "/web/tm/Tmscene", name = "租户选择场景")
public class TmsceneCon extends SpringmvcController {
    /**
     * Prefix for every log key in this controller; each handler appends its own suffix, so the
     * method behind a log line can be found by that suffix.
     */
    private static String CODE = "tm.Tmscene.con";

    /**
     * Backs the tenant-scene endpoints (saveTmscene, getTmscene, updateTmscene, deleteTmscene,
     * queryTmscenePage, updateTmsceneState, saveTmsceneForPlat).
     */
    @Autowired
    private TmTmsceneService tmTmsceneService;
    /**
     * Backs every endpoint whose name ends in Real, plus the ForSc query endpoints and
     * getNewTmsceneReal.
     */
    @Autowired
    private TmSceneService tmSceneService;
    /**
     * Injected by Spring; no handler below calls it.
     */
    @Autowired
    private TmTenantService tmTenantService;
    /**
     * Supplies the context name "Tmscene" to the SpringmvcController base class, which decides how
     * that name is used.
     */
    @Override
    protected String getContext() {
        return "Tmscene";
    }
    
    
    
    /**
     * 增加租户选择场景
     */
    @RequestMapping(value = "saveTmscene.json", name = "增加租户选择场景")
    @ResponseBody
    public HtmlJsonReBean saveTmscene(HttpServletRequest request, TmTmsceneDomain tmTmsceneDomain) {
        // Delegates to saveTmsceneCom so the null check and tenant stamping live in one place.
        return saveTmsceneCom(request, tmTmsceneDomain);
    }

    /**
     * A second URL for the same save; it shares saveTmsceneCom, so both endpoints behave
     * identically and a change to one reaches the other.
     */
    @RequestMapping(value = "saveTmsceneSc.json", name = "增加租户选择场景星云")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneSc(HttpServletRequest request, TmTmsceneDomain tmTmsceneDomain) {
        // Same path as saveTmscene: null check, tenant code from the request, then
        // TmTmsceneService.saveTmscene.
        return saveTmsceneCom(request, tmTmsceneDomain);
    }

    /**
     * Shared body of saveTmscene and saveTmsceneSc; both log under the .saveTmscene key, so the
     * log does not show which URL was hit.
     */
    private HtmlJsonReBean saveTmsceneCom(HttpServletRequest request, TmTmsceneDomain tmTmsceneDomain) {
        // Spring normally binds a non-null object from form fields, so this branch mainly guards
        // direct calls.
        if (null == tmTmsceneDomain) {
            this.logger.error(CODE + ".saveTmscene", "param is null");
            // The error bean carries the literal text "null" as its message, which is what the
            // client sees.
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Set before the service call so the stored row belongs to the caller's tenant whatever
        // tenantCode the client sent.
        tmTmsceneDomain.setTenantCode(this.getTenantCode(request));
        return tmTmsceneService.saveTmscene(tmTmsceneDomain);
    }

    /**
     * 增加租户选择场景给平台
     * 
     * @param paramStr
     *            paramStr请求参数的json字符串
     */
    @RequestMapping(value = "saveTmsceneForPlat.json", name = "增加租户选择场景给平台")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneForPlat(HttpServletRequest request, String paramStr) {
        // Only a null paramStr is rejected here; an empty or malformed string goes on to the JSON
        // parse.
        if (null == paramStr) {
            this.logger.error(CODE + ".saveTmsceneForPlat", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The whole domain arrives as one JSON string in paramStr instead of separate form fields;
        // it is parsed with the non-default binder, unlike the Real JSON endpoints, which use the
        // normal binder.
        TmTmsceneDomain tmTmsceneDomain = JsonUtil.buildNonDefaultBinder().getJsonToObject(paramStr,
                TmTmsceneDomain.class);
        // As with the form-bound save, the request's tenant replaces any tenantCode carried inside
        // the JSON.
        tmTmsceneDomain.setTenantCode(this.getTenantCode(request));
        return tmTmsceneService.saveTmscene(tmTmsceneDomain);
    }

    /**
     * 获取租户选择场景信息
     * 
     * @param tmsceneId
     *            主键ID
     */
    @RequestMapping(value = "getTmscene.json", name = "获取租户选择场景信息")
    @ResponseBody
    public TmTmsceneReDomain getTmscene(Integer tmsceneId) {
        // A null id counts as blank. In that case the handler returns null, which gives the client
        // an empty body rather than an error bean.
        if (StringUtils.isBlank(tmsceneId)) {
            this.logger.error(CODE + ".getTmscene", "param is null");
            return null;
        }
        // The read is by primary key alone; the request's tenant plays no part in it.
        return tmTmsceneService.getTmscene(tmsceneId);
    }

    /**
     * 更新租户选择场景
     */
    @RequestMapping(value = "updateTmscene.json", name = "更新租户选择场景")
    @ResponseBody
    public HtmlJsonReBean updateTmscene(HttpServletRequest request, TmTmsceneDomain tmTmsceneDomain) {
        // Update follows the save pattern: reject null, stamp the tenant, then delegate.
        if (null == tmTmsceneDomain) {
            this.logger.error(CODE + ".updateTmscene", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmTmsceneDomain.setTenantCode(this.getTenantCode(request));
        return tmTmsceneService.updateTmscene(tmTmsceneDomain);
    }

    /**
     * 删除租户选择场景
     * 
     * @param tmsceneId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmscene.json", name = "删除租户选择场景")
    @ResponseBody
    public HtmlJsonReBean deleteTmscene(Integer tmsceneId) {
        // The delete checks only that an id is present; whether the row exists is left to
        // TmTmsceneService.deleteTmscene.
        if (StringUtils.isBlank(tmsceneId)) {
            this.logger.error(CODE + ".deleteTmscene", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmTmsceneService.deleteTmscene(tmsceneId);
    }

    /**
     * 查询租户选择场景分页列表
     */
    @RequestMapping(value = "queryTmscenePage.json", name = "查询租户选择场景分页列表")
    @ResponseBody
    public SupQueryResult<TmTmsceneReDomain> queryTmscenePage(HttpServletRequest request) {
        // assemMapParam turns the request parameters into the query map; its content (paging keys,
        // filters) is defined in the base class.
        Map<String, Object> param = assemMapParam(request);
        // If assemMapParam returns null, the flags are skipped and null goes straight to the
        // service.
        if (null != param) {
            // order and fuzzy are added to every paged query in this controller and overwrite any
            // same-named request parameter.
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmTmsceneService.queryTmscenePage(param);
    }

    /**
     * 更新租户选择场景状态
     * 
     * @param dataState
     *            需要变更到的状态
     * @param oldDataState
     *            之前的状态, 可不填
     */
    @RequestMapping(value = "updateTmsceneState.json", name = "更新租户选择场景状态")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneState(String tmsceneId, Integer dataState, Integer oldDataState) {
        // Unlike the other id handlers, this one takes the id as a String, so it checks blankness
        // on text and converts afterwards.
        if (StringUtils.isBlank(tmsceneId)) {
            this.logger.error(CODE + ".updateTmsceneState", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // For example, tmsceneId "12", dataState 1 and oldDataState null give
        // updateTmsceneState(12, 1, null). A non-numeric id makes Integer.valueOf throw
        // NumberFormatException before the service is reached.
        return tmTmsceneService.updateTmsceneState(Integer.valueOf(tmsceneId), dataState, oldDataState);
    }

    /**
     * 增加租户选择场景
     */
    @RequestMapping(value = "saveTmsceneReal.json", name = "增加租户选择场景")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneReal(HttpServletRequest request, TmSceneDomain tmSceneDomain) {
        // This and the following Real endpoints work on scene records through TmSceneService
        // rather than on the tenant-scene link.
        if (null == tmSceneDomain) {
            this.logger.error(CODE + ".saveTmsceneReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Stamped before logging, so the info log below shows the tenant code that is actually
        // saved.
        tmSceneDomain.setTenantCode(this.getTenantCode(request));
        // Logs the full bound domain as JSON at info level on every save.
        logger.info(CODE + ".saveTmsceneReal", JsonUtil.buildNormalBinder().toJson(tmSceneDomain));
        return tmSceneService.saveScene(tmSceneDomain);
    }
    
    /**
     * 增加租户选择场景，参数为场景的json字符串
     */
    @RequestMapping(value = "saveTmsceneRealJson.json", name = "增加租户选择场景-JSON")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneRealJson(HttpServletRequest request, String tmSceneDomainJson) {
        // Only null is rejected; an empty string passes and is handed to the parser. The log key
        // here is .tmSceneDomainJson rather than the method name.
        if (null == tmSceneDomainJson) {
            this.logger.error(CODE + ".tmSceneDomainJson", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Parses with the normal binder, the same one updateNewTmsceneReal uses, so the save and
        // update JSON endpoints accept the same shape.
        TmSceneDomain tmSceneDomain = JsonUtil.buildNormalBinder().getJsonToObject(tmSceneDomainJson, TmSceneDomain.class);
        // The tenant code is applied after parsing, so it overrides whatever the JSON contained.
        tmSceneDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveScene(tmSceneDomain);
    }

    /**
     * 增加租户选择场景菜单
     */
    @RequestMapping(value = "saveTmsceneMenuReal.json", name = "增加租户选择场景菜单")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneMenuReal(HttpServletRequest request, TmSceneMenuDomain tmSceneMenuDomain) {
        // Menu, proapp, role, API and Dep saves below all follow one template: null check, tenant
        // stamp, one TmSceneService call.
        if (null == tmSceneMenuDomain) {
            this.logger.error(CODE + ".saveTmsceneMenuReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The menu entry is tied to the request's tenant; which scene it belongs to comes from the
        // bound fields.
        tmSceneMenuDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveSceneMenu(tmSceneMenuDomain);
    }

    /**
     * 增加租户选择场景proapp
     */
    @RequestMapping(value = "saveTmsceneProappReal.json", name = "增加租户选择场景proapp")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneProappReal(HttpServletRequest request, TmSceneProappDomain tmSceneProappDomain) {
        if (null == tmSceneProappDomain) {
            this.logger.error(CODE + ".saveTmsceneProappReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The proapp entry gets the same tenant stamping as the scene itself before
        // saveSceneProapp.
        tmSceneProappDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveSceneProapp(tmSceneProappDomain);
    }

    /**
     * 增加租户选择场景角色
     */
    @RequestMapping(value = "saveTmsceneRoleReal.json", name = "增加租户选择场景角色")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneRoleReal(HttpServletRequest request, TmSceneRoleDomain tmSceneRoleDomain) {
        if (null == tmSceneRoleDomain) {
            this.logger.error(CODE + ".saveTmsceneRoleReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The role entry is stamped with the caller's tenant before saveSceneRole.
        tmSceneRoleDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveSceneRole(tmSceneRoleDomain);
    }

    /**
     * 增加租户选择场景Api
     */
    @RequestMapping(value = "saveTmsceneApiReal.json", name = "增加租户选择场景Api")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneApiReal(HttpServletRequest request, TmSceneApiDomain tmSceneApiDomain) {
        if (null == tmSceneApiDomain) {
            this.logger.error(CODE + ".saveTmsceneApiReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The API entry is stamped with the caller's tenant before saveSceneApi.
        tmSceneApiDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveSceneApi(tmSceneApiDomain);
    }

    /**
     * 增加租户选择场景Dep
     */
    @RequestMapping(value = "saveTmsceneDepReal.json", name = "增加租户选择场景角色")
    @ResponseBody
    public HtmlJsonReBean saveTmsceneDepReal(HttpServletRequest request, TmSceneDepDomain tmSceneDepDomain) {
        // The mapping name for this Dep save reuses the role label; the handler itself calls
        // saveSceneDep.
        if (null == tmSceneDepDomain) {
            this.logger.error(CODE + ".saveTmsceneDepReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The Dep entry is stamped with the caller's tenant before saveSceneDep.
        tmSceneDepDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.saveSceneDep(tmSceneDepDomain);
    }
    
    
    /**
     * 获取租户选择场景信息
     * 
     * @param sceneId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneReal.json", name = "获取租户选择场景信息")
    @ResponseBody
    public TmSceneReDomain getTmsceneReal(Integer sceneId) {
        // As with getTmscene, a missing id yields null rather than an error bean.
        if (StringUtils.isBlank(sceneId)) {
            this.logger.error(CODE + ".getTmsceneReal", "param is null");
            return null;
        }
        // Returns the scene in the TmSceneReDomain shape; getNewTmsceneReal reads the same id into
        // TmScenesDomain instead.
        return tmSceneService.getScene(sceneId);
    }
    /**
     * Same input and guard as getTmsceneReal, but it calls getNewScene and returns a
     * TmScenesDomain.
     */
    @RequestMapping(value = "getNewTmsceneReal.json", name = "获取租户选择场景信息")
    @ResponseBody
    public TmScenesDomain getNewTmsceneReal(Integer sceneId) {
        if (StringUtils.isBlank(sceneId)) {
            // Shares the .getTmsceneReal log key with getTmsceneReal, so a log entry alone does
            // not say which of the two got no id.
            this.logger.error(CODE + ".getTmsceneReal", "param is null");
            return null;
        }
        // The shape and content of TmScenesDomain are decided by getNewScene in the service.
        return tmSceneService.getNewScene(sceneId);
    }
    /**
     * 获取租户选择场景Api信息
     * 
     * @param sceneApiId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneApiReal.json", name = "获取租户选择场景信息")
    @ResponseBody
    public TmSceneApiReDomain getTmsceneApiReal(Integer sceneApiId) {
        // Each get...Real handler for child entries returns null when its id is missing and
        // otherwise returns the service's object as is.
        if (StringUtils.isBlank(sceneApiId)) {
            this.logger.error(CODE + ".getTmsceneApiReal", "param is null");
            return null;
        }
        return tmSceneService.getSceneApi(sceneApiId);
    }

    /**
     * 获取租户选择场景Dep信息
     * 
     * @param sceneDepId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneDepReal.json", name = "获取租户选择场景Dep信息")
    @ResponseBody
    public TmSceneDepReDomain getTmsceneDepReal(Integer sceneDepId) {
        // A missing Dep id returns null; otherwise the Dep entry comes from getSceneDep.
        if (StringUtils.isBlank(sceneDepId)) {
            this.logger.error(CODE + ".getTmsceneDepReal", "param is null");
            return null;
        }
        return tmSceneService.getSceneDep(sceneDepId);
    }

    /**
     * 获取租户选择场景菜单信息
     * 
     * @param sceneMenuId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneMenuReal.json", name = "获取租户选择场景菜单信息")
    @ResponseBody
    public TmSceneMenuReDomain getTmsceneMenuReal(Integer sceneMenuId) {
        // A missing menu id returns null; otherwise the menu entry comes from getSceneMenu.
        if (StringUtils.isBlank(sceneMenuId)) {
            this.logger.error(CODE + ".getTmsceneMenuReal", "param is null");
            return null;
        }
        return tmSceneService.getSceneMenu(sceneMenuId);
    }

    /**
     * 获取租户选择场景Proapp信息
     * 
     * @param sceneProappId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneProappReal.json", name = "获取租户选择场景Proapp信息")
    @ResponseBody
    public TmSceneProappReDomain getTmsceneProappReal(Integer sceneProappId) {
        // A missing proapp id returns null; otherwise the proapp entry comes from getSceneProapp.
        if (StringUtils.isBlank(sceneProappId)) {
            this.logger.error(CODE + ".getTmsceneProappReal", "param is null");
            return null;
        }
        return tmSceneService.getSceneProapp(sceneProappId);
    }

    /**
     * 获取租户选择场景角色信息
     * 
     * @param sceneRoleId
     *            主键ID
     */
    @RequestMapping(value = "getTmsceneRoleReal.json", name = "获取租户选择场景角色信息")
    @ResponseBody
    public TmSceneRoleReDomain getTmsceneRoleReal(Integer sceneRoleId) {
        // A missing role id returns null; otherwise the role entry comes from getSceneRole.
        if (StringUtils.isBlank(sceneRoleId)) {
            this.logger.error(CODE + ".getTmsceneRoleReal", "param is null");
            return null;
        }
        return tmSceneService.getSceneRole(sceneRoleId);
    }

    /**
     * 删除租户选择场景
     * 
     * @param sceneId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneReal.json", name = "删除租户选择场景")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneReal(Integer sceneId) {
        // Deletes the scene by id. Whether its menu, role or other entries go with it is decided
        // in deleteScene, not here.
        if (StringUtils.isBlank(sceneId)) {
            this.logger.error(CODE + ".deleteTmsceneReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteScene(sceneId);
    }

    /**
     * 删除租户选择场景api
     * 
     * @param sceneApiId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneApiReal.json", name = "删除租户选择场景Api")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneApiReal(Integer sceneApiId) {
        // The delete handlers for child entries check only for an id; the tenant is not consulted.
        if (StringUtils.isBlank(sceneApiId)) {
            this.logger.error(CODE + ".deleteTmsceneApiReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteSceneApi(sceneApiId);
    }

    /**
     * 删除租户选择场景dep
     * 
     * @param sceneDepId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneDepReal.json", name = "删除租户选择场景Dep")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneDepReal(Integer sceneDepId) {
        // A missing Dep id gets the error bean; otherwise deleteSceneDep runs.
        if (StringUtils.isBlank(sceneDepId)) {
            this.logger.error(CODE + ".deleteTmsceneDepReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteSceneDep(sceneDepId);
    }

    /**
     * 删除租户选择场景menu
     * 
     * @param sceneMenuId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneMenuReal.json", name = "删除租户选择场景菜单")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneMenuReal(Integer sceneMenuId) {
        // A missing menu id gets the error bean; otherwise deleteSceneMenu runs.
        if (StringUtils.isBlank(sceneMenuId)) {
            this.logger.error(CODE + ".deleteTmsceneMenuReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteSceneMenu(sceneMenuId);
    }

    /**
     * 删除租户选择场景Proapp
     * 
     * @param sceneProappId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneProappReal.json", name = "删除租户选择场景")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneProappReal(Integer sceneProappId) {
        // A missing proapp id gets the error bean; otherwise deleteSceneProapp runs.
        if (StringUtils.isBlank(sceneProappId)) {
            this.logger.error(CODE + ".deleteTmsceneProappReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteSceneProapp(sceneProappId);
    }

    /**
     * 删除租户选择场景角色
     * 
     * @param sceneRoleId
     *            主键ID
     */
    @RequestMapping(value = "deleteTmsceneRoleReal.json", name = "删除租户选择场景角色")
    @ResponseBody
    public HtmlJsonReBean deleteTmsceneRoleReal(Integer sceneRoleId) {
        // A missing role id gets the error bean; otherwise deleteSceneRole runs.
        if (StringUtils.isBlank(sceneRoleId)) {
            this.logger.error(CODE + ".deleteTmsceneRoleReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        return tmSceneService.deleteSceneRole(sceneRoleId);
    }

    /**
     * 更新租户选择场景
     */
    @RequestMapping(value = "updateTmsceneReal.json", name = "更新租户选择场景")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneReal(HttpServletRequest request, TmSceneDomain tmSceneDomain) {
        // The form-bound scene update; updateNewTmsceneReal below reaches the same service method
        // from JSON.
        if (null == tmSceneDomain) {
            this.logger.error(CODE + ".updateTmsceneReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The tenant code from the request replaces the bound value, so an update cannot move a
        // scene to another tenant through this field.
        tmSceneDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateScene(tmSceneDomain);
    }

    /**
     * 更新租户选择场景，参数为场景的json字符串
     */
    @RequestMapping(value = "updateNewTmsceneReal.json", name = "更新租户选择场景[新]")
    @ResponseBody
    public HtmlJsonReBean updateNewTmsceneReal(HttpServletRequest request, String tmSceneDomainJson) {
        // isEmpty rejects both null and "", which is stricter than saveTmsceneRealJson's null-only
        // check.
        if (StringUtils.isEmpty(tmSceneDomainJson)) {
            this.logger.error(CODE + ".updateNewTmsceneReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // After parsing, this path matches updateTmsceneReal: tenant stamp, then updateScene.
        TmSceneDomain tmSceneDomain = JsonUtil.buildNormalBinder().getJsonToObject(tmSceneDomainJson, TmSceneDomain.class);
        tmSceneDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateScene(tmSceneDomain);
    }

    /**
     * 更新租户选择场景api
     */
    @RequestMapping(value = "updateTmsceneApiReal.json", name = "更新租户选择场景Api")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneApiReal(HttpServletRequest request, TmSceneApiDomain tmSceneApiDomain) {
        // Child updates mirror the child saves, calling the matching update method on
        // TmSceneService.
        if (null == tmSceneApiDomain) {
            this.logger.error(CODE + ".updateTmsceneApiReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmSceneApiDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateSceneApi(tmSceneApiDomain);
    }

    /**
     * 更新租户选择场景Dep
     */
    @RequestMapping(value = "updateTmsceneDepReal.json", name = "更新租户选择场景Dep")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneDepReal(HttpServletRequest request, TmSceneDepDomain tmSceneDepDomain) {
        // The Dep update stamps the caller's tenant, then calls updateSceneDep.
        if (null == tmSceneDepDomain) {
            this.logger.error(CODE + ".updateTmsceneDepReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmSceneDepDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateSceneDep(tmSceneDepDomain);
    }

    /**
     * 更新租户选择场景菜单
     */
    @RequestMapping(value = "updateTmsceneMenuReal.json", name = "更新租户选择场景菜单")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneMenuReal(HttpServletRequest request, TmSceneMenuDomain tmSceneMenuDomain) {
        // The menu update stamps the caller's tenant, then calls updateSceneMenu.
        if (null == tmSceneMenuDomain) {
            this.logger.error(CODE + ".updateTmsceneMenuReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmSceneMenuDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateSceneMenu(tmSceneMenuDomain);
    }

    /**
     * 更新租户选择场景Proapp
     */
    @RequestMapping(value = "updateTmsceneProappReal.json", name = "更新租户选择场景Proapp")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneProappReal(HttpServletRequest request, TmSceneProappDomain tmSceneProappDomain) {
        // The proapp update stamps the caller's tenant, then calls updateSceneProapp.
        if (null == tmSceneProappDomain) {
            this.logger.error(CODE + ".updateTmsceneProappReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmSceneProappDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateSceneProapp(tmSceneProappDomain);
    }

    /**
     * 更新租户选择场景角色
     */
    @RequestMapping(value = "updateTmsceneRoleReal.json", name = "更新租户选择场景角色")
    @ResponseBody
    public HtmlJsonReBean updateTmsceneRoleReal(HttpServletRequest request, TmSceneRoleDomain tmSceneRoleDomain) {
        // The role update stamps the caller's tenant, then calls updateSceneRole.
        if (null == tmSceneRoleDomain) {
            this.logger.error(CODE + ".updateTmsceneRoleReal", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        tmSceneRoleDomain.setTenantCode(this.getTenantCode(request));
        return tmSceneService.updateSceneRole(tmSceneRoleDomain);
    }

    /**
     * 查询租户选择场景分页列表
     */
    @RequestMapping(value = "queryTmsceneRealPage.json", name = "查询租户选择场景分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneReDomain> queryTmsceneRealPage(HttpServletRequest request) {
        // The scene query uses the same map-plus-flags recipe as queryTmscenePage but goes to
        // queryScenePage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.queryScenePage(param);
    }

    /**
     * 查询租户选择场景api分页列表
     */
    @RequestMapping(value = "queryTmsceneApiRealPage.json", name = "查询租户选择场景Api分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneApiReDomain> queryTmsceneApiRealPage(HttpServletRequest request) {
        // The API page query uses the same recipe and goes to querySceneApiPage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.querySceneApiPage(param);
    }

    /**
     * 查询租户选择场景Dep分页列表
     */
    @RequestMapping(value = "queryTmsceneDepRealPage.json", name = "查询租户选择场景Dep分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneDepReDomain> queryTmsceneDepRealPage(HttpServletRequest request) {
        // The Dep page query uses the same recipe and goes to querySceneDepPage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.querySceneDepPage(param);
    }

    /**
     * 查询租户选择场景菜单分页列表
     */
    @RequestMapping(value = "queryTmsceneMenuRealPage.json", name = "查询租户选择场景菜单分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneMenuReDomain> queryTmsceneMenuRealPage(HttpServletRequest request) {
        // The menu page query uses the same recipe and goes to querySceneMenuPage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.querySceneMenuPage(param);
    }

    /**
     * 查询租户选择场景Proapp分页列表
     */
    @RequestMapping(value = "queryTmsceneProappRealPage.json", name = "查询租户选择场景Proapp分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneProappReDomain> queryTmsceneProappRealPage(HttpServletRequest request) {
        // The proapp page query uses the same recipe and goes to querySceneProappPage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.querySceneProappPage(param);
    }

    /**
     * 查询租户选择场景角色分页列表
     */
    @RequestMapping(value = "queryTmsceneRoleRealPage.json", name = "查询租户选择场景角色分页列表")
    @ResponseBody
    public SupQueryResult<TmSceneRoleReDomain> queryTmsceneRoleRealPage(HttpServletRequest request) {
        // The role page query uses the same recipe and goes to querySceneRolePage.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        return tmSceneService.querySceneRolePage(param);
    }

    /**
     * 按场景角色代码查询租户选择场景角色分页列表
     */
    @RequestMapping(value = "queryTmsceneRoleRealPageForSc.json", name = "根据场景查站点域名之前要查角色进行缓冲")
    @ResponseBody
    public SupQueryResult<TmSceneRoleReDomain> queryTmsceneRoleRealPageForSc(HttpServletRequest request,String sceneroleCode ) {
        // The role query reused with one extra filter taken from a named parameter.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            // The sceneroleCode argument goes in under the key sceneRoleCode and replaces any
            // value assemMapParam put there. A null argument is stored as null.
            param.put("sceneRoleCode", sceneroleCode);
        }
        return tmSceneService.querySceneRolePage(param);
    }
    
    /**
     * Lists proapp entries under fixed filters instead of the caller's tenant.
     */
    @RequestMapping(value = "queryTmProappPageForSc.json", name = "查询所有前台产品给星云")
    @ResponseBody
    public SupQueryResult<TmSceneProappReDomain> queryTmProappPageForSc(HttpServletRequest request,String sceneroleCode ) {
        // The base map comes from the request; the puts below then override some of its keys.
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            // Replaces any tenantCode in the map with the fixed value "00000000", so the result
            // does not depend on the caller's tenant.
            param.put("tenantCode","00000000");
            // The fixed proappSort value "2" is always applied and cannot be changed by the
            // request.
            param.put("proappSort", "2");
            // Here the argument goes in under the key sceneroleCode, with a lowercase r, which is
            // the key querySceneProappPage receives.
            param.put("sceneroleCode", sceneroleCode);
        }
        // If assemMapParam returned null, none of the fixed filters are applied and null is passed
        // on.
        return tmSceneService.querySceneProappPage(param);
    }


}
