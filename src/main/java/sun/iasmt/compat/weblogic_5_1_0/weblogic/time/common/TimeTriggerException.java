/*
 * Checked error for time operations, such as changing a cancelled Schedule.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

public class TimeTriggerException extends Exception 
{
	public TimeTriggerException(String msg)
	{
		super(msg);
	}	
}
