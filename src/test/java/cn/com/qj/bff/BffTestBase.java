package cn.com.qj.bff;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.service.HtmlIBaseService;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import stubs.RouterStandIn;
import stubs.SignInStandIn;

/**
 * Runs the real Spring configuration against the router stand-in, started once on a free port.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public abstract class BffTestBase {

	private static final AtomicInteger UNIQUE = new AtomicInteger();

	protected static final ObjectMapper MAPPER = new ObjectMapper();

	static {
		try {
			// Port 0 takes a free port. This runs once per JVM, before any test context resolves
			// ${router.url}.
			int port = RouterStandIn.start(0).getAddress().getPort();
			System.setProperty("router.url", "http://localhost:" + port + "/router");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Autowired
	private WebApplicationContext wac;

	@Autowired
	protected HtmlIBaseService htmlIBaseService;

	protected MockMvc mvc;

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	/** a value no other test uses, nor holds as a part */
	protected static String unique(String prefix) {
		// The trailing underscore stops one value from being part of another: "u1_" is not inside
		// "u12_".
		return prefix + UNIQUE.incrementAndGet() + "_";
	}

	/** signs in through the sign-in stand-in with the given name/value pairs */
	protected static MockHttpSession signIn(String... pairs) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// Pairs come as name, value, name, value. An odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pairs.length; i += 2) {
			request.addParameter(pairs[i], pairs[i + 1]);
		}
		new SignInStandIn().service(request, new MockHttpServletResponse());
		return (MockHttpSession) request.getSession();
	}

	/** posts the name/value pairs to the path (signed in when session is given) and answers the JSON body */
	protected JsonNode call(MockHttpSession session, String path, String... pairs) throws Exception {
		MockHttpServletRequestBuilder request = post(path);
		for (int i = 0; i < pairs.length; i += 2) {
			request.param(pairs[i], pairs[i + 1]);
		}
		return perform(null == session ? request : request.session(session));
	}

	protected JsonNode perform(MockHttpServletRequestBuilder request) throws Exception {
		// Every call must answer 200. An empty body becomes a MissingNode, so tests can assert
		// that nothing was answered.
		String body = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		return body.isEmpty() ? MissingNode.getInstance() : MAPPER.readTree(body);
	}

	/** saves a row through the router stand-in's own save call */
	protected HtmlJsonReBean seed(String apiCode, String paramName, Map<String, Object> row) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>(apiCode);
		pmap.putParamToJson(paramName, row);
		// Goes through the same HTTP path as the production code, so a failed seed shows as an
		// error bean, not an exception.
		return htmlIBaseService.sendMesReBean(pmap);
	}

	protected static void assertOk(JsonNode answer) {
		assertEquals(answer.toString(), "success", answer.path("sysRecode").asText());
	}

	protected static void assertError(JsonNode answer) {
		assertEquals(answer.toString(), HtmlJsonReBean.ERRORCODE, answer.path("sysRecode").asText());
	}
}
