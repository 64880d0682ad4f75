/*
 * Session bean that builds Schedule objects for remote callers but never starts them, so the
 * caller must call schedule on the result. Its life-cycle callbacks only print a message.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class TimeServicesDefBean implements SessionBean {
	
	private static final boolean VERBOSE = true;	
	private SessionContext ctx;

	private Scheduler sch;
	private Trigger trig;

	// Session bean methods
    public void ejbActivate() {
		System.out.println("ejbActivate called");
    }
    public void ejbRemove() {
		System.out.println("ejbRemove called");
    }
    public void ejbPassivate() {
		System.out.println("ejbPassivate called");
	}

    public void setSessionContext(SessionContext ctx) {
		System.out.println("setSessionContext called");
		this.ctx = ctx;
    }

	public TimeServicesDefBean() {}

	public void ejbCreate() throws CreateException {
		System.out.println("ejbCreate called");
	}
    
	/**
	 * Wraps the given instances directly. No thread runs until schedule is called on the returned
	 * object.
	 */
	public Schedule getScheduledTrigger(Schedulable s, Triggerable trig) throws TimeTriggerException
	{

		System.out.println("Into the TImeservices Bean............sucessfully...");
		return new Schedule(s, trig);
	 
	}

	public Schedule getScheduledTrigger(Scheduler s, Trigger trig) throws TimeTriggerException
	{

		// Keeps the last wrappers passed in, which this bean instance holds between calls.
		sch =s;
		this.trig=trig;
		System.out.println("Into the Timeservices Bean............sucessfully111...");
		System.out.println("Vaue of the Schduler" +s.st);
		// Unwraps the reflected instances. If either wrapper failed to load its class, that field
		// is null and the Schedule fails only once it is started.
		return new Schedule(s.st, trig.trig);
	 
	}
}
