/*
 * Registers itself on the given log4j logger in its constructor and removes itself in close,
 * queueing the rendered message of each event so a test can inspect what was logged in between.
 */
package com.vallalin.common;

import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Test helper: holds the messages a log4j logger receives while attached to it.
 */
public class LogLines extends AppenderSkeleton {

	/**
	 * A thread-safe queue, so events appended from other threads are queued too.
	 */
	public final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();

	private final Logger logger;

	public LogLines(Logger logger) {
		this.logger = logger;
		logger.addAppender(this);
	}

	@Override
	protected void append(LoggingEvent event) {
		lines.add(event.getRenderedMessage());
	}

	@Override
	public void close() {
		logger.removeAppender(this);
	}

	/**
	 * Only the rendered message is kept, so no layout is needed.
	 */
	@Override
	public boolean requiresLayout() {
		return false;
	}
}
