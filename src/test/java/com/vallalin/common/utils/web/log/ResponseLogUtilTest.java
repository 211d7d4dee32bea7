/*
 * Captures the "responseLog" logger with LogLines and checks that writeResponseContent writes one
 * line joining url, result and executeTime with '|'.
 */
package com.vallalin.common.utils.web.log;

import static org.junit.Assert.assertEquals;

import com.vallalin.common.LogLines;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ResponseLogUtilTest {

	@Test
	public void writesOneLineOnTheResponseLog() throws InterruptedException {
		LogLines log = new LogLines(Logger.getLogger("responseLog"));
		try {
			ResponseLogUtil.writeResponseContent(new MockHttpServletRequest("GET", "/x"), "r", 5);
			assertEquals("url=http://localhost/x|result=r|executeTime=5", log.lines.poll(5, TimeUnit.SECONDS));
		} finally {
			// Closing the capture in finally detaches it even when the assertion fails.
			log.close();
		}
	}
}
