/*
 * Builds component definitions that provide a LibraryVersionInfo. One has a name and version fixed
 * up front; the other computes the version from a Context dependency when the component is
 * created.
 */
package library.version;

import android.content.Context;

import components.ComponentDefinition;
import components.DependencySpec;
import components.InstanceFactory;

/** Предоставляет фабричные методы для создания {@link ComponentDefinition} с версиями библиотек. */
public class LibraryVersionComponents {

    public static ComponentDefinition<?> createVersionComponent(
        String name, String version) {
        LibraryVersion versionObj = new LibraryVersion(name, version);

        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        builder.factory = new InstanceFactory(versionObj, 0);
        return builder.build();
    }

    public static ComponentDefinition<?> createContextComponent(
        String name, VersionNameProvider<Context> nameProvider) {
        ComponentDefinition.Builder builder = ComponentDefinition.builder(LibraryVersionInfo.class);
        builder.type = 1;
        // Declares Context as a dependency so that LibraryVersionRegistrar can look it up from the
        // container in create.
        builder.add(new DependencySpec(Context.class, 1, 0));
        builder.factory = new LibraryVersionRegistrar(name, nameProvider);
        return builder.build();
    }

    /**
     * Maps a value to the string that LibraryVersionRegistrar uses as the version.
     */
    public interface VersionNameProvider<T> {
        String nameOf(T param);
    }
}
