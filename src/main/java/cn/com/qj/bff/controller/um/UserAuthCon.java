/*
 * Handles user certification and certification applications for the current tenant. The tenant
 * code is read from the request and the acting user from the session, and the work is delegated to
 * UserService. Submissions arrive as a JSON string in paramJson, are bound into domain objects
 * with JsonUtil, and are stamped with the tenant code before saving. Approval and refusal send
 * fixed new-state values with an expected old state of 0 to one shared service update. A review of
 * an application also records the reviewer's code and name and the review time.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.pay.StringUtils;
import cn.com.qj.bff.domain.um.MemQua;
import cn.com.qj.bff.domain.um.UmUserInfoAuthDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyReDomain;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：用户认证信息
 */
@Controller
@RequestMapping(value = "/web/um/userInfoAuth", name = "平台租户下用户信息")
public class UserAuthCon extends SpringmvcController {
    @Override
    protected String getContext() {
        // Context name handed to the SpringmvcController base class.
        return "userInfoAuth";
    }

    @Autowired
    private UserService userService;

    /**
     * 获取当前会话用户的认证信息（用户编码仅作必填校验）
     */
    @RequestMapping(value = "getUserInfoAuth.json", name = "获取用户认证信息")
    @ResponseBody
    public HtmlJsonReBean getTmUserInfoAuth(HttpServletRequest request, String userInfoCode) {
        String tenantCode = this.getTenantCode(request);
        UserSession userSession = this.getUserSession(request);
        // Both the request's userInfoCode and the tenant code taken from the request must be
        // non-blank. Otherwise an error bean naming both is returned.
        if (StringUtils.isBlank(userInfoCode) || StringUtils.isBlank(tenantCode)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "必要参数:userInfoCode,tenantCode不能为空;");
        }
        // The log line shows the requested code next to the session's userPcode, which is the
        // value the service is actually keyed on.
        logger.info("request"+userInfoCode+"====session"+userSession.getUserPcode());
        return userService.getUserInfoAuth(tenantCode, userSession.getUserPcode());
    }

    /**
     * 保存(提交)用户认证信息
     */
    @RequestMapping(value = "saveUserInfoAuth.json", name = "保存(提交)用户认证信息")
    @ResponseBody
    public HtmlJsonReBean saveUserInfoAuth(HttpServletRequest request, String paramJson) {
        if (StringUtils.isBlank(paramJson)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "必要参数:paramJson不能为空;");
        }
        // Binds the JSON with the normal binder. A null result, or one without userinfoCode, is
        // answered with a format-error bean.
        UmUserInfoAuthDomain userInfoAuthDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramJson, UmUserInfoAuthDomain.class);
        if (userInfoAuthDomain == null || StringUtils.isBlank(userInfoAuthDomain.getUserinfoCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "参数格式错误");
        }
        // The tenant code is overwritten from the request, so any tenant code in the JSON is
        // ignored.
        userInfoAuthDomain.setTenantCode(this.getTenantCode(request));
        return userService.saveUserInfoAuth(userInfoAuthDomain);
    }

    /**
     * 根据条件查询商户认证列表
     */
    @RequestMapping(value = "queryUserInfoAuth.json", name = "查询商户认证列表")
    @ResponseBody
    public HtmlJsonReBean queryUserInfoAuth(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
        }
        // Limits results to the tenant member quality code. The colName5/colValue5 pair restricts
        // USERINFO_STATE to the listed values -1, 0, 1 and 3.
        param.put("userinfoQuality", MemQua.TENANT.getCode());
        param.put("colName5", "USERINFO_STATE");
        param.put("colValue5", "-1,0,1,3");
        return userService.queryUserInfoAuth(param);
    }

    /**
     * 根据用户编码将认证状态更新为通过（审核通过）
     */
    @RequestMapping(value = "updateUserInfoStatePass.json", name = "认证通过")
    @ResponseBody
    public HtmlJsonReBean updateUserInfoStatePass(HttpServletRequest request, String userInfoCode) {
        if(StringUtils.isBlank(userInfoCode)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"必要参数不能为空");
        }
        String tenantCode = this.getTenantCode(request);
        // Sets the new state to 1, with 0 passed as the expected old state.
        return userService.updateOpenUserinfoModelByCode(userInfoCode,tenantCode,1,0);
    }

    /**
     * 根据用户编码将认证状态更新为拒绝（审核拒绝）
     */
    @RequestMapping(value = "updateUserInfoStateRefuse.json", name = "认证拒绝")
    @ResponseBody
    public HtmlJsonReBean updateUserInfoStateRefuse(HttpServletRequest request, String userInfoCode) {
        if(StringUtils.isBlank(userInfoCode)){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"必要参数不能为空");
        }
        String tenantCode = this.getTenantCode(request);
        // Sets the new state to -1, with 0 passed as the expected old state.
        return userService.updateOpenUserinfoModelByCode(userInfoCode,tenantCode,-1,0);
    }

    /**
     * 保存(提交)用户认证申请信息
     */
    @RequestMapping(value = "saveUpdateUserinfoapply.json", name = "保存(提交)用户认证信息[营销服务平台]")
    @ResponseBody
    public HtmlJsonReBean saveUpdateUserinfoapply(HttpServletRequest request, String paramJson) {
        if (StringUtils.isBlank(paramJson)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "必要参数:paramJson不能为空;");
        }
        UmUserinfoapplyDomain umUserinfoapplyDomain = JsonUtil.buildNormalBinder().getJsonToObject(paramJson, UmUserinfoapplyDomain.class);
        umUserinfoapplyDomain.setTenantCode(this.getTenantCode(request));
        // Application type 1 and data state 0 are forced here, whatever the JSON contained.
        umUserinfoapplyDomain.setUserinfoapplyType(1);
        umUserinfoapplyDomain.setDataState(0);
        String msg = userService.checkSaveUpdateUserinfoapplyParam(umUserinfoapplyDomain);
        // Any non-empty message from the parameter check is returned as an error, so only an empty
        // message leads to the save.
        if(!StringUtils.isEmpty(msg))
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
        return userService.saveUpdateUserinfoapply(umUserinfoapplyDomain);
    }

    /**
     *	审核用户认证申请信息
     */
    @RequestMapping(value = "updateUserApplyState.json", name = "审核(提交)用户认证信息[营销服务平台]")
    @ResponseBody
    public HtmlJsonReBean updateUserApplyState(HttpServletRequest request, Integer userinfoapplyId, Integer dataState) {
        if(null == userinfoapplyId || null == dataState){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"必要参数:userinfoapplyId/dataState不能为空;");
        }
        Map<String,Object> map = new HashMap<String, Object>();
        UserSession userSession = this.getUserSession(request);
        // The reviewer's code and name from the session and the current time go into a map passed
        // along with the state change.
        map.put("userinfoapplyUser",userSession.getUserCode());
        map.put("userinfoapplyDate",new Date());
        map.put("userinfoapplyUname",userSession.getUserName());
        // The expected old state is fixed at 0 and is not taken from the request.
        Integer oldDataState = 0;
        return userService.updateUserinfoapplyUserState(userinfoapplyId,dataState,oldDataState,map);
    }

    /**
     * 	认证申请列表查询
     */
    @RequestMapping(value = "queryUserApplyPage.json", name = "用户认证信息列表接口[营销服务平台]")
    @ResponseBody
    public SupQueryResult<UmUserinfoapplyReDomain> queryUserApplyPage(HttpServletRequest request) {
        Map<String, Object> param = assemMapParam(request);
        // Unlike queryUserInfoAuth, no order or fuzzy flags are added; the assembled map is passed
        // on as is.
        return userService.queryUserinfoapplyPage(param);
    }
}
