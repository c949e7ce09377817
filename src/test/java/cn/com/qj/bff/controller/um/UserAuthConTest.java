package cn.com.qj.bff.controller.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.com.qj.bff.BffTestBase;
import cn.com.qj.bff.domain.um.UmUserInfoAuthDomain;
import cn.com.qj.bff.domain.um.UmUserinfoapplyDomain;
import cn.com.qj.bff.service.um.UserService;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

/**
 * User authentication jobs of UserAuthCon, over the real configuration and the router stand-in.
 */
public class UserAuthConTest extends BffTestBase {

	private static final String PATH = "/web/um/userInfoAuth/";

	@Autowired
	private UserService userService;

	private final String tenantCode = unique("T");

	private final String userinfoCode = unique("UI");

	/** a user info row of this test's tenant, saved through the router stand-in */
	private String seedUser(String code, String userinfoQuality, int userinfoState) {
		Map<String, Object> userinfo = new HashMap<String, Object>();
		userinfo.put("userinfoCode", code);
		userinfo.put("userCode", "U" + code);
		userinfo.put("tenantCode", tenantCode);
		userinfo.put("userinfoQuality", userinfoQuality);
		userinfo.put("userinfoState", userinfoState);
		userinfo.put("userinfoPhone", "13800000000");
		assertEquals("success", seed("um.user.saveUserinfo", "umUserinfoDomainBean", userinfo).getSysRecode());
		return code;
	}

	private MockHttpSession session() throws Exception {
		// userCode and userName are what updateUserApplyState records as the reviewer. userPcode
		// names the user whose data getUserInfoAuth answers.
		return signIn("userCode", "reviewer", "userName", "Rita", "userPcode", userinfoCode, "tenantCode", tenantCode);
	}

	private static String authJson(String userinfoCode) {
		// Type 1 with every field checkUserAuthParam requires for that type.
		return "{\"userinfoCode\":\"" + userinfoCode + "\",\"userinfoType\":1,\"userinfoCorp\":\"Ann\",\"userinfoCoid\":\"110\","
				+ "\"userinfoCertUrl\":\"c.png\",\"userinfoCert1Url\":\"c1.png\"}";
	}

	private static String applyJson(String userinfoCode, int userinfoType) {
		// Every field checkSaveUpdateUserinfoapplyParam requires. certUrl2 is stored as the qua
		// row userinfo_userinfoCert1Url.
		return "{\"userinfoCode\":\"" + userinfoCode + "\",\"userinfoType\":" + userinfoType + ",\"addressDetail\":\"1 Road\","
				+ "\"userNickname\":\"Ann\",\"userinfoCompname\":\"Acme\",\"certUrl1\":\"1.png\",\"certUrl2\":\"2.png\",\"cityName\":\"Hangzhou\"}";
	}

	@Test
	public void getUserInfoAuthAnswersTheSignedInUsersData() throws Exception {
		seedUser(userinfoCode, "plat", -1);
		// The userInfoCode value is not used for the lookup, but it must be present (see the error
		// below).
		JsonNode answer = call(session(), PATH + "getUserInfoAuth.json", "userInfoCode", "any");
		assertOk(answer);
		assertEquals(userinfoCode, answer.path("dataObj").path("userinfoCode").asText());
		assertEquals(-1, answer.path("dataObj").path("userinfoState").asInt());
		assertError(call(session(), PATH + "getUserInfoAuth.json"));
		// A userPcode with no user row answers an error.
		assertError(call(signIn("userPcode", unique("UI"), "tenantCode", tenantCode), PATH + "getUserInfoAuth.json", "userInfoCode", "x"));
	}

	@Test
	public void saveUserInfoAuthPutsATenantUserIntoAudit() throws Exception {
		seedUser(userinfoCode, "plat", -1);
		assertOk(call(session(), PATH + "saveUserInfoAuth.json", "paramJson", authJson(userinfoCode)));
		JsonNode auth = call(session(), PATH + "getUserInfoAuth.json", "userInfoCode", userinfoCode).path("dataObj");
		// Saving moves the user from state -1 to 0.
		assertEquals(0, auth.path("userinfoState").asInt());
		assertEquals("Ann", auth.path("userinfoCorp").asText());
		assertEquals("c1.png", auth.path("userinfoCert1Url").asText());

		// While the user is in state 0, a second save is refused with this message.
		JsonNode again = call(session(), PATH + "saveUserInfoAuth.json", "paramJson", authJson(userinfoCode));
		assertError(again);
		assertEquals("审核中,请耐心等待...", again.path("msg").asText());

		// A user of quality "store" is refused; this save accepts only "plat".
		String store = seedUser(unique("UI"), "store", -1);
		assertEquals("用户信息不存在或资质不正确", call(session(), PATH + "saveUserInfoAuth.json", "paramJson", authJson(store)).path("msg").asText());
		// JSON without userinfoCode and userinfoType answers the format error.
		assertEquals("参数格式错误", call(session(), PATH + "saveUserInfoAuth.json", "paramJson", "{\"userinfoCorp\":\"Ann\"}").path("msg").asText());
		assertError(call(session(), PATH + "saveUserInfoAuth.json"));
	}

	@Test
	public void checkUserAuthParamNamesEachMissingField() {
		UmUserInfoAuthDomain user = new UmUserInfoAuthDomain();
		// Without userinfoType only that message is answered, with no ";" and no other field
		// checked.
		assertEquals("参数UserinfoType不能为空", userService.checkUserAuthParam(user));
		user.setUserinfoType(1);
		// For type 1 every missing field is listed in this order, each ending in ";".
		assertEquals("参数userinfoCode不能为空;参数UserinfoCorp不能为空;参数UserinfoCoid不能为空;参数UserinfoCertUrl不能为空;参数UserinfoCert1Url不能为空;",
				userService.checkUserAuthParam(user));
		user.setUserinfoType(2);
		user.setUserinfoCode("UI");
		user.setUserinfoCorp("Ann");
		// With type 2 and code and corp set, only Cert2Url is reported; Coid and the other cert
		// URLs are not.
		assertEquals("参数UserinfoCert2Url不能为空;", userService.checkUserAuthParam(user));
		user.setUserinfoCert2Url("c2.png");
		// A complete domain answers "" rather than null.
		assertEquals("", userService.checkUserAuthParam(user));
	}

	@Test
	public void queryUserInfoAuthListsTenantUsersInTheAuthStates() throws Exception {
		String inAudit = seedUser(unique("UI"), "plat", 0);
		seedUser(unique("UI"), "plat", 2);
		seedUser(unique("UI"), "store", 0);
		JsonNode page = call(session(), PATH + "queryUserInfoAuth.json").path("dataObj");
		// Only "plat" users in state 0 are listed; the state 2 user and the store are left out.
		assertEquals(1, page.path("total").asInt());
		assertEquals(inAudit, page.path("list").get(0).path("userinfoCode").asText());
	}

	@Test
	public void passAndRefuseMoveAUserOutOfAudit() throws Exception {
		String passed = seedUser(unique("UI"), "plat", 0);
		String refused = seedUser(unique("UI"), "plat", 0);
		assertOk(call(session(), PATH + "updateUserInfoStatePass.json", "userInfoCode", passed));
		assertOk(call(session(), PATH + "updateUserInfoStateRefuse.json", "userInfoCode", refused));
		assertEquals(Integer.valueOf(1), userService.getUserinfoByCode(passed, tenantCode).getUserinfoState());
		assertEquals(Integer.valueOf(-1), userService.getUserinfoByCode(refused, tenantCode).getUserinfoState());
		// The refused user is now at -1, so passing it is refused: passing works from state 0.
		assertError(call(session(), PATH + "updateUserInfoStatePass.json", "userInfoCode", refused));
		assertError(call(session(), PATH + "updateUserInfoStateRefuse.json"));
	}

	@Test
	public void saveUpdateUserinfoapplyOfBothTypesWithItsQuaRows() throws Exception {
		seedUser(userinfoCode, "plat", -1);
		JsonNode personal = call(session(), PATH + "saveUpdateUserinfoapply.json", "paramJson", applyJson(userinfoCode, 1));
		assertOk(personal);
		Map<String, Object> backPhoto = new HashMap<String, Object>();
		backPhoto.put("userinfoapplyCode", personal.path("dataObj").path("userinfoapplyCode").asText());
		backPhoto.put("userinfoapplyQuaKey", "userinfo_userinfoCert1Url");
		// For a type 1 application, certUrl2 ("2.png") is stored under the key
		// userinfo_userinfoCert1Url.
		assertEquals("2.png", userService.queryUserinfoapplyQuaPage(backPhoto).getList().get(0).getUserinfoapplyQuaVaule());
		JsonNode pending = call(session(), PATH + "saveUpdateUserinfoapply.json", "paramJson", applyJson(userinfoCode, 1));
		assertEquals("审核中,请耐心等待...", pending.path("msg").asText());

		String company = seedUser(unique("UI"), "plat", -1);
		assertOk(call(session(), PATH + "saveUpdateUserinfoapply.json", "paramJson", applyJson(company, 2)));
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userinfoCode", company);
		JsonNode apply = MAPPER.valueToTree(userService.queryUserinfoapplyPage(param).getList().get(0));
		assertEquals(1, apply.path("userinfoapplyType").asInt());
		// The application takes the phone from the user row, since applyJson carries none.
		assertEquals("13800000000", apply.path("userinfoPhone").asText());
		param.put("userinfoapplyCode", apply.path("userinfoapplyCode").asText());
		// A type 2 application stores ten qua rows, the same count the check builds below.
		assertEquals(10, userService.queryUserinfoapplyQuaPage(param).getList().size());
		assertError(call(session(), PATH + "saveUpdateUserinfoapply.json"));
	}

	@Test
	public void checkSaveUpdateUserinfoapplyParamNamesTheFirstMissingFieldByType() {
		seedUser(userinfoCode, "plat", -1);
		String store = seedUser(unique("UI"), "store", -1);
		// Each case nulls one field of an otherwise complete domain and expects the message of
		// that field alone.
		String[][] cases = { { "userinfoCode", "参数格式错误" }, { "userinfoType", "参数UserinfoType不能为空;" },
				{ "addressDetail", "详细地址不能为空;" } };
		for (String[] one : cases) {
			UmUserinfoapplyDomain apply = apply(1);
			// BeanWrapperImpl sets the property by name, so the table alone picks the setter.
			new BeanWrapperImpl(apply).setPropertyValue(one[0], null);
			assertEquals(one[0], one[1], userService.checkSaveUpdateUserinfoapplyParam(apply));
		}
		String[][] byType = { { "1", "userNickname", "真实姓名不能为空;" }, { "1", "userinfoCompname", "身份证号不能为空;" },
				{ "1", "certUrl1", "身份证正面照不能为空;" }, { "1", "certUrl2", "身份证反面照不能为空;" },
				{ "2", "userNickname", "企业名称不能为空;" }, { "2", "userinfoCompname", "品牌名称不能为空;" },
				{ "2", "certUrl1", "营业执照不能为空;" } };
		for (String[] one : byType) {
			UmUserinfoapplyDomain apply = apply(Integer.valueOf(one[0]));
			// An empty string counts as missing for these type-specific fields.
			new BeanWrapperImpl(apply).setPropertyValue(one[1], "");
			assertEquals(one[1], one[2], userService.checkSaveUpdateUserinfoapplyParam(apply));
		}
		UmUserinfoapplyDomain apply = apply(2);
		apply.setCertUrl2(null);
		// A domain that passes answers null, unlike checkUserAuthParam's "". For type 2, certUrl2
		// is not required.
		assertNull(userService.checkSaveUpdateUserinfoapplyParam(apply));
		// The check fills the qua list on the domain it was given.
		assertEquals(10, apply.getUmUserinfoapplyQuaList().size());
		apply.setUserinfoCode(store);
		// Quality is checked only after all fields pass; a store user is refused.
		assertEquals("用户信息不存在或资质不正确", userService.checkSaveUpdateUserinfoapplyParam(apply));
	}

	private UmUserinfoapplyDomain apply(int userinfoType) {
		UmUserinfoapplyDomain apply = new UmUserinfoapplyDomain();
		apply.setUserinfoCode(userinfoCode);
		apply.setTenantCode(tenantCode);
		apply.setUserinfoType(userinfoType);
		apply.setAddressDetail("1 Road");
		apply.setUserNickname("Ann");
		apply.setUserinfoCompname("Acme");
		apply.setCertUrl1("1.png");
		apply.setCertUrl2("2.png");
		return apply;
	}

	@Test
	public void updateUserApplyStateRecordsTheReviewer() throws Exception {
		seedUser(userinfoCode, "plat", -1);
		String applyId = call(session(), PATH + "saveUpdateUserinfoapply.json", "paramJson", applyJson(userinfoCode, 2))
				.path("dataObj").path("userinfoapplyId").asText();
		assertOk(call(session(), PATH + "updateUserApplyState.json", "userinfoapplyId", applyId, "dataState", "1"));
		JsonNode apply = MAPPER.valueToTree(userService.getUserinfoapply(Integer.valueOf(applyId)));
		assertEquals(1, apply.path("dataState").asInt());
		// The reviewer is the session's userCode and userName, not a request parameter.
		assertEquals("reviewer", apply.path("userinfoapplyUser").asText());
		assertEquals("Rita", apply.path("userinfoapplyUname").asText());
		// Once the application is at 1, a change to -1 is refused. A call without dataState is
		// refused as well.
		assertError(call(session(), PATH + "updateUserApplyState.json", "userinfoapplyId", applyId, "dataState", "-1"));
		assertError(call(session(), PATH + "updateUserApplyState.json", "userinfoapplyId", applyId));
	}

	@Test
	public void queryUserApplyPageListsTheTenantsApplications() throws Exception {
		seedUser(userinfoCode, "plat", -1);
		call(session(), PATH + "saveUpdateUserinfoapply.json", "paramJson", applyJson(userinfoCode, 1));
		JsonNode page = call(session(), PATH + "queryUserApplyPage.json");
		assertEquals(1, page.path("total").asInt());
		assertEquals(userinfoCode, page.path("list").get(0).path("userinfoCode").asText());
		// Applications are listed per session tenant, so another tenant sees none.
		assertEquals(0, call(signIn("tenantCode", unique("T")), PATH + "queryUserApplyPage.json").path("total").asInt());
	}
}
