package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.io.Serializable;

/**
 * Repeats a trigger on its own thread, with run times taken from a Schedulable.
 */
public class Schedule implements ScheduledTriggerDef,Runnable, Serializable
{
   Schedulable scheduler;
   Triggerable next;
   long time;
   Thread t = null;
   volatile boolean cancelled = false;
   boolean runInThread = false;
   boolean isDaemon = false;
   
   public Schedule(Schedulable s, Triggerable trig)
   {
      scheduler = s;
      next = trig;
   }

   // Computes the first run time and starts run() in a new thread.
   public int schedule() throws TimeTriggerException
   {
	   if (cancelled == false)
	   {
	      // If this first time is zero or less, the started thread exits at once without
	      // triggering.
	      time = scheduler.schedule(System.currentTimeMillis());

		t = new Thread(this);
		t.setDaemon(isDaemon);
		t.start();

	   }
	   // Returns 0 whether or not a thread was started.
	   return 0;
	}

	
	/**
	 * Holds this object's monitor for the whole loop, so other synchronized calls wait until it
	 * ends.
	 */
	public synchronized void run(){
 		   while(time> 0){
		try{
			Thread.sleep(Math.max(0, time - System.currentTimeMillis()));
			if (cancelled == false)
		          {
				//Executing the next recurrence
				try{
				next.trigger(scheduler); 
				}finally{
		            // Each next time is computed after the trigger, also when it throws.
		            time = scheduler.schedule(System.currentTimeMillis());
				}
		  }else{
				break;
		 }
		}catch(InterruptedException e)
		{
		break;
		}catch(Exception e)
		{
		System.out.println("Exception"+e);
		}
		 }
	}

	public void setDaemon(boolean daemon) throws TimeTriggerException
	{
		if (cancelled )
			throw new TimeTriggerException("Scheduled Trigger has been cancelled");
        isDaemon = daemon;
	}
    
	public boolean isDaemon()
	{
		return isDaemon;
	}
    
    // Cancel running a task.  The task may have just started but will be terminated
    // when it is scheduled to run next.
	public boolean cancel() throws TimeTriggerException
	{
		// Seen after the pending sleep, before the next trigger.
		cancelled = true;
        return true;
	}

}
