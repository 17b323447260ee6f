/*
 * Checks that VersionInfo survives a parcel round trip and compares by value, and that the source
 * init task gives the same measurement API status as asking the manager directly. It also checks
 * that each styleable attribute table is sorted in ascending order.
 */
package libcopies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.adservices.measurement.MeasurementManager;
import android.os.OutcomeReceiver;
import android.os.Parcel;

import app.source.io.DocumentSource;
import app.source.io.SourceInitTask;
import app.styles.StyleableAttributes;
import app.version.VersionInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** VersionInfo, app/source/io, app/styles. */
@RunWith(RobolectricTestRunner.class)
public class LibStateTest {

    @Test
    public void versionInfoTravelsThroughAParcelWithItsResolvedVersion() {
        // The first argument is not shown by toString but takes part in equality: the same name
        // and version with 8 instead of -1 is not equal.
        VersionInfo info = new VersionInfo(-1, "feature", 7);
        assertEquals("VersionInfo{name=feature, version=7}", info.toString());
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Reading must start at the beginning of the parcel, so the position is reset after
        // writing.
        parcel.setDataPosition(0);
        VersionInfo read = VersionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(info, read);
        assertNotEquals(info, new VersionInfo(8, "feature", 7));
    }

    @Test
    public void sourceTaskReturnsTheMeasurementServicesAnswer() throws InterruptedException {
        MeasurementManager manager = MeasurementManager.get(RuntimeEnvironment.getApplication());
        SourceInitTask task = new SourceInitTask(new DocumentSource(new DocumentSource.Manager(manager)));
        Object status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> task.run(cont));
        List<Integer> direct = new ArrayList<>();
        // Runnable::run runs the callback on the calling thread, so the direct answer is already
        // in the list when it is compared.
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
            // Each pair must strictly increase, so duplicates fail too; the field name serves as
            // the failure message.
            for (int i = 1; i < ids.length; i++) {
                assertTrue(field.getName(), ids[i - 1] < ids[i]);
            }
        }
    }
}
