/*
 * ThreadLocal that builds a SimpleDateFormat for one pattern the first time each thread calls get,
 * and logs the thread and the pattern. DateFormatUtil keeps one instance of it per pattern, so
 * each thread works with its own formatter for each pattern.
 */
package com.vallalin.common.utils.date;

import java.text.SimpleDateFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class SDFThreadLocal extends ThreadLocal<SimpleDateFormat> {
//== Static =======================================================================================
	private final static Log LOG = LogFactory.getLog(SDFThreadLocal.class);

//== Member =======================================================================================
	private final String pattern;

//== Constructor ==================================================================================
	SDFThreadLocal(String pattern) {
		this.pattern = pattern;
	}
	
//== Operation ====================================================================================
	@Override
	protected SimpleDateFormat initialValue() {
		LOG.info(String.format("thread: %s init pattern: %s", 
				Thread.currentThread(), pattern));
		// The formatter uses the JVM default locale and time zone at the time it is created.
		return new SimpleDateFormat(pattern);
	}
}
