/*
 * Holds a scheduled executor with one core thread and a map from TaskKey to scheduled futures.
 * TaskKey is a marker interface that ExecTask implements.
 */
package asyncexec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class Scheduler {
    public ScheduledExecutorService scheduler;
    public Map<TaskKey, ScheduledFuture<?>> scheduledTasks;
    
    interface TaskKey {}
    
    public Scheduler() 
    {
        scheduledTasks = new HashMap<TaskKey, ScheduledFuture<?>>();
        scheduler = Executors.newScheduledThreadPool(1);
    }

}
