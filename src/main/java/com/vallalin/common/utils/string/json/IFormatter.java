package com.vallalin.common.utils.string.json;

import java.util.Collection;

/**
 * The items to visit, and how each is written at an indent level, for formatFramework.
 */
interface IFormatter {

		Collection<?> getCollection();

		void formatItem(Object item, StringBuilder left, int level);
		
	}
