/*
 * Entry with an absolute expiry in epoch milliseconds and an id used to match deletions.
 */
package com.vallalin.common.utils.timer;

public interface ITimerData {

	long getExpiredTime();
	
	long getId();

}
