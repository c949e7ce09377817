package cn.com.qj.bff.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.service.HtmlIBaseService;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.tm.TmTenantDomain;
import cn.com.qj.bff.domain.um.UmUserinfoReDomainBean;
import cn.com.qj.bff.domain.um.UmUserinfoSimpleDomain;
import cn.com.qj.bff.service.tm.TmSceneService;
import cn.com.qj.bff.service.tm.TmTenantService;
import cn.com.qj.bff.service.um.UserService;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Public service calls: users and stores merged with their qua and channel rows, and plain forwards.
 */
public class UserServiceTest extends BffTestBase {

	@Autowired
	private UserService userService;

	@Autowired
	private TmTenantService tmTenantService;

	@Autowired
	private TmSceneService tmSceneService;

	private final String tenantCode = unique("T");

	/**
	 * Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last key.
	 */
	private static Map<String, Object> row(String... pairs) {
		Map<String, Object> row = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			row.put(pairs[i], pairs[i + 1]);
		}
		return row;
	}

	/** a store with two qua rows and two channel rows */
	private String store() {
		String userinfoCode = unique("UI");
		seed("um.user.saveUserinfo", "umUserinfoDomainBean", row("userinfoCode", userinfoCode, "tenantCode", tenantCode, "userinfoQuality", "store"));
		seed("um.userinfoQua.saveUserinfoQua", "umUserinfoQuaDomain", row("userinfoCode", userinfoCode, "tenantCode", tenantCode,
				"userinfoQuaKey", "storeMapLocation", "userinfoQuaVaule", "120,30"));
		seed("um.userinfoQua.saveUserinfoQua", "umUserinfoQuaDomain", row("userinfoCode", userinfoCode, "tenantCode", tenantCode,
				"userinfoQuaKey", "storeOpenTime", "userinfoQuaVaule", "08:00"));
		seed("um.userinfoChannel.saveUserinfoChannel", "umUserinfoChannelDomain", row("userinfoCode", userinfoCode, "tenantCode", tenantCode,
				"userinfoChannelKey", "packingFee", "userinfoChannelVaule", "2"));
		seed("um.userinfoChannel.saveUserinfoChannel", "umUserinfoChannelDomain", row("userinfoCode", userinfoCode, "tenantCode", tenantCode,
				"userinfoChannelKey", "channelCloseTime", "userinfoChannelVaule", "22:00"));
		return userinfoCode;
	}

	@Test
	public void queryAuthorizationAndGetAuthorizationAddTheQuaRows() {
		String userinfoCode = store();
		seed("um.user.saveUserinfo", "umUserinfoDomainBean", row("userinfoCode", unique("UI"), "tenantCode", tenantCode, "userinfoQuality", "plat"));
		// The "plat" user of the same tenant is left out; only the store is listed.
		SupQueryResult<UmUserinfoReDomainBean> stores = userService.queryAuthorization(row("tenantCode", tenantCode), tenantCode);
		assertEquals(1, stores.getList().size());
		UmUserinfoReDomainBean found = stores.getList().get(0);
		assertEquals(userinfoCode, found.getUserinfoCode());
		assertEquals(2, found.getUmUserinfoQuaDomainList().size());

		UmUserinfoReDomainBean one = userService.getAuthorization(found.getUserinfoId(), tenantCode);
		assertEquals(userinfoCode, one.getUserinfoCode());
		// Qua rows come back in save order, so storeMapLocation is first.
		assertEquals("storeMapLocation", one.getUmUserinfoQuaDomainList().get(0).getUserinfoQuaKey());
	}

	@Test
	public void queryStoreBySimpleObjPageEntMergesQuaAndChannelRows() {
		String userinfoCode = store();
		List<UmUserinfoSimpleDomain> stores = userService.queryStoreBySimpleObjPageEnt(row("tenantCode", tenantCode), tenantCode).getList();
		assertEquals(1, stores.size());
		UmUserinfoSimpleDomain simple = stores.get(0);
		assertEquals(userinfoCode, simple.getUserinfoCode());
		assertEquals("120,30", simple.getStoreMapLocation());
		assertEquals("08:00", simple.getStoreOpenTime());
		assertEquals("2", simple.getPackingFee());
		// The channel key channelCloseTime fills storeCloseTime. A key with no row, such as
		// transportFree, stays null.
		assertEquals("22:00", simple.getStoreCloseTime());
		assertNull(simple.getTransportFree());
	}

	@Test
	public void serviceCallsForwardTheirCodeAndDecodeTheAnswer() {
		TmTenantDomain tenant = new TmTenantDomain();
		tenant.setTenantCode(tenantCode);
		tenant.setTenantCompname("Unique Co");
		assertEquals("success", tmTenantService.saveTenant(tenant).getSysRecode());
		TmTenantDomain search = new TmTenantDomain();
		search.setTenantCode(tenantCode);
		assertEquals("Unique Co", tmTenantService.getTenantByUnique(search).getTenantCompname());

		Map<String, Object> scene = row("sceneCode", unique("S"), "tenantCode", tenantCode, "sceneName", "Shop");
		seed("tm.scene.saveScene", "tmSceneDomain", scene);
		assertEquals("Shop", tmSceneService.getSceneByCode(tenantCode, (String) scene.get("sceneCode")).getSceneName());
		// An unknown scene code answers null, not an exception.
		assertNull(tmSceneService.getSceneByCode(tenantCode, "none"));

		seed("um.user.saveUser", "umUserDomainBean", row("userCode", "U" + tenantCode, "tenantCode", tenantCode));
		assertNotNull(userService.getUserByCode("U" + tenantCode, tenantCode));
		// The user lookup is scoped by tenant, so the same code under another tenant answers null.
		assertNull(userService.getUserByCode("U" + tenantCode, "other"));

		assertEquals(HtmlJsonReBean.ERRORCODE, userService.sendMnsInvalidateUserinfo().getSysRecode());
	}

	@Test
	public void anUnreachableRouterAnswersAnErrorAndNoObject() {
		HtmlIBaseService unreachable = new HtmlIBaseService();
		// Nothing listens on port 1, so the connection fails. Each send method must answer
		// ERRORCODE or null rather than throw.
		ReflectionTestUtils.setField(unreachable, "routerUrl", "http://localhost:1/router");
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("tm.tenant.getTenant");
		pmap.putParam("tenantId", 1);
		assertEquals(HtmlJsonReBean.ERRORCODE, unreachable.sendMesReBean(pmap).getSysRecode());
		assertNull(unreachable.senReObject(pmap, TmTenantDomain.class));
		assertNull(unreachable.sendReSupObject(pmap, TmTenantDomain.class));
	}
}
