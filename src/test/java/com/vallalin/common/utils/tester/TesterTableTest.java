/*
 * Builds a TesterTable by scanning the sample package, then checks the registered names and runs
 * executers on "k=v|k=v" input. It also checks the errors for an unknown and a duplicate name, and
 * nested groups whose names join with dots.
 */
package com.vallalin.common.utils.tester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.tester.sample.Sum;

import java.util.List;

import org.junit.Test;

public class TesterTableTest {

	/**
	 * A tester with any given name whose executer is a new Sum, so its input needs a and b.
	 */
	static ITester<ApplicationException> tester(String name) {
		return new ITester<ApplicationException>() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public IExecuter<ApplicationException> createExecuter() {
				return new Sum();
			}
		};
	}

	/**
	 * A group whose children may be testers or further groups.
	 */
	static ITesterGroup group(String name, INameGetter... sub) {
		return new ITesterGroup() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public List<INameGetter> sub() {
				return CollectionGenerater.generateList(sub);
			}
		};
	}

	@Test
	public void registersAndExecutesThePackagesExecuters() throws ApplicationException {
		TesterTable<ApplicationException> table = new TesterTable<>(TesterExceptionGeneratorImpl.INSTANCE,
				"com.vallalin.common.utils.tester.sample");
		// Only the two concrete executers register, each keyed by its path under the scanned
		// package, so the subpackage class becomes "sub.Echo".
		assertEquals(CollectionGenerater.generateSet("Sum", "sub.Echo"), table.keySet());
		// "a=1|b=2" fills Sum's fields; 1 + 2 comes back as the string "3".
		assertEquals("3", table.execute("Sum", "a=1|b=2"));
		assertEquals("hi", table.execute("sub.Echo", "s=hi"));

		// An unknown name fails, and the message lists every registered name, one per line.
		assertEquals("不存在的testerName[nope],可用的testerName有:\nSum\nsub.Echo",
				assertThrows(ApplicationException.class, () -> table.execute("nope", "")).msg);
		assertEquals("tester[Sum]重复", assertThrows(ApplicationException.class, () -> table.addTester(tester("Sum"))).msg);

		// Group a holds group b, which holds tester t, giving the key "a.b.t"; 3 + 4 comes back as
		// "7".
		table.addTesterGroup(group("a", group("b", tester("t"))));
		assertEquals("7", table.execute("a.b.t", "a=3|b=4"));
	}
}
