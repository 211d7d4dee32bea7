/*
 * Integration test of GlobalVariableFramework against MariaDB through MyBatis: setUp recreates
 * global_variable from the global_variable.sql resource next to GlobalVariable and builds an
 * auto-commit session and mapper, and the test walks one key through insert, update, delete and
 * reinsert. Session and mapper are static and shared across the class, so tearDown has to close
 * the session that setUp opened.
 */
package com.vallalin.common.utils.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Scanner;

import org.apache.ibatis.datasource.pooled.PooledDataSource;
import org.apache.ibatis.mapping.Environment;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs on the MariaDB that .ci/run starts; -Ddb.url, -Ddb.user and -Ddb.password point it elsewhere.
 */
public class GlobalVariableFrameworkTest {

	private static SqlSession session;
	private static GlobalVariableDBInterface mapper;

	@BeforeClass
	public static void setUp() throws Exception {
		// A system property can override each connection setting; the defaults point at a local
		// test database.
		PooledDataSource dataSource = new PooledDataSource("org.mariadb.jdbc.Driver",
				System.getProperty("db.url", "jdbc:mariadb://localhost:3306/common_test"),
				System.getProperty("db.user", "common"), System.getProperty("db.password", "common"));
		try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement();
				InputStream in = GlobalVariable.class.getResourceAsStream("global_variable.sql");
				Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
			// Dropping the table first gives every run an empty table, whatever a previous run
			// left.
			statement.execute("drop table if exists global_variable");
			// The \A delimiter makes next() return the whole resource as one string, which is run
			// as a single statement.
			statement.execute(scanner.useDelimiter("\\A").next());
		}
		Configuration configuration = new Configuration(new Environment("test", new JdbcTransactionFactory(), dataSource));
		configuration.addMapper(GlobalVariableDBInterface.class);
		// openSession(true) turns on auto-commit, so each mapper call is visible to the next
		// without an explicit commit.
		session = new SqlSessionFactoryBuilder().build(configuration).openSession(true);
		mapper = session.getMapper(GlobalVariableDBInterface.class);
	}

	@AfterClass
	public static void tearDown() {
		session.close();
	}

	@Test
	public void setGetDeleteAndRevive() {
		GlobalVariableFramework framework = new GlobalVariableFramework(new GlobalVariableDBVisitor(mapper));

		GlobalVariable inserted = framework.setValueAndLastModifier("k", "v1", "tom");
		// A new key starts at record version 0 and gets its create time in the database.
		assertEquals(0, inserted.getRecordVersion());
		assertNotNull(mapper.getByVariableKey("k").getCreateTime());
		assertEquals("v1", framework.getValue("k"));

		GlobalVariable updated = framework.setValueAndLastModifier("k", "v2", "ann");
		// Setting an existing key updates it in place, raising the version to 1 both in the
		// returned object and in the row, and replaces the modifier.
		assertEquals(1, updated.getRecordVersion());
		GlobalVariable row = mapper.getByVariableKey("k");
		assertEquals(1, row.getRecordVersion());
		assertEquals("ann", row.getLastModifier());
		assertEquals("v2", framework.getValue("k"));

		// delete returns true only when a row went away; a second delete or a key never set gives
		// false, and getValue then returns null.
		assertTrue(framework.delete("k"));
		assertNull(framework.getValue("k"));
		assertFalse(framework.delete("k"));

		// Setting a deleted key makes it readable again.
		framework.setValueAndLastModifier("k", "v3", "tom");
		assertEquals("v3", framework.getValue("k"));

		assertNull(framework.getValue("never-set"));
		assertFalse(framework.delete("never-set"));
	}
}
