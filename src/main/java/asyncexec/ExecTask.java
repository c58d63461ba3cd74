/*
 * Wraps a runnable in a FutureTask that runs it through call(). After the runnable, the remover is
 * always notified; the callback runs only if the runnable did not throw.
 */
package asyncexec;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ExecTask implements Task, Callable<Boolean>, Scheduler.TaskKey
{
	interface TaskListener {
		public void onTaskFinished(ExecTask task);
	}

	public final Runnable runnable;
	public final Callback2 callback;
	public final FutureTask<Boolean> future;
	public final TaskListener remover;
	public ExecTask(Runnable run, Callback2 cb, TaskListener l) {
		runnable = run;
		callback = cb;
		future = new FutureTask<Boolean>(this);
		remover = l;
	}
	
	public final void notifyRemover() {
		if(remover != null) {
			remover.onTaskFinished(this);
		}
	}
	
	public final void notifyCallback() {
		if(callback != null) {
			callback.onComplete();
		}
	}
	
	public FutureTask<Boolean> getFuture() {
		return future;
	}

	@Override
	public Boolean call() throws Exception {
		// The finally block makes the task leave its executor's list even when the runnable
		// throws. The exception then ends up in the FutureTask, and the callback is skipped.
		try {
			runnable.run();
		} finally {
			notifyRemover();
		}
		notifyCallback();
		
		return true;
	}
}
