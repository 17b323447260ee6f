package app.settings;

import android.content.Context;

/**
 * Holds the "settings" preference store and one flow per setting, each reading the same underlying
 * data.
 */
public final class SettingsStore {
  public SettingsStore(Context context) {
    appContext = context;

    // Must run before the flows below, which all read through getDataStore.
    dataStore = a.a_2.y("settings", null, 14);

    // Every flow wraps data from the same store; the index decides which key each one reads.
    Object store = ((n3.c_2) getDataStore(context)).k;
    a4.b_2 data = ((W.i_2) store).q();
    themeFlow = new IndexedFlow(data, 0);

    store = ((n3.c_2) getDataStore(context)).k;
    data = ((W.i_2) store).q();
    viewTypeFlow = new IndexedFlow(data, 1);

    store = ((n3.c_2) getDataStore(context)).k;
    data = ((W.i_2) store).q();
    languageFlow = new IndexedFlow(data, 2);

    store = ((n3.c_2) getDataStore(context)).k;
    data = ((W.i_2) store).q();
    isIntoShownFlow = new IndexedFlow(data, 3);

    store = ((n3.c_2) getDataStore(context)).k;
    data = ((W.i_2) store).q();
    isHorizontalFlow = new IndexedFlow(data, 4);

    store = ((n3.c_2) getDataStore(context)).k;
    data = ((W.i_2) store).q();
    lastShownTimeFlow = new IndexedFlow(data, 5);
  }

  public final W.i_2 getDataStore(Context context) {
    // The single property entry serves as the delegate key, so every call resolves the same store
    // for a given context.
    T3.c_2 property = storeProperties[0];

    return dataStore.a(context, property);
  }

  public static final T3.c_2[] storeProperties;
  static {
    storeProperties = new T3.c_2[]
    {
      new P3.k_2(SettingsStore.class)
    };
  }

  public final Context appContext;

  public final Y.b_2 dataStore;

  public final IndexedFlow themeFlow;

  public final IndexedFlow viewTypeFlow;

  public final IndexedFlow languageFlow;

  public final IndexedFlow isIntoShownFlow;

  public final IndexedFlow isHorizontalFlow;

  public final IndexedFlow lastShownTimeFlow;

  /**
   * Shared by all instances because it is static.
   */
  public static final f3.d cache;
  static {
    cache = new f3.d(4);
  }

  /**
   * Key names are the persisted identifiers; renaming one makes values stored under the old name
   * unreadable.
   */
  public static final Z.d THEME_TYPE;
  static {
    THEME_TYPE = new Z.d("theme_type");
  }

  public static final Z.d VIEW_TYPE;
  static {
    VIEW_TYPE = new Z.d("view_type");
  }

  public static final Z.d LANGUAGE;
  static {
    LANGUAGE = new Z.d("language");
  }

  public static final Z.d IS_INTO_SHOW;
  static {
    IS_INTO_SHOW = new Z.d("is_into_show");
  }

  public static final Z.d IS_HORIZONTAL;
  static {
    IS_HORIZONTAL = new Z.d("is_horizontal");
  }

  public static final Z.d LAST_SHOWN_INFO_TIME;
  static {
    LAST_SHOWN_INFO_TIME = new Z.d("last_shown_info_time");
  }
}
