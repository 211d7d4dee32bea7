/*
 * Background thread that fires timer entries at their expiry times. run holds this thread's
 * monitor while it gets the next entry from calcNextTimerData, fires whatever is due, and waits
 * until the pending entry expires or a notifier wakes it. notifyTimerChanged and forceNotify
 * change nextTimerData under the same monitor. Throwables in the loop are logged, and the loop
 * retries after a pause. Callers must start the thread and report adds and deletes, or an earlier
 * entry waits behind the pending one.
 */
package com.vallalin.common.utils.timer;

import com.vallalin.common.utils.string.DebugStringUtil;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.CollectionUtils;

/**
 * 
 * 使用注意事项:
 * 
 * 1. forceNotify方法
 * 
 * 		forceNotify只是唤醒定时器,并强制定时器重新选择下一条定时数据.
 * 		不会强制将当前定时数据执行一遍
 * 
 */
public class TimerThread<T extends ITimerData,E extends Throwable> extends Thread {

	private static final Log LOG = LogFactory.getLog(TimerThread.class);

	/**
	 * Pause in milliseconds after an error escapes the inner loop, before it retries.
	 */
	private static final long ERROR_TIME_SLOT = 3000;

	private final ITimerInterface<T, E> timerInterface;
	/**
	 * Batch size passed to getEarliestList on each fetch.
	 */
	private final int count;

	/**
	 * Entry the thread is waiting on; null means the next one must be fetched again. Guarded by
	 * this thread's monitor.
	 */
	private T nextTimerData;

	/**
	 * Same as the constructor; the caller still has to start the thread.
	 */
	public static <T extends ITimerData,E extends Throwable> TimerThread<T,E> of(
			ITimerInterface<T, E> timerInterface,
			int count) {
		TimerThread<T,E> timerThread = new TimerThread<T,E>(
				timerInterface,
				count);
		return timerThread;
	}

	/**
	 * Written only by run: true while working, false while waiting or sleeping.
	 */
	private boolean isRunning = false;

	public TimerThread(
			ITimerInterface<T, E> timerInterface,
			int count) {
		this.setName(getClass().getSimpleName());

		this.timerInterface = timerInterface;
		this.count = count;
	}

	@Override
	public String toString() {
		String s = DebugStringUtil.generateBeanString(this, true, 10);
		return s;
	}

	public TimerInfo<T,E> getTimerInfo() {
		return new TimerInfo<T,E>(this);
	}

	/**
	 * Wakes the thread only when the change can make the next fire time earlier. Later entries are
	 * picked up once the pending one fires. Synchronized, so the check and the update of
	 * nextTimerData see what the timer thread last left there.
	 */
	public synchronized void notifyTimerChanged(
			T timerdata, 
			ChangeTypeEnum changeType) {
		if (timerdata == null) {
			return;
		}
		if (changeType == null) {
			return;
		}

		long newlyExpiredTime = timerdata.getExpiredTime(); 
		// Entries without a positive expiry are ignored, the same rule run applies.
		if (newlyExpiredTime <= 0) {
			LOG.error("expiredTime<=0 timerdata=" + timerdata);
			return;
		}

		// 新增时, 如果nextTimerData对应的expiredTime<=newly的expiredTime,则无需更新
		if (changeType == ChangeTypeEnum.Add && nextTimerData != null) {
			// An added entry at the same or a later time than the pending one cannot change what
			// fires next. A deletion goes on below, since it may remove the pending entry itself.
			if (nextTimerData.getExpiredTime() <= newlyExpiredTime) {
				LOG.info("newly timerdata[" + timerdata + "] is after nextTimerData[ " + nextTimerData + "]");
				return;
			}
		}

		// An earlier entry replaces the pending one, and the woken timed wait starts over with the
		// shorter gap.
		if (changeType == ChangeTypeEnum.Add) {
			nextTimerData = timerdata;
			notify();
		} else {
			// 如果不是正处于删除的nextTimerData,那么就不用对nextTimerData进行更新
			if (changeType == ChangeTypeEnum.Del &&
					(nextTimerData != null) &&
					(nextTimerData.getId() != timerdata.getId())) {
				// Example: pending id 7 and a delete of id 9 changes nothing.
				return;
			}

			// Deleting the pending entry, or any delete while none is pending, clears it so that
			// run fetches again.
			nextTimerData = null;
			notify();
		}

		LOG.info("current thread is :" + Thread.currentThread());
		yield();
	}

	public synchronized void forceNotify() {
		// 1、nextTimerData为空,此时需要重新calc
		// 2、nextTimerData不为空,未被调用过
		// 3、nextTimerData不为空,被调用过,此时nextTimerData会被置空
		nextTimerData = null;

		// notifyAll wakes the thread from either kind of wait; the cleared entry makes it fetch
		// again.
		notifyAll();
		yield();
	}

	@Override
	public void run() {
		// The outer loop restarts the inner one after a Throwable, which keeps the thread alive.
		while(true) {
			try {
				while(true) {
					isRunning = true;
					// wait releases this monitor, which lets notifiers get in while the thread is
					// idle.
					synchronized (this) {
						// Fetches only when nothing is pending; calcNextTimerData may fire due
						// entries first. If nothing is left, the thread waits with no timeout
						// until a notify.
						if (nextTimerData == null) {
							nextTimerData = calcNextTimerData();
							if (nextTimerData == null) {
								try {
									isRunning = false;
									wait();
									isRunning = true;
								} catch (InterruptedException e) {
									LOG.error(e, e);
								}
							}
						}

						// After an untimed wait, an added entry is used as it is, and null loops
						// back to a fresh fetch.
						if (nextTimerData != null) {
							long expiredTime = nextTimerData.getExpiredTime();
							// A non-positive expiry is dropped, and the next entry is fetched in
							// its place.
							if (expiredTime <= 0) {
								LOG.error("expiredTime<=0 nextTimerData=" + nextTimerData);
								nextTimerData = null;
								continue;
							}
							long now = System.currentTimeMillis();
							long diff = expiredTime - now;
							// Example: expiry 10000 and now 10250 give diff -250, so the entry
							// fires and is cleared.
							if (diff <= 0) {
								timerInterface.fireTimerData(nextTimerData);
								nextTimerData = null;
							} else {
								try {
									LOG.info("try waiting for " + diff + " millis");
									isRunning = false;
									// The loop checks again after a timeout or a notify, since
									// nextTimerData may have changed meanwhile.
									wait(diff);
									isRunning = true;
									LOG.info("awake after " + diff + " millis or be notified");
								} catch (InterruptedException e) {
									LOG.error(e, e);
								}
							}
						} 

					}
				}
			} 

			catch (Throwable e) {
				// A failed fire leaves nextTimerData set, so the same entry fires again after the
				// pause. A failed fetch leaves it null, so the fetch is repeated.
				LOG.error("定时器运行异常,3000毫秒后再试...", e);

				try {
					isRunning = false;
					sleep(ERROR_TIME_SLOT);
					isRunning = true;
				} catch (Exception ee) {
					LOG.error(ee, ee);
				}

			}
		}
	}

	// 已到期的定时数据直接触发,返回第一条尚未到期的数据;没有数据时返回null
	private T calcNextTimerData() throws E {
		// A batch that is due in full is fetched again, so getEarliestList must stop returning
		// fired entries, or they fire again.
		while(true) {
			List<T> timerDataList = timerInterface.getEarliestList(count);
			LOG.info("timerDataList=" + timerDataList);
			if (CollectionUtils.isEmpty(timerDataList)) {
				return null;
			}

			long now = System.currentTimeMillis();
			for (T timerData: timerDataList) {
				// One timestamp covers the batch; an entry that expires while earlier ones fire is
				// returned, and run's diff check fires it.
				if (timerData.getExpiredTime() <= now) {
					timerInterface.fireTimerData(timerData);
				} else {
					return timerData;
				}
			}
		}
	}

}
