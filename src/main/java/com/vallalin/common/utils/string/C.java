/*
 * Third-level sample; toString climbs up to ten classes, stopping after Object.
 */
package com.vallalin.common.utils.string;

class C extends B
{
	
	
	
	
	
	
	
	
	
	public String hehe = "xixiC";
	@Override
	public String toString()
	{
		return DebugStringUtil.generateBeanString(this, false, 10);
	}
	
}
