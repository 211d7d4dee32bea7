package com.vallalin.common.utils.reflect;

import com.google.common.reflect.ClassPath;
import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.checker.Checker;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描包中的类
 */
public class PackageUtil {

	/**
	 * The top-level classes of the package and its subpackages on the classpath that are assignable
	 * to type, interfaces and abstract classes included.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<Class<T>> getClassList(String packageName, Class<T> type) throws ApplicationException {
		Checker.checkString(packageName, "packageName");
		Checker.checkNotNull(type, "type");
		List<Class<T>> list = new ArrayList<Class<T>>();
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (ClassPath.ClassInfo info : ClassPath.from(loader).getTopLevelClassesRecursive(packageName)) {
				Class<?> c = info.load();
				if (type.isAssignableFrom(c)) {
					list.add((Class<T>) c);
				}
			}
		} catch (Exception e) {
			throw new ApplicationException("扫描包出错:", true, packageName, ", ", e);
		}
		return list;
	}
}
