/*
 * Looks up beans by type in the web application context, which is captured once when this class is
 * initialized.
 */
package com.vallalin.common.utils.web;

import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

public class SpringBeanUtil {

	private static final WebApplicationContext CONTEXT = ContextLoader.getCurrentWebApplicationContext();

	public static <T> T getBeanByClass(final Class<T> cls){

		final T bean = CONTEXT.getBean(cls);

		return bean;
	}


}
