package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.adservices.measurement.MeasurementManager;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.compat.VersionAwareFactory;
import app.fragment.FragmentException;
import app.source.io.DocumentSource;
import app.source.io.SourceInitTask;
import app.styles.StyleableAttributes;
import app.version.VersionInfo;
import app.viewer.state.MutableExtras;
import app.viewer.state.ViewModelInitializer;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platform.SDK34SandboxSdkViewProxy;

/** L8: VersionInfo, FragmentException, VersionAwareFactory, app/source/io, app/viewer/state, app/styles. */
@RunWith(RobolectricTestRunner.class)
public class LibStateTest {
    private static final CreationExtras.Key<String> NAME = new CreationExtras.Key<String>() {
    };

    @Test
    public void versionInfoTravelsThroughAParcelWithItsResolvedVersion() {
        VersionInfo info = new VersionInfo(-1, "feature", 7);
        assertEquals(7, info.getVersion());
        assertEquals("VersionInfo{name=feature, version=7}", info.toString());
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VersionInfo read = VersionInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(info, read);
        assertEquals(7, read.longVersion);
        assertEquals(info.hashCode(), read.hashCode());
        assertEquals(new VersionInfo(9, null, 1), new VersionInfo(9, null, 2));
        assertNotEquals(info, new VersionInfo(8, "feature", 7));
    }

    @Test
    public void smallCopiesKeepWhatTheyAreGiven() {
        Fragment fragment = new Fragment();
        FragmentException error = new FragmentException(fragment, "detached");
        assertSame(fragment, error.fragment);
        assertEquals("detached", error.getMessage());
        assertThrows(NullPointerException.class, () -> new FragmentException(null, "none"));

        assertTrue(new VersionAwareFactory().createDelegate() instanceof SDK34SandboxSdkViewProxy);

        MutableCreationExtras source = new MutableCreationExtras();
        source.set(NAME, "viewer");
        MutableExtras copy = new MutableExtras(source);
        assertEquals("viewer", copy.get(NAME));
        source.set(NAME, "changed");
        assertEquals("viewer", copy.get(NAME));
        ViewModel created = (ViewModel) new ViewModelInitializer(ViewModel.class).initializer.invoke(copy);
        assertEquals("SavedStateHandlesVM", created.getClass().getSimpleName());
    }

    @Test
    public void sourceTaskReturnsTheMeasurementServicesAnswer() throws InterruptedException {
        MeasurementManager manager = MeasurementManager.get(RuntimeEnvironment.getApplication());
        SourceInitTask task = new SourceInitTask(new DocumentSource(new DocumentSource.Manager(manager)));
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.run(cont));
        assertTrue(status instanceof Integer);
    }

    @Test
    public void styledAttributeTablesStayInAscendingOrder() throws IllegalAccessException {
        for (Field field : StyleableAttributes.class.getFields()) {
            int[] ids = (int[]) field.get(null);
            for (int i = 1; i < ids.length; i++) {
                assertTrue(field.getName(), ids[i - 1] < ids[i]);
            }
        }
    }
}
