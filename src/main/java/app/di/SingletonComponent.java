/*
 * Acts as the root of the dependency graph, built once from a FileStorage whose context every
 * factory method reads. The database and preferences are created lazily through DoubleCheck
 * providers, one instance each for this component's lifetime. createPdfRepository and
 * createFileStorage build new objects on every call. Child ActivityComponents are made through
 * retainedComponentBuilder and keep a reference back to this component.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import javax.inject.Provider;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import sources.FileSource;
import storage.FileStorage;
import dagger.internal.Preconditions;
import viewed.PdfRepository;

public final class SingletonComponent
    implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, 
    GeneratedComponent {

    /**
     * The view model code casts its value to BookmarkDB.
     */
    public final Provider appDatabaseProvider;

    /**
     * The view model code casts its value to SettingsStore, so every view model shares one
     * settings object.
     */
    public final Provider preferencesProvider;

    public final FileStorage applicationContextModule;
    public final SingletonComponent selfComponent;

   public SingletonComponent(FileStorage applicationContextModule) {
        selfComponent = this;
        this.applicationContextModule = applicationContextModule;
        appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        preferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
   }

    /**
     * Static, so callers pass the component in; each call yields a new PdfRepository with its own
     * FileSource and FileStorage.
     */
    public static PdfRepository createPdfRepository(SingletonComponent singletonComponent){
        Context context = singletonComponent.applicationContextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        FileSource fileSource = new FileSource(0, singletonComponent.createFileStorage());

        return new PdfRepository(context, fileSource);
    }

    public final FileStorage createFileStorage(){
        Context context = applicationContextModule.context;
        // Fails with a NullPointerException when the module holds no context, before any object is
        // built.
        Preconditions.checkNotNullFromProvides(context);
        return new FileStorage(context, 1);
    }

    // No @DisableFragmentGetContextFix flag is bound.
    @Override
    public final Set getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityComponent(selfComponent);
    }


}
