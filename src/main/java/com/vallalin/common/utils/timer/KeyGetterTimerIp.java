/*
 * Keys a TimerIp by its ip and returns null for a null TimerIp; KEY_GETTER is the shared instance.
 */
package com.vallalin.common.utils.timer;

import com.vallalin.common.utils.collection.IKeyGetter;

public class KeyGetterTimerIp implements IKeyGetter<String, TimerIp>{

	public static final KeyGetterTimerIp KEY_GETTER = new KeyGetterTimerIp();
	
	protected KeyGetterTimerIp(){}

	@Override   
	public String getKey(TimerIp timerIp) {
		if (timerIp == null) {
			return null;
		}
		String ip = timerIp.getIp();
		return ip;
	}

}
