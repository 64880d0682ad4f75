/*
 * Remote EJB view of the time service. Each method returns a Schedule that has not been started,
 * built from instances or from class-name wrappers.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface TimeServicesDef extends EJBObject {
	public Schedule getScheduledTrigger(Schedulable s, Triggerable  trig)  throws TimeTriggerException, RemoteException;

	public Schedule getScheduledTrigger(Scheduler s, Trigger  trig)  throws TimeTriggerException, RemoteException;
}
