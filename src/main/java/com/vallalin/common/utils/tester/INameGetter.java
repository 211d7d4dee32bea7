/*
 * Supplies the name under which a tester or group is registered.
 */
package com.vallalin.common.utils.tester;

public interface INameGetter {

	String getName();
	
}
