/*
 * Tests the bean, which is deployed once per class in embedded OpenEJB and reached through its
 * home, with a new session opened before each test. Each test builds a Schedule from a Schedulable
 * and a Triggerable and runs it. It then checks the count, thread, daemon flag and timing that the
 * triggers record in static fields. Cancel, interrupt and unloadable class names are covered too,
 * and each test waits for the Schedule's thread to end.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs each job through the bean deployed in embedded OpenEJB and reached through its home.
 */
public class TimeServicesDefTest {

	static EJBContainer container;
	static TimeServicesDefHome home;
	TimeServicesDef services;

	// Arguments reach the bean and come back as copies, so the triggers count here.
	static volatile int fired;
	static volatile Thread firedOn;
	static volatile long firstAt;
	/**
	 * The first trigger releases this latch, so the cancel test knows at least one recurrence ran.
	 * It is replaced before each test.
	 */
	static CountDownLatch firstFired;

	/** Three recurrences step ms apart, then 0. */
	public static class Thrice implements Schedulable, Serializable {
		int left = 3;
		/**
		 * With step 10, each run time is Current_ms + 10 three times. The fourth call returns 0,
		 * which ends the schedule.
		 */
		long step = 10;

		public long schedule(long Current_ms) {
			return left-- > 0 ? Current_ms + step : 0;
		}
	}

	/** Every 50 ms, never ending by itself. */
	public static class Endless implements Schedulable, Serializable {
		public long schedule(long Current_ms) {
			return Current_ms + 50;
		}
	}

	public static class Counting implements Triggerable, Serializable {
		public void trigger(Schedulable s) {
			// Only the first trigger sees 0 here, so firstAt records the first firing and later
			// firings leave it alone.
			if (fired++ == 0)
				firstAt = System.currentTimeMillis();
			firedOn = Thread.currentThread();
			firstFired.countDown();
		}
	}

	@BeforeClass
	public static void deploy() throws Exception {
		container = EJBContainer.createEJBContainer();
		home = (TimeServicesDefHome) container.getContext().lookup(TimeServicesClient.HOME);
	}

	@AfterClass
	public static void undeploy() {
		container.close();
	}

	@Before
	public void openSession() throws Exception {
		// The statics outlive each test, so they are reset here to keep counts from adding up
		// across tests.
		fired = 0;
		firedOn = null;
		firstFired = new CountDownLatch(1);
		services = home.create();
	}

	static void awaitEnd(Schedule schedule) throws InterruptedException {
		// The join waits at most 5 s, so a Schedule that never ends fails the assertion instead of
		// hanging the run.
		schedule.t.join(5000);
		assertFalse("the Schedule's thread still runs", schedule.t.isAlive());
	}

	@Test
	public void removeEndsTheSession() throws Exception {
		assertNotNull(services.getScheduledTrigger(new Thrice(), new Counting()));
		services.remove();
		try {
			services.getScheduledTrigger(new Thrice(), new Counting());
			fail("a removed session still answers");
		} catch (RemoteException expected) {
		}
	}

	@Test
	public void scheduleFiresOnItsOwnThreadUntilZero() throws Exception {
		Schedule schedule = services.getScheduledTrigger(new Thrice(), new Counting());
		assertNull("started before schedule()", schedule.t);
		long before = System.currentTimeMillis();
		assertEquals(0, schedule.schedule());
		awaitEnd(schedule);
		assertEquals(3, fired);
		assertSame(schedule.t, firedOn);
		// The first run time is before + 10 or later, so the first trigger must come no sooner
		// than that.
		assertTrue("fired before its run time", firstAt >= before + 10);

		Thrice late = new Thrice();
		// With step -1000, every run time is already past. The test expects all three to fire
		// anyway, taking fired from 3 to 6.
		late.step = -1000;
		schedule = services.getScheduledTrigger(late, new Counting());
		schedule.schedule();
		awaitEnd(schedule);
		assertEquals("run times already past", 6, fired);
	}

	@Test
	public void schedulerAndTriggerLoadByClassName() throws Exception {
		Schedule schedule = services.getScheduledTrigger(new Scheduler(Thrice.class.getName()),
				new Trigger(Counting.class.getName()));
		schedule.schedule();
		awaitEnd(schedule);
		assertEquals(3, fired);
		schedule = services.getScheduledTrigger(new Scheduler(Thrice.class.getName()),
				new Trigger("no.such.Triggerable"));
		schedule.schedule();
		awaitEnd(schedule);
		// An unknown class name leaves st null, and a class that is not Triggerable leaves trig
		// null.
		assertNull(new Scheduler("no.such.Schedulable").st);
		assertNull(new Trigger(Thrice.class.getName()).trig);
	}

	@Test
	public void setDaemonReachesTheThread() throws Exception {
		Schedule schedule = services.getScheduledTrigger(new Thrice(), new Counting());
		schedule.setDaemon(true);
		schedule.schedule();
		awaitEnd(schedule);
		assertTrue("the trigger fired on a user thread", firedOn.isDaemon());
	}

	@Test
	public void cancelOrInterruptStopsTheTriggers() throws Exception {
		Schedule schedule = services.getScheduledTrigger(new Endless(), new Counting());
		schedule.schedule();
		assertTrue(firstFired.await(5, TimeUnit.SECONDS));
		assertTrue(schedule.cancel());
		// The count is taken after cancel, so awaitEnd followed by the equality shows that no
		// trigger fired once cancel returned.
		int atCancel = fired;
		awaitEnd(schedule);
		assertEquals("fired after cancel", atCancel, fired);
		try {
			schedule.setDaemon(true);
			fail("setDaemon after cancel");
		} catch (TimeTriggerException expected) {
		}
		schedule = services.getScheduledTrigger(new Endless(), new Counting());
		schedule.schedule();
		// An interrupt must also end the thread, just as cancel does.
		schedule.t.interrupt();
		awaitEnd(schedule);
	}
}
