/*
 * Tests how CommonUtil finds the listen port, builds search parameters and reports the host
 * address, and how PagerUtil pages a list. The port test loads a second copy of CommonUtil through
 * a child-first loader that carries an _id field, and expects 8080 from that copy but 0 from the
 * copy loaded normally.
 */
package com.vallalin.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.ui.ExtendedModelMap;

public class CommonUtilTest {

	/**
	 * A Resin-style loader: it loads the library's own classes itself and carries an _id whose
	 * tail is the port.
	 */
	static class ResinLoader extends URLClassLoader {
		private final String _id = "app:/:8080";

		ResinLoader() {
			super(new URL[] { CommonUtil.class.getProtectionDomain().getCodeSource().getLocation() },
					CommonUtil.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Classes outside the library go to the parent as usual; the library's own classes are
			// defined again by this loader, so the CommonUtil loaded here has this loader as its
			// defining loader.
			if (!name.startsWith("com.vallalin.common.")) {
				return super.loadClass(name, resolve);
			}
			// Taking the per-name lock and checking findLoadedClass first stops a class from being
			// defined twice, which would throw LinkageError.
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				return c != null ? c : findClass(name);
			}
		}
	}

	@Test
	public void listenPortComesFromTheLoaderId() throws Exception {
		try (ResinLoader loader = new ResinLoader()) {
			Class<?> commonUtil = loader.loadClass(CommonUtil.class.getName());
			// Invoked reflectively because this copy is a different Class from the CommonUtil the
			// test was compiled against.
			assertEquals(8080, commonUtil.getMethod("getListenPort").invoke(null));
		}
		// Outside that loader there is no _id to read, so the port is 0.
		assertEquals(0, CommonUtil.getListenPort());
	}

	@Test
	public void searchParamsAndHostAddress() {
		ExtendedModelMap model = new ExtendedModelMap();
		PageImpl<String> page = new PageImpl<>(Collections.<String> emptyList(), PageRequest.of(0, 20), 0);
		CommonUtil.setQueryTypeSearchParamsTo(model, page, 3);
		// For page 0 of size 20 the text holds only size and queryType.
		assertEquals("size=20&queryType=3", model.get("searchParams").toString());

		StringBuilder params = CommonUtil.addSearchParams(new StringBuilder(), "a", "1");
		CommonUtil.addSearchParams(params, "b", "");
		CommonUtil.addSearchParams(params, "c", "3");
		// An empty value adds nothing, so b is left out and no separator is doubled.
		assertEquals("a=1&c=3", params.toString());

		String address = CommonUtil.getLocalHostAddress();
		assertTrue(address, address.equals("127.0.0.1") || address.startsWith("10."));
	}

	@Test
	public void pager() {
		List<Integer> list = new ArrayList<>();
		for (int i = 0; i < 25; i++) {
			list.add(i);
		}
		// With 25 items in pages of 10, page 2 holds the last 5, so pages count from 0; page 1
		// therefore still has a next page and page 2 does not.
		assertEquals(5, PagerUtil.pager(list, 2, 10).size());
		assertTrue(PagerUtil.hasNextPage(list, 1, 10));
		assertFalse(PagerUtil.hasNextPage(list, 2, 10));
	}
}
