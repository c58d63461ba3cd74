/*
 * Process-wide static maps keyed by package name: descriptors in entries and string sets in tags,
 * both concurrent for use from several threads. put replaces any existing descriptor.
 */
package app.stream;

import app.service.PackageDescriptor;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class StreamCache {
    public static ConcurrentMap<String, PackageDescriptor> entries =
        new ConcurrentHashMap<>();
    public static ConcurrentMap<String, Set<String>> tags =
        new ConcurrentHashMap<>();

    public static void put(String pkg, PackageDescriptor desc) {
        entries.put(pkg, desc);
    }
}
