package com.vallalin.common.utils.string.json;

import java.util.Collection;

/**
 * The items to visit, and how each is written, for compressFramework.
 */
interface ICompresser {

		Collection<?> getCollection();

		void compressItem(Object item, StringBuilder left);
		
	}
