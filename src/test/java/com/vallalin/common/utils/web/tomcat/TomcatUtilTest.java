/*
 * Checks that TomcatUtil reads 0 when no Tomcat is running, then starts an embedded Tomcat on a
 * free local port and expects that same port back.
 */
package com.vallalin.common.utils.web.tomcat;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

public class TomcatUtilTest {

	@Test
	public void readsTheHttpPortOfARunningTomcat() throws Exception {
		assertEquals(0, TomcatUtil.getTomcatListenPort());

		int port;
		// The OS assigns a free port, and the socket is closed at once so Tomcat can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		File baseDir = Files.createTempDirectory("tomcat").toFile();
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(baseDir.getAbsolutePath());
		tomcat.getEngine().setName("Catalina");
		Connector connector = new Connector();
		connector.setPort(port);
		connector.setProperty("address", "127.0.0.1");
		tomcat.setConnector(connector);
		tomcat.start();
		try {
			assertEquals(port, TomcatUtil.getTomcatListenPort());
		} finally {
			// Stopping and destroying the server in finally releases the port even when the
			// assertion fails.
			tomcat.stop();
			tomcat.destroy();
		}
	}
}
