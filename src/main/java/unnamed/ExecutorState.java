/*
 * Six ordered states, from fully shut down to having pending work.
 */
package unnamed;

public enum ExecutorState
{
    ShutDown, 
    ShuttingDown, 
    Inactive, 
    InactivePendingWork, 
    Idle, 
    PendingWork;
}
