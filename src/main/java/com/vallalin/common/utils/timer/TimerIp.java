/*
 * Holds a host ip and its port list, with a compact string form for zero or one port.
 */
package com.vallalin.common.utils.timer;

import com.vallalin.common.utils.collection.CollectionGenerater;
import com.vallalin.common.utils.string.DebugStringUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TimerIp {

	private String ip;
	private List<Integer> portList;
	
	public static TimerIp generateTimerIp(String ip,Integer... portArray) {
		TimerIp timerIp = new TimerIp();
		timerIp.setIp(ip);
		timerIp.setPortList(portArray);
		return timerIp;
	}
	
	@Override
	public String toString() {
		// No ports prints the ip followed by ":0", and ports [8080] print the ip followed by
		// ":8080".
		if (CollectionUtils.isEmpty(portList)) {
			return ip + ":" + 0; 
		} 
		
		int size = portList.size();
		if (size == 1) {
			return ip + ":" + portList.get(0); 
		}
		
		// Two or more ports fall back to DebugStringUtil's bean rendering.
		String s = DebugStringUtil.generateBeanString(this, false, 10);
		return s;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public List<Integer> getPortList() {
		return portList;
	}

	public void setPortList(List<Integer> portList) {
		this.portList = portList;
	}
	
	/**
	 * generateTimerIp relies on this varargs overload, which turns the ports into a list through
	 * CollectionGenerater.
	 */
	public void setPortList(Integer... portArray) {
		List<Integer> portList = CollectionGenerater.generateList(portArray);
		setPortList(portList);
	}
	
}
