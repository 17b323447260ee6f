// Stand-in for androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback (R8 name m0.e_2):
// f onResultReceived, i onDiagnosticReceived.
package m0;

import java.io.Serializable;

public interface e_2 {
    void f(int code, Serializable data);

    void i();
}
