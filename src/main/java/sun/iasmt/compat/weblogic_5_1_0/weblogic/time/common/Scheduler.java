/*
 * Wraps a Schedulable built by reflection from a class name, so a caller can name a class instead
 * of passing an instance.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.io.Serializable;

public class Scheduler implements Serializable {


	public Schedulable st;
	Scheduler()
	{

	}
	
  public Scheduler(String classname) 
	   {
		try
  		{
		  System.out.println("In the Scheduer Class with parameter.." + classname);
            	  // The named class needs a public no-argument constructor; if the class cannot be
            	  // loaded or created, st stays null and only a message is printed.
            	  st= (Schedulable)Class.forName(classname).newInstance();
   		}
		  catch (ClassNotFoundException cne){
            	   System.out.println("Unable to Load Class " + classname + "with following Exception" + cne);
           	  }catch(Exception e){
            		 System.out.println("The  following Exception occured while instation " +e);
		  }

	    } 
	
	
}
