/*
 * Abstract entry point for submitting work with a completion callback. getInstance returns the
 * shared implementation.
 */
package asyncexec;

public abstract class AsyncExecutor {
	    
    public abstract Task submit(Runnable runnable, Callback2 callback);
    
    public static AsyncExecutor getInstance() {
    	return AsyncExecutorImpl.createInstance();
    }

}
