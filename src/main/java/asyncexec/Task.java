/*
 * Empty handle type that submit returns; ExecTask implements it.
 */
package asyncexec;

public interface Task {

}
