package cn.com.qj.bff.controller.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import cn.com.qj.bff.BffTestBase;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;
import org.springframework.util.StreamUtils;

/**
 * Goods file jobs of GoodsFileCon, over the real configuration and the router stand-in.
 */
public class GoodsFileConTest extends BffTestBase {

	private static final String PATH = "/web/rs/goodsFile/";

	private static final byte[] PNG = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };

	/**
	 * One tenant per test instance, so saved rows and totals do not mix across tests.
	 */
	private final String tenantCode = unique("T");

	private JsonNode upload(MockHttpSession session, String endpoint, String fileName, String... pairs) throws Exception {
		MockMultipartHttpServletRequestBuilder request = multipart(PATH + endpoint);
		request.file(new MockMultipartFile("file", fileName, "image/png", PNG));
		for (int i = 0; i < pairs.length; i += 2) {
			request.param(pairs[i], pairs[i + 1]);
		}
		return perform(null == session ? request : request.session(session));
	}

	private static byte[] fetch(String url) throws Exception {
		try (InputStream in = new URL(url).openStream()) {
			return StreamUtils.copyToByteArray(in);
		}
	}

	@Test
	public void uploadGoodsFileStoresAPictureOwnedByTheUser() throws Exception {
		// userPcode is the owner expected on the stored file.
		MockHttpSession session = signIn("userCode", unique("u"), "userPcode", "ui7", "tenantCode", tenantCode, "userinfoQuality", "store");
		JsonNode file = upload(session, "uploadGoodsFile.json", "logo.png", "fileSort", "FILE_LOGO");
		assertEquals("ui7", file.path("fileOwner").asText());
		assertEquals("FILE_LOGO", file.path("fileSort").asText());
		assertEquals(tenantCode, file.path("tenantCode").asText());
		assertEquals("logo.png", file.path("fileName").asText());
		assertArrayEquals(PNG, fetch(file.path("fileUrl").asText()));
	}

	@Test
	public void uploadGoodsFileImgOfAPlatUserIsOwnedByTheTenantsMember() throws Exception {
		// Saving the tenant with member "M" + tenantCode lets a plat user's upload be owned by
		// that member.
		call(null, "/web/tm/tenant/saveTenant.json", "tenantCode", tenantCode, "memberCode", "M" + tenantCode);
		MockHttpSession session = signIn("userCode", unique("u"), "userPcode", "ui8", "tenantCode", tenantCode, "userinfoQuality", "plat");
		// An upper-case JPEG extension is accepted.
		JsonNode file = upload(session, "uploadGoodsFileImg.json", "photo.JPEG", "fileSort", "FILE_IMG");
		assertEquals("M" + tenantCode, file.path("fileOwner").asText());
		assertArrayEquals(PNG, fetch(file.path("fileUrl").asText()));
	}

	@Test
	public void uploadGoodsFileRefusesOtherTypesAndAnswersNothingWhenNotSignedIn() throws Exception {
		// Without sign-in these two answer an empty body, not an error bean.
		assertTrue(upload(null, "uploadGoodsFile.json", "logo.png").isMissingNode());
		assertTrue(upload(null, "uploadGoodsFileImg.json", "logo.png").isMissingNode());
		MockHttpSession session = signIn("userCode", unique("u"), "userPcode", "ui9", "tenantCode", tenantCode);
		for (String endpoint : new String[] { "uploadGoodsFile.json", "uploadGoodsFileImg.json" }) {
			try {
				upload(session, endpoint, "notes.txt");
				fail(endpoint + " took a .txt");
			} catch (Exception e) {
				// The controller's failure reaches MockMvc's caller wrapped, with a cause that
				// names the extension.
				assertTrue(String.valueOf(e.getCause()).contains("txt"));
			}
		}
	}

	@Test
	public void otherUploadsStoreUnderTheirSort() throws Exception {
		assertEquals("FILE_GD", upload(null, "uploadGoodsFiles.json", "a.png").path("fileSort").asText());
		assertEquals("FILE_WX", upload(null, "uploadGoodsFilesByChannelCode.json", "a.png", "channelCode", "WX").path("fileSort").asText());
		// Without channelCode nothing is answered.
		assertTrue(upload(null, "uploadGoodsFilesByChannelCode.json", "a.png").isMissingNode());
		// These endpoints take .txt too and store under the tenant code checked below.
		for (String endpoint : new String[] { "uploadGoodsFileFroAt.json", "uploadGoodsFileForPaas.json",
				"uploadGoodsFileForCms.json", "uploadGoodsFileForBus.json", "uploadGoodsFileFromBrand.json" }) {
			JsonNode file = upload(null, endpoint, "b.txt", "fileSort", "SORT_" + endpoint);
			assertEquals("SORT_" + endpoint, file.path("fileSort").asText());
			assertEquals("00000000", file.path("tenantCode").asText());
			assertArrayEquals(PNG, fetch(file.path("fileUrl").asText()));
		}
	}

	@Test
	public void goodsFileRecordsSavedReadUpdatedListedStateChangedDeleted() throws Exception {
		MockHttpSession session = signIn("userCode", unique("u"), "tenantCode", tenantCode);
		String goodsCode = unique("G");
		JsonNode saved = call(session, PATH + "saveGoodsFile.json", "goodsCode", goodsCode, "fileName", "front view.png");
		assertOk(saved);
		String goodsFileId = saved.path("dataObj").path("goodsFileId").asText();
		assertEquals(tenantCode, call(session, PATH + "getGoodsFile.json", "goodsFileId", goodsFileId).path("tenantCode").asText());

		assertOk(call(session, PATH + "updateGoodsFile.json", "goodsFileId", goodsFileId, "fileName", "back view.png"));
		assertEquals("back view.png", call(session, PATH + "getGoodsFile.json", "goodsFileId", goodsFileId).path("fileName").asText());

		// Part of the file name is enough to find the row.
		JsonNode page = call(session, PATH + "queryGoodsFilePage.json", "goodsCode", goodsCode, "fileName", "back");
		assertEquals(1, page.path("total").asInt());

		// With oldDataState 1 the change is refused; without it, it goes through.
		assertError(call(session, PATH + "updateGoodsFileState.json", "goodsFileId", goodsFileId, "dataState", "2", "oldDataState", "1"));
		assertOk(call(session, PATH + "updateGoodsFileState.json", "goodsFileId", goodsFileId, "dataState", "2"));
		assertEquals(2, call(session, PATH + "getGoodsFile.json", "goodsFileId", goodsFileId).path("dataState").asInt());

		assertOk(call(session, PATH + "deleteGoodsFile.json", "goodsFileId", goodsFileId));
		assertTrue(call(session, PATH + "getGoodsFile.json", "goodsFileId", goodsFileId).isMissingNode());
		// With no goodsFileId, the body comes back empty.
		assertTrue(call(session, PATH + "getGoodsFile.json").isMissingNode());
	}

	@Test
	public void addGoodsFilesStoresBothListsWithTheTenantSet() throws Exception {
		String goodsCode = unique("G");
		String paramStr = "[{\"goodsCode\":\"" + goodsCode + "\",\"fileName\":\"1.png\"},{\"goodsCode\":\"" + goodsCode + "\",\"fileName\":\"2.png\"}]";
		// Its tenantCode "x" is replaced by the session's, so the query below finds it.
		String paramGoods = "[{\"goodsCode\":\"" + goodsCode + "\",\"fileName\":\"3.png\",\"tenantCode\":\"x\"}]";
		// Not signed in fails, and signed in without a userCode fails too.
		assertError(call(null, PATH + "addGoodsFiles.json", "paramStr", paramStr, "paramGoods", paramGoods));
		assertError(call(signIn("tenantCode", tenantCode), PATH + "addGoodsFiles.json", "paramGoods", paramGoods));

		assertOk(call(signIn("userCode", unique("u"), "tenantCode", tenantCode), PATH + "addGoodsFiles.json",
				"paramStr", paramStr, "paramGoods", paramGoods));
		assertOk(call(signIn("tenantCode", tenantCode), PATH + "addGoodsFiles.json", "paramStr", paramStr));
		JsonNode page = call(signIn("tenantCode", tenantCode), PATH + "queryGoodsFilePage.json", "goodsCode", goodsCode);
		// Two from paramStr plus one from paramGoods, then two more: 2 + 1 + 2 = 5.
		assertEquals(5, page.path("total").asInt());
	}
}
