// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name f.i_2).
package f;

import androidx.appcompat.app.AppCompatActivity;

public abstract class i_2 extends AppCompatActivity {
}
