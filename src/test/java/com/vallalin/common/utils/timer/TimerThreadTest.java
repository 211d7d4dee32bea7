/*
 * Runs a TimerThread over Store, an in-memory timer store, and checks three cases. Entries already
 * due fire in time order. An entry added later fires only once its time comes. An entry added and
 * then deleted before its time never fires. The test and the timer share entries under the store's
 * monitor, and fired ids go to a blocking queue that the test polls with timeouts.
 */
package com.vallalin.common.utils.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TimerThreadTest {

	static class Entry implements ITimerData {
		final long id;
		final long expiredTime;

		Entry(long id, long expiredTime) {
			this.id = id;
			this.expiredTime = expiredTime;
		}

		@Override
		public long getExpiredTime() {
			return expiredTime;
		}

		@Override
		public long getId() {
			return id;
		}
	}

	/**
	 * A caller's timer store: entries by time, earliest first; a fired entry leaves the store.
	 */
	static class Store implements ITimerInterface<Entry, RuntimeException> {
		/**
		 * Ordered by expiry time, earliest at the head.
		 */
		final PriorityQueue<Entry> entries = new PriorityQueue<>((a, b) -> Long.compare(a.expiredTime, b.expiredTime));
		final LinkedBlockingQueue<Long> fired = new LinkedBlockingQueue<>();

		/**
		 * Iterating a PriorityQueue is not in sorted order, so the entries are copied and sorted
		 * first. The result holds at most count entries, and an empty store gives an empty list.
		 */
		@Override
		public synchronized List<Entry> getEarliestList(int count) {
			List<Entry> list = new ArrayList<>(entries);
			list.sort(entries.comparator());
			return list.subList(0, Math.min(count, list.size()));
		}

		@Override
		public synchronized void fireTimerData(Entry timerData) {
			entries.remove(timerData);
			fired.add(timerData.id);
		}
	}

	@Test
	public void firesDueEntriesAndOnesAddedLater() throws InterruptedException {
		Store store = new Store();
		long now = System.currentTimeMillis();
		store.entries.add(new Entry(1, now - 10));
		store.entries.add(new Entry(2, now - 5));

		TimerThread<Entry, RuntimeException> timer = TimerThread.of(store, 10);
		// A daemon thread, so a timer still running does not keep the JVM alive after the tests.
		timer.setDaemon(true);
		timer.start();
		// Entries 1 and 2 were due before the start; 1 expired 5 ms earlier, so it must come
		// first.
		assertEquals(Long.valueOf(1), store.fired.poll(2, TimeUnit.SECONDS));
		assertEquals(Long.valueOf(2), store.fired.poll(2, TimeUnit.SECONDS));

		Entry later = new Entry(3, System.currentTimeMillis() + 500);
		// The timer reads entries through the store's synchronized methods, so the test changes
		// them under the same lock.
		synchronized (store) {
			store.entries.add(later);
		}
		timer.notifyTimerChanged(later, ChangeTypeEnum.Add);
		// Entry 3 is due 500 ms ahead, so nothing has fired after 100 ms; it must fire within the
		// next 3 s.
		assertNull(store.fired.poll(100, TimeUnit.MILLISECONDS));
		assertEquals(Long.valueOf(3), store.fired.poll(3, TimeUnit.SECONDS));

		Entry deleted = new Entry(4, System.currentTimeMillis() + 300);
		synchronized (store) {
			store.entries.add(deleted);
		}
		timer.notifyTimerChanged(deleted, ChangeTypeEnum.Add);
		synchronized (store) {
			store.entries.remove(deleted);
		}
		// Entry 4 was removed from the store before Del, so waiting 600 ms, past its 300 ms due
		// time, fires nothing.
		timer.notifyTimerChanged(deleted, ChangeTypeEnum.Del);
		assertNull(store.fired.poll(600, TimeUnit.MILLISECONDS));
	}
}
