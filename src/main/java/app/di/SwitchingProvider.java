package app.di;

import androidx.room.Room;

import app.settings.SettingsStore;

import com.valnotec.pdfviewer.common.room.bookmark.BookmarkDB;

import javax.inject.Provider;

/**
 * Singleton provider chosen by id: 0 builds the bookmark database, 1 the settings store. The ids
 * match the order SingletonComponent assigns them.
 */
public final class SwitchingProvider implements Provider {
    public final SingletonComponent singletonComponent;
    public final int id;

    public SwitchingProvider(SingletonComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every get() builds a new object, so anything that needs a single database or store has
        // to keep the first one.
        switch (id) {
            case 0:
                // The database file is named bookmark_database, so renaming it opens a new, empty
                // database.
                return Room.databaseBuilder(singletonComponent.applicationContextModule.context, BookmarkDB.class, "bookmark_database").build();
            case 1:
                return new SettingsStore(singletonComponent.applicationContextModule.context);
            default:
                // Any id other than 0 or 1 fails here.
                throw new AssertionError(id);
        }
    }
}
