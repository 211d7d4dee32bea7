/*
 * Template for page endpoints: run calls the subclass's getPage with the model and returns its
 * view name, or on failure returns an error page path built from the shared static sConfig. Every
 * returned string is logged with the time elapsed since the instance was built. Because sConfig is
 * a mutable static, replacing it changes error handling for every subclass at once.
 */
package com.vallalin.common.utils.web.framework;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.checker.NullFieldExceptionGeneratorImpl;
import com.vallalin.common.utils.string.DebugStringUtil;
import com.vallalin.common.utils.web.log.ResponseLogUtil;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.ui.Model;
import org.springframework.web.util.UriUtils;

/**
 * 页面接口框架,用于将函数接口封装为可重用的组件
 */
public abstract class WebPageFramework {

	protected static final Logger LOGGER = Logger.getLogger(WebPageFramework.class);
	protected static final ObjectMapper MAPPER = new ObjectMapper();


	//----------------------------------------
	// 全局数据
	//----------------------------------------

	/**
	 * 错误页面相关配置
	 */
	public static WebErrorPageConfig sConfig = WebErrorPageConfig.DEFAULT_INSTANCE;

	//----------------------------------------
	// 内部工具函数
	//----------------------------------------

	private static String errorPage(final int code, final String msg) {
		// E.g. code 1 and msg "boom" give "/errorPage?code=1&msg=boom"; values are URL-encoded
		// (UTF-8), so "a b&c" appends as "a%20b%26c".
		return
				"/" + sConfig.pathInController +
				"?" + equal(sConfig.paramName_code, code) +
				"&" + equal(sConfig.paramName_msg, msg);
	}

	private static String errorPage(final String msg) {
		// Generic failures use DEFAULT_CODE_FAIL (1), the same code as ErrorInfo.DEFAULT_UNKNOWN.
		final int code = ApplicationException.DEFAULT_CODE_FAIL;
		return errorPage(code, msg);
	}

	/**
	 * A null model or exception gets a fixed message before any handler is consulted. After that,
	 * a configured handler decides alone; otherwise an ApplicationException supplies its own code
	 * and message, and any other exception gets the generic fail code.
	 */
	private static String errorPage(final Model model, final Exception e) {

		if(model == null) {
			return errorPage("model==null");
		}

		if(e == null) {
			return errorPage("e==null");
		}

		final IExceptionHandler exceptionHandler = sConfig.exceptionHandler;

		if(exceptionHandler != null) {
			String result = exceptionHandler.handleException(model, e);
			return result;
		}

		if(e instanceof ApplicationException) {
			return errorPage((ApplicationException)e);
		}

		final int code = ApplicationException.DEFAULT_CODE_FAIL;
		// E.g. an IllegalStateException with message "x" gives
		// "java.lang.IllegalStateException:x", and a null message appends "null".
		final String msg = e.getClass().getName() + ":" + e.getMessage();

		return errorPage(code, msg);
	}

	private static String errorPage(final ApplicationException e) {

		if(e == null) {
			return errorPage("e==null");
		}

		return errorPage(e.code, e.msg);
	}

	/**
	 * Only the value is encoded and the parameter name is inserted as is, so configured names must
	 * already be URL-safe.
	 */
	private static String equal(final String param, final Object value) {
		return param + "=" + UriUtils.encode(String.valueOf(value), StandardCharsets.UTF_8);
	}

	//----------------------------------------
	// 子类必须实现
	//----------------------------------------

	protected abstract String getPage(Model model) throws Exception;

	//////////////////////////////////////////

	private final long start = System.currentTimeMillis();

	@Override
	public String toString() {
		final String s = DebugStringUtil.generateBeanString(this, false, 1);
		return s;
	}

	/**
	 * 接口入口
	 * @param model
	 * @return
	 */
	public String run(final HttpServletRequest request, final Model model) {

		// Error-page results are logged in the same way as normal pages.
		final String result = runImpl(request, model);
		ResponseLogUtil.writeResponseContent(request, result, System.currentTimeMillis() - start);

		return result;
	}

	/**
	 * 模版方法的具体实现
	 * @param model
	 * @return
	 */
	private String runImpl(final HttpServletRequest request, final Model model) {

		// Null arguments go straight to an error page without calling getPage or the configured
		// handler.
		if(model == null) {
			return errorPage("model==null");
		}

		if(request == null) {
			return errorPage("request==null");
		}

		try {

			// A null field fails before getPage and takes the same error-page route as an
			// exception from getPage.
			Checker.checkFieldsNotNull(this, NullFieldExceptionGeneratorImpl.INSTANCE);

			final String page = getPage(model);
			return page;

		} catch (final Exception e) {

			// Catches Exception only, so an Error from getPage propagates out of run.
			LOGGER.error("web接口[" + request.getRequestURL() + "]调用失败", e);

			final String page = errorPage(model, e);
			return page;
		}
	}
}
