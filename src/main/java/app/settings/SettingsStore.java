/*
 * Gives the app one preferences DataStore named "settings" and typed access to six keys. The
 * constructor creates the delegate and then builds six IndexedFlow views over the store's data,
 * with indexes 0 to 5, one for each key. Writes go through PreferencesKt.edit with one of the
 * setter blocks, and each block changes a single key. The static keys fix the names under which
 * values are stored, so they are shared by readers and writers.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class SettingsStore {
  public SettingsStore(Context context) {
    appContext = context;

    // The migration lambda always returns an empty list. The scope runs on the IO dispatcher, and
    // its SupervisorJob stops one failing child from cancelling the others.
    dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, it -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    // dataStore must be assigned before this point because getDataStore reads it. Each flow gets
    // the store again and its own getData flow; field order matches indexes 0 to 5.
    Object store = getDataStore(context);
    Flow data = ((DataStore) store).getData();
    themeFlow = new IndexedFlow(data, 0);

    store = getDataStore(context);
    data = ((DataStore) store).getData();
    viewTypeFlow = new IndexedFlow(data, 1);

    store = getDataStore(context);
    data = ((DataStore) store).getData();
    languageFlow = new IndexedFlow(data, 2);

    store = getDataStore(context);
    data = ((DataStore) store).getData();
    isIntoShownFlow = new IndexedFlow(data, 3);

    store = getDataStore(context);
    data = ((DataStore) store).getData();
    isHorizontalFlow = new IndexedFlow(data, 4);

    store = getDataStore(context);
    data = ((DataStore) store).getData();
    lastShownTimeFlow = new IndexedFlow(data, 5);
  }

  /**
   * Resolves the delegate with the given context as receiver and storeProperties[0] as the
   * property reference; inside the class, appContext or the constructor's context is what gets
   * passed.
   */
  public final DataStore getDataStore(Context context) {
    KProperty property = storeProperties[0];

    return (DataStore) dataStore.getValue(context, property);
  }

  /**
   * Records now as the time the info dialog was last shown.
   */
  public final Object setLastShownTime(Continuation continuation) {
    // Returns whatever edit returns, which may be the suspension marker. The block is built with a
    // null continuation because its invoke makes a bound copy through create.
    return PreferencesKt.edit(getDataStore(appContext), new LastShownTimeSetter(2, null), continuation);
  }

  /**
   * Stores the viewer's swipe direction.
   */
  public final Object setHorizontal(boolean horizontal, Continuation continuation) {
    return PreferencesKt.edit(getDataStore(appContext), new HorizontalSetter(horizontal, null), continuation);
  }

  /**
   * Holds the one property reference the delegate needs, naming getDataStore's JVM signature;
   * getDataStore always uses element 0.
   */
  public static final KProperty[] storeProperties;
  static {
    storeProperties = new KProperty[]
    {
      new PropertyReference1Impl(SettingsStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)
    };
  }

  /**
   * Receiver used by the setters when they look up the store.
   */
  public final Context appContext;

  public final ReadOnlyProperty dataStore;

  public final IndexedFlow themeFlow;

  public final IndexedFlow viewTypeFlow;

  public final IndexedFlow languageFlow;

  public final IndexedFlow isIntoShownFlow;

  public final IndexedFlow isHorizontalFlow;

  public final IndexedFlow lastShownTimeFlow;

  public static final f3.d cache;
  static {
    cache = new f3.d(4);
  }

  /**
   * These names are the keys inside the "settings" store. Renaming one makes values saved under
   * the old name unreachable.
   */
  public static final Preferences.Key THEME_TYPE;
  static {
    THEME_TYPE = new Preferences.Key("theme_type");
  }

  public static final Preferences.Key VIEW_TYPE;
  static {
    VIEW_TYPE = new Preferences.Key("view_type");
  }

  public static final Preferences.Key LANGUAGE;
  static {
    LANGUAGE = new Preferences.Key("language");
  }

  public static final Preferences.Key IS_INTO_SHOW;
  static {
    IS_INTO_SHOW = new Preferences.Key("is_into_show");
  }

  public static final Preferences.Key IS_HORIZONTAL;
  static {
    IS_HORIZONTAL = new Preferences.Key("is_horizontal");
  }

  public static final Preferences.Key LAST_SHOWN_INFO_TIME;
  static {
    LAST_SHOWN_INFO_TIME = new Preferences.Key("last_shown_info_time");
  }
}
