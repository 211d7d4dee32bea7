/*
 * Subclass hiding A's field, so inherited toString shows both values.
 */
package com.vallalin.common.utils.string;

class B extends A
{
	public String hehe = "xixiB";
	
}
