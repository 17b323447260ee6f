package app.storage;

import android.os.Bundle;

import androidx.fragment.app.w_2;

public abstract class LoggingFragment extends w_2 {

    public abstract String getLogTag();

    @Override
    public void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        h4.a_2.b("=> onCreate() %s -- TASK ID: " + E, this.getLogTag());
    }

    @Override
    public final void A() {
        h4.a_2.b("<= onDestroy() %s  -- TASK ID: " + E, this.getLogTag());
        L = true;
    }

}
