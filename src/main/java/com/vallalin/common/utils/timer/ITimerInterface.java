/*
 * Supplies TimerThread with the earliest pending entries and fires each one when it is due.
 */
package com.vallalin.common.utils.timer;

import java.util.List;

public interface ITimerInterface<T extends ITimerData,E extends Throwable> {

	List<T> getEarliestList(int count) throws E;
	
	void fireTimerData(T timerData) throws E;

}
