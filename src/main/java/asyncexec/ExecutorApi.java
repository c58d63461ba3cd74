/*
 * Empty interface that ExecutorProxy implements.
 */
package asyncexec;

public interface ExecutorApi {
}
