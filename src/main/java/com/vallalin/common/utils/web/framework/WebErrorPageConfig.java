/*
 * Holds the error-page route, the query parameter names for the code and the message, and an
 * optional exception handler that WebPageFramework consults.
 */
package com.vallalin.common.utils.web.framework;

public class WebErrorPageConfig {

	/**
	 * 默认配置参数
	 */
	public static final class DEFAULT {
		/**
		 * 在默认web控制器中配置的访问错误页面的路径
		 */
		public static final String PATH_IN_CONTROLLER = "errorPage";

		public static final String PARAM_NAME_CODE = "code";

		public static final String PARAM_NAME_MSG = "msg";
	}

	/**
	 * Default route "errorPage" with parameters "code" and "msg" and no handler, so
	 * WebPageFramework builds the error path itself.
	 */
	static final WebErrorPageConfig DEFAULT_INSTANCE =
			new WebErrorPageConfig(
					DEFAULT.PATH_IN_CONTROLLER,
					DEFAULT.PARAM_NAME_CODE,
					DEFAULT.PARAM_NAME_MSG,
					null)
							;

	/**
	 * 错误页面对应的控制器路径
	 */
	public final String pathInController;

	/**
	 * 错误码参数的名称
	 */
	public final String paramName_code;

	/**
	 * 失败信息参数的名称
	 */
	public final String paramName_msg;

	/**
	 * 失败结果的处理者
	 */
	public final IExceptionHandler exceptionHandler;

	/**
	 * Values are stored as given, and nulls are not replaced with defaults.
	 */
	public WebErrorPageConfig(
			final String pathInController,
			final String paramName_code,
			final String paramName_msg,
			final IExceptionHandler exceptionHandler) {

		this.pathInController = pathInController;
		this.paramName_code = paramName_code;
		this.paramName_msg = paramName_msg;
		this.exceptionHandler = exceptionHandler;
	}

}
