/*
 * Checks RequestUtil's request readers against Spring mock requests, ResponseUtil's JSON envelope,
 * content type and redirect, and SpringBeanUtil's lookup of a bean from a context started for a
 * mock servlet context.
 */
package com.vallalin.common.utils.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.node.TextNode;
import com.vallalin.common.ApplicationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

public class WebTest {

	public static class Greeter {
	}

	@Test
	public void requestUtil() throws ApplicationException {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/a/b");
		// The user-agent is split into '&'-separated pairs, each split at its first '='. "k=a=b"
		// keeps "a=b" as its value, and "x", which has no '=', is absent from the result.
		request.addHeader("user-agent", "uid=7&k=a=b&x");
		Map<String, String> expected = new HashMap<>();
		expected.put("uid", "7");
		expected.put("k", "a=b");
		assertEquals(expected, RequestUtil.getUserAgentParameters(request));

		request.setServerName("example.com");
		request.setServerPort(8080);
		// Neither port 8080 on http nor 8443 on https shows up; the domain is only the server
		// name.
		assertEquals("example.com", RequestUtil.getRequestDomain(request, null));
		MockHttpServletRequest https = new MockHttpServletRequest("GET", "/a");
		https.setScheme("https");
		https.setServerName("example.com");
		https.setServerPort(8443);
		assertEquals("example.com", RequestUtil.getRequestDomain(https, null));

		request.setRemoteAddr("127.0.0.9");
		// The client IP comes back as the remote address set on the request.
		assertEquals("127.0.0.9", RequestUtil.getClientIP(request));

		request.addParameter("one", "1");
		assertEquals(Collections.singletonMap("one", "1"), RequestUtil.generateParameterNoArrayMap(request));
		// Once any parameter has two values, building the whole map fails, and the message names
		// the parameter and its values.
		request.addParameter("two", "1", "2");
		assertEquals("参数two不能有多个值:[1, 2]",
				assertThrows(ApplicationException.class, () -> RequestUtil.generateParameterNoArrayMap(request)).msg);

		Map<String, String[]> parameters = new HashMap<>();
		parameters.put("n", new String[] { "12" });
		parameters.put("x", new String[] { "x" });
		assertEquals(12L, RequestUtil.getSingleLong(parameters, "n"));
		assertEquals(12, RequestUtil.getSingleInt(parameters, "n"));
		// A value that is not a number fails with a parse-error message naming the value; an
		// absent key fails with a message naming the key.
		assertEquals("参数解析错误:x", assertThrows(ApplicationException.class, () -> RequestUtil.getSingleInt(parameters, "x")).msg);
		assertEquals("参数[m]缺失", assertThrows(ApplicationException.class, () -> RequestUtil.getSingleLong(parameters, "m")).msg);
	}

	@Test
	public void responseUtil() {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/r");
		assertEquals("{\"status\":{\"code\":0,\"msg\":\"ok\"},\"data\":\"d\"}",
				ResponseUtil.result(request, 0, new TextNode("d"), "ok", 1).toString());

		MockHttpServletResponse response = new MockHttpServletResponse();
		ResponseUtil.setResponseType2Json(response);
		assertEquals("application/json;charset=UTF-8", response.getContentType());

		assertEquals("redirect:/home", ResponseUtil.redirectTo("/home").toString());
	}

	@Test
	public void springBeanUtilFindsTheBeanOfTheStartedContext() {
		MockServletContext servletContext = new MockServletContext();
		AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
		context.register(Greeter.class);
		// ContextLoader registers the started context for the current class loader, which is where
		// SpringBeanUtil finds it. Closing the context in finally keeps it from leaking into other
		// tests.
		ContextLoader loader = new ContextLoader(context);
		loader.initWebApplicationContext(servletContext);
		try {
			assertSame(context.getBean(Greeter.class), SpringBeanUtil.getBeanByClass(Greeter.class));
		} finally {
			loader.closeWebApplicationContext(servletContext);
		}
	}
}
