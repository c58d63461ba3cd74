/*
 * Completion hook that ExecTask invokes after its runnable returns normally.
 */
package asyncexec;

public interface Callback2 {
	public void onComplete();
}
