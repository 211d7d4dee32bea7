/*
 * An IMaker that returns a new TH from TH.of on every make call.
 */
package com.vallalin.common.utils.string.html.table.th;

import com.vallalin.common.utils.IMaker;

public class THMaker<T> implements IMaker<TH<T>>{
	
	public static <T> THMaker<T> of() {
		return new THMaker<>();
	}
	
	protected THMaker() {}
	
	@Override
	public TH<T> make() {
		return TH.of();
	}

}
