package cn.com.qj.bff.common.authservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.core.auth.AuthBean;
import cn.com.qj.bff.core.auth.AuthCheck;
import cn.com.qj.bff.core.auth.MenuBean;
import cn.com.qj.bff.core.auth.MenuInfoBean;
import cn.com.qj.bff.core.auth.PermissonList;
import cn.com.qj.bff.core.auth.UserSession;

import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;
import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Permission checks and menus of the AuthServiceImpl bean, on cache data the test writes.
 */
public class AuthServiceImplTest extends BffTestBase {

	/**
	 * Suffix of every cache key below. The keys must match the ones AuthServiceImpl reads.
	 */
	private static final String PLATFORM = "00000000";

	@Autowired
	private AuthServiceImpl authServiceImpl;

	/**
	 * JUnit makes a new instance per test, so each test gets its own URLs. Entries left in the
	 * shared cache by other tests never match.
	 */
	private final String prefix = unique("/t");

	private static String json(Object value) {
		return JsonUtil.buildNormalBinder().toJson(value);
	}

	/** a permission list (URL) and its permission in the cache */
	private String permission(String url, String method, String sort, Integer type) {
		String permissionCode = unique("per");
		Map<String, Object> permissonList = new HashMap<String, Object>();
		permissonList.put("permissionCode", permissionCode);
		permissonList.put("permissionListSort", sort);
		permissonList.put("permissionListType", type);
		// Key is url-method-PLATFORM, e.g. "/t3_/public-POST-" followed by PLATFORM.
		SupDisUtil.setMap("UpPermissionList-permissionList", url + "-" + method + "-" + PLATFORM, json(permissonList));
		Map<String, Object> permisson = new HashMap<String, Object>();
		permisson.put("permissionCode", permissionCode);
		permisson.put("permissionSort", sort);
		// The list and the permission are joined by permissionCode.
		SupDisUtil.setMap("UpPermission-permission", permissionCode + "-" + PLATFORM, json(permisson));
		return permissionCode;
	}

	/** a user permission whose menu (under a parent menu) is named in the cache */
	private String userPermission(String url, String menuCode, String parentCode, Integer type) {
		String permissionCode = permission(url, "POST", PermissonList.sort_user, type);
		// Three links: permission to menu, menu to its JSON, and menu to its parents as a comma
		// list such as "parentA,parentB".
		SupDisUtil.setMap("UpMenu-permissionCode", permissionCode + "-" + PLATFORM, menuCode);
		Map<String, Object> menu = new HashMap<String, Object>();
		menu.put("menuCode", menuCode);
		SupDisUtil.setMap("UpMenu-menuCode", menuCode + "-" + PLATFORM, json(menu));
		SupDisUtil.setMap("UpMenu-menuCode-parent", menuCode, parentCode);
		return permissionCode;
	}

	/**
	 * Each menu code goes in the session map with value "1". userPcode "ui1" is part of the
	 * blacklist key in the brand test.
	 */
	private static UserSession session(Integer userType, Integer dataState, String... menus) {
		UserSession userSession = new UserSession();
		userSession.setUserType(userType);
		userSession.setDataState(dataState);
		userSession.setUserPcode("ui1");
		Map<String, String> map = new HashMap<String, String>();
		for (String menu : menus) {
			map.put(menu, "1");
		}
		userSession.setMap(map);
		return userSession;
	}

	private String flag(String url, String token, UserSession userSession) {
		AuthCheck authCheck = new AuthCheck();
		authCheck.setUrl(url);
		authCheck.setMethod("POST");
		authCheck.setToken(token);
		authCheck.setProappCode("P1");
		authCheck.setTenantCode("T1");
		authCheck.setMemberCode("M1");
		authCheck.setUserSession(userSession);
		// With the session's "ui1", member M1 and tenant T1 form the blacklist key "M1-ui1-T1".
		return authServiceImpl.checkPer(authCheck).getFlag();
	}

	@Test
	public void checkPerAnswersByTheUrlsPermissionList() {
		permission(prefix + "/public", "POST", PermissonList.sort_public, null);
		// Public URLs pass with no token and no session.
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/public", null, null));
		// A URL without a permission list is refused even when signed in.
		assertEquals(AuthBean.anthFlag_nr, flag(prefix + "/unknown", "tk", session(0, 0)));
		// A null check answers null, not a flag.
		assertNull(authServiceImpl.checkPer(null));

		// Method "*" matches POST. Login needs both a token and a session.
		permission(prefix + "/login", "*", PermissonList.sort_login, null);
		assertEquals(AuthBean.anthFlag_nl, flag(prefix + "/login", null, session(1, 0)));
		assertEquals(AuthBean.anthFlag_nl, flag(prefix + "/login", "tk", null));
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/login", "tk", session(1, 0)));

		permission(prefix + "/admin", "POST", PermissonList.sort_admin, null);
		// Admin needs user type 0; type 1 counts as not logged in.
		assertEquals(AuthBean.anthFlag_nl, flag(prefix + "/admin", "tk", session(1, 0)));
		assertEquals(AuthBean.anthFlag_nl, flag(prefix + "/admin", "tk", null));
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/admin", "tk", session(0, 0)));

		// A trailing "*" matches any rest of the path.
		permission(prefix + "/goods/*", "*", PermissonList.sort_public, null);
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/goods/123", null, null));
	}

	@Test
	public void checkPerOfAUserUrlNeedsItsMenuOrTheParentInTheSession() {
		String menu = unique("m");
		// Access comes through the menu itself or any one parent in the comma list.
		userPermission(prefix + "/user", menu, "parentA,parentB", 0);
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/user", "tk", session(1, 0, menu)));
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/user", "tk", session(1, 0, "parentB")));
		assertEquals(AuthBean.anthFlag_np, flag(prefix + "/user", "tk", session(1, 0, "other")));
		assertEquals(AuthBean.anthFlag_np, flag(prefix + "/user", "tk", session(1, 0)));
		// An empty token counts as not logged in, even with the menu.
		assertEquals(AuthBean.anthFlag_nl, flag(prefix + "/user", "", session(1, 0, menu)));

		UserSession twoSessions = session(1, 0);
		// Menus held in a second session bean also grant access.
		twoSessions.setTwoUserSessionBean(session(1, 0, menu));
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/user", "tk", twoSessions));

		permission(prefix + "/nomenu", "POST", PermissonList.sort_user, 0);
		// A user permission with no menu mapped is treated as having no rule.
		assertEquals(AuthBean.anthFlag_nr, flag(prefix + "/nomenu", "tk", session(1, 0, menu)));
	}

	@Test
	public void checkPerHonoursTheCompanyStateAndTheBrandBlacklist() {
		String menu = unique("m");
		userPermission(prefix + "/brand", menu, "none", 1);
		// For type 1, company state 1 is refused and state 2 passes.
		assertEquals(AuthBean.anthFlag_na, flag(prefix + "/brand", "tk", session(1, 1, menu)));
		assertEquals(AuthBean.anthFlag_ok, flag(prefix + "/brand", "tk", session(1, 2, menu)));
		// A blacklist entry under member-userPcode-tenant overrides the passing state.
		SupDisUtil.setMap(AuthServiceImpl.UMBLAKMEMBERCODE, "M1-ui1-T1", "1");
		assertEquals(AuthBean.anthFlag_nb, flag(prefix + "/brand", "tk", session(1, 2, menu)));
	}

	/** top menus A (children A1 user, A2 admin, A3 open) and B (user leaf) of proapp/tenant */
	private void menus(String proappCode, String tenantCode) {
		MenuInfoBean a = menu("A", null, null);
		a.setProappMenuCode(proappCode + "A");
		a.setMenuAction("/a/${tenantCode}/${proappCode}/${oauthEnvCode}/${userinfoCode}");
		// Top menus are keyed by proapp and tenant; the double dash is part of the key.
		SupDisUtil.set("TmProappMenuListOne--" + proappCode + "-" + tenantCode, json(Arrays.asList(a, menu("B", "perUser", "t-b"))));
		MenuInfoBean a1 = menu("A1", "perUser", "t-a1");
		a1.setMenuJspath("/a1/${tenantCode}");
		MenuInfoBean hidden = menu("A4", null, null);
		// menuShow 1 marks A4. The user tree still lists it, while the other trees drop it.
		hidden.setMenuShow(1);
		SupDisUtil.set("TmProappMenuListChild--" + proappCode + "A-" + proappCode + "-" + tenantCode,
				json(Arrays.asList(a1, menu("A2", "perAdmin", null), menu("A3", null, null), hidden)));
		// env1 fills ${oauthEnvCode} in menu actions.
		SupDisUtil.setMap("TmProapp-ProappCode", proappCode + "-" + PLATFORM, "env1");
		SupDisUtil.setMap("UpPermission-permission", "perUser-" + PLATFORM, "{\"permissionCode\":\"perUser\",\"permissionSort\":\"user\"}");
		SupDisUtil.setMap("UpPermission-permission", "perAdmin-" + PLATFORM, "{\"permissionCode\":\"perAdmin\",\"permissionSort\":\"admin\"}");
	}

	private static MenuInfoBean menu(String menuCode, String permissionCode, String menuTarget) {
		MenuInfoBean menu = new MenuInfoBean();
		menu.setMenuCode(menuCode);
		menu.setPermissionCode(permissionCode);
		menu.setMenuTarget(menuTarget);
		return menu;
	}

	/** the tree as "A[A1,A2]", "B" */
	private static List<String> codes(List<MenuInfoBean> tree) {
		List<String> codes = new ArrayList<String>();
		for (MenuInfoBean menu : null == tree ? new ArrayList<MenuInfoBean>() : tree) {
			// Children are written recursively, e.g. "A[A1, A2]".
			codes.add(menu.getMenuCode() + (null == menu.getChildren() ? "" : codes(menu.getChildren()).toString()));
		}
		return codes;
	}

	private static Map<String, String> userper(String userType, String... menus) {
		Map<String, String> userper = new HashMap<String, String>();
		userper.put("userinfoCode", "UI1");
		userper.put("userType", userType);
		for (String menu : menus) {
			userper.put(menu, "1");
		}
		return userper;
	}

	@Test
	public void menuTreesKeepTheEntriesTheUserMaySee() {
		String proappCode = unique("P");
		menus(proappCode, "T1");
		List<MenuInfoBean> tree = authServiceImpl.getUserPerMenuTree(userper("0", "A1", "B"), proappCode, "T1");
		// User type 0 keeps every child of A, the admin-only A2 and the unlisted A3 and A4
		// included.
		assertEquals("[A[A1, A2, A3, A4], B]", codes(tree).toString());
		assertEquals("/a/T1/" + proappCode + "/env1/UI1", tree.get(0).getMenuAction());
		assertEquals("/a1/T1", tree.get(0).getChildren().get(0).getMenuJspath());
		// Type 1 loses the admin-only A2, and loses B because B is not in its map.
		assertEquals("[A[A1, A3, A4]]", codes(authServiceImpl.getUserPerMenuTree(userper("1", "A1"), proappCode, "T1")).toString());

		// This tree keeps only the entries named in the user map, with A as their parent. No such
		// entry gives null.
		assertEquals("[A[A1], B]", codes(authServiceImpl.getUserInfoPerMenuTree(userper("0", "A1", "B"), proappCode, "T1")).toString());
		assertNull(authServiceImpl.getUserInfoPerMenuTree(userper("0"), proappCode, "T1"));

		List<MenuInfoBean> all = authServiceImpl.getPerMenuTree(proappCode, "T1");
		// With no user, the userinfo placeholder in the action becomes empty.
		assertEquals("[A[A1], B]", codes(all).toString());
		assertEquals("/a/T1/" + proappCode + "/env1/", all.get(0).getMenuAction());
		// A tenant with no cached menus gives null, not an empty list.
		assertNull(authServiceImpl.getPerMenuTree(proappCode, "T2"));
	}

	@Test
	public void routerNavigationAndChildMenusReplaceThePlaceholders() {
		String proappCode = unique("P");
		menus(proappCode, "T1");
		MenuInfoBean withChild = menu("A", null, "t-a");
		withChild.setChildren(Arrays.asList(menu("A1", null, "t-a1")));
		// The router target is the first leaf reached: A1 under A, before B.
		assertEquals("t-a1", authServiceImpl.getRouter(Arrays.asList(withChild, menu("B", null, "t-b"))));
		assertEquals("t-a", authServiceImpl.getRouter(Arrays.asList(menu("A", null, "t-a"))));
		// No menus give an empty string.
		assertEquals("", authServiceImpl.getRouter(null));

		List<MenuInfoBean> nav = authServiceImpl.navQuery(proappCode, "T1");
		assertEquals("[A, B]", nav.stream().map(MenuInfoBean::getMenuCode).collect(Collectors.toList()).toString());
		assertEquals("/a/T1/" + proappCode + "/env1/", nav.get(0).getMenuAction());
		List<MenuInfoBean> children = authServiceImpl.makeMenu(proappCode + "A", proappCode, "T1");
		// All four children come back, A4 included, with placeholders replaced.
		assertEquals(4, children.size());
		assertEquals("/a1/T1", children.get(0).getMenuJspath());
		assertNull(authServiceImpl.makeMenu("none", proappCode, "T1"));
		assertNull(authServiceImpl.navQuery(proappCode, "T2"));
	}

	@Test
	public void loadModleMenuWritesTheRoutersMenusToTheCache() {
		String parent = unique("root");
		for (String menuCode : new String[] { "M1", "M2" }) {
			Map<String, Object> menu = new HashMap<String, Object>();
			menu.put("menuCode", menuCode);
			menu.put("menuName", "Menu " + menuCode);
			menu.put("menuParentCode", parent);
			// This app code becomes the prefix of the cache field read below.
			menu.put("appmanageIcode", "qj-bff");
			seed("am.menu.saveMenu", "amMenuDomain", menu);
		}
		List<MenuBean> menus = authServiceImpl.loadModleMenu(parent, "AmMenu-child", "am.menu.queryMenuList");
		assertEquals(2, menus.size());
		// The test expects the saving order, M1 then M2.
		assertEquals("Menu M2", menus.get(1).getMenuName());
		List<MenuBean> cached = JsonUtil.buildNormalBinder().getJsonToList(SupDisUtil.getMap("AmMenu-child", "qj-bff-" + parent), MenuBean.class);
		assertEquals("M1", cached.get(0).getMenuCode());
	}
}
