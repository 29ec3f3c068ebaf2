/*
 * Builds a version string from two sources. A fixed set of library versions is joined once at
 * construction, and whatever versions the shared LibraryVersionRegistry holds are appended at the
 * time of each getVersionInfo call.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class CombinedLibraryVersions
        implements VersionInfoSource {

    public final String description;
    public final LibraryVersionRegistry registry;

    public CombinedLibraryVersions(Set<LibraryVersionInfo> versions, LibraryVersionRegistry registry) {
        this.description = joinVersions(versions);
        this.registry = registry;
    }

    /**
     * Joins entries as name/version separated by single spaces, with no trailing space. For
     * example, {a/1, b/2} gives "a/1 b/2" in the set's iteration order, and an empty set gives an
     * empty string.
     */
    public static String joinVersions(Set<LibraryVersionInfo> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionInfo> it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersionInfo version = it.next();
            sb.append(version.getLibraryName());
            sb.append('/');
            sb.append(version.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getVersionInfo() {
        LibraryVersionRegistry currentRegistry = registry;
        Set<LibraryVersionInfo> libraryVersions;
        synchronized (currentRegistry.libraryVersions) {
            libraryVersions = Collections.unmodifiableSet(currentRegistry.libraryVersions);
        }
        // With no registered versions, the fixed description is returned alone, so no dangling
        // space is added.
        if (libraryVersions.isEmpty()) {
            return description;
        }
        StringBuilder sb = new StringBuilder().append(description).append(' ');
        LibraryVersionRegistry sameRegistry = registry;
        Set<LibraryVersionInfo> registeredVersions;
        synchronized (sameRegistry.libraryVersions) {
            registeredVersions = Collections.unmodifiableSet(sameRegistry.libraryVersions);
        }
        return sb.append(joinVersions(registeredVersions)).toString();
    }
}
