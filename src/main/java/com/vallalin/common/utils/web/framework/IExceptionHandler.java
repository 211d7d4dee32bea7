package com.vallalin.common.utils.web.framework;

import org.springframework.ui.Model;

/**
 * When configured, its return value is used directly as the page result.
 */
public interface IExceptionHandler {

	/**
	 * 处理失败结果
	 * @param model http回话模型
	 * @param e 异常对象
	 * @return 生成的视图组件
	 */
	String handleException(Model model, Exception e);
}
