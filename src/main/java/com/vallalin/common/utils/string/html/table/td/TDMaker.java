/*
 * An IMaker that returns a new TD from TD.of on every make call.
 */
package com.vallalin.common.utils.string.html.table.td;

import com.vallalin.common.utils.IMaker;

public class TDMaker<T> implements IMaker<TD<T>>{
	
	public static <T> TDMaker<T> of() {
		return new TDMaker<>();
	}
	
	protected TDMaker() {}
	
	@Override
	public TD<T> make() {
		return TD.of();
	}

}
