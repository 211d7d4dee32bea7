/*
 * Sample bean; toString prints non-static fields of its runtime class and direct superclass.
 */
package com.vallalin.common.utils.string;

class A
{
	
	public String hehe = "xixiA";
	@Override
	public String toString()
	{
		return DebugStringUtil.generateBeanString(this, false, 1);
	}
	
}
