package e.f.g.a.b.task;

/**
 * Js-Invoke-Native Target
 */
@SuppressWarnings("unused")
public interface NativeTarget {

}
