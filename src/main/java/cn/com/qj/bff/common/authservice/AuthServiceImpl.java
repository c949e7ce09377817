package cn.com.qj.bff.common.authservice;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.service.HtmlIBaseService;
import cn.com.qj.bff.core.auth.AuthBean;
import cn.com.qj.bff.core.auth.AuthCheck;
import cn.com.qj.bff.core.auth.MenuBean;
import cn.com.qj.bff.core.auth.MenuInfoBean;
import cn.com.qj.bff.core.auth.Permisson;
import cn.com.qj.bff.core.auth.PermissonList;
import cn.com.qj.bff.core.auth.ResBean;
import cn.com.qj.bff.core.auth.UserSession;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.suppercore.point.RegeditUtil;
import com.yqbsoft.laser.service.suppercore.point.ServletMain;
import com.yqbsoft.laser.service.suppercore.supper.ObjectService;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class AuthServiceImpl extends ObjectService {

	private static final Logger log = LoggerFactory.getLogger(AuthServiceImpl.class);
	private static final String sys_code = "AuthServiceImpl";
	public static final String UMBLAKMEMBERCODE = "Blakrange-memberCode";

	@Autowired
	private HtmlIBaseService htmlIBaseService;

	public List<MenuInfoBean> getUserPerMenuTree(Map<String, String> userperMap, String proappCode,
			String tenantCode) {
		return getPerMenuTreeByuser(userperMap, proappCode, tenantCode, true, true);
	}

	public List<MenuInfoBean> getUserInfoPerMenuTree(Map<String, String> userperMap, String proappCode,
			String tenantCode) {
		return getPerMenuTreeByuser(userperMap, proappCode, tenantCode, false, true);
	}

	public List<MenuInfoBean> getPerMenuTree(String proappCode, String tenantCode) {
		return getPerMenuTreeByuser(null, proappCode, tenantCode, false, false);
	}

	/**
	 * Blank values become "", so each placeholder is removed rather than left in place. With
	 * tenant T1, "/x/${tenantCode}/m" becomes "/x/T1/m"; with a blank tenant it becomes "/x//m".
	 * Only beans whose fields contain "${" are changed.
	 */
	private void makeAction(MenuInfoBean menuInfoBean, String proappCode, String oauthEnvCode, String tenantCode,
			String userinfoCode) {
		if (null == menuInfoBean) {
			return;
		}
		if (StringUtils.isBlank(proappCode)) {
			proappCode = "";
		}
		if (StringUtils.isBlank(tenantCode)) {
			tenantCode = "";
		}
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = "";
		}
		if (StringUtils.isBlank(userinfoCode)) {
			userinfoCode = "";
		}

		if (StringUtils.isNotBlank(menuInfoBean.getMenuAction())
				&& menuInfoBean.getMenuAction().indexOf("${") >= 0) {
			menuInfoBean.setMenuAction(menuInfoBean.getMenuAction().replace("${tenantCode}", tenantCode));
			menuInfoBean.setMenuAction(menuInfoBean.getMenuAction().replace("${proappCode}", proappCode));
			menuInfoBean.setMenuAction(menuInfoBean.getMenuAction().replace("${oauthEnvCode}", oauthEnvCode));
			menuInfoBean.setMenuAction(menuInfoBean.getMenuAction().replace("${userinfoCode}", userinfoCode));
		}
		if (StringUtils.isNotBlank(menuInfoBean.getMenuJspath())
				&& menuInfoBean.getMenuJspath().indexOf("${") >= 0) {
			menuInfoBean.setMenuJspath(menuInfoBean.getMenuJspath().replace("${tenantCode}", tenantCode));
			menuInfoBean.setMenuJspath(menuInfoBean.getMenuJspath().replace("${proappCode}", proappCode));
			menuInfoBean.setMenuJspath(menuInfoBean.getMenuJspath().replace("${oauthEnvCode}", oauthEnvCode));
			menuInfoBean.setMenuJspath(menuInfoBean.getMenuJspath().replace("${userinfoCode}", userinfoCode));
		}
	}

	/**
	 * Callers choose the mode with show and op: (true,true) gives the user tree, (false,true) the
	 * user info tree, and (false,false) the full tree with no user. The method returns null rather
	 * than an empty list when nothing survives.
	 */
	private List<MenuInfoBean> getPerMenuTreeByuser(Map<String, String> userperMap, String proappCode,
			String tenantCode, boolean show, boolean op) {
		long t1 = System.currentTimeMillis();
		List<MenuInfoBean> menuList = navQueryCache(proappCode, tenantCode);
		long t11 = System.currentTimeMillis();
		logger.info("==1==", (t11 - t1));
		if (null == menuList || menuList.isEmpty()) {
			return null;
		}
		// The environment code is read for the tenant first, then for 00000000. If both are blank
		// it becomes "".
		String oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode", proappCode + "-" + tenantCode);
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode",
					proappCode + "-" + "00000000");
		}
		long t12 = System.currentTimeMillis();
		logger.info("==2==", (t12 - t11));
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = "";
		}
		List<MenuInfoBean> treemenu = new ArrayList<MenuInfoBean>();
		String userinfoCode = "";
		if (null != userperMap) {
			userinfoCode = userperMap.get("userinfoCode");
		}
		long t13 = System.currentTimeMillis();
		logger.info("==3==", (t13 - t12));
		for (MenuInfoBean menuInfoBean : menuList) {
			long t77 = System.currentTimeMillis();
			// Changes go to a copy so that the beans returned from the cache are left as they are.
			// If copying fails, only that menu is skipped.
			MenuInfoBean menuInfoBeanre = new MenuInfoBean();
			try {
				BeanUtils.copyAllPropertys(menuInfoBeanre, menuInfoBean);
			} catch (Exception e) {
				logger.error("AuthServiceImpl.copyAllPropertys", e);
				continue;
			}
			makeAction(menuInfoBeanre, proappCode, oauthEnvCode, tenantCode, userinfoCode);
			long t31 = System.currentTimeMillis();
			// Children are looked up by the source bean's proappMenuCode, which is unchanged by
			// the copy.
			List<MenuInfoBean> menuchildList = makeMenuCache(menuInfoBean.getProappMenuCode(), proappCode,
					tenantCode);
			long t32 = System.currentTimeMillis();
			logger.info("==4==", (t32 - t31));
			if (ListUtil.isEmpty(menuchildList)) {
				if (show || op || null == menuInfoBeanre.getMenuShow()
						|| 1 != menuInfoBeanre.getMenuShow().intValue()) {
					// A leaf with a blank permission is kept only in show mode. Outside show mode
					// it falls through both branches and is dropped.
					if (show && StringUtils.isBlank(menuInfoBeanre.getPermissionCode())) {
						treemenu.add(menuInfoBeanre);
					} else if (StringUtils.isNotBlank(menuInfoBeanre.getPermissionCode())) {
						if (check(menuInfoBeanre.getPermissionCode(), userperMap, show, op, menuInfoBeanre)) {
							treemenu.add(menuInfoBeanre);
						} else {
							logger.info("==" + menuInfoBeanre.getPermissionCode() + "=" + show + "=" + op + "="
									+ menuInfoBeanre.getMenuCode());
						}
					}
				}
			} else {
				if (show || op || null == menuInfoBeanre.getMenuShow()
						|| 1 != menuInfoBeanre.getMenuShow().intValue()) {
					long t331 = System.currentTimeMillis();
					List<MenuInfoBean> menuchildReList = makePerOp(menuchildList, userperMap, show, op,
							proappCode, oauthEnvCode, tenantCode, userinfoCode);
					long t332 = System.currentTimeMillis();
					logger.info("==52==", (t332 - t331));
					// A parent is added only if at least one child survives the filter.
					if (null != menuchildReList && !menuchildReList.isEmpty()) {
						menuInfoBeanre.setChildren(menuchildReList);
						treemenu.add(menuInfoBeanre);
					}
				}
			}
			long t33 = System.currentTimeMillis();
			logger.info("==5==", (t33 - t32));
			logger.info("==5all==", (t33 - t77));
		}
		long t3 = System.currentTimeMillis();
		logger.info("==6==all==", (t3 - t13));
		if (null != treemenu && !treemenu.isEmpty()) {
			return treemenu;
		}
		return null;
	}
	
	/**
	 * Follows only the first element at each level. It returns the deepest first-child target, and
	 * falls back to a node's own target when the subtree yields a blank one.
	 */
	public String getRouter(List<MenuInfoBean> menuchildReList) {
		if (ListUtil.isEmpty(menuchildReList)) {
			return "";
		}
		String target = "";
		for (MenuInfoBean menuInfoBean : menuchildReList) {
			target = getRouter(menuInfoBean.getChildren());
			if (StringUtils.isBlank(target)) {
				target = menuInfoBean.getMenuTarget();
			}
			break;
		}
		return target;
	}

	// 判断权限
	private List<MenuInfoBean> makePerOp(List<MenuInfoBean> menuchildList, Map<String, String> userperMap,
			boolean show, boolean op, String proappCode, String oauthEnvCode, String tenantCode,
			String userinfoCode) {
		if (null == menuchildList || menuchildList.isEmpty()) {
			return null;
		}
		List<MenuInfoBean> menuRelist = new ArrayList<MenuInfoBean>();
		boolean flag = true;
		long t1 = System.currentTimeMillis();
		for (MenuInfoBean menuInfoBean : menuchildList) {
			long t11 = System.currentTimeMillis();
			// Menus marked menuShow 1 are dropped only when both show and op are false.
			if (!show && !op && null != menuInfoBean.getMenuShow()
					&& 1 == menuInfoBean.getMenuShow().intValue()) {
				continue;
			}
			// Reset for every element, because an earlier element may have set it to false.
			flag = true;
			MenuInfoBean menuInfoBeanre = new MenuInfoBean();
			try {
				BeanUtils.copyAllPropertys(menuInfoBeanre, menuInfoBean);
			} catch (Exception e) {
				logger.error("AuthServiceImpl.copyAllPropertys", e);
				continue;
			}
			boolean child = false;
			makeAction(menuInfoBeanre, proappCode, oauthEnvCode, tenantCode, userinfoCode);
			long t12 = System.currentTimeMillis();
			logger.info("==makePerOp1==", (t12 - t11));
			if (null != menuInfoBean.getChildren() && !menuInfoBean.getChildren().isEmpty()) {
				List<MenuInfoBean> menuRechilelist = makePerOp(menuInfoBean.getChildren(), userperMap, show,
						op, proappCode, oauthEnvCode, tenantCode, userinfoCode);
				if (null != menuRechilelist && !menuRechilelist.isEmpty()) {
					menuInfoBeanre.setChildren(menuRechilelist);
					// 如果存在子节点，直接加入
					menuRelist.add(menuInfoBeanre);
					flag = false;
				} else {
					menuInfoBeanre.setChildren(null);
					// 子节点均不满足条件，加此标识后再判断自身
					child = true;
				}
			}
			long t13 = System.currentTimeMillis();
			logger.info("==makePerOp2==", (t13 - t12));
			if (!flag) {
				continue;
			}
			String permissionCode = menuInfoBeanre.getPermissionCode();
			if ((child || !show) && StringUtils.isBlank(permissionCode)) {
				continue;
			}
			// 如果不存在子节点，或者子节点不满足条件，但自己满足条件，加入。
			if (!StringUtils.isNotBlank(permissionCode)
					|| check(permissionCode, userperMap, show, op, menuInfoBeanre)) {
				long t14 = System.currentTimeMillis();
				logger.info("==makePerOp3==", (t14 - t13));
				menuRelist.add(menuInfoBeanre);
			}
		}
		long t2 = System.currentTimeMillis();
		logger.info("==makePerOp==", (t2 - t1));
		return menuRelist;
	}

	/**
	 * Reads the permission for the app tenant and falls back to 00000000 when it is missing. When
	 * no app tenant is set, only 00000000 is read.
	 */
	private Permisson getPermisson(String permissionCode) {
		if (StringUtils.isBlank(permissionCode)) {
			return null;
		}
		String tenantCode = RegeditUtil.make().getAppTenant();
		Permisson permisson = null;
		if (StringUtils.isNotBlank(tenantCode)) {
			permisson = SupDisUtil.getMapJson("UpPermission-permission",
					permissionCode + "-" + tenantCode, Permisson.class);
			if (null == permisson) {
				permisson = SupDisUtil.getMapJson("UpPermission-permission",
						permissionCode + "-" + "00000000", Permisson.class);
			}
		} else {
			permisson = SupDisUtil.getMapJson("UpPermission-permission",
					permissionCode + "-" + "00000000", Permisson.class);
		}
		return permisson;
	}

	/**
	 * Comma-separated menu codes for a permission, using the same tenant-then-00000000 fallback as
	 * getPermisson.
	 */
	private String getMenuListStr(String permissionCode) {
		if (StringUtils.isBlank(permissionCode)) {
			return null;
		}
		String tenantCode = RegeditUtil.make().getAppTenant();
		String menuListStr = null;
		if (StringUtils.isNotBlank(tenantCode)) {
			menuListStr = SupDisUtil.getMap("UpMenu-permissionCode",
					permissionCode + "-" + tenantCode);
			if (StringUtils.isBlank(menuListStr)) {
				menuListStr = SupDisUtil.getMap("UpMenu-permissionCode",
						permissionCode + "-" + "00000000");
			}
		} else {
			menuListStr = SupDisUtil.getMap("UpMenu-permissionCode",
					permissionCode + "-" + "00000000");
		}
		return menuListStr;
	}

	/**
	 * A blank code or a null menu passes, and an unknown permission fails. Sorts other than user
	 * and admin pass unless the non-show rule below rejects them.
	 */
	private boolean check(String permissionCode, Map<String, String> userperMap, boolean show, boolean op,
			MenuInfoBean menuInfoBeanre) {
		if (StringUtils.isBlank(permissionCode)) {
			return true;
		}
		if (null == menuInfoBeanre) {
			return true;
		}
		long t1 = System.currentTimeMillis();
		Permisson permisson = getPermisson(permissionCode);
		long t2 = System.currentTimeMillis();
		logger.info("==check==", (t2 - t1));
		if (null == permisson) {
			return false;
		}
		// The children were set by makePerOp before this call, and they are null when none
		// survived. So in non-show mode a non-user permission needs surviving children.
		if (!show && !PermissonList.sort_user.equals(permisson.getPermissionSort())) {
			if (null == menuInfoBeanre.getChildren() || menuInfoBeanre.getChildren().isEmpty()) {
				// 不显示则需要有子节点才加入，反正下一级就是自己只能进不能浏览。
				return false;
			}
		}
		// With op set, a user permission needs both a menu code and a non-empty user map. Without
		// op it passes when either one is missing.
		if (PermissonList.sort_user.equals(permisson.getPermissionSort())) {
			if (op && (StringUtils.isBlank(menuInfoBeanre.getMenuCode()) || null == userperMap
					|| userperMap.isEmpty())) {
				// 有操作没有用户
				return false;
			}
			if (StringUtils.isNotBlank(menuInfoBeanre.getMenuCode()) && null != userperMap
					&& !userperMap.isEmpty()) {
				// 有用户，有菜单编码.先判断用户权限有没有这个
				// 有权限，菜单就有

				long t21 = System.currentTimeMillis();
				String menuListStr = getMenuListStr(permisson.getPermissionCode());
				long t22 = System.currentTimeMillis();
				logger.info("==check1==", (t22 - t21));
				// When the permission maps to no menus, the menu's own code is checked instead.
				if (StringUtils.isBlank(menuListStr)) {
					menuListStr = menuInfoBeanre.getMenuCode();
				}
				if (!check(menuListStr, userperMap)) {
					return false;
				}
			}
		} else if (PermissonList.sort_admin.equals(permisson.getPermissionSort())) {
			// Admin permissions show only in op mode, and only to users whose userType is "0".
			if (null == userperMap || !op) {
				return false;
			}
			String userType = userperMap.get("userType");
			if (StringUtils.isBlank(userType) || !"0".equals(userType)) {
				return false;
			}
		}
		return true;
	}

	private PermissonList getPermissonList(AuthCheck authCheck) {
		if (null == authCheck) {
			return null;
		}
		String rootperlistKey = authCheck.getUrl();
		String tenantCode = RegeditUtil.make().getAppTenant();
		PermissonList permissonList = null;
		logger.info("AuthServiceImpl.getPermissonList",
				"tenantCode=" + tenantCode + "Method");
		// Lookup order for a tenant T is url-method-T, url-*-T, url-method-00000000,
		// url-*-00000000. After that comes the RESTful wildcard match. The two 00000000 steps are
		// skipped when T is itself 00000000, because they would repeat the first two keys.
		if (StringUtils.isNotBlank(tenantCode)) {
			String perlistKey = rootperlistKey + "-" + authCheck.getMethod() + "-" + tenantCode;
			permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
					PermissonList.class);
			if (null == permissonList) {
				perlistKey = rootperlistKey + "-*-" + tenantCode;
				permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
						PermissonList.class);
			}
			if (!tenantCode.equals("00000000")) {
				if (null == permissonList) {
					perlistKey = rootperlistKey + "-" + authCheck.getMethod() + "-"
							+ "00000000";
					permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
							PermissonList.class);
				}
				if (null == permissonList) {
					perlistKey = rootperlistKey + "-*-" + "00000000";
					permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
							PermissonList.class);
				}
			}
		} else {
			String perlistKey = rootperlistKey + "-" + authCheck.getMethod() + "-"
					+ "00000000";
			permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
					PermissonList.class);
			if (null == permissonList) {
				perlistKey = rootperlistKey + "-*-" + "00000000";
				permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistKey,
						PermissonList.class);
			}
		}
		if (null == permissonList) {
			// 匹配RESTful Web Service风格URL 寻找与之对应的权限编码
			permissonList = matchRestfulURI(authCheck);
		}
		return permissonList;
	}

	public AuthBean checkPer(AuthCheck authCheck) {
		if (null == authCheck) {
			logger.error("AuthServiceImpl.check1", "authCheck is null");
			return null;
		}
		String rootperlistKey = authCheck.getUrl();
		// This key only feeds log text. The actual lookup goes through the tenant fallback in
		// getPermissonList.
		String perlistKey = rootperlistKey + "-" + authCheck.getMethod() + "-"
				+ "00000000";
		PermissonList permissonList = getPermissonList(authCheck);
		AuthBean authBean = new AuthBean();
		// The flag starts as ok and later branches overwrite it, so the last assignment decides
		// the result. A public list sets ok even when the Permisson was not found. A sort outside
		// public, user, login and admin keeps whatever flag was set above.
		authBean.setFlag(AuthBean.anthFlag_ok);
		if (null == permissonList) {
			logger.info("AuthServiceImpl.check2", perlistKey + ":perlistStr is null");
			authBean.setFlag(AuthBean.anthFlag_nr);
		} else {
			authBean.setPermissonList(permissonList);
			Permisson permisson = getPermisson(permissonList.getPermissionCode());
			UserSession userSession = authCheck.getUserSession();
			if (null == permisson) {
				authBean.setFlag(AuthBean.anthFlag_nr);
				logger.info("AuthServiceImpl.check", perlistKey + ":perStr is null");
			}
			if (PermissonList.sort_public.equals(permissonList.getPermissionListSort())) {
				//公共
				authBean.setFlag(AuthBean.anthFlag_ok);
			} else if (PermissonList.sort_user.equals(permissonList.getPermissionListSort())
					|| PermissonList.sort_login.equals(permissonList.getPermissionListSort())) {
				//登录和用户，需要判断token,租户，是不是有信息存着。
				if (StringUtils.isBlankLoop(new String[] { authCheck.getToken(), authCheck.getProappCode(),
						authCheck.getTenantCode() })) {
					logger.info("AuthServiceImpl.check.null",
							authCheck.getToken() + "=" + authCheck.getProappCode() + "="
									+ authCheck.getTenantCode());
					authBean.setFlag(AuthBean.anthFlag_nl);
				} else if (null == userSession) {
					logger.info("AuthServiceImpl.check.userSession",
							authCheck.getToken() + "=" + authCheck.getProappCode() + "="
									+ authCheck.getTenantCode());
					authBean.setFlag(AuthBean.anthFlag_nl);
				} else if (PermissonList.sort_login.equals(permissonList.getPermissionListSort())) {
					// 登录
					Integer dataState = userSession.getDataState();
					if (null == dataState) {
						dataState = 0;
					}
					Integer permissionListType = permissonList.getPermissionListType();
					if (null == permissionListType) {
						permissionListType = 0;
					}
					checkByDataState(dataState, permissionListType, authCheck, authBean);
				} else if (PermissonList.sort_user.equals(permissonList.getPermissionListSort())) {
					ResBean resBean = getResbean(permissonList, permisson);
					authBean.setResBean(resBean);
					if (null == authBean.getResBean()
							|| StringUtils.isBlank(authBean.getResBean().getMenuCode())) {
						authBean.setFlag(AuthBean.anthFlag_nr);
						logger.info("AuthServiceImpl.check.user.nr",
								perlistKey + ":getMenuCode is null");
					} else {
						// 下面要校验菜单权限
						Map<String, String> perMap = userSession.getMap();
						if (null == perMap) {
							perMap = new HashMap<String, String>();
						}
						if (null != userSession.getOneUserSessionBean()
								&& null != userSession.getOneUserSessionBean().getMap()
								&& !userSession.getOneUserSessionBean().getMap().isEmpty()) {
							perMap.putAll(userSession.getOneUserSessionBean().getMap());
						}
						if (null != userSession.getTwoUserSessionBean()
								&& null != userSession.getTwoUserSessionBean().getMap()
								&& !userSession.getTwoUserSessionBean().getMap().isEmpty()) {
							perMap.putAll(userSession.getTwoUserSessionBean().getMap());
						}
						if (null == perMap || perMap.isEmpty()) {
							authBean.setFlag(AuthBean.anthFlag_np);
							logger.info("AuthServiceImpl.check.user.npnull",
									perlistKey + ":map is null");
						} else {
							Integer dataState = userSession.getDataState();
							if (null == dataState) {
								dataState = 0;
							}
							Integer permissionListType = permissonList.getPermissionListType();
							if (null == permissionListType) {
								permissionListType = 0;
							}
							// Runs before the menu check, so an np result from the menu check
							// replaces any na or nb flag set here.
							checkByDataState(dataState, permissionListType, authCheck, authBean);
							boolean flag = check(resBean.getMenuCodeStr(), perMap);
							if (!flag) {
								authBean.setFlag(AuthBean.anthFlag_np);
								logger.info("AuthServiceImpl.check.user.np", resBean.getUrlPath() + ":menuCode is "
										+ resBean.getMenuCodeStr() + " == " + perMap.toString());
							}
						}
					}
				}
			} else if (PermissonList.sort_admin.equals(permissonList.getPermissionListSort())) {
				// 管理员,很重要，
				if (StringUtils.isBlankLoop(new String[] { authCheck.getToken(), authCheck.getProappCode(),
						authCheck.getTenantCode() })) {
					logger.info("AuthServiceImpl.check.admin.null",
							authCheck.getToken() + "=" + authCheck.getProappCode() + "="
									+ authCheck.getTenantCode());
					authBean.setFlag(AuthBean.anthFlag_nl);
				} else {
					if (null == userSession) {
						logger.info("AuthServiceImpl.check.admin.userSession",
								authCheck.getToken() + "=" + authCheck.getProappCode() + "="
										+ authCheck.getTenantCode());
						authBean.setFlag(AuthBean.anthFlag_nl);
					} else if (0 != userSession.getUserType()) {
						logger.info("AuthServiceImpl.check.admin.type",
								authCheck.getToken() + "=" + authCheck.getProappCode() + "="
										+ authCheck.getTenantCode());
						authBean.setFlag(AuthBean.anthFlag_nl);
					}
				}
			}
		}
		return authBean;
	}

	/**
	 * Returns null only when an argument is null; otherwise it may change the flag and returns the
	 * same bean. dataState 1 with list type 1 gives na. dataState 2 gives nb only when a blacklist
	 * entry exists and the list type is not 0. Every other dataState leaves the flag unchanged.
	 */
	private AuthBean checkByDataState(Integer dataState, Integer permissionListType,
			AuthCheck authCheck, AuthBean authBean) {
		if (null == dataState || null == permissionListType || null == authCheck || null == authBean) {
			return null;
		}
		if (1 == dataState.intValue()) {
			// 企业
			if (1 == permissionListType.intValue()) {
				authBean.setFlag(AuthBean.anthFlag_na);
				logger.info("AuthServiceImpl.check.user.na");
			}
		} else if (2 == dataState.intValue()) {
			// 品牌
			String supValue = SupDisUtil.getMap(AuthServiceImpl.UMBLAKMEMBERCODE,
					"all-" + authCheck.getUserSession().getUserPcode() + "-" + authCheck.getTenantCode());
			if (StringUtils.isBlank(supValue)) {
				supValue = SupDisUtil.getMap(AuthServiceImpl.UMBLAKMEMBERCODE,
						authCheck.getMemberCode() + "-" + authCheck.getUserSession().getUserPcode() + "-"
								+ authCheck.getTenantCode());
			}
			if (StringUtils.isBlank(supValue)) {
				return authBean;
			}
			if (0 != permissionListType.intValue()) {// 可用品牌
				authBean.setFlag(AuthBean.anthFlag_nb);
				logger.info("AuthServiceImpl.check.user.nb");
			}
		}
		return authBean;
	}

	/**
	 * Grants access if any comma-separated code has a non-blank value in perMap, or if any of its
	 * cached parent codes does. For "M1,M2" where M1 is absent but its parent P1 is present, the
	 * result is true. A blank string or null map always denies.
	 */
	private boolean check(String menuCodeStr, Map<String, String> perMap) {
		if (StringUtils.isBlank(menuCodeStr) || null == perMap) {
			return false;
		}
		String[] menuCodes = menuCodeStr.split("\\,");
		boolean flag = false;
		for (String menuCode : menuCodes) {
			if (StringUtils.isNotBlank(perMap.get(menuCode))) {// 直接判断子节点
				flag = true;
				break;
			} else {
				// 判断父级
				String pmenuStr = SupDisUtil.getMap("UpMenu-menuCode-parent", menuCode);
				if (StringUtils.isNotBlank(pmenuStr)) {
					String[] pmenuCodes = pmenuStr.split("\\,");
					for (String pmenuCode : pmenuCodes) {
						if (StringUtils.isNotBlank(perMap.get(pmenuCode))) {
							flag = true;
							break;
						}
					}
				}
			}
		}
		return flag;
	}

	/**
	 * The URL path is taken from the permission list first, then from the permission, then from
	 * the menu. Only the first menu code is resolved into a MenuBean, while the full list is kept
	 * as menuCodeStr for the later permission check. A null return makes checkPer report nr.
	 */
	private ResBean getResbean(PermissonList permissonList, Permisson permisson) {
		if (null == permissonList || null == permisson) {
			return null;
		}
		ResBean resBean = new ResBean();
		resBean.setUrlPath(permissonList.getPermissionListJspath());
		if (StringUtils.isBlank(resBean.getUrlPath())) {
			resBean.setUrlPath(permisson.getPermissionJspath());
		}
		resBean.setMenuName(permisson.getPermissionName());
		String menuListStr = SupDisUtil.getMap("UpMenu-permissionCode",
				permisson.getPermissionCode() + "-" + "00000000");
		if (StringUtils.isNotBlank(menuListStr)) {
			String menuCode = menuListStr.split("\\,")[0];
			resBean.setMenuCodeStr(menuListStr);
			MenuBean menuBean = SupDisUtil.getMapJson("UpMenu-menuCode",
					menuCode + "-" + "00000000", MenuBean.class);
			if (null == menuBean) {
				logger.error("AuthServiceImpl.check5",
						permisson.getPermissionCode() + ":menuStr is null ");
				return null;
			}
			if (StringUtils.isBlank(resBean.getUrlPath())) {
				resBean.setUrlPath(menuBean.getMenuJspath());
			}
			resBean.setMenuName(menuBean.getMenuName());
			resBean.setMenuCode(menuBean.getMenuCode());
			String menuParentCode = menuBean.getMenuParentCode();
			if (StringUtils.isNotBlank(menuParentCode)) {
				MenuBean parentmenuBean = SupDisUtil.getMapJson("UpMenu-menuCode-menuCode",
						menuParentCode + "-" + "00000000", MenuBean.class);
				if (null != parentmenuBean) {
					resBean.setMenuParentCode(parentmenuBean.getMenuCode());
					resBean.setMenuParentName(parentmenuBean.getMenuName());
				}
			}
			return resBean;
		}
		return null;
	}

	private PermissonList matchRestfulURI(AuthCheck authCheck) {
		String[] urls = authCheck.getUrl().split("\\/");
		String url = authCheck.getUrl() + "/";
		PermissonList permissonList = null;
		// Stops at i > 0 because split on "/" leaves an empty first element for a leading slash.
		for (int i = urls.length - 1; i > 0; i--) {
			url = url.replace("/" + urls[i] + "/", "/*/");
			String perlistTempKey = url.substring(0, url.length() - 1) + "-*-"
					+ "00000000";
			// 从缓存中根据key查询权限记录
			permissonList = SupDisUtil.getMapJson("UpPermissionList-permissionList", perlistTempKey,
					PermissonList.class);
			if (null != permissonList) {
				break;
			}
		}
		return permissonList;
	}

	public List<MenuInfoBean> navQuery(String proappCode, String tenantCode) {
		List<MenuInfoBean> menuList = navQueryCache(proappCode, tenantCode);
		if (ListUtil.isEmpty(menuList)) {
			return null;
		}
		String oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode", proappCode + "-" + tenantCode);
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode",
					proappCode + "-" + "00000000");
		}
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = "";
		}
		List<MenuInfoBean> menuReList = new ArrayList<MenuInfoBean>();
		for (MenuInfoBean menuInfoBean : menuList) {
			MenuInfoBean menuInfoBeanre = new MenuInfoBean();
			try {
				BeanUtils.copyAllPropertys(menuInfoBeanre, menuInfoBean);
			} catch (Exception e) {
				logger.error("AuthServiceImpl.copyAllPropertys", e);
				continue;
			}
			// An empty userinfoCode removes that placeholder, because no user is involved here.
			makeAction(menuInfoBeanre, proappCode, oauthEnvCode, tenantCode, "");
			menuReList.add(menuInfoBeanre);
		}
		return menuReList;
	}

	private List<MenuInfoBean> navQueryCache(String proappCode, String tenantCode) {
		return SupDisUtil.getListJson(
				"TmProappMenuListOne--" + proappCode + "-" + tenantCode, MenuInfoBean.class);
	}

	private List<MenuInfoBean> makeMenuCache(String menuParentCode, String proappCode, String tenantCode) {
		return SupDisUtil.getListJson("TmProappMenuListChild--" + menuParentCode + "-" + proappCode
				+ "-" + tenantCode, MenuInfoBean.class);
	}

	public List<MenuInfoBean> makeMenu(String menuParentCode, String proappCode, String tenantCode) {
		List<MenuInfoBean> menuList = makeMenuCache(menuParentCode, proappCode, tenantCode);
		if (ListUtil.isEmpty(menuList)) {
			return null;
		}

		String oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode", proappCode + "-" + tenantCode);
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = SupDisUtil.getMap("TmProapp-ProappCode",
					proappCode + "-" + "00000000");
		}
		if (StringUtils.isBlank(oauthEnvCode)) {
			oauthEnvCode = "";
		}

		List<MenuInfoBean> menuReList = new ArrayList<MenuInfoBean>();
		for (MenuInfoBean menuInfoBean : menuList) {
			MenuInfoBean menuInfoBeanre = new MenuInfoBean();
			try {
				BeanUtils.copyAllPropertys(menuInfoBeanre, menuInfoBean);
			} catch (Exception e) {
				logger.error("AuthServiceImpl.copyAllPropertys", e);
				continue;
			}
			makeAction(menuInfoBeanre, proappCode, oauthEnvCode, tenantCode, "");
			menuReList.add(menuInfoBeanre);
		}
		return menuReList;
	}


	/**加载模块配置的菜单
	 */
	public List<MenuBean> loadModleMenu(String menuParentCode, String cachechildKey, String api) {
		logger.info("AuthServiceImpl.loadModleMenu", "===加载" + api + ".start====");

		// The cache field is appName-menuParentCode, and the response is written even when the
		// list is empty or null.
		String field = ServletMain.getAppName() + "-" + menuParentCode;

		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(api);
		pmap.putParam("appmanageIcode", ServletMain.getAppName());
		pmap.putParam("menuParentCode", menuParentCode);
		List<MenuBean> menuList = htmlIBaseService.senReList(pmap, MenuBean.class);


		// 缓存
		SupDisUtil.setMap(cachechildKey, field, JsonUtil.buildNormalBinder().toJson(menuList));

		logger.info("AuthServiceImpl.loadModleMenu", "===加载" + api + ".end====");
		return menuList;
	}

}
