/*
 * Builds one of six view models, chosen by the id fixed at construction, with no caching. Every
 * get call returns a new view model, with new repositories, FileStorage objects and Dependency
 * objects. Only the database and the preferences come from the singleton component's shared
 * providers. ViewModelFactories creates one instance per view model type and hands them out
 * through its map.
 */
package app.di;

import app.settings.SettingsStore;

import com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel;
import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;
import com.valnotec.pdfviewer.files.FilesFragmentViewModel;
import com.valnotec.pdfviewer.home.HomeActivityViewModel;
import com.valnotec.pdfviewer.intro.IntroViewModel;
import com.valnotec.pdfviewer.setting.SettingFragmentViewModel;
import com.valnotec.pdfviewer.viewer.ViewerActivityViewModel;
import com.google.android.gms.internal.measurement.R1_2;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import storage.FileStorage;
import support.Dependency;
import dagger.internal.Preconditions;
import viewed.PdfRepository;

public final class ViewModelSwitchProvider
     implements Provider {

    public final SingletonComponent singletonComponent;

    public final ViewModelFactories viewModelFactories;

    /**
     * Id 0 is bookmark, 1 files, 2 home, 3 intro, 4 setting and 5 viewer, matching the switch in
     * get.
     */
    public final int id;

    public ViewModelSwitchProvider(
        SingletonComponent singletonComponent,
        ViewModelFactories viewModelFactories,
        int id) {
        this.singletonComponent = singletonComponent;
        this.viewModelFactories = viewModelFactories;
        this.id = id;
    }

    // Builds the view model selected by id.
    @Override
    public final Object get() {
        ViewModelFactories viewModelFactories = this.viewModelFactories;
        SingletonComponent singletonComponent = this.singletonComponent;
        // Every branch that needs settings reads them through the shared provider, so all view
        // models built here see one SettingsStore.
        switch (id) {
            case 0: {
                return new BookmarkFragmentViewModel(ViewModelFactories.provideBookmarkRepository(viewModelFactories), new Dependency(4), SingletonComponent.createPdfRepository(singletonComponent));
            }
            case 1: {
                // The only branch that takes the saved state handle, read from the factories
                // object that owns this provider.
                return new FilesFragmentViewModel(SingletonComponent.createPdfRepository(singletonComponent), ViewModelFactories.provideBookmarkRepository(viewModelFactories), (SettingsStore) singletonComponent.preferencesProvider.get(), singletonComponent.createFileStorage(), new Dependency(4), viewModelFactories.savedStateHandle);
            }
            case 2: {
                return new HomeActivityViewModel((SettingsStore) singletonComponent.preferencesProvider.get());
            }
            case 3: {
                return new IntroViewModel((SettingsStore) singletonComponent.preferencesProvider.get(), new Dependency(4), singletonComponent.createFileStorage());
            }
            case 4: {
                return new SettingFragmentViewModel((SettingsStore) singletonComponent.preferencesProvider.get(), new Dependency(4));
            }
            case 5: {
                // Built in this order: storage, PDF repository, a context check, two Dependency
                // objects, the viewed DAO paired with a third Dependency, and then the settings.
                FileStorage fileStorage = singletonComponent.createFileStorage();
                PdfRepository pdfRepository = SingletonComponent.createPdfRepository(singletonComponent);
                Preconditions.checkNotNullFromProvides(singletonComponent.applicationContextModule.context);
                Dependency firstDependency = new Dependency(10);
                Dependency secondDependency = new Dependency(4);
                // Takes the database from the singleton provider, the same source
                // provideBookmarkRepository uses.
                BookmarkDB db = (BookmarkDB) viewModelFactories.singletonComponent.appDatabaseProvider.get();
                Intrinsics.checkNotNullParameter(db, "bookmarkDB");
                // The DAO from viewedDao is typed as PdfRepository and goes into the pair, not
                // into the separate pdfRepository argument.
                PdfRepository viewedDao = db.viewedDao();
                Preconditions.checkNotNullFromProvides(viewedDao);
                Dependency viewedDependency = new Dependency(4);
                R1_2 viewedPair = new R1_2(viewedDao, viewedDependency);
                SettingsStore settingsStore = (SettingsStore) singletonComponent.preferencesProvider.get();
                return new ViewerActivityViewModel(fileStorage, pdfRepository, firstDependency, secondDependency, viewedPair, settingsStore);
            }
            // Any id outside 0 to 5, for example 6, throws an AssertionError carrying that id.
            default: throw new AssertionError(id);
        }
    }
}
