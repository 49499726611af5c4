/*
 * Checks the SDK entry object on a null and a real context, and a round trip of a string through
 * the same key. It also checks that d's eight calls reach a local service with their arguments.
 */
package com.netease.mobsec.poly;

import static org.junit.Assert.*;

import com.brasalia.mjq.stub.PolyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MobsecTest {
    private com.netease.mobsec.a.b.b sdk = new com.netease.mobsec.a.b.b();

    @Test
    public void initNeedsAContext() {
        assertEquals(0, sdk.a(null));
        assertEquals(1, sdk.a(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void xorTwiceGivesTheTextBack() {
        assertEquals("device", sdk.a(sdk.a("device", "key"), "key"));
    }

    @Test
    public void binderGivesTheLocalServiceOrAProxy() throws Exception {
        PolyService service = new PolyService();
        assertSame(service, c.a(service));
        // d takes the service itself as its IBinder, so each call and its arguments pass through a
        // Parcel.
        b d = new d(service);
        assertEquals("a() a(1) b(2) c(3) b() c() d() e()", d.a() + " " + d.a(1) + " " + d.b(2) + " " + d.c(3) + " "
                + d.b() + " " + d.c() + " " + d.d() + " " + d.e());
    }
}
