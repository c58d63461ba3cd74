/*
 * Runs submitted runnables on a cached thread pool and tracks each live ExecTask in a list. Access
 * to the list is guarded by synchronizing on the list itself. A TaskRemover created with this
 * executor removes each task from the list when it finishes. createInstance builds a single shared
 * instance lazily on first use.
 */
package asyncexec;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutorImpl extends AsyncExecutor {
	public ExecutorService executor;
	public LinkedList<ExecTask> tasks;
	public ExecTask.TaskListener remover;
	public Scheduler scheduler; 
	public static AsyncExecutorImpl	instance;
	
	public AsyncExecutorImpl() {
		executor = Executors.newCachedThreadPool();
		tasks = new LinkedList<ExecTask>();
		scheduler = new Scheduler();
		remover = new TaskRemover(this);
	}
	
	@Override
	public Task submit(Runnable runnable, Callback2 callback) {
		// The task is added to the list before execute is called, and under the same lock the
		// remover takes. This means a fast task cannot try to remove itself before it is in the
		// list.
		synchronized (tasks) {
			ExecTask statefullTask = new ExecTask(runnable, callback, remover);
			tasks.add(statefullTask);
			logMessage("add task, s = " + tasks.size());
			// The FutureTask is what runs, so it calls back into ExecTask.call on a pool thread.
			executor.execute(statefullTask.getFuture());
			
			return statefullTask;
		}
	}

	public static void logMessage(String msg) {
		AsyncExecutorImpl.printLog(msg);
	}
	
	public static void logDebug(String msg) {
		AsyncExecutorImpl.printMessage(msg);
	}	
	
	public static AsyncExecutor createInstance() {
		if(instance == null) {
			instance = new AsyncExecutorImpl();
		}
		return instance;
	}

	public static void printLog(String s) {
		System.out.println("AsyncExecImpl : " + s);
	}

	public static void printMessage(String s) {
		System.out.println("AsyncExecImpl : " + s);
	}
}
