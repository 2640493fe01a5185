package app.core;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * latestVersion over a version directory; the stray child's name is logged through Android's Log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PackStorageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void strayChildListedFirstDoesNotHideNewestVersion() {
        // The listing order is the file system's; here a stray name comes before the versions.
        File dir = new File(folder.getRoot().getPath()) {
            @Override
            public File[] listFiles() {
                return new File[]{new File(this, "stray"), new File(this, "3"), new File(this, "7")};
            }
        };
        assertEquals(7L, PackStorage.latestVersion(dir));
    }
}
