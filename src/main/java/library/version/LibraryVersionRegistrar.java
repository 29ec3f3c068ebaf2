/*
 * Factory that builds a LibraryVersion from a fixed name and a version that nameProvider computes
 * from the container's Context.
 */
package library.version;

import android.content.Context;

import components.Container;
import components.Factory;
import components.ScopedContainer;

/** Создаёт {@link LibraryVersion}, получая версию библиотеки из контекста. */
public final class LibraryVersionRegistrar implements Factory {

    public final String name;
    public final LibraryVersionComponents.VersionNameProvider nameProvider;

    @Override
    public final Object create(Container container) {
        String libraryName = this.name;
        // The container must be a ScopedContainer holding a Context, or the cast fails. A null
        // provider result makes LibraryVersion throw NullPointerException.
        String version = this.nameProvider.nameOf((Context) ((ScopedContainer) container).get(Context.class));
        return new LibraryVersion(libraryName, version);
    }

    public LibraryVersionRegistrar(String name, LibraryVersionComponents.VersionNameProvider nameProvider) {
        this.name = name;
        this.nameProvider = nameProvider;
    }
}
