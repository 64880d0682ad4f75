/*
 * Computes the next absolute firing time in milliseconds from the current time; Schedule keeps
 * repeating only while the result is positive.
 */
package sun.iasmt.compat.weblogic_5_1_0.weblogic.time.common;

public interface Schedulable {
    public long schedule(long Current_ms);
}
