/*
 * Wraps the remote user-management services behind plain Java methods. Most public methods build a
 * PostParamMap named by a route string, add their arguments with putParam, putParamToJson or put,
 * and hand it to the inherited htmlIBaseService. Depending on the call, the reply comes back as a
 * message bean, one decoded object, a list or a SupQueryResult page. A few methods combine calls:
 * queryAuthorization, getAuthorization and queryStoreBySimpleObjPageEnt fetch user-info records
 * and then make a separate qualification or channel query for each one through
 * UmUserinfoQuaService. The auth and apply methods check input locally, load the stored record,
 * refuse records still under review and only then send the update. No state is kept apart from the
 * injected qualification service.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.enumc.UserInfoStateEnum;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.auth.UmUser;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.dis.DisChannelReDomain;
import cn.com.qj.bff.domain.um.CmsTginfoDomain;
import cn.com.qj.bff.domain.um.CtCustrelEmpReDomain;
import cn.com.qj.bff.domain.um.MemQua;
import cn.com.qj.bff.domain.um.MemberInfoDomain;
import cn.com.qj.bff.domain.um.ScShopdeDomain;
import cn.com.qj.bff.domain.um.UmUserDomain;
import cn.com.qj.bff.domain.um.UmUserDomainBean;
import cn.com.qj.bff.domain.um.UmUserInfoAuthDomain;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoChannelReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoDataReDomin;
import cn.com.qj.bff.domain.um.UmUserinfoDomain;
import cn.com.qj.bff.domain.um.UmUserinfoDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoQuaReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoSimpleDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyQuaDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoblakDomain;
import cn.com.qj.bff.domain.um.UmUserinfoblakReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class UserService extends SupperFacade {
    /**
     * Injected by Spring. Only queryAuthorization, getAuthorization and
     * queryStoreBySimpleObjPageEnt use it, and each issues at least one query per user record, so
     * the number of remote calls grows with page size.
     */
    @Autowired
    private UmUserinfoQuaService umUserinfoQuaService;

    /**
     * Fetches one page of user-info records from um.user.queryUserinfoPage and decodes the rows as
     * UmUserinfoReDomainBean. queryAuthorization and queryUserInfoAuth build on it, and
     * queryStoreBySimpleObjPage sends the same route but decodes the rows into the smaller
     * UmUserinfoSimpleDomain.
     */
    public SupQueryResult<UmUserinfoReDomainBean> queryUserinfoPage(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoPage");
        pmap.putParamToJson("map", map);
        // Both trace lines are written on every call, one to stdout and one through the inherited
        // logger, before the request is sent.
        System.out.println("queryUserinfoPage--------------------facade10--------------------------------------------------------");
        logger.info("queryUserinfoPage--------------------facade1----------------------------------------------------------------");
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * Lists store records with their qualification rows attached. The caller's map is narrowed in
     * place, one page is fetched, and each row then gets its own qualification lookup keyed by its
     * userinfoCode and the given tenantCode.
     */
    public SupQueryResult<UmUserinfoReDomainBean> queryAuthorization(Map<String, Object> param, String tenantCode) {

        // The filters are added only when a map is given; with null, queryUserinfoPage receives
        // null and nothing is narrowed. Because the map belongs to the caller, the caller sees the
        // four extra keys after the call returns.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            // Restricts results to store-quality records whose fee status is in the listed set.
            // order and fuzzy are passed as flags for the remote query.
            param.put("userinfoQuality", "store");
            param.put("userinfoFeestatusStr", "1,2,3");
        }
        SupQueryResult<UmUserinfoReDomainBean> umUserinfoReDomainBeans = this.queryUserinfoPage(param);
        // One map is reused across the loop. Each iteration overwrites userinfoCode and writes the
        // same tenantCode again, so each lookup carries only the current row's code.
        Map<String, Object> map = new HashMap<>();
        for (UmUserinfoReDomainBean umUserinfoReDomainBean : umUserinfoReDomainBeans.getList()) {

            map.put("userinfoCode", umUserinfoReDomainBean.getUserinfoCode());
            map.put("tenantCode", tenantCode);
            // Replaces the row's qualification list with the list part of the page returned by
            // UmUserinfoQuaService. A page of 10 rows costs 10 extra remote calls after the page
            // query.
            umUserinfoReDomainBean.setUmUserinfoQuaDomainList(umUserinfoQuaService.queryUserinfoQuaPage(map).getList());
        }
        return umUserinfoReDomainBeans;
    }

    /**
     * 店铺授权查看详情接口
     *
     * @param userInfoId
     * @return
     */
    public UmUserinfoReDomainBean getAuthorization(int userInfoId, String tenantCode) {

        // Loads one record by id through getUserinfo, then attaches its qualifications using that
        // record's userinfoCode. The code is read right away, so the record is expected to exist.
        UmUserinfoReDomainBean userinfo = this.getUserinfo(userInfoId);
        Map<String, Object> map = new HashMap<>();
        map.put("userinfoCode", userinfo.getUserinfoCode());
        map.put("tenantCode", tenantCode);
        // Same one-call-per-record enrichment as in queryAuthorization, applied here to a single
        // record.
        userinfo.setUmUserinfoQuaDomainList(umUserinfoQuaService.queryUserinfoQuaPage(map).getList());
        return userinfo;
    }


    /**
     * 店铺信息和资质信息查询接口
     *
     * @return
     */
    public SupQueryResult<UmUserinfoSimpleDomain> queryStoreBySimpleObjPageEnt(Map<String, Object> param, String tenantCode) {

        // Narrows the caller's map in place to store-quality records with the order and fuzzy
        // flags. Unlike queryAuthorization it adds no fee-status filter, and a null map is passed
        // through untouched.
        if (null != param) {
            param.put("order", true);
            param.put("fuzzy", true);
            param.put("userinfoQuality", "store");
        }
        // Rows come back as UmUserinfoSimpleDomain, which has flat fields for map location,
        // distribution, opening times and fees; the loops below fill those fields in.
        SupQueryResult<UmUserinfoSimpleDomain> umUserinfoSimpleResult = this.queryStoreBySimpleObjPage(param);
        // param2 is shared by both lookups of a row and across all rows. Only userinfoCode changes
        // per iteration, while tenantCode is set once.
        Map<String, Object> param2 = new HashMap<>();
        param2.put("tenantCode", tenantCode);
        // An empty page skips all enrichment and is returned as fetched.
        if (ListUtil.isNotEmpty(umUserinfoSimpleResult.getList())) {
            for (UmUserinfoSimpleDomain userinfoSimpleDomain : umUserinfoSimpleResult.getList()) {
                param2.put("userinfoCode", userinfoSimpleDomain.getUserinfoCode());
                // Each row costs two remote calls, one for qualification rows and one for channel
                // rows, both with the same code and tenant.
                SupQueryResult<UmUserinfoQuaReDomain> umUserinfoQuaResult = umUserinfoQuaService.queryUserinfoQuaPage(param2);
                //根据用户CODE获取渠道信息
                SupQueryResult<UmUserinfoChannelReDomain> umUserinfoChannelReDomainSupQueryResult = umUserinfoQuaService.queryUserinfoChannelPage(param2);
                // Keys are matched exactly and unknown keys are ignored. If the same key appears
                // twice, the later row wins, because each match overwrites the field.
                if (ListUtil.isNotEmpty(umUserinfoQuaResult.getList())) {
                    for (UmUserinfoQuaReDomain userinfoQuaReDomain : umUserinfoQuaResult.getList()) {
                        if ("storeMapLocation".equals(userinfoQuaReDomain.getUserinfoQuaKey())) {
                            userinfoSimpleDomain.setStoreMapLocation(userinfoQuaReDomain.getUserinfoQuaVaule());
                        }
                        if ("storeDistribution".equals(userinfoQuaReDomain.getUserinfoQuaKey())) {
                            userinfoSimpleDomain.setStoreDistribution(userinfoQuaReDomain.getUserinfoQuaVaule());
                        }
                        // Opening and closing times set here can be overwritten further down. The
                        // channel loop runs afterwards and writes the same two fields.
                        if ("storeOpenTime".equals(userinfoQuaReDomain.getUserinfoQuaKey())) {
                            userinfoSimpleDomain.setStoreOpenTime(userinfoQuaReDomain.getUserinfoQuaVaule());
                        }
                        if ("storeCloseTime".equals(userinfoQuaReDomain.getUserinfoQuaKey())) {
                            userinfoSimpleDomain.setStoreCloseTime(userinfoQuaReDomain.getUserinfoQuaVaule());
                        }


                    }
                }
                // Channel values are applied after qualification values. Example: qualification
                // storeOpenTime 08:00 and channel channelOpenTime 09:00 leave the row at 09:00.
                // With no channelOpenTime row, the 08:00 stays.
                if (ListUtil.isNotEmpty(umUserinfoChannelReDomainSupQueryResult.getList())) {
                    for (UmUserinfoChannelReDomain userinfoChannelReDomain : umUserinfoChannelReDomainSupQueryResult.getList()) {
                        // packingFee and transportFree go to their own fields. Only
                        // channelOpenTime and channelCloseTime share target fields with the
                        // qualification keys.
                        if ("packingFee".equals(userinfoChannelReDomain.getUserinfoChannelKey())) {
                            userinfoSimpleDomain.setPackingFee(userinfoChannelReDomain.getUserinfoChannelVaule());
                        }
                        if ("transportFree".equals(userinfoChannelReDomain.getUserinfoChannelKey())) {
                            userinfoSimpleDomain.setTransportFree(userinfoChannelReDomain.getUserinfoChannelVaule());
                        }
                        if ("channelOpenTime".equals(userinfoChannelReDomain.getUserinfoChannelKey())) {
                            userinfoSimpleDomain.setStoreOpenTime(userinfoChannelReDomain.getUserinfoChannelVaule());
                        }
                        if ("channelCloseTime".equals(userinfoChannelReDomain.getUserinfoChannelKey())) {
                            userinfoSimpleDomain.setStoreCloseTime(userinfoChannelReDomain.getUserinfoChannelVaule());
                        }
                    }
                }
            }
        }
        // The same result object is returned, with its rows changed in place.
        return umUserinfoSimpleResult;
    }

    /**
     * 店铺状态修改
     *
     * @param userinfoId
     * @return
     */
    public HtmlJsonReBean updateStoreState(Integer userinfoId, Integer dataState, Integer oldDataState) {

        // Sends the store id together with the target data state and the previous data state, as
        // three plain parameters.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateStoreState");
        pmap.putParam("userinfoId", userinfoId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新用户uid
     *
     * @param userinfoUcode
     * @param userinfoCode
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean updateUserUcode(String userinfoUcode, String userinfoCode, String tenantCode) {

        // Sends the new userinfoUcode for the record identified by userinfoCode within tenantCode,
        // all three as plain parameters.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserUcode");
        pmap.putParam("userinfoUcode", userinfoUcode);
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 签约CA证书
     *
     * @param userCode
     * @param userPcode
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean signCA(String userCode, String userPcode, String tenantCode) {

        // Sends the user code, parent code and tenant as plain parameters. The reply bean is
        // returned without being inspected.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.signCA");
        pmap.putParam("userCode", userCode);
        pmap.putParam("userPcode", userPcode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户状态修改
     *
     * @param userId
     * @param dataState
     * @param oldDataState
     * @return
     */
    public HtmlJsonReBean updateUserState(Integer userId, Integer dataState, Integer oldDataState) {

        // Same shape as updateStoreState, but keyed by userId on the user state route instead of
        // userinfoId.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserState");
        pmap.putParam("userId", userId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询用户资质列表
     *
     * @param map
     * @return
     */
    public List<UmUserinfoQuaReDomain> queryUserinfoQuaList(Map<String, Object> map) {

        // Returns a plain list rather than a page. getForList decodes the reply into
        // UmUserinfoQuaReDomain items, so the caller gets no paging information.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoQua.queryUserinfoQuaList");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.getForList(pmap, UmUserinfoQuaReDomain.class);
    }

    /**
     * 根据编码修改用户
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean updateUserByCode(UmUserDomainBean umUserDomainBean) {

        // Sends the whole bean under umUserDomainBean. The overload updateUserByCode(String,
        // String, String) sends the same route with separate code, memo and tenant parameters
        // instead.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserByCode");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户注册
     *
     * @param userId
     * @param dataState
     * @param memo
     * @return
     */
    public HtmlJsonReBean updateUserRegister(Integer userId, Integer dataState, String memo) {

        // Sends the user id, the new state and a memo. Unlike updateUserState, no previous state
        // is sent.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserRegister");
        pmap.putParam("userId", userId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("memo", memo);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 条件查用户
     *
     * @param umUserSearch
     * @return
     */
    public UmUserReDomainBean getUserByUnique(UmUser umUserSearch) {

        // Sends the UmUser search object whole under umUserSearch and decodes a single
        // UmUserReDomainBean from the reply.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByUnique");
        pmap.putParamToJson("umUserSearch", umUserSearch);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户code查用户
     *
     * @param userCode
     * @param tenantCode
     * @return
     */
    public UmUserReDomainBean getUserByUserCode(String userCode, String tenantCode) {

        // Looks up by user code and tenant. getUserByCode further down sends the same two
        // parameters to um.user.getUserByCode.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByUserCode");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户电话查用户
     *
     * @param userPhone
     * @param tenantCode
     * @return
     */
    public UmUserReDomainBean getUserByUserPhone(String userPhone, String tenantCode) {

        // Uses the um.userbase route and decodes a UmUserReDomainBean. getuserByPhone sends the
        // same parameters to um.user.getUserByUserPhone and decodes a UmUserDomainBean instead.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userbase.getUserByUserPhone");
        pmap.putParam("userPhone", userPhone);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 昵称查询用户
     *
     * @param userNickname
     * @param tenantCode
     * @return
     */
    public String getUserByNickName(String userNickname, String tenantCode) {

        // The reply is decoded as a String rather than a user bean, so the caller receives the
        // route's text result.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByNickName");
        pmap.putParam("userNickname", userNickname);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 用户信息状态修改
     *
     * @param userinfoId
     * @param dataState
     * @param oldDataState
     * @param map
     * @return
     */
    public HtmlJsonReBean updateUserinfoState(Integer userinfoId, Integer dataState, Integer oldDataState, Map<String, Object> map) {

        // Besides the id, new state and old state, an extra map goes out through putParamToJson
        // for any further fields.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendUpdateUserinfoState");
        pmap.putParam("userinfoId", userinfoId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 根据编码修改用户信息状态
     *
     * @param userinfoCode
     * @return
     */
    public HtmlJsonReBean updateOpenUserinfoModelByCode(String userinfoCode, String tenantCode, Integer userinfoState, Integer oldUserinfoState) {

        // Keyed by userinfoCode and tenant rather than by id. userinfoState and oldUserinfoState
        // carry the new and the previous value.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userbase.updateOpenUserinfoModelByCode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("userinfoState", userinfoState);
        pmap.putParam("oldUserinfoState", oldUserinfoState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 重新同步用户信息
     *
     * @param userCode
     * @param userinfoTestsync
     * @param userinfoProdsync
     * @return
     */
    public HtmlJsonReBean updateUserinfoSync(String userCode, Integer userinfoTestsync, Integer userinfoProdsync) {

        // Forwards both sync flags, as given, for the user code.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoSync");
        pmap.putParam("userCode", userCode);
        pmap.putParam("userinfoTestsync", userinfoTestsync);
        pmap.putParam("userinfoProdsync", userinfoProdsync);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户费用状态
     *
     * @param userCode
     * @param userinfoFeeStatus
     * @param userinfoFeeEdate
     * @param dataState
     * @return
     */
    public HtmlJsonReBean updateUserinfoFeeStatus(String userCode, Integer userinfoFeeStatus, String userinfoFeeEdate, Integer dataState) {

        // The fee end date is passed as a String in whatever format the caller supplies. The fee
        // status and data state go with it.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoFeeStatus");
        pmap.putParam("userCode", userCode);
        pmap.putParam("userinfoFeeStatus", userinfoFeeStatus);
        pmap.putParam("userinfoFeeEdate", userinfoFeeEdate);
        pmap.putParam("dataState", dataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 实名认证修改用户
     *
     * @param userinfoCode
     * @param userinfoEdate
     * @param dataState
     * @return
     */
    public HtmlJsonReBean updateUserinfoRealname(String userinfoCode, String userinfoEdate, Integer dataState) {

        // Same pattern as updateUserinfoFeeStatus, keyed by userinfoCode with an end date and a
        // data state.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoRealname");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("userinfoEdate", userinfoEdate);
        pmap.putParam("dataState", dataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 根据编码修改用户信息
     *
     * @param umUserinfoDomainBean
     * @return
     */
    public HtmlJsonReBean updateUserinfoByUserinfoCode(UmUserinfoDomainBean umUserinfoDomainBean) {

        // Sends the bean to um.user.updateUserinfoByUserinfoCode. updateUserinfoBean sends it to
        // the um.userbase route of the same name, and saveUserInfoAuth uses that one.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoByUserinfoCode");
        pmap.putParamToJson("umUserinfoDomainBean", umUserinfoDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户信息
     *
     * @param umUserinfoDomainBean
     * @return
     */
    public HtmlJsonReBean updateUserinfo(UmUserinfoDomainBean umUserinfoDomainBean) {

        // The route is um.user.sendUpdateUserinfo. The bean goes under the same key as in the
        // other user-info update methods.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendUpdateUserinfo");
        pmap.putParamToJson("umUserinfoDomainBean", umUserinfoDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户信息
     *
     * @param companyCode
     * @param userinfoCode
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean updateCompanyCode(String companyCode, String userinfoCode, String tenantCode) {

        // Adds its three values with the map's own put, where most methods here use putParam. The
        // route is um.userbase.updateCompanyCodeByCode.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userbase.updateCompanyCodeByCode");
        pmap.put("companyCode", companyCode);
        pmap.put("userinfoCode", userinfoCode);
        pmap.put("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户信息
     *
     * @param umUserinfoDomainBean
     * @return
     */
    public HtmlJsonReBean updateUserinfoBean(UmUserinfoDomainBean umUserinfoDomainBean) {

        // saveUserInfoAuth ends on this update path, after the auth data has been copied onto a
        // user-info bean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userbase.updateUserinfoByUserinfoCode");
        pmap.putParamToJson("umUserinfoDomainBean", umUserinfoDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改店铺信息
     *
     * @param map
     * @return
     */
    public HtmlJsonReBean updateUserinfoDiscode(Map<String, Object> map) {

        // Forwards the caller's map as it is, under the key map.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userbase.updateUserinfoDiscode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户上级
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean updateUserinfoapplyParentCode(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        // Sends the apply domain to the user route um.user.updateUserinfoParentCode, not to a
        // route in the umUserinfoapply group.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoParentCode");
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        HtmlJsonReBean htmlJsonReBean = htmlIBaseService.sendMesReBean(pmap);
        // Prints the reply's system return code to stdout, then returns the bean unchanged.
        System.out.println("htmlJsonReBean.getSysRecode—————————————————————" + htmlJsonReBean.getSysRecode());
        return htmlJsonReBean;
    }


    /**
     * UserCode查用户信息
     *
     * @param userCode
     * @param tenantCode
     * @return
     */
    public UmUserinfoReDomainBean getUserinfoByUserCode(String userCode, String tenantCode) {

        // Looks up user info by userCode and tenant and decodes a UmUserinfoReDomainBean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserinfoByUserCode");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * UserinfoCode查用户信息
     *
     * @param userinfoCode
     * @param tenantCode
     * @return
     */
    public UmUserinfoReDomainBean getUserInfoByUserinfoCode(String userinfoCode, String tenantCode) {

        // Uses the same route as getUserinfoByUserCode but fills the userinfoCode key instead of
        // userCode, so no userCode goes out.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserinfoByUserCode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * 删除用户信息
     *
     * @param userinfoId
     * @return
     */
    public HtmlJsonReBean deleteUserinfo(Integer userinfoId) {

        // Deletes by numeric id only; no tenant is sent.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.deleteUserinfo");
        pmap.putParam("userinfoId", userinfoId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询用户拓展信息
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoReDomainBean> queryBFQuality(Map<String, Object> map) {

        // The route is um.user.queryUserinfoBFQu. Results are paged UmUserinfoReDomainBean rows,
        // as with queryUserinfoPage.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoBFQu");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * 查询用户信息
     *
     * @param map
     * @return
     */
    public List<UmUserinfoReDomainBean> queryUserinfoList(Map<String, Object> map) {

        // List form of the user-info query. queryUserinfoPage is the paged equivalent.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoList");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.getForList(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * 创建用户uid
     *
     * @return
     */
    public HtmlJsonReBean queryUserinfoListAm(UmUserinfoReDomainBean umUserinfoReDomainBean, UmUserReDomainBean umUserReDomainBean) {

        // Sends both beans to extam.amUser.createUid, under umUserinfo and umUser. Nothing is
        // queried locally despite the method name.
        PostParamMap<String, Object> pmap = new PostParamMap<>("extam.amUser.createUid");
        pmap.putParamToJson("umUserinfo", umUserinfoReDomainBean);
        pmap.putParamToJson("umUser", umUserReDomainBean);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户密码
     *
     * @return
     */
    public HtmlJsonReBean updateUserPwsswd(int userId, String userPwsswd) {

        // The numeric userId goes through putParamToJson while the password is added with
        // putParam. The password is passed on as received.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserPwsswd");
        pmap.putParamToJson("userId", userId);
        pmap.putParam("userPwsswd", userPwsswd);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户信息手机号
     *
     * @return
     */
    public HtmlJsonReBean updateUserinfoConPhone(int userinfoId, String userinfoConPhone) {

        // Same shape as updateUserPwsswd: the id goes through putParamToJson and the phone through
        // putParam.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoConPhone");
        pmap.putParamToJson("userinfoId", userinfoId);
        pmap.putParam("userinfoConPhone", userinfoConPhone);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户过期
     *
     * @return
     */
    public HtmlJsonReBean updateInvalidateUserinfo() {

        // Sends the route with no parameters, so this side does not narrow which records are
        // affected.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.updateInvalidateUserinfo");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 发送店铺到期提醒消息
     *
     * @return
     */
    public HtmlJsonReBean sendMnsInvalidateUserinfo() {

        // Trigger with no parameters, like updateInvalidateUserinfo.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.sendMnsInvalidateUserinfo");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 店铺过期提醒
     *
     * @return
     */
    public HtmlJsonReBean executeOverdueRemind() {

        // Trigger with no parameters for the overdue-reminder route.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.executeOverdueRemind");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 店铺过期更新
     *
     * @return
     */
    public HtmlJsonReBean executeOverdueUpdate() {

        // Trigger with no parameters for the overdue-update route. This class enforces no order
        // between it and executeOverdueRemind.
        PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("um.user.executeOverdueUpdate");
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 登录验证
     *
     * @param userName
     * @param password
     * @param appmanageIcode
     * @param tenantCode
     * @param isValid
     * @return
     */
    public Map<String, Object> queryUmuserCheck(String userName, String password, String appmanageIcode, String tenantCode, String isValid) {

        // Sends the credentials, app code, tenant and isValid flag as plain parameters. The reply
        // is decoded into a raw Map, so callers read the result fields by key.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUmuserCheck");
        pmap.putParam("userName", userName);
        pmap.putParam("password", password);
        pmap.putParam("appmanageIcode", appmanageIcode);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("isValid", isValid);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * 生成用户信息和用户
     *
     * @param umUserDomainBean
     * @param umUserinfoDomainBean
     * @return
     */
    public UmUserReDomainBean saveUmuserAndInfo(UmUserDomainBean umUserDomainBean, UmUserinfoDomainBean umUserinfoDomainBean) {

        // Sends both beans in one request to um.user.saveUmuserAndInfo and decodes the reply as a
        // UmUserReDomainBean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUmuserAndInfo");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        pmap.putParamToJson("umUserinfoDomainBean", umUserinfoDomainBean);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 根据Name/Phone查询用户
     *
     * @param map
     * @return
     */
    public UmUserReDomainBean getUserByNameOrPhone(Map<String, Object> map) {

        // Forwards the caller's map whole; its contents decide whether name or phone is matched.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByNameOrPhone");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 保存用户或团队
     *
     * @param map
     * @return
     */
    public Map<String, Object> saveUserOrTeam(Map<String, Object> map) {

        // Forwards the map and returns the reply decoded into a raw Map.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserOrTeam");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * 查询用户通过名字列表
     *
     * @param list
     * @return
     */
    public List<UmUserReDomainBean> getUsersByRelnames(List<UmUserDomainBean> list) {

        // Sends the whole list of beans and decodes the reply as a list of UmUserReDomainBean
        // matches.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUsersByRelnames");
        pmap.putParamToJson("list", list);
        return htmlIBaseService.getForList(pmap, UmUserReDomainBean.class);
    }

    /**
     * 回写用户的可用性
     *
     * @param map
     * @return
     */
    public boolean updateUserValid(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserValid");
        pmap.putParamToJson("map", map);
        // Decodes the reply as a Boolean and returns it as the primitive result.
        return htmlIBaseService.senReObject(pmap, Boolean.class);
    }

    /**
     * Sends the map to um.user.getManagerByCode and returns the reply as a list of user beans.
     */
    public List<UmUserReDomainBean> getManagerByCode(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getManagerByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.getForList(pmap, UmUserReDomainBean.class);
    }

    /**
     * Like getManagerByCode but on the direct-manager route, with the reply decoded into a raw
     * Map.
     */
    public Map<String, Object> getDirectManagerByCode(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getDirectManagerByCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * Forwards the map to the phone update route and decodes the reply into a raw Map.
     */
    public Map<String, Object> updateUserPhoneByUserPhone(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserPhoneByUserPhone");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * Looks up user info by userinfoCode and tenant. getUserInfoAuth, saveUserInfoAuth and
     * checkSaveUpdateUserinfoapplyParam all use it and treat a null reply as a missing user.
     */
    public UmUserinfoReDomainBean getUserinfoByCode(String userinfoCode, String tenantCode) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserinfoByCode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * Queries the dis.channel route and returns paged DisChannelReDomain rows, filtered only by
     * the caller's map.
     */
    public SupQueryResult<DisChannelReDomain> queryChannelPage(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("dis.channel.queryChannelPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, DisChannelReDomain.class);
    }

    /**
     * Asks for the record and its qualifications in a single request, where getAuthorization uses
     * two separate lookups.
     */
    public UmUserinfoReDomainBean getUserinfoAndQuaByCode(String userinfoCode, String tenantCode) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserinfoAndQuaByCode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
    }

    /**
     * Returns the manager codes for the given user code and tenant as a list of strings.
     */
    public List<String> getAllManagerByCode(String userCode, String tenantCode) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getAllManagerByCode");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.getForList(pmap, String.class);
    }

    /**
     * 用户保存
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean saveUser(UmUserDomainBean umUserDomainBean) {

        // Saves a single user bean and returns the remote message bean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUser");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 根据用户信息编码修改上级用户
     *
     * @param userinfoCode
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean updateUserByUserPcode(String userinfoCode, String tenantCode) {

        // Sends only the userinfo code and tenant to um.user.updateUserByUserPcode.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserByUserPcode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新用户
     *
     * @return
     */
    public HtmlJsonReBean updateUser(UmUserDomainBean umUserDomainBean) {

        // Sends the whole bean as an update to um.user.updateUser.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUser");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新用户unionid和openid信息
     *
     * @return
     */
    public void saveUserUnionidAndOpenid(UmUserDomainBean umUserDomainBean) {

        // Sent through sendMesReBeanInAsync. The method returns void, so the caller gets neither a
        // success nor an error back.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserUnionidAndOpenid");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);

        htmlIBaseService.sendMesReBeanInAsync(pmap);
    }

    /**
     * 用户查询
     *
     * @param userId
     * @return
     */
    public UmUserReDomainBean getUser(Integer userId) {

        // Looks up one user by numeric id.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUser");
        pmap.putParam("userId", userId);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户查询
     *
     * @param userCode
     * @param tenantCode
     * @return
     */
    public UmUserReDomainBean getUserByCode(String userCode, String tenantCode) {

        // Same parameters as getUserByUserCode, sent to the um.user.getUserByCode route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByCode");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户名称查用户
     *
     * @param userName
     * @param tenantCode
     * @return
     */
    public UmUserReDomainBean getUserByName(String userName, String tenantCode) {

        // Looks up a user by name within the tenant.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByName");
        pmap.putParam("userName", userName);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户删除
     *
     * @param userId
     * @return
     */
    public HtmlJsonReBean deleteUser(Integer userId) {

        // Deletes by numeric user id.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.deleteUser");
        pmap.putParam("userId", userId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户查询
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserReDomainBean> queryUserPage(Map<String, Object> map) {

        // Paged user query that forwards the whole filter map.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户查询
     *
     * @param unionId
     * @param bindId
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean getAmUserByUid(String unionId, String bindId, String tenantCode) {

        // Sends unionId, tenant and bindId to the extam route and returns the raw message bean.
        // Any user data is inside that bean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("extam.amUser.getAmUserByUid");
        pmap.putParam("unionId", unionId);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("bindId", bindId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户查询
     *
     * @param map
     * @return
     */
    public List<UmUserReDomainBean> queryUserList(Map<String, Object> map) {

        // List form of queryUserPage.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserList");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.getForList(pmap, UmUserReDomainBean.class);
    }

    /**
     * 用户信息保存
     *
     * @param umUserinfoDomainBean
     * @return
     */
    public HtmlJsonReBean saveUserinfo(UmUserinfoDomainBean umUserinfoDomainBean) {

        // Creates a user-info record from the bean and returns the message bean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserinfo");
        pmap.putParamToJson("umUserinfoDomainBean", umUserinfoDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户信息查询
     *
     * @param userinfoId
     * @return
     */
    public UmUserinfoReDomainBean getUserinfo(Integer userinfoId) {

        // getAuthorization uses this to load a record by id before attaching its qualifications.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserinfo");
        pmap.putParam("userinfoId", userinfoId);
        return htmlIBaseService.senReObject(pmap, UmUserinfoReDomainBean.class);
    }


    /**
     * 保存用户以及信息
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean saveUmuserAll(UmUserDomainBean umUserDomainBean) {

        // Sends one user bean to the saveUmuserAll route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUmuserAll");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 初始化用户
     *
     * @param map
     * @return
     */
    public Map<String, Object> saveInitUser(Map<String, Object> map) {

        // Forwards the map and returns the reply decoded into a raw Map.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveInitUser");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * 根据用户编码修改用户
     *
     * @param userCode
     * @param memo
     * @param tenantCode
     * @return
     */
    public HtmlJsonReBean updateUserByCode(String userCode, String memo, String tenantCode) {

        // Overload of updateUserByCode that sends code, memo and tenant as separate parameters to
        // the same route as the bean version.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserByCode");
        pmap.putParam("userCode", userCode);
        pmap.putParam("memo", memo);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户信息修改状态发送修改消息
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean sendOpenUserinfo(UmUserDomainBean umUserDomainBean) {

        // Sends the bean to the sendOpenUserinfo route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendOpenUserinfo");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存用户审批
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean saveUserinfoApply(UmUserDomainBean umUserDomainBean) {

        // Sends the bean to um.user.saveUserinfoApply. saveTUserinfoApply sends the same bean to
        // saveUserinfoApplyBase instead.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserinfoApply");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 注册店铺新 保存用户审批
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean saveTUserinfoApply(UmUserDomainBean umUserDomainBean) {

        // Same bean as saveUserinfoApply, on the saveUserinfoApplyBase route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserinfoApplyBase");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 停用
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean sendOpenUserinfoForSc(UmUserDomainBean umUserDomainBean) {

        // The route is um.user.sendOpenUserinfoStop.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendOpenUserinfoStop");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 大数据审批/新注册
     *
     * @param map
     * @return
     */
    public HtmlJsonReBean sendBigDataForUser(Map<String, Object> map) {

        // Forwards the caller's map to sendBigDataForUser.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendBigDataForUser");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更换支付密码
     *
     * @param userCode
     * @param tenantCode
     * @param userPaywd
     * @param oldUserPaywd
     * @return
     */
    public HtmlJsonReBean updateUserPaywd(String userCode, String tenantCode, String userPaywd, String oldUserPaywd) {

        // Sends the new pay password together with the old one, both as received, with the user
        // code and tenant.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserPaywd");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("userPaywd", userPaywd);
        pmap.putParam("oldUserPaywd", oldUserPaywd);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 支付校验密码
     *
     * @param userCode
     * @param tenantCode
     * @param userPaywd
     * @param proappCode
     * @return
     */
    public Map<String, Object> queryCheckPaywd(String userCode, String tenantCode, String userPaywd, String proappCode) {

        // The reply is a raw Map, and callers read the check result from it by key.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryCheckPaywd");
        pmap.putParam("userCode", userCode);
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("userPaywd", userPaywd);
        pmap.putParam("proappCode", proappCode);
        return htmlIBaseService.senReObject(pmap, Map.class);
    }

    /**
     * 开通运营商
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean sendOpenOperator(UmUserDomainBean umUserDomainBean) {

        // Sends the bean to the sendOpenOperator route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendOpenOperator");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批保存
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean saveUserinfoapply(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        // Saves a single apply record through the umUserinfoapply route group.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.saveUserinfoapply");
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批保存批量
     *
     * @param umUserinfoapplyDomainList
     * @return
     */
    public HtmlJsonReBean saveBatchUserinfoapply(List<UmUserinfoapplyDomain> umUserinfoapplyDomainList) {

        // Batch version that sends the whole list in one request.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.saveBatchUserinfoapply");
        pmap.putParamToJson("umUserinfoapplyDomainList", umUserinfoapplyDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批修改保存
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean saveUpdateUserinfoapply(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        // Update-save variant for one apply record.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.saveUpdateUserinfoapply");
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批保存
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean saveUserinfoapplyNotUpdateUserinfo(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        // Sends the domain to the saveUserinfoapplyNotUpdateUserinfo route; this side only
        // forwards it.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.saveUserinfoapplyNotUpdateUserinfo");
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户审批状态
     *
     * @param userinfoapplyId
     * @param dataState
     * @param oldDataState
     * @param map
     * @return
     */
    public HtmlJsonReBean updateUserinfoapplyUserState(Integer userinfoapplyId, Integer dataState, Integer oldDataState, Map<String, Object> map) {

        // Keyed by apply id. The extra map goes through putParamToJson.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.sendUpdateUserinfoapplyState");
        pmap.putParam("userinfoapplyId", userinfoapplyId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户审批状态
     *
     * @param dataState
     * @param oldDataState
     * @return
     */
    public HtmlJsonReBean updateUserinfoapplyUserStateByCode(String tenantCode, String userinfoapplyCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {

        // Keyed by tenant and apply code. Unlike updateUserinfoapplyUserState, it adds the map
        // with putParam rather than putParamToJson.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserinfoapplyStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("userinfoapplyCode", userinfoapplyCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParam("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改用户审批状态
     *
     * @param tenantCode
     * @param userinfoapplyCode
     * @param dataState
     * @param oldDataState
     * @param map
     * @return
     */
    public HtmlJsonReBean updateUserinfoapplyQuaStateByCode(String tenantCode, String userinfoapplyCode, Integer dataState, Integer oldDataState, Map<String, Object> map) {

        // Same parameters as updateUserinfoapplyUserStateByCode, sent to the apply-qualification
        // route instead.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoapplyQua.updateUserinfoapplyQuaStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("userinfoapplyCode", userinfoapplyCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        pmap.putParam("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批修改
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean updateUserinfoapply(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.updateUserinfoapply");
        // This JSON string only feeds the stdout line below. The request payload is added
        // separately by putParamToJson.
        String toJson = JsonUtil.buildNormalBinder().toJson(umUserinfoapplyDomain);
        System.out.println("toJson_repository————————————5555—————————————" + toJson);
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 单条审批修改
     *
     * @param umUserinfoapplyDomain
     * @return
     */
    public HtmlJsonReBean updateDUserinfoapply(UmUserinfoapplyDomain umUserinfoapplyDomain) {

        // Single-record apply update on its own route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.updateDUserinfoapply");
        pmap.putParamToJson("umUserinfoapplyDomain", umUserinfoapplyDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批删除
     *
     * @param userinfoapplyId
     * @return
     */
    public HtmlJsonReBean deleteUserinfoapply(Integer userinfoapplyId) {

        // Deletes an apply record by id.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.deleteUserinfoapply");
        pmap.putParam("userinfoapplyId", userinfoapplyId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批分页查询
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoapplyReDomain> queryUserinfoapplyPage(Map<String, Object> map) {

        // Paged apply query. getUserinfoApplyState sends this same route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.queryUserinfoapplyPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 用户审批查询
     *
     * @param userinfoapplyId
     * @return
     */
    public UmUserinfoapplyReDomain getUserinfoapply(Integer userinfoapplyId) {

        // Loads one apply record by id.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.getUserinfoapply");
        pmap.putParam("userinfoapplyId", userinfoapplyId);
        return htmlIBaseService.senReObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 审批驳回
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean updateStateToApproveToRefuse(UmUserDomainBean umUserDomainBean) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.updateStateToApproveToRefuse");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 审批重新审批
     *
     * @param umUserDomainBean
     * @return
     */
    public HtmlJsonReBean updateStateToReApprove(UmUserDomainBean umUserDomainBean) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.updateStateToReApprove");
        pmap.putParamToJson("umUserDomainBean", umUserDomainBean);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 备注修改
     *
     * @param userinfoCode
     * @param memo
     * @return
     */
    public UmUserinfoapplyReDomain updateUserinfoapplyMemo(String userinfoCode, String memo) {

        // Updates the memo keyed by userinfoCode only, with no tenant, and decodes the updated
        // apply record from the reply.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.updateMemoByUserInfoCode");
        pmap.putParam("userinfoCode", userinfoCode);
        pmap.putParam("memo", memo);
        return htmlIBaseService.senReObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 最近一次审批
     *
     * @param userinfoCode
     * @return
     */
    public UmUserinfoapplyReDomain getUserinfoapplyByinfoCode(String userinfoCode) {

        // Finds an apply record by userinfoCode without a tenant.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.selectByUserInfoCode");
        pmap.putParam("userinfoCode", userinfoCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 最近一次审批
     *
     * @param userinfoapplyCode
     * @param tenantCode
     * @return
     */
    public UmUserinfoapplyReDomain getUserinfoapplyByCode(String tenantCode, String userinfoapplyCode) {

        // Takes tenantCode first, the reverse of most lookups here, and sends both values by key.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.getUserinfoapplyByCode");
        pmap.putParam("userinfoapplyCode", userinfoapplyCode);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 用户审批扩展分页查询
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoapplyQuaDomain> queryUserinfoapplyQuaPage(Map<String, Object> map) {

        // Paged query of apply qualification rows, the same kind of row that
        // makeUmUserinfoapplyQuaList builds.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoapplyQua.queryUserinfoapplyQuaPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoapplyQuaDomain.class);
    }

    /**
     * 批量加入黑名单
     *
     * @param map
     * @return
     */
    public HtmlJsonReBean updateToJoinBlacklistS(Map<String, String> map) {

        // The map is typed Map<String, String>, unlike the Object-valued maps used elsewhere.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoblak.updateToJoinBlacklistS");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 将用户移除黑名单
     *
     * @param userinfoblakIdList
     * @return
     */
    public HtmlJsonReBean updateToRemoveBlacklist(String userinfoblakIdList) {

        // The id list arrives as one String and is passed through putParamToJson without being
        // split.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoblak.updateToRemoveBlacklist");
        pmap.putParamToJson("userinfoblakIdList", userinfoblakIdList);
        return htmlIBaseService.sendMesReBean(pmap);
    }


    /**
     * 黑名单
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoblakReDomain> queryUserinfoblakPage(Map<String, Object> map) {

        // Paged blacklist query.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoblak.queryUserinfoblakPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoblakReDomain.class);
    }


    /**
     * 批量加入黑名单
     *
     * @param umUserinfoblakDomainList
     * @return
     */
    public HtmlJsonReBean updateToJoinBlacklisCommon(List<UmUserinfoblakDomain> umUserinfoblakDomainList) {

        // Sends all blacklist entries in one list.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoblak.updateToJoinBlackCommon");
        pmap.putParamToJson("umUserinfoblakDomainList", umUserinfoblakDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 修改user的 quality 、code 、userinfo_type
     *
     * @return
     */
    public HtmlJsonReBean updateUserQualityByUserinfoCode(Map<String, Object> map) {

        // Forwards the map with the quality, code and type changes.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserQualityByUserinfoCode");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 店铺查询
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoSimpleDomain> queryStoreBySimpleObjPage(Map<String, Object> map) {

        // Same route as queryUserinfoPage; only the decoded row type differs. The
        // UmUserinfoSimpleDomain rows have the fields that queryStoreBySimpleObjPageEnt fills in.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoSimpleDomain.class);
    }

    /**
     * 新增店铺时，新增店员信息
     *
     * @param scShopdeDomain
     * @return
     */
    public HtmlJsonReBean saveShopde(ScShopdeDomain scShopdeDomain) {

        // Sends the staff record to the sc.shopde route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("sc.shopde.saveShopde");
        pmap.putParamToJson("scShopdeDomain", scShopdeDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 保存标签
     *
     * @param cmsTginfoDomainList
     * @return
     */
    public HtmlJsonReBean saveTginfoBatch(List<CmsTginfoDomain> cmsTginfoDomainList) {

        // Sends the tag list to the cms.tginfo route in one batch.
        PostParamMap<String, Object> pmap = new PostParamMap<>("cms.tginfo.saveTginfoBatch");
        pmap.putParamToJson("cmsTginfoDomainList", cmsTginfoDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询注册、新注册用户数（新）
     *
     * @param map
     * @return
     */
    public List<UmUserinfoDataReDomin> queryUserinfoSaveNewBigData(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoSaveNewBigData");
        pmap.putParamToJson("map", map);
        // senReList decodes the reply into a list of UmUserinfoDataReDomin statistics rows.
        return htmlIBaseService.senReList(pmap, UmUserinfoDataReDomin.class);
    }

    /**
     * 大数据各省份店铺数量
     *
     * @param map
     * @return
     */
    public List<UmUserinfoDataReDomin> queryUserinfoProvinceBigData(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoProvinceBigData");
        pmap.putParamToJson("map", map);
        // Same decoding as queryUserinfoSaveNewBigData, on the province statistics route.
        return htmlIBaseService.senReList(pmap, UmUserinfoDataReDomin.class);
    }

    /**
     * 大数据各等级店铺数量
     *
     * @param map
     * @return
     */
    public List<UmUserinfoDataReDomin> queryUserinfoLevelBigData(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.queryUserinfoLevelBigData");
        pmap.putParamToJson("map", map);
        // Same decoding, on the level statistics route.
        return htmlIBaseService.senReList(pmap, UmUserinfoDataReDomin.class);
    }

    /**
     * 用户最后操作时间修改
     *
     * @param userCode
     * @param tenantCode
     */
    public void updateUserDatetime(String userCode, String tenantCode) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updateUserDatetime");
        // Wraps the two values in a map sent as one parameter, instead of sending them as separate
        // parameters like the other code-and-tenant methods.
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("tenantCode", tenantCode);
        pmap.putParamToJson("map", map);
        // Sent asynchronously with no result, so the caller is not told whether the update failed.
        htmlIBaseService.sendMesReBeanInAsync(pmap);
    }

    /**
     * 修改所有隶属用户状态 （账号）
     *
     * @param memberBcode
     * @param tenantCode
     * @param dataState
     * @return
     */
    public HtmlJsonReBean updateWaiterDataState(String memberBcode, String tenantCode, String dataState) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("wa.waiter.updateWaiterDataState");
        // Uses the map's own put for its three values and sends the state as a String to the
        // wa.waiter route.
        pmap.put("memberBcode", memberBcode);
        pmap.put("tenantCode", tenantCode);
        pmap.put("dataState", dataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * The list holds UmUserinfoDomainBean items, despite its name, and is sent to
     * um.user.saveUserinfos in one request.
     */
    public HtmlJsonReBean saveGoodsList(List<UmUserinfoDomainBean> goodsList) {

        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.saveUserinfos");
        pmap.putParamToJson("goodsList", goodsList);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 批量创建店铺资质
     *
     * @param umUserinfoapplyQuaDomainList
     * @return
     */
    public HtmlJsonReBean saveApplyquas(List<UmUserinfoapplyQuaDomain> umUserinfoapplyQuaDomainList) {

        // Saves the apply qualification rows in one request.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.userinfoapplyQua.saveUserinfoapplyQuaBatch");
        pmap.putParamToJson("umUserinfoapplyQuaDomainList", umUserinfoapplyQuaDomainList);
        return htmlIBaseService.sendMesReBean(pmap);
    }


    /**
     * 根据会员编号查询会员信息
     *
     * @param memberId
     * @param tenantCode
     * @return
     */
    public MemberInfoDomain queryMemberInfoByMemId(String memberId, String tenantCode) {
        // Both strings are added with putParamToJson, and the reply from the cmc.dmsMember route
        // is decoded as a MemberInfoDomain.
        PostParamMap<String, Object> pmap = new PostParamMap<>("cmc.dmsMember.getMemInfoByMemberID");
        pmap.putParamToJson("memberId", memberId);
        pmap.putParamToJson("tenantCode", tenantCode);


        return htmlIBaseService.senReObject(pmap, MemberInfoDomain.class);

    }

    /**
     * 统计用户信息数量
     *
     * @param map
     * @return
     */
    public HtmlJsonReBean getCountUserinfo(Map<String, Object> map) {

        // Returns the count inside a message bean rather than as a number.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getCountUserinfo");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 用户审批分页查询（新）
     *
     * @param map
     * @return
     */
    public SupQueryResult<UmUserinfoapplyReDomain> queryUserinfoapplyPageNew(Map<String, Object> map) {

        // Paged apply query on the queryUserinfoapplyPageNew route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.queryUserinfoapplyPageNew");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoapplyReDomain.class);
    }

    /**
     * 查询 伴随关系
     *
     * @param map
     * @return
     */
    public SupQueryResult<CtCustrelEmpReDomain> queryCustrelEmpPage(Map<String, Object> map) {

        // Queries the ct.custrel route and returns paged CtCustrelEmpReDomain rows.
        PostParamMap<String, Object> pmap = new PostParamMap<>("ct.custrel.queryCustrelEmpPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, CtCustrelEmpReDomain.class);
    }

    /**
     * 修改用户合伙人状态
     *
     * @param userinfoId
     * @param dataState
     * @param oldDataState
     * @return
     */
    public HtmlJsonReBean updatePartnerType(Integer userinfoId, Integer dataState, Integer oldDataState) {

        // Same shape as updateStoreState, on the updatePartnerType route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.updatePartnerType");
        pmap.putParam("userinfoId", userinfoId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 根据电话号查用户
     *
     * @param userPhone
     * @param tenantCode
     * @return
     */
    public UmUserDomainBean getuserByPhone(String userPhone, String tenantCode) {
        // Sends the same parameters as getUserByUserPhone, but to the um.user route, and decodes a
        // UmUserDomainBean.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.user.getUserByUserPhone");
        pmap.putParam("userPhone", userPhone);
        pmap.putParam("tenantCode", tenantCode);
        return htmlIBaseService.senReObject(pmap, UmUserDomainBean.class);
    }

    /**
     * 发送验证码
     *
     * @param userCode
     * @param ocode
     * @param userPhone
     * @param tenantCode
     * @param verificationCodeType
     * @return
     */
    public String sendVerificationCode(String userCode, String ocode, String userPhone, String tenantCode, Integer verificationCodeType) {
        // Packs the caller's ocode under the key bizUserId, together with the user code, phone and
        // code type, into one map parameter.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.sendVerificationCode");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userCode", userCode);
        map.put("bizUserId", ocode);
        map.put("phone", userPhone);
        map.put("verificationCodeType", verificationCodeType);
        pmap.putParamToJson("map", map);
        // The reply is decoded as a String.
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 绑定手机号
     *
     * @param userInfoCode
     * @param ocode
     * @param userPhone
     * @param tenantCode
     * @param verificationCode
     * @return
     */
    public String bindPhone(String userInfoCode, String ocode, String userPhone, String tenantCode, String verificationCode) {
        // Packs the userinfo code, the ocode as bizUserId, the phone and the verification code
        // into one map. unbindPhone sends the same fields.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.bindPhone");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", ocode);
        map.put("phone", userPhone);
        map.put("verificationCode", verificationCode);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 解绑手机号
     *
     * @param userInfoCode
     * @param ocode
     * @param userPhone
     * @param tenantCode
     * @param verificationCode
     * @return
     */
    public String unbindPhone(String userInfoCode, String ocode, String userPhone, String tenantCode, String verificationCode) {
        // Same fields as bindPhone, sent to the unbind route.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.unbindPhone");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", ocode);
        map.put("phone", userPhone);
        map.put("verificationCode", verificationCode);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 设置姓名身份证
     *
     * @param userInfoCode
     * @param bizUserId
     * @param name
     * @param tenantCode
     * @param identityNo
     * @return
     */
    public String setRealName(String userInfoCode, String bizUserId, String name, String tenantCode, String identityNo) {
        // Sends the name and identity number inside one map, together with the userinfo code and
        // bizUserId.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.setRealName");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("name", name);
        map.put("identityNo", identityNo);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 签署会员协议
     *
     * @param userInfoCode
     * @param bizUserId
     * @param tenantCode
     * @param source
     * @return
     */
    public String signContract(String userInfoCode, String bizUserId, String tenantCode, Integer source) {
        // source is an Integer passed on unchanged inside the map.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.signContract");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("source", source);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 获取卡bin
     *
     * @param userInfoCode
     * @param bizUserId
     * @param tenantCode
     * @param cardNo
     * @return
     */
    public String getBankCardBin(String userInfoCode, String bizUserId, String tenantCode, String cardNo) {
        // Sends the card number with the ids inside one map and decodes the reply as a String.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.getBankCardBin");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("cardNo", cardNo);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 申请绑卡
     *
     * @param userInfoCode
     * @param bizUserId
     * @param tenantCode
     * @param phone
     * @param name
     * @param identityNo
     * @param cvv2
     * @return
     */
    public String applyBindBankCard(String userInfoCode, String bizUserId, String tenantCode, String phone, String name, String identityNo, String cvv2) {
        // Packs the phone, name, identity number and cvv2 into the map. bindBankCard sends a
        // tranceNum alongside similar fields.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.applyBindBankCard");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("phone", phone);
        map.put("name", name);
        map.put("identityNo", identityNo);
        map.put("cvv2", cvv2);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 确认绑卡
     *
     * @param userInfoCode
     * @param bizUserId
     * @param tenantCode
     * @param tranceNum
     * @param phone
     * @param cvv2
     * @param verificationCode
     * @return
     */
    public String bindBankCard(String userInfoCode, String bizUserId, String tenantCode, String tranceNum, String phone, String verificationCode, String cvv2) {
        // The signature takes verificationCode before cvv2. Each value is put under its own key,
        // so only the argument order at call sites matters.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.bindBankCard");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("tranceNum", tranceNum);
        map.put("phone", phone);
        map.put("cvv2", cvv2);
        map.put("verificationCode", verificationCode);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 设置企业用户信息
     *
     * @param map
     * @return
     */
    public String setCompanyInfo(Map<String, Object> map) {
        // Forwards the caller's map unchanged and decodes the reply as a String.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.setCompanyInfo");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 证件影印件采集
     *
     * @param bizUserId
     * @param userInfoCode
     * @param tenantCode
     * @param picType
     * @param picture
     * @return
     */
    public String idcardCollect(String bizUserId, String userInfoCode, String tenantCode, Integer picType, String picture) {
        // Sends picType and picture with the ids inside the map; the picture is passed as a
        // String.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.idcardCollect");
        Map<String, Object> map = new HashMap<>();
        map.put("tenantCode", tenantCode);
        map.put("userInfoCode", userInfoCode);
        map.put("bizUserId", bizUserId);
        map.put("picType", picType);
        map.put("picture", picture);
        pmap.putParamToJson("map", map);
        return htmlIBaseService.senReObject(pmap, String.class);
    }

    /**
     * 创建会员
     *
     * @return
     */
    public HtmlJsonReBean updateStateTo(UmUserinfoDomain userinfoDomain, UmUserDomain umUserDomain) {

        // Sends both domains to the createMember route under umUserinfo and umUser, whatever the
        // method name suggests.
        PostParamMap<String, Object> pmap = new PostParamMap<>("jindie.tongshangyun.createMember");

        pmap.putParamToJson("umUserinfo", userinfoDomain);
        pmap.putParamToJson("umUser", umUserDomain);
        return htmlIBaseService.sendMesReBean(pmap);

    }

    /**
     * 用户审批状态查询
     *
     * @return
     */
    public SupQueryResult<UmUserinfoapplyReDomain> getUserinfoApplyState(Map<String, Object> map) {

        // Same route as queryUserinfoapplyPage. checkSaveUpdateUserinfoapplyParam calls it with
        // dataState 0 to find pending applications.
        PostParamMap<String, Object> pmap = new PostParamMap<>("um.umUserinfoapply.queryUserinfoapplyPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, UmUserinfoapplyReDomain.class);

    }

    /**
     * 获取用户认证信息
     *
     * @param tenantCode
     * @param userInfoCode
     * @return
     */
    public HtmlJsonReBean getUserInfoAuth(String tenantCode, String userInfoCode) {
        // Reads the stored record by code. A null reply becomes an error bean rather than an
        // exception.
        UmUserinfoReDomainBean userinfoByCode = this.getUserinfoByCode(userInfoCode, tenantCode);
        if (userinfoByCode == null) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户信息不存在");
        }
        UmUserInfoAuthDomain authDomain = new UmUserInfoAuthDomain();
        // Spring BeanUtils copies each readable property of the record onto the writable property
        // of the same name on the auth domain. Properties the auth domain lacks are skipped.
        BeanUtils.copyProperties(userinfoByCode, authDomain);
        return new HtmlJsonReBean(authDomain);
    }


    /**
     * 提交认证
     */
    public HtmlJsonReBean saveUserInfoAuth(final UmUserInfoAuthDomain userInfoAuthDomain) {
        // Validation runs first, and any non-blank message stops the method before any remote
        // call. Example: blank userinfoCode and blank userinfoCorp, with type 1 and all cert urls
        // set, give two messages joined in one string.
        String cs = checkUserAuthParam(userInfoAuthDomain);
        if (StringUtils.isNotBlank(cs)) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, cs);
        }

        UmUserinfoReDomainBean userDomain = getUserinfoByCode(userInfoAuthDomain.getUserinfoCode(), userInfoAuthDomain.getTenantCode());
        // The stored record must exist and carry the TENANT quality code. Any other quality is
        // refused with the same message as a missing record.
        if (null == userDomain || !userDomain.getUserinfoQuality().equals(MemQua.TENANT.getCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "用户信息不存在或资质不正确");
        }
        // A record already in AUDIT state is refused, so a new submission cannot go out while the
        // previous one is being reviewed.
        if (userDomain.getUserinfoState().equals(UserInfoStateEnum.AUDIT.getCode())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "审核中,请耐心等待...");
        }
        // Sets the state on the caller's domain before the copy, so the copied bean carries AUDIT
        // into the update.
        userInfoAuthDomain.setUserinfoState(UserInfoStateEnum.AUDIT.getCode());
        // An UmUserinfoReDomainBean instance is used as the target, held through the
        // UmUserinfoDomainBean type that updateUserinfoBean expects.
        UmUserinfoDomainBean newUser = new UmUserinfoReDomainBean();
        try {
            BeanUtils.copyProperties(userInfoAuthDomain, newUser);
            // userCode and userinfoId are taken from the stored record, not from the request, so
            // the update targets the existing record.
            newUser.setUserCode(userDomain.getUserCode());
            newUser.setUserinfoId(userDomain.getUserinfoId());
        } catch (Exception e) {
            // A failed copy is only printed. The update below still runs with whatever values were
            // set.
            e.printStackTrace();
        }
        // Ends on the um.userbase update route and returns its message bean as it is.
        return this.updateUserinfoBean(newUser);
    }

    /**
     * Collects error messages, each ending in a semicolon, into one string, and an empty string
     * means the input passed. The exception is a blank type, which returns its own message alone
     * and drops any messages collected so far.
     */
    public String checkUserAuthParam(UmUserInfoAuthDomain user) {
        String msg = "";
        if (StringUtils.isBlank(user.getUserinfoCode())) {
            msg += "参数userinfoCode不能为空;";
        }
        if (StringUtils.isBlank(user.getUserinfoCorp())) {
            msg += "参数UserinfoCorp不能为空;";
        }
        // userinfoCoid is required only when the type equals Integer 1. For any other type a blank
        // value is accepted.
        if (StringUtils.isBlank(user.getUserinfoCoid())) {
            if (Integer.valueOf(1).equals(user.getUserinfoType())) {
                msg += "参数UserinfoCoid不能为空;";
            }
        }
        // Example: blank code and blank type return only the type message, not the code message
        // collected above.
        if (StringUtils.isBlank(user.getUserinfoType())) {
            return "参数UserinfoType不能为空";
        } else if (user.getUserinfoType().equals(1)) {
            // Type 1 requires both the cert url and the cert1 url. Every other type requires only
            // the cert2 url.
            if (StringUtils.isBlank(user.getUserinfoCertUrl())) {
                msg += "参数UserinfoCertUrl不能为空;";
            }
            if (StringUtils.isBlank(user.getUserinfoCert1Url())) {
                msg += "参数UserinfoCert1Url不能为空;";
            }
        } else {
            if (StringUtils.isBlank(user.getUserinfoCert2Url())) {
                msg += "参数UserinfoCert2Url不能为空;";
            }
        }
        // Returns the collected messages, or the empty string when no check failed.
        return msg;
    }


    /**
     * 查询认证
     */
    public HtmlJsonReBean queryUserInfoAuth(Map<String, Object> param) {
        // Passes the caller's map to the inherited makeDefPage first, then uses it as the filter
        // for the page query.
        makeDefPage(param);
        SupQueryResult<UmUserinfoReDomainBean> queryResult = queryUserinfoPage(param);
        // A null page is replaced by an empty SupQueryResult, so the returned bean always holds a
        // page object.
        if (null == queryResult) {
            return new HtmlJsonReBean(new SupQueryResult<UmUserinfoReDomainBean>());
        }
        return new HtmlJsonReBean(queryResult);
    }

    /**
     * Validates an apply request and prepares it for saving. It returns the first error message,
     * or null when the input passed; in that case the domain now holds the stored state and phone
     * and its built qualification rows. Local field checks run before the two remote lookups, so
     * bad input costs no remote call.
     */
    public String checkSaveUpdateUserinfoapplyParam(UmUserinfoapplyDomain umUserinfoapplyDomain) {
        // Uses the StringUtils from the pay domain package here, where the rest of the method uses
        // the imported one.
        if (null == umUserinfoapplyDomain || cn.com.qj.bff.domain.pay.StringUtils.isBlank(umUserinfoapplyDomain.getUserinfoCode())) {
            return "参数格式错误";
        }
        if (StringUtils.isBlank(umUserinfoapplyDomain.getUserinfoCode())) {
            return "参数userinfoCode不能为空;";
        }
        // The type must be present before the branch below compares it with 1 and before
        // makeUmUserinfoapplyQuaList unboxes it.
        if (StringUtils.isBlank(umUserinfoapplyDomain.getUserinfoType())) {
            return "参数UserinfoType不能为空;";
        }
        if (StringUtils.isEmpty(umUserinfoapplyDomain.getAddressDetail())) {
            return "详细地址不能为空;";
        }
        // Type 1 takes the first branch and any other value the second. The same fields carry
        // different meanings. For type 1 the messages treat userNickname as the real name,
        // userinfoCompname as the ID number and certUrl1/certUrl2 as the two ID photos. Otherwise
        // userNickname is the company name, userinfoCompname the brand name and certUrl1 the
        // licence.
        if (umUserinfoapplyDomain.getUserinfoType().equals(1)) {
            if (StringUtils.isEmpty(umUserinfoapplyDomain.getUserNickname())) {
                return "真实姓名不能为空;";
            }
            if (StringUtils.isEmpty(umUserinfoapplyDomain.getUserinfoCompname())) {
                return "身份证号不能为空;";
            }
            if (StringUtils.isEmpty(umUserinfoapplyDomain.getCertUrl1())) {
                return "身份证正面照不能为空;";
            }
            if (StringUtils.isEmpty(umUserinfoapplyDomain.getCertUrl2())) {
                return "身份证反面照不能为空;";
            }

        } else {

            if (StringUtils.isEmpty(umUserinfoapplyDomain.getUserNickname())) {
                return "企业名称不能为空;";
            }
            if (StringUtils.isEmpty(umUserinfoapplyDomain.getUserinfoCompname())) {
                return "品牌名称不能为空;";
            }

            if (StringUtils.isEmpty(umUserinfoapplyDomain.getCertUrl1())) {
                return "营业执照不能为空;";
            }
        }
        // The stored record must exist and carry the TENANT quality, as in saveUserInfoAuth.
        UmUserinfoReDomainBean userDomain = getUserinfoByCode(umUserinfoapplyDomain.getUserinfoCode(), umUserinfoapplyDomain.getTenantCode());
        if (null == userDomain || !userDomain.getUserinfoQuality().equals(MemQua.TENANT.getCode())) {
            return "用户信息不存在或资质不正确";
        }
        // State and phone come from the stored record and override whatever the caller sent.
        umUserinfoapplyDomain.setUserinfoState(userDomain.getUserinfoState());
        umUserinfoapplyDomain.setUserinfoPhone(userDomain.getUserinfoPhone());
        // 查询是否有正在审批的申请
        Map<String, Object> pmap = new HashMap<>();
        pmap.put("userinfoCode", umUserinfoapplyDomain.getUserinfoCode());
        pmap.put("tenantCode", umUserinfoapplyDomain.getTenantCode());
        pmap.put("dataState", "0");// 只查询审批当中的
        // Any row returned under this filter blocks a new application.
        SupQueryResult<UmUserinfoapplyReDomain> supQueryResult = getUserinfoApplyState(pmap);

        // A null page counts as no pending application.
        if (null != supQueryResult) {
            List<UmUserinfoapplyReDomain> list = supQueryResult.getList();
            if (CollectionUtils.isNotEmpty(list)) {
                return "审核中,请耐心等待...";
            }
        }
        // 需要存入其他字段即拓展参数
        List<UmUserinfoapplyQuaDomain> umUserinfoapplyQuaList = makeUmUserinfoapplyQuaList(umUserinfoapplyDomain);

        // Attaches the built rows to the domain, replacing any list it already had.
        umUserinfoapplyDomain.setUmUserinfoapplyQuaList(umUserinfoapplyQuaList);
        // null tells the caller that the checks passed; a non-null string is the error to show.
        return null;
    }

    /**
     * Turns the flat apply fields into key/value qualification rows. Seven address rows come first
     * for every type, then four more for type 1 or three for any other type, so a type 1 apply
     * gets eleven rows and any other gets ten.
     */
    private List<UmUserinfoapplyQuaDomain> makeUmUserinfoapplyQuaList(UmUserinfoapplyDomain umUserinfoapplyDomain) {
        List<UmUserinfoapplyQuaDomain> umUserinfoapplyQuaList = new ArrayList<>();
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain = new UmUserinfoapplyQuaDomain();
        // Values are copied as given, so a null province or city field still produces a row, with
        // a null value.
        umUserinfoapplyQuaDomain.setUserinfoapplyQuaKey("userinfo_companyAddress");
        umUserinfoapplyQuaDomain.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getAddressDetail());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain2 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain2.setUserinfoapplyQuaKey("userinfo_provinceName");
        umUserinfoapplyQuaDomain2.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getProvinceName());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain2);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain3 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain3.setUserinfoapplyQuaKey("userinfo_provinceCode");
        umUserinfoapplyQuaDomain3.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getProvinceCode());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain3);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain4 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain4.setUserinfoapplyQuaKey("userinfo_cityName");
        umUserinfoapplyQuaDomain4.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getCityName());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain4);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain5 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain5.setUserinfoapplyQuaKey("userinfo_cityCode");
        umUserinfoapplyQuaDomain5.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getCityCode());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain5);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain6 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain6.setUserinfoapplyQuaKey("userinfo_areaName");
        umUserinfoapplyQuaDomain6.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getAreaName());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain6);
        UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain7 = new UmUserinfoapplyQuaDomain();
        umUserinfoapplyQuaDomain7.setUserinfoapplyQuaKey("userinfo_areaCode");
        umUserinfoapplyQuaDomain7.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getAreaCode());
        umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain7);
        // Unboxes userinfoType, so it must be non-null. checkSaveUpdateUserinfoapplyParam has
        // already refused a blank type before calling this.
        if (umUserinfoapplyDomain.getUserinfoType() == 1) {
            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain8 = new UmUserinfoapplyQuaDomain();
            // For type 1, userinfoCompname is stored under the userinfoCoid key and userNickname
            // under userinfoCorp, matching the ID number and real name meanings checked earlier.
            umUserinfoapplyQuaDomain8.setUserinfoapplyQuaKey("userinfo_userinfoCoid");
            umUserinfoapplyQuaDomain8.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getUserinfoCompname());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain8);

            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain9 = new UmUserinfoapplyQuaDomain();
            umUserinfoapplyQuaDomain9.setUserinfoapplyQuaKey("userinfo_userinfoCorp");
            umUserinfoapplyQuaDomain9.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getUserNickname());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain9);

            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain10 = new UmUserinfoapplyQuaDomain();
            // certUrl1 goes to userinfoCertUrl and certUrl2 to userinfoCert1Url, the two fields
            // checkUserAuthParam requires for type 1.
            umUserinfoapplyQuaDomain10.setUserinfoapplyQuaKey("userinfo_userinfoCertUrl");
            umUserinfoapplyQuaDomain10.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getCertUrl1());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain10);

            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain11 = new UmUserinfoapplyQuaDomain();
            umUserinfoapplyQuaDomain11.setUserinfoapplyQuaKey("userinfo_userinfoCert1Url");
            umUserinfoapplyQuaDomain11.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getCertUrl2());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain11);

        } else {
            // Other types store userinfoCompname as companyShortname instead of under the coid
            // key.
            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain8 = new UmUserinfoapplyQuaDomain();
            umUserinfoapplyQuaDomain8.setUserinfoapplyQuaKey("userinfo_companyShortname");
            umUserinfoapplyQuaDomain8.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getUserinfoCompname());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain8);

            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain9 = new UmUserinfoapplyQuaDomain();
            umUserinfoapplyQuaDomain9.setUserinfoapplyQuaKey("userinfo_userinfoCorp");
            umUserinfoapplyQuaDomain9.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getUserNickname());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain9);

            UmUserinfoapplyQuaDomain umUserinfoapplyQuaDomain10 = new UmUserinfoapplyQuaDomain();
            umUserinfoapplyQuaDomain10.setUserinfoapplyQuaKey("userinfo_userinfoCert2Url");
            // certUrl1 goes to userinfoCert2Url here, the field checkUserAuthParam requires for
            // types other than 1; certUrl2 is not stored for these types.
            umUserinfoapplyQuaDomain10.setUserinfoapplyQuaVaule(umUserinfoapplyDomain.getCertUrl1());
            umUserinfoapplyQuaList.add(umUserinfoapplyQuaDomain10);
        }
        return umUserinfoapplyQuaList;

    }
}
