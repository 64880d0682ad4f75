/*
 * Wraps a Triggerable built by reflection from a class name; it is the action-side counterpart of
 * Scheduler.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.io.Serializable;

public class Trigger implements Serializable {

	public Triggerable trig;
	Trigger()
	{

	}
	
    public Trigger(String classname) 
	   {
		try
  		{
		  System.out.println("In the Trigger Class with parameter...." + classname);
        		 // The named class needs a public no-argument constructor. If loading fails, or
        		 // the class is not a Triggerable, trig stays null and only the error is printed.
        		 trig = (Triggerable)Class.forName(classname).newInstance();
   		}
		  catch (ClassNotFoundException cne){
            		System.out.println("Unable to Load Class " + classname + "with following Exception" + cne);
            	  }catch(Exception e){
            		 System.out.println("The  following Exception occured while instation " +e);
		  }

	    } 

	
	
}
