package cn.com.qj.bff.controller.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.BffTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;

/**
 * Tenant scene jobs of TmsceneCon, over the real configuration and the router stand-in.
 */
public class TmsceneConTest extends BffTestBase {

	private static final String PATH = "/web/tm/Tmscene/";

	/**
	 * JUnit makes a new instance per test method, so each test has its own tenant and sees only
	 * its own rows.
	 */
	private final String tenantCode = unique("T");

	private MockHttpSession session() throws Exception {
		// Each call signs in a new user, always with this test's tenant.
		return signIn("userCode", unique("u"), "tenantCode", tenantCode);
	}

	@Test
	public void tenantsChosenSceneSavedThreeWaysReadUpdatedListedStateChangedDeleted() throws Exception {
		MockHttpSession session = session();
		String sceneCode = unique("S");
		assertOk(call(session, PATH + "saveTmscene.json", "sceneCode", sceneCode));
		assertOk(call(session, PATH + "saveTmsceneSc.json", "sceneCode", sceneCode));
		// The tenantCode "other" inside paramStr does not stick: the third row, read below,
		// carries this test's tenant.
		assertOk(call(session, PATH + "saveTmsceneForPlat.json", "paramStr", "{\"sceneCode\":\"" + sceneCode + "\",\"tenantCode\":\"other\"}"));
		JsonNode page = call(session, PATH + "queryTmscenePage.json", "sceneCode", sceneCode);
		// All three saves land under the session's tenant, giving three rows; get(2) relies on
		// them being listed in save order.
		assertEquals(3, page.path("total").asInt());
		String tmsceneId = page.path("list").get(2).path("tmsceneId").asText();

		JsonNode tmscene = call(session, PATH + "getTmscene.json", "tmsceneId", tmsceneId);
		assertEquals(tenantCode, tmscene.path("tenantCode").asText());
		assertEquals(sceneCode, tmscene.path("sceneCode").asText());

		String newSceneCode = unique("S");
		assertOk(call(session, PATH + "updateTmscene.json", "tmsceneId", tmsceneId, "sceneCode", newSceneCode));
		assertEquals(newSceneCode, call(session, PATH + "getTmscene.json", "tmsceneId", tmsceneId).path("sceneCode").asText());

		// oldDataState 1 does not match the stored 0, so the change is refused.
		assertError(call(session, PATH + "updateTmsceneState.json", "tmsceneId", tmsceneId, "dataState", "1", "oldDataState", "1"));
		assertOk(call(session, PATH + "updateTmsceneState.json", "tmsceneId", tmsceneId, "dataState", "1", "oldDataState", "0"));
		assertEquals(1, call(session, PATH + "getTmscene.json", "tmsceneId", tmsceneId).path("dataState").asInt());

		assertOk(call(session, PATH + "deleteTmscene.json", "tmsceneId", tmsceneId));
		assertTrue(call(session, PATH + "getTmscene.json", "tmsceneId", tmsceneId).isMissingNode());
		// After the delete two rows remain, but another tenant's session sees none of them.
		assertEquals(0, call(signIn("tenantCode", unique("T")), PATH + "queryTmscenePage.json", "sceneCode", sceneCode).path("total").asInt());
	}

	@Test
	public void scenesAsFormAndAsJsonReadBackWithTagsUpdatedListedDeleted() throws Exception {
		MockHttpSession session = session();
		String sceneCode = unique("S");
		// The form save answers the new sceneId in dataObj; tenantCode comes from the session.
		String sceneId = call(session, PATH + "saveTmsceneReal.json", "sceneCode", sceneCode, "sceneName", "Shop",
				"sceneTag", "retail").path("dataObj").path("sceneId").asText();
		JsonNode saved = call(session, PATH + "saveTmsceneRealJson.json", "tmSceneDomainJson",
				"{\"sceneCode\":\"" + unique("S") + "\",\"sceneName\":\"Json Shop\"}");
		assertOk(saved);

		JsonNode scene = call(session, PATH + "getTmsceneReal.json", "sceneId", sceneId);
		assertEquals("Shop", scene.path("sceneName").asText());
		assertEquals(tenantCode, scene.path("tenantCode").asText());
		assertEquals("retail", call(session, PATH + "getNewTmsceneReal.json", "sceneId", sceneId).path("sceneTag").asText());

		assertOk(call(session, PATH + "updateTmsceneReal.json", "sceneId", sceneId, "sceneName", "Shop 2"));
		assertEquals("Shop 2", call(session, PATH + "getTmsceneReal.json", "sceneId", sceneId).path("sceneName").asText());
		// sceneId goes into the JSON unquoted, so it must be numeric.
		assertOk(call(session, PATH + "updateNewTmsceneReal.json", "tmSceneDomainJson", "{\"sceneId\":" + sceneId + ",\"sceneName\":\"Shop 3\"}"));
		assertEquals("Shop 3", call(session, PATH + "getTmsceneReal.json", "sceneId", sceneId).path("sceneName").asText());

		// "Shop" matches "Shop 3" and "Json Shop" fuzzily, and the fresh tenant holds no others,
		// so total is 2.
		JsonNode page = call(session, PATH + "queryTmsceneRealPage.json", "sceneName", "Shop");
		assertEquals(2, page.path("total").asInt());

		assertOk(call(session, PATH + "deleteTmsceneReal.json", "sceneId", sceneId));
		assertTrue(call(session, PATH + "getTmsceneReal.json", "sceneId", sceneId).isMissingNode());
		// Without an id, the get answers a missing node and the JSON update answers an error.
		assertTrue(call(session, PATH + "getNewTmsceneReal.json").isMissingNode());
		assertError(call(session, PATH + "updateNewTmsceneReal.json"));
	}

	/**
	 * save, get, update, list and delete one kind of scene row; answers the session used
	 */
	private MockHttpSession sceneRows(String kind, String idName, String field) throws Exception {
		MockHttpSession session = session();
		String sceneCode = unique("S");
		JsonNode saved = call(session, PATH + "saveTmscene" + kind + "Real.json", "sceneCode", sceneCode, field, "first");
		assertOk(saved);
		String id = saved.path("dataObj").path(idName).asText();

		JsonNode row = call(session, PATH + "getTmscene" + kind + "Real.json", idName, id);
		assertEquals("first", row.path(field).asText());
		assertEquals(tenantCode, row.path("tenantCode").asText());

		assertOk(call(session, PATH + "updateTmscene" + kind + "Real.json", idName, id, field, "second"));
		assertEquals("second", call(session, PATH + "getTmscene" + kind + "Real.json", idName, id).path(field).asText());

		// The sceneCode is unique, so exactly the one saved row is listed.
		assertEquals(1, call(session, PATH + "queryTmscene" + kind + "RealPage.json", "sceneCode", sceneCode).path("total").asInt());

		assertOk(call(session, PATH + "deleteTmscene" + kind + "Real.json", idName, id));
		assertTrue(call(session, PATH + "getTmscene" + kind + "Real.json", idName, id).isMissingNode());
		assertTrue(call(session, PATH + "getTmscene" + kind + "Real.json").isMissingNode());
		assertError(call(session, PATH + "deleteTmscene" + kind + "Real.json"));
		return session;
	}

	@Test
	public void sceneMenus() throws Exception {
		sceneRows("Menu", "sceneMenuId", "menuCode");
	}

	@Test
	public void sceneProappsAndThePlatformsProappsOfSortTwo() throws Exception {
		sceneRows("Proapp", "sceneProappId", "proappCode");
		MockHttpSession platform = signIn("userCode", unique("u"), "tenantCode", "00000000");
		String proappCode = unique("P");
		// Of these three saves, only the first, with proappSort 2 under tenant code "00000000",
		// may be listed. The sort 1 row and the test tenant's sort 2 row must be left out.
		call(platform, PATH + "saveTmsceneProappReal.json", "proappCode", proappCode, "proappSort", "2");
		call(platform, PATH + "saveTmsceneProappReal.json", "proappCode", proappCode, "proappSort", "1");
		call(session(), PATH + "saveTmsceneProappReal.json", "proappCode", proappCode, "proappSort", "2");
		JsonNode page = call(session(), PATH + "queryTmProappPageForSc.json", "proappCode", proappCode);
		assertEquals(1, page.path("total").asInt());
		assertEquals("00000000", page.path("list").get(0).path("tenantCode").asText());
	}

	@Test
	public void sceneRolesAndTheirListByRoleCode() throws Exception {
		MockHttpSession session = sceneRows("Role", "sceneRoleId", "sceneRoleCode");
		String sceneRoleCode = unique("R");
		call(session, PATH + "saveTmsceneRoleReal.json", "sceneRoleCode", sceneRoleCode);
		call(session, PATH + "saveTmsceneRoleReal.json", "sceneRoleCode", unique("R"));
		// The filter parameter is spelled sceneroleCode. Of the two role rows left, only the one
		// with that code matches.
		JsonNode page = call(session, PATH + "queryTmsceneRoleRealPageForSc.json", "sceneroleCode", sceneRoleCode);
		assertEquals(1, page.path("total").asInt());
		assertEquals(sceneRoleCode, page.path("list").get(0).path("sceneRoleCode").asText());
	}

	@Test
	public void sceneApis() throws Exception {
		sceneRows("Api", "sceneApiId", "apiCode");
	}

	@Test
	public void sceneDeps() throws Exception {
		sceneRows("Dep", "sceneDepId", "sceneDepCode");
	}
}
