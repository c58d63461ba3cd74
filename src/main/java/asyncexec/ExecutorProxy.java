/*
 * Submits runnables to the shared AsyncExecutor without a completion callback.
 */
package asyncexec;

public class ExecutorProxy implements ExecutorApi {
	public AsyncExecutor executor;
	public ExecutorProxy() {
		executor = AsyncExecutor.getInstance();
	}
	
	public Task execute(Runnable run) {
		return executor.submit(run, null);
	}
}
