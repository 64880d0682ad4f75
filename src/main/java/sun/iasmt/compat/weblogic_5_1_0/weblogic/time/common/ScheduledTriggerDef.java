/*
 * Life cycle of a scheduled trigger: set daemon mode first, start it with schedule, then stop it
 * with cancel.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

public interface ScheduledTriggerDef {
	public int schedule() throws TimeTriggerException;
    public void setDaemon(boolean daemon) throws TimeTriggerException;
	public boolean isDaemon();
	public boolean cancel() throws TimeTriggerException;
	
}
