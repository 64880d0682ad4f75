/*
 * EJB home that hands out TimeServicesDef session beans through create.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TimeServicesDefHome extends EJBHome {
		public TimeServicesDef create() throws CreateException, RemoteException;
}
