/*
 * Tells TimerThread whether a timer entry was added or deleted.
 */
package com.vallalin.common.utils.timer;

public enum ChangeTypeEnum {
	Add,Del;
}
