/*
 * Declares an empty class with no fields or methods.
 */
package e.j.a.a.b.storage;

public class StorageBase {
}
