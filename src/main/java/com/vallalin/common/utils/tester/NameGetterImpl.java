/*
 * Names each instance after its runtime class's simple name passed through
 * StringUtil.lowerFirstChar, so every subclass gets its own name.
 */
package com.vallalin.common.utils.tester;

import com.vallalin.common.utils.string.StringUtil;

public class NameGetterImpl implements INameGetter {

	@Override
	public String getName() {
		String s = this.getClass().getSimpleName();
		s = StringUtil.lowerFirstChar(s);
		return s;
	}

}
