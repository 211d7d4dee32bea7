/*
 * Drives the two web framework templates through their success and failure paths. Hello is a JSON
 * endpoint and Home is a page. The tests check the JSON envelope, the error codes and messages,
 * the redirect to the error page with its escaped query, and a swapped global error handler. They
 * also check that parseJSONArray drops null items and null results.
 */
package com.vallalin.common.utils.web.framework;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.IgnoreNull;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.ui.ExtendedModelMap;

public class FrameworkTest {

	/**
	 * Every exception maps to code 5 with that exception's message. When failure is set, getData
	 * throws it to reach the error path.
	 */
	static class Hello extends JsonWebFramework {
		String name;
		@IgnoreNull
		Exception failure;

		Hello(String name, Exception failure) {
			super(null, null, null);
			this.name = name;
			this.failure = failure;
		}

		@Override
		protected ErrorInfo getErrorInfoByException(Throwable throwable) {
			return new ErrorInfo(5, throwable.getMessage());
		}

		@Override
		protected JsonNode getData() throws Exception {
			if (failure != null) {
				throw failure;
			}
			return MAPPER.createObjectNode().put("name", name);
		}
	}

	static class Home extends WebPageFramework {
		@IgnoreNull
		Exception failure;

		Home(Exception failure) {
			this.failure = failure;
		}

		@Override
		protected String getPage(org.springframework.ui.Model model) throws Exception {
			if (failure != null) {
				throw failure;
			}
			return "home";
		}
	}

	/**
	 * One shared request; no test changes it.
	 */
	private static final MockHttpServletRequest REQUEST = new MockHttpServletRequest("GET", "/api");

	@Test
	public void jsonWebFramework() {
		MockHttpServletResponse response = new MockHttpServletResponse();
		assertEquals("{\"status\":{\"code\":0,\"msg\":\"服务正常\"},\"data\":{\"name\":\"n\"}}",
				new Hello("n", null).run(REQUEST, response).toString());
		assertEquals("application/json;charset=UTF-8", response.getContentType());

		assertEquals("{\"status\":{\"code\":5,\"msg\":\"boom\"},\"data\":null}",
				new Hello("n", new IllegalStateException("boom")).run(REQUEST, response).toString());
		// A null response gives code 1 and a message naming it, not code 5 from
		// getErrorInfoByException.
		assertEquals("{\"status\":{\"code\":1,\"msg\":\"出了点问题,请重新试试:response==null\"},\"data\":null}",
				new Hello("n", null).run(REQUEST, null).toString());
		// A null name fails the check before getData runs. The resulting ApplicationException
		// still goes through getErrorInfoByException, hence code 5, with the exception's text as
		// msg.
		assertEquals("{\"status\":{\"code\":5,\"msg\":\"ApplicationException,code=1,msg=字段[name]不能为null\"},\"data\":null}",
				new Hello(null, null).run(REQUEST, response).toString());
	}

	@Test
	public void webPageFramework() {
		ExtendedModelMap model = new ExtendedModelMap();
		assertEquals("home", new Home(null).run(REQUEST, model));
		// An ApplicationException redirects to the error page with its code and its URL-encoded
		// msg: the space becomes %20 and & becomes %26.
		assertEquals("/errorPage?code=3&msg=bad%20a%26b", new Home(new ApplicationException(3, "bad a&b")).run(REQUEST, model));

		WebErrorPageConfig config = WebPageFramework.sConfig;
		// sConfig is static, so it is swapped for this one case and restored in finally. The
		// handler receives the model and the exception, and its return value becomes the page,
		// here "handled:boom".
		WebPageFramework.sConfig = new WebErrorPageConfig("errorPage", "code", "msg", (m, e) -> "handled:" + e.getMessage());
		try {
			assertEquals("handled:boom", new Home(new IllegalStateException("boom")).run(REQUEST, model));
		} finally {
			WebPageFramework.sConfig = config;
		}
	}

	@Test
	public void parseJSONArraySkipsNullItemsAndResults() {
		IItemParser<String> parser = item -> "skip".equals(item) ? null : new JSONObject().fluentPut("v", item);
		// The null item and the item the parser maps to null are both dropped, leaving only "a".
		assertEquals("[{\"v\":\"a\"}]", JsonParseFramework.parseJSONArray(parser, Arrays.asList("a", null, "skip")).toString());
	}
}
