/*
 * Builds one pipe-separated line from a request URL, a result string and an execution time, and
 * writes it at info level to the "responseLog" logger when run. The URL is read in the
 * constructor, so run() uses only the stored fields and never touches the request.
 */
package com.vallalin.common.utils.web.log;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class ResponseLogRunnable implements Runnable {

    private static final Log LOG = LogFactory.getLog("responseLog");

    private final String url;
    private final String result;
    private final long executeTime;

    ResponseLogRunnable(HttpServletRequest request, String result, long executeTime) {

        // Read here on the caller's thread, before the task is queued, because the request object
        // may no longer be usable by the time a pool thread runs this.
        this.url = request.getRequestURL().toString();
        this.result = result;
        this.executeTime = executeTime;
    }

    @Override
    public void run() {

        StringBuilder sb = new StringBuilder();
        // The message has the shape url=...|result=...|executeTime=..., with the fields in this
        // fixed order.
        sb.append("url=").append(url);
        sb.append("|result=").append(result);
        sb.append("|executeTime=").append(executeTime);

        LOG.info(sb.toString());
    }
}
