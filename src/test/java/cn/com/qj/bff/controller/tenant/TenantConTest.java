package cn.com.qj.bff.controller.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;

import com.fasterxml.jackson.databind.JsonNode;
import com.yqbsoft.laser.service.suppercore.cache.dis.SupDisUtil;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * Tenant jobs of TenantCon, over the real configuration and the router stand-in.
 */
public class TenantConTest extends BffTestBase {

	private static final String PATH = "/web/tm/tenant/";

	/** saves a tenant and answers its id */
	private String saveTenant(String tenantCode, String tenantCompname) throws Exception {
		// tenantName reuses the code, and memberCode is "M" + code, which updateTenantChangesIt
		// reads back to show an update keeps fields it was not sent.
		JsonNode answer = call(null, PATH + "saveTenant.json", "tenantCode", tenantCode, "tenantName", tenantCode,
				"tenantCompname", tenantCompname, "memberCode", "M" + tenantCode);
		assertOk(answer);
		// path().asText() answers "" when dataObj or tenantId is absent, so a save that returns no
		// id gives an empty id here rather than throwing.
		return answer.path("dataObj").path("tenantId").asText();
	}

	@Test
	public void saveTenantThenReadItBackById() throws Exception {
		String tenantCode = unique("T");
		String tenantId = saveTenant(tenantCode, "Acme Trading");
		JsonNode tenant = call(null, PATH + "getTenant.json", "tenantId", tenantId);
		assertEquals(tenantCode, tenant.path("tenantCode").asText());
		assertEquals("Acme Trading", tenant.path("tenantCompname").asText());
		// A new tenant starts in dataState 0, the old state that
		// updateTenantStateOnlyFromTheOldState changes from.
		assertEquals(0, tenant.path("dataState").asInt());
	}

	@Test
	public void blankTenantIdAnswersNothing() throws Exception {
		// Reading with no id or a blank id answers a missing node, not an error object.
		assertTrue(call(null, PATH + "getTenant.json").isMissingNode());
		assertTrue(call(null, PATH + "getTenant.json", "tenantId", " ").isMissingNode());
		// Deleting or changing state without a tenantId answers an error instead.
		assertError(call(null, PATH + "deleteTenant.json"));
		assertError(call(null, PATH + "updateTenantState.json", "dataState", "1"));
	}

	@Test
	public void getTenantByNowAnswersTheSessionsTenant() throws Exception {
		String tenantCode = unique("T");
		saveTenant(tenantCode, "Now Co");
		// getTenantByNow takes no parameter; the tenant comes from the session's tenantCode.
		MockHttpSession session = signIn("userCode", unique("u"), "tenantCode", tenantCode);
		assertEquals("Now Co", call(session, PATH + "getTenantByNow.json").path("tenantCompname").asText());
	}

	@Test
	public void updateTenantChangesIt() throws Exception {
		String tenantCode = unique("T");
		String tenantId = saveTenant(tenantCode, "Old Name");
		// Only tenantCompname is sent, so memberCode must stay as saved.
		assertOk(call(null, PATH + "updateTenant.json", "tenantId", tenantId, "tenantCompname", "New Name"));
		JsonNode tenant = call(null, PATH + "getTenant.json", "tenantId", tenantId);
		assertEquals("New Name", tenant.path("tenantCompname").asText());
		assertEquals("M" + tenantCode, tenant.path("memberCode").asText());
	}

	@Test
	public void deleteTenantRemovesIt() throws Exception {
		String tenantId = saveTenant(unique("T"), "Gone Co");
		assertOk(call(null, PATH + "deleteTenant.json", "tenantId", tenantId));
		assertTrue(call(null, PATH + "getTenant.json", "tenantId", tenantId).isMissingNode());
		// A second delete of the same id is refused.
		assertError(call(null, PATH + "deleteTenant.json", "tenantId", tenantId));
	}

	@Test
	public void queryTenantPageAndItsTwinsListFuzzyAndPaged() throws Exception {
		// The unique marker keeps other tests' tenants out of the fuzzy match, so exactly two rows
		// match.
		String marker = unique("Fuzzy");
		saveTenant(unique("T"), "First " + marker + " Ltd");
		saveTenant(unique("T"), "Second " + marker + " Ltd");
		for (String page : new String[] { "queryTenantPage", "queryTenantPageFromFilesort", "queryTenantPageFromGe",
				"queryTenantPageFromMsc", "queryTenantFromDisBySer" }) {
			// Two matches at one row per page put the second save on page 2: total 2, list size 1,
			// "Second ..." first.
			JsonNode result = call(null, PATH + page + ".json", "tenantCompname", marker, "page", "2", "rows", "1");
			assertEquals(page, 2, result.path("total").asInt());
			assertEquals(page, 1, result.path("list").size());
			assertEquals(page, "Second " + marker + " Ltd", result.path("list").get(0).path("tenantCompname").asText());
		}
	}

	@Test
	public void updateTenantStateOnlyFromTheOldState() throws Exception {
		String tenantId = saveTenant(unique("T"), "State Co");
		// oldDataState 2 does not match the stored 0, so nothing changes.
		assertError(call(null, PATH + "updateTenantState.json", "tenantId", tenantId, "dataState", "1", "oldDataState", "2"));
		assertEquals(0, call(null, PATH + "getTenant.json", "tenantId", tenantId).path("dataState").asInt());
		assertOk(call(null, PATH + "updateTenantState.json", "tenantId", tenantId, "dataState", "1", "oldDataState", "0"));
		assertEquals(1, call(null, PATH + "getTenant.json", "tenantId", tenantId).path("dataState").asInt());
	}

	@Test
	public void queryTenantCacheLoadsTheTenantsIntoTheCache() throws Exception {
		String tenantCode = unique("T");
		saveTenant(tenantCode, "Cached Co");
		JsonNode answer = call(null, PATH + "queryTenantCache.json");
		assertOk(answer);
		// dataObj counts the tenants loaded; tenants of other tests may be counted too, hence at
		// least 1.
		assertTrue(answer.path("dataObj").asInt() >= 1);
		// The cache map is keyed "TmTenant-tenantCode" with the tenant code as field, and its
		// value holds the company name.
		assertTrue(SupDisUtil.getMap("TmTenant-tenantCode", tenantCode).contains("Cached Co"));
	}

	@Test
	public void queryTenantPageStrListsTheTenantsOfTheUsersDepartments() throws Exception {
		String userCode = unique("u");
		String mine = unique("T");
		String other = unique("T");
		saveTenant(mine, "Mine Co");
		saveTenant(other, "Other Co");
		Map<String, Object> depart = new HashMap<String, Object>();
		depart.put("userCode", userCode);
		depart.put("tenantCode", mine);
		// Only mine gets a department for this user, so other must not be listed.
		seed("am.depart.saveDepart", "amDepartDomain", depart);
		MockHttpSession session = signIn("userCode", userCode, "tenantCode", mine);

		JsonNode result = call(session, PATH + "queryTenantPageStr.json");
		assertEquals(1, result.path("total").asInt());
		assertEquals(mine, result.path("list").get(0).path("tenantCode").asText());

		// An explicit tenantCode answers that tenant even without a department for it.
		JsonNode byCode = call(session, PATH + "queryTenantPageStrToParam.json", "tenantCode", other);
		assertEquals(other, byCode.path("list").get(0).path("tenantCode").asText());
		// Without tenantCode it falls back to the tenant of the user's departments.
		assertEquals(mine, call(session, PATH + "queryTenantPageStrToParam.json").path("list").get(0).path("tenantCode").asText());

		// A user with no department gets total 0, not every tenant.
		MockHttpSession noDepart = signIn("userCode", unique("u"));
		assertEquals(0, call(noDepart, PATH + "queryTenantPageStr.json").path("total").asInt());
	}

	@Test
	public void queryTenantProductPageListsTenants() throws Exception {
		String marker = unique("Product");
		saveTenant(unique("T"), marker + " Co");
		JsonNode result = call(null, PATH + "queryTenantProductPage.json", "tenantCompname", marker);
		assertEquals(1, result.path("total").asInt());
	}
}
