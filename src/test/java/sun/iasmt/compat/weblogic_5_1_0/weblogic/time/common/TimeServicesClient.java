package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.io.Serializable;
import java.util.Date;

import javax.ejb.embeddable.EJBContainer;

/**
 * Example client: deploys the bean in embedded OpenEJB, reaches it through its home and runs a
 * Schedule for args[2] ms with the Schedulable args[0] and the Triggerable args[1].
 */
public class TimeServicesClient {

	static final String HOME = "java:global/time-services/TimeServicesDef";

	/** Every second, five times, then 0. */
	public static class EverySecond implements Schedulable, Serializable {
		int left = 5;

		public long schedule(long Current_ms) {
			return left-- > 0 ? Current_ms + 1000 : 0;
		}
	}

	/** Prints the time of each recurrence. */
	public static class PrintTime implements Triggerable, Serializable {
		public void trigger(Schedulable s) {
			System.out.println("Triggered at " + new Date());
		}
	}

	public static void main(String[] args) throws Exception {
		EJBContainer container = EJBContainer.createEJBContainer();
		try {
			TimeServicesDefHome home = (TimeServicesDefHome) container.getContext().lookup(HOME);
			TimeServicesDef services = home.create();
			Schedule schedule = services.getScheduledTrigger(new Scheduler(args[0]), new Trigger(args[1]));
			schedule.schedule();
			Thread.sleep(Long.parseLong(args[2]));
			schedule.cancel();
			services.remove();
		} finally {
			container.close();
		}
	}
}
