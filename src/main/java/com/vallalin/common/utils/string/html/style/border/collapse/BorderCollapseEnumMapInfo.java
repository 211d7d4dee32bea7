/*
 * Tells KeyedMap how to index BorderCollapseEnum: the key is a constant's borderCollapse text, and
 * createExceptionNotFound builds an ApplicationException naming the unmatched key. The private
 * constructor keeps INSTANCE as the only object.
 */
package com.vallalin.common.utils.string.html.style.border.collapse;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.IKeyedMapInfo;

class BorderCollapseEnumMapInfo implements IKeyedMapInfo<String, BorderCollapseEnum, ApplicationException> {

	static final BorderCollapseEnumMapInfo INSTANCE = new BorderCollapseEnumMapInfo();

	private BorderCollapseEnumMapInfo() {

	}

	@Override
	public String getKey(BorderCollapseEnum borderCollapse) {
		// A null constant has no key, so null is returned rather than dereferencing it.
		if (borderCollapse == null) {
			return null;
		}
		String keyBorderCollapse = borderCollapse.borderCollapse;
		return keyBorderCollapse;
	}

	@Override
	public ApplicationException createExceptionNotFound(String borderCollapse) {
		ApplicationException ae = new ApplicationException("border-collapse不存在:" + borderCollapse);
		return ae;
	}

}
