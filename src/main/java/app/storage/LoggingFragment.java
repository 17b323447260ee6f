package app.storage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class LoggingFragment extends Fragment {

    public abstract String getLogTag();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h4.a_2.b("=> onCreate() %s -- TASK ID: " + getId(), this.getLogTag());
    }

    @Override
    public final void onDestroy() {
        h4.a_2.b("<= onDestroy() %s  -- TASK ID: " + getId(), this.getLogTag());
        super.onDestroy();
    }

}
