package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.adservices.measurement.MeasurementManager;
import android.os.OutcomeReceiver;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.compat.VersionAwareFactory;
import app.fragment.FragmentException;
import app.source.io.DocumentSource;
import app.source.io.SourceInitTask;
import app.styles.StyleableAttributes;
import app.version.VersionInfo;
import app.viewer.state.MutableExtras;
import app.viewer.state.ViewModelInitializer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void versionInfoTravelsThroughAParcelWithItsResolvedVersion() {
        VersionInfo info = new VersionInfo(-1, "feature", 7);
        assertEquals("VersionInfo{name=feature, version=7}", info.toString());
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VersionInfo read = VersionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(info, read);
        assertNotEquals(info, new VersionInfo(8, "feature", 7));
    }

    @Test
    public void smallCopiesKeepWhatTheyAreGiven() {
        Fragment fragment = new Fragment();
        assertSame(fragment, new FragmentException(fragment, "detached").fragment);
        assertThrows(NullPointerException.class, () -> new FragmentException(null, "none"));
        assertTrue(new VersionAwareFactory().createDelegate() instanceof SDK34SandboxSdkViewProxy);

        CreationExtras.Key<String> key = new CreationExtras.Key<String>() {
        };
        MutableExtras source = new MutableExtras();
        source.values.put(key, "viewer");
        MutableExtras copy = new MutableExtras(source);
        source.values.put(key, "changed");
        assertEquals("viewer", copy.get(key));
        ViewModel created = (ViewModel) new ViewModelInitializer(ViewModel.class).initializer.invoke(copy);
        assertEquals("SavedStateHandlesVM", created.getClass().getSimpleName());
    }

    @Test
    public void sourceTaskReturnsTheMeasurementServicesAnswer() throws InterruptedException {
        MeasurementManager manager = MeasurementManager.get(RuntimeEnvironment.getApplication());
        SourceInitTask task = new SourceInitTask(new DocumentSource(new DocumentSource.Manager(manager)));
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.run(cont));
        List<Integer> direct = new ArrayList<>();
        manager.getMeasurementApiStatus(Runnable::run, new OutcomeReceiver<Integer, Exception>() {
            @Override
            public void onResult(Integer result) {
                direct.add(result);
            }
        });
        assertEquals(direct, List.of(status));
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
