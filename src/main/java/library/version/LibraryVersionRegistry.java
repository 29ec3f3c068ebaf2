/*
 * Holds a shared set of library versions, which CombinedLibraryVersions reads under a lock on the
 * set itself.
 */
package library.version;

import common.TrackedItem;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionRegistry {

    public static volatile LibraryVersionRegistry instance;

    public final Set<LibraryVersionInfo> libraryVersions;

    /**
     * The set's iteration order decides the order that joinVersions prints, so only kind 1 gives a
     * predictable order.
     */
    public LibraryVersionRegistry(int setKind) {
        // 1 — набор с сохранением порядка добавления, иначе обычный
        if (setKind != 1) {
            this.libraryVersions = new HashSet<>();
            return;
        }
        this.libraryVersions = new LinkedHashSet<>();
    }

    public synchronized void unregister(TrackedItem libVersion) {
        libraryVersions.remove(libVersion);
    }
}
