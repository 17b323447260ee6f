// Stand-in for androidx.fragment.app.FragmentActivity (made-up name compat.CompatActivity).
package compat;

import androidx.fragment.app.FragmentActivity;

public abstract class CompatActivity extends FragmentActivity {
}
