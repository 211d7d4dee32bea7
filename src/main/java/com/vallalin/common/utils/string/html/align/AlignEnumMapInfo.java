/*
 * Tells KeyedMap how to index AlignEnum: the key is a constant's align text, and
 * createExceptionNotFound builds the ApplicationException naming an unmatched key. The private
 * constructor leaves INSTANCE as the only object.
 */
package com.vallalin.common.utils.string.html.align;

import com.vallalin.common.ApplicationException;
import com.vallalin.common.utils.collection.IKeyedMapInfo;

class AlignEnumMapInfo implements IKeyedMapInfo<String, AlignEnum, ApplicationException> {

	static final AlignEnumMapInfo INSTANCE = new AlignEnumMapInfo();

	private AlignEnumMapInfo() {

	}
	
	@Override
	public String getKey(AlignEnum align) {
		if (align == null) {
			return null;
		}
		String keyAlign = align.align;
		return keyAlign;
	}

	@Override
	public ApplicationException createExceptionNotFound(String align) {
		ApplicationException ae = new ApplicationException("align不存在:" + align);
		return ae;
	}

}
