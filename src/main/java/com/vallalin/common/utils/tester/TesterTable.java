/*
 * Registry that maps names to testers and runs one by name. Execution creates a fresh executer,
 * applies the caller's parameters (a string or a map) through ParseUtil.parseParamByReflection,
 * runs it and returns the result as a string. Entries come from scanning a package for executer
 * classes, from single testers, or from groups whose members get dotted names. A name can be
 * registered only once. Duplicates, nulls, empty names and unknown lookups raise E from the
 * supplied generator.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;
import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.parse.ParseUtil;
import com.vallalin.common.utils.reflect.PackageUtil;
import com.vallalin.common.utils.string.StringUtil;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TesterTable<E extends Throwable> extends HashMap<String, ITester<E>> {

	private static final Log LOG = LogFactory.getLog(TesterTable.class);

	/**
	 * Builds the E values thrown for null, empty, duplicate, unknown-type, unknown-name and parse
	 * failures.
	 */
	private final ITesterExceptionGenerator<E> exceptionGenerator;

	public TesterTable(ITesterExceptionGenerator<E> exceptionGenerator) {
		this.exceptionGenerator = exceptionGenerator;

	}

	@SuppressWarnings("unchecked")
	public TesterTable(ITesterExceptionGenerator<E> exceptionGenerator, String executerPackageName) {
		this(exceptionGenerator);
		List<Class<IExecuter>> classList;
		try {
			classList = PackageUtil.getClassList(executerPackageName, IExecuter.class);
		} catch (ApplicationException e) {
			LOG.error(e, e);
			return;
		}

		// This base is static and shared, so building another table with a different package
		// changes the names that earlier Testers report.
		Tester.setBasePackageName(executerPackageName);
		for (Class<?> c : classList) {
			// createExecuter cannot instantiate interfaces or abstract classes, so they are
			// skipped.
			if (c.isInterface()) {
				LOG.warn(c + " is a interface.");
				continue;
			}
			if (Modifier.isAbstract(c.getModifiers())) {
				LOG.warn(c + " is abstract");
				continue;
			}
			Tester<E> tester = new Tester<E>((Class<IExecuter<E>>) c);
			String testerName = tester.getName();
			// Errors are caught per class so that one bad name does not stop the rest of the scan.
			try {
				addTesterByName(testerName, tester);
			} catch (Throwable e) {
				LOG.error(e, e);
				e.printStackTrace();
			}
		}
	}

	/**
	 * The tester is registered under its own getName; a null tester, an empty name or a duplicate
	 * name throws E.
	 */
	public void addTester(ITester<E> tester) throws E {
		Checker.checkNotNull(tester, "tester", exceptionGenerator); 

		String testerName = tester.getName();
		addTesterByName(testerName, tester);
	}

	/**
	 * Flattens the group into the table: group "db" with member "ping" registers "db.ping".
	 */
	public void addTesterGroup(ITesterGroup testerGroup) throws E {
		Checker.checkNotNull(testerGroup, "testerGroup", exceptionGenerator); 

		String groupName = testerGroup.getName();
		addTesterGroupByGroupName(groupName, testerGroup);
	}

	/**
	 * inputParams is parsed into a map by ParseUtil, and the result is formatted by
	 * ParseUtil.getString. An unknown name throws E before any parsing. A parse failure becomes E
	 * that carries only the original message.
	 */
	public String execute(String testerName, String inputParams) throws E {
		ITester<E> tester = getTester(testerName);

		IExecuter<E> executer = tester.createExecuter();
		try {
			HashMap<String, String> map = ParseUtil.parseToMap(inputParams);
			// The executer returned here replaces the one created above and is the one that runs.
			executer = ParseUtil.parseParamByReflection(map, executer);
		} catch (ApplicationException e) {
			throw exceptionGenerator.generate(e.msg);
		}

		Object result = executer.execute();
		return ParseUtil.getString(result);
	}

	/**
	 * Same flow with a ready map, except the result goes through String.valueOf, so a null result
	 * returns the text "null".
	 */
	public String execute(String testerName, Map<String, String> map) throws E {
		ITester<E> tester = getTester(testerName);

		IExecuter<E> executer = tester.createExecuter();
		try {
			executer = ParseUtil.parseParamByReflection(map, executer);
		} catch (ApplicationException e) {
			throw exceptionGenerator.generate(e.msg);
		}

		Object result = executer.execute();
		return String.valueOf(result);
	}

	/**
	 * Null and empty checks run before the duplicate check; an existing entry is never
	 * overwritten.
	 */
	private void addTesterByName(String testerName, ITester<E> tester) throws E { 
		Checker.checkNotNull(tester, "tester", exceptionGenerator); 
		Checker.checkString(testerName, "testerName", exceptionGenerator); 

		if (containsKey(testerName)) {
			throw exceptionGenerator.repeatedTesterName(testerName);
		}
		put(testerName, tester);
	}

	@SuppressWarnings("unchecked")
	private void addTesterGroupByGroupName(String groupName, ITesterGroup testerGroup) throws E {
		Checker.checkNotNull(testerGroup, "testerGroup", exceptionGenerator); 
		Checker.checkString(groupName, "groupName", exceptionGenerator); 

		List<INameGetter> sub = testerGroup.sub();
		if (CollectionUtils.isEmpty(sub)) {
			return;
		}

		for (INameGetter nameGetter : sub) {
			if (nameGetter == null) {
				continue;
			}

			String name = groupName + "." + nameGetter.getName();

			if (nameGetter instanceof ITester) {
				addTesterByName(name, (ITester<E>) nameGetter);
				continue;
			}

			if (nameGetter instanceof ITesterGroup) {
				addTesterGroupByGroupName(name, (ITesterGroup) nameGetter);
				continue;
			}

			throw exceptionGenerator.unknownClassType(nameGetter);
		}
	}

	/**
	 * The E for an unknown name lists every registered name, sorted and one per line.
	 */
	private ITester<E> getTester(String testerName) throws E {
		ITester<E> tester = get(testerName);
		if (tester == null) {
			throw exceptionGenerator.generate(String.format("不存在的testerName[%s],可用的testerName有:\n%s", testerName, getOrderedKeyList()));
		}
		return tester;
	}

	private String getOrderedKeyList() {
		Set<String> set = keySet();
		List<String> list = CollectionGenerater.generateList(set);
		Collections.sort(list);
		return StringUtil.concatBy("\n", list);
	}

	/**
	 * Prints [c, d, sd], which shows the lexicographic order used by getOrderedKeyList.
	 */
	public static void main(String args[]) {
		List<String> list = CollectionGenerater.generateList(new String[]{"sd", "d", "c"});
		Collections.sort(list);
		System.out.println(list);
	}

}
