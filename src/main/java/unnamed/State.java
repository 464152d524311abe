/*
 * Two states, PAUSING and STOPPING, with no fields or behavior beyond their order.
 */
package unnamed;

public enum State 
{
    PAUSING,
    STOPPING;

    State() {}
}
