/*
 * Action run at each scheduled time; it receives the Schedulable that timed it.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

public interface Triggerable {
	public void trigger(Schedulable s);
}
