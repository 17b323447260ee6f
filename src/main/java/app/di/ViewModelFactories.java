/*
 * Acts as the view model scope: one instance per SavedStateHandle, holding six switch providers
 * that each build a single view model type when asked. getHiltViewModelMap exposes those providers
 * by class name. provideBookmarkRepository builds the bookmark repository that two of them need,
 * taking the database from the singleton component. The providers keep a reference to this object
 * and read savedStateHandle and singletonComponent only when get is called.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import bookmarks.BookmarkRepository;

import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import dagger.hilt.internal.GeneratedComponent;
import kotlin.jvm.internal.Intrinsics;
import support.Dependency;
import dagger.internal.Preconditions;

public final class ViewModelFactories
       implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public final SingletonComponent singletonComponent;
    public final SavedStateHandle savedStateHandle;

    /**
     * The ids 0 to 5 given to these six providers choose the branch in
     * ViewModelSwitchProvider.get, so each field must keep the id of its own view model.
     */
    public final ViewModelSwitchProvider bookmarkViewModelProvider;

    public final ViewModelSwitchProvider filesViewModelProvider;

    public final ViewModelSwitchProvider homeViewModelProvider;

    public final ViewModelSwitchProvider introViewModelProvider;

    public final ViewModelSwitchProvider settingViewModelProvider;

    public final ViewModelSwitchProvider viewerViewModelProvider;

    public static BookmarkRepository provideBookmarkRepository(ViewModelFactories viewModelFactories) {
        // The database is shared through the singleton's DoubleCheck provider, but the DAO lookup
        // and the repository are made anew on each call.
        BookmarkDB db = (BookmarkDB) viewModelFactories.singletonComponent.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(db, "bookmarkDB");

        bookmarks.BookmarkDao bookmarkDao = db.bookmarkDao();
        Preconditions.checkNotNullFromProvides(bookmarkDao);

        return new BookmarkRepository(bookmarkDao, new Dependency(4));
    }

    public ViewModelFactories(
        SingletonComponent singletonComponent,
        ActivityComponent activityComponent,
        SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;

        // Passing this from the constructor works because the provider only stores the reference;
        // savedStateHandle is already assigned above, ready for the files view model to read
        // later.
        this.bookmarkViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 0);
        this.filesViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 1);
        this.homeViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 2);
        this.introViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 3);
        this.settingViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 4);
        this.viewerViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 5);
    }

    // The view model providers by the class names HiltViewModelFactory looks up.
    @Override
    public final Map getHiltViewModelMap() {
        // A new map is built on each call; the capacity of 6 matches the six entries, and
        // insertion order is kept.
        LinkedHashMap map = new LinkedHashMap(6);
        map.put("com.valnotec.pdfviewer.bookmark.BookmarkFragmentViewModel", bookmarkViewModelProvider);
        map.put("com.valnotec.pdfviewer.files.FilesFragmentViewModel", filesViewModelProvider);
        map.put("com.valnotec.pdfviewer.home.HomeActivityViewModel", homeViewModelProvider);
        map.put("com.valnotec.pdfviewer.intro.IntroViewModel", introViewModelProvider);
        map.put("com.valnotec.pdfviewer.setting.SettingFragmentViewModel", settingViewModelProvider);
        map.put("com.valnotec.pdfviewer.viewer.ViewerActivityViewModel", viewerViewModelProvider);
        return map;
    }
}
