package comm.balintpunjabi.photopunjabi;

import static org.junit.Assert.assertNotNull;

import comm.balintpunjabi.photopunjabi.activity.PunjabiStartMain_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startScreenOpens() {
        PunjabiStartMain_Activity activity = Robolectric.setupActivity(PunjabiStartMain_Activity.class);
        assertNotNull(activity.findViewById(R.id.adView));
    }
}
