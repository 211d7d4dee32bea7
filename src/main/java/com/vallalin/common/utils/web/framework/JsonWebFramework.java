/*
 * Template for JSON endpoints: a subclass supplies getData and maps exceptions to ErrorInfo, and
 * run wraps the outcome in ResponseUtil's status envelope. Null constructor arguments fall back to
 * the default generator and default ErrorInfo instances. Elapsed time is counted from the
 * construction of the instance, not from the call to run.
 */
package com.vallalin.common.utils.web.framework;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.checker.INullFieldExceptionGenerator;
import com.vallalin.common.utils.checker.NullFieldExceptionGeneratorImpl;
import com.vallalin.common.utils.string.DebugStringUtil;
import com.vallalin.common.utils.web.ResponseUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * Json Web接口框架, 提供接口的通用实现逻辑
 */
public abstract class JsonWebFramework {

	protected static final Logger LOGGER = Logger.getLogger(JsonWebFramework.class);
	protected static final ObjectMapper MAPPER = new ObjectMapper();

	protected final long start = System.currentTimeMillis();

	//----------------------------------
	// 控制流程配置引用
	//----------------------------------

	protected final INullFieldExceptionGenerator<?> exceptionGenerator;

	//----------------------------------
	// json固定属性
	//----------------------------------

	protected final ErrorInfo ok;

	protected final ErrorInfo unknownError;

	protected abstract ErrorInfo getErrorInfoByException(Throwable throwable);

	protected abstract JsonNode getData() throws Exception;

	protected JsonWebFramework(
			INullFieldExceptionGenerator<?> exceptionGenerator,
			ErrorInfo ok,
			ErrorInfo unknownError) {

		if(exceptionGenerator == null) {
			exceptionGenerator = NullFieldExceptionGeneratorImpl.INSTANCE;
		}

		this.exceptionGenerator = exceptionGenerator;

		if(ok == null) {
			ok = ErrorInfo.DEFAULT_OK;
		}

		this.ok = ok;

		if(unknownError == null) {
			unknownError = ErrorInfo.DEFAULT_UNKNOWN;
		}

		this.unknownError = unknownError;
	}

	@Override
	public String toString() {
		final String s = DebugStringUtil.generateBeanString(this, false, 1);
		return s;
	}

	public JsonNode run(
			final HttpServletRequest request,
			final HttpServletResponse response) {

		JsonNode data;
		ErrorInfo errorInfo;

		try {

			// A failure in this check is caught below and reported in the same way as a getData
			// error.
			Checker.checkFieldsNotNull(this, exceptionGenerator);

			// A null response still yields an envelope, carrying the unknown-error code with
			// "response==null" appended to its message.
			if(response == null) {
				data = null;
				errorInfo = ErrorInfo.append(unknownError, "response==null");
			}else {
				response.setContentType("application/json;charset=UTF-8");
				data = getData();
				errorInfo = ok;
			}

		}catch(final Throwable e) {
			// Catches Throwable, so Errors also end up as an error envelope instead of
			// propagating.
			LOGGER.error("接口[" + request.getRequestURI() + "]调用失败", e);
			data = null;
			errorInfo = getErrorInfoByException(e);
		}

		// The subclass mapping may return null, so the unknown error fills in and the envelope
		// always carries a code.
		if(errorInfo == null) {
			errorInfo = unknownError;
		}

		final long executeTime = System.currentTimeMillis() - start;
		final JsonNode json = ResponseUtil.result(request, errorInfo.code, data, errorInfo.msg, executeTime);

		return json;
	}
}
