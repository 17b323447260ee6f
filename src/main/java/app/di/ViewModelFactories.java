package app.di;

import androidx.lifecycle.T_2;

import bookmarks.BookmarkRepository;

import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;

import components.ViewModelScopedComponent;
import markers.ComponentMarker;
import runtime.Intrinsics;
import support.Dependency;
import util.Guards;

/**
 * Holds one provider per view model. Each provider points back to this instance, so the view
 * models it builds get this savedStateHandle.
 */
public final class ViewModelFactories
       implements ViewModelScopedComponent, ComponentMarker {

    public final SingletonComponent singletonComponent;
    public final T_2 savedStateHandle;

    public final ViewModelSwitchProvider bookmarkViewModelProvider;

    public final ViewModelSwitchProvider filesViewModelProvider;

    public final ViewModelSwitchProvider homeViewModelProvider;

    public final ViewModelSwitchProvider introViewModelProvider;

    public final ViewModelSwitchProvider settingViewModelProvider;

    public final ViewModelSwitchProvider viewerViewModelProvider;

    /**
     * Builds a new BookmarkRepository on every call, over the bookmark DAO of the shared database.
     */
    public static BookmarkRepository provideBookmarkDaoProvider(ViewModelFactories viewModelFactories) {
        BookmarkDB db = (BookmarkDB) viewModelFactories.singletonComponent.appDatabaseProvider.get();
        Intrinsics.checkNotNullParameter(db, "bookmarkDB");

        BookmarkRepository bookmarkDao = db.bookmarkDao();
        Guards.ensureNotNull(bookmarkDao);

        return new BookmarkRepository(bookmarkDao, new Dependency(4));
    }

    public ViewModelFactories(
        SingletonComponent singletonComponent,
        ActivityComponent activityComponent,
        T_2 savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;

        // Ids 0 to 5 select the matching case in ViewModelSwitchProvider.get, so changing an id
        // here means changing that case too.
        this.bookmarkViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 0);
        this.filesViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 1);
        this.homeViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 2);
        this.introViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 3);
        this.settingViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 4);
        this.viewerViewModelProvider = new ViewModelSwitchProvider(singletonComponent, this, 5);
    }
}
