/*
 * Pairs a TimerThread with the moment this object was created, for debug output through
 * DebugStringUtil.generateBeanString.
 */
package com.vallalin.common.utils.timer;

import com.vallalin.common.utils.string.DebugStringUtil;
import com.vallalin.common.utils.string.DisplayAsTime;

public class TimerInfo<T extends ITimerData,E extends Throwable> {
	
	private final TimerThread<T,E> timerThread;
	@DisplayAsTime 
	private final long now = System.currentTimeMillis();
	
	TimerInfo(TimerThread<T,E> timerThread) {
		this.timerThread = timerThread;
	}

	@Override
	public String toString() {
		return DebugStringUtil.generateBeanString(this);
	}
}
