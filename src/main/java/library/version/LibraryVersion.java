/*
 * Immutable value holding a library name and version, both required to be non-null, with equality
 * and hashing based on those two strings.
 */
package library.version;

import java.util.Objects;

import javax.annotation.Nonnull;

/** Хранит название библиотеки и её версию. */
public final class LibraryVersion
        extends LibraryVersionInfo {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // A null name or version throws NullPointerException with a message naming the field.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    @Nonnull
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @Nonnull
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any LibraryVersionInfo, not just this class, so it matches another
        // implementation that reports the same name and version.
        if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo that = (LibraryVersionInfo) o;
            return !this.libraryName.equals(that.getLibraryName())
                    || !this.version.equals(that.getVersion()) ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the name hash with the constant, multiplies, then XORs in the version hash, which
        // keeps it consistent with equals on both fields.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
