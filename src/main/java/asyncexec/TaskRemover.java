/*
 * Listener that removes a finished ExecTask from its executor's list under the same lock submit
 * uses. It logs when the task is missing and logs the remaining count.
 */
package asyncexec;

public class TaskRemover implements ExecTask.TaskListener {
	public final AsyncExecutorImpl owner;
	
	public TaskRemover(AsyncExecutorImpl owner) {
		this.owner = owner;
	}
	
	@Override
	public void onTaskFinished(ExecTask task) {
		synchronized (owner.tasks) {
			if(!owner.tasks.remove(task)) {
				AsyncExecutorImpl.logDebug("clear task cant find task = " + task);
			}
			AsyncExecutorImpl.logMessage("rem task, s = " + owner.tasks.size());
		}
	}
}
