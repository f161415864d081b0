/*
 * Checks the route table generated for host router.test, whose class name and getHost value both
 * use an underscore in place of the dot, looking up Activity, Fragment and support Fragment routes
 * as well as an unknown path.
 */
package android.dev.sample;

import android.dev.apt.router.router_test_BridgeImpl;
import android.dev.router.Address;
import android.dev.router.Bridge;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The route table that the test compile generated with -Ahost=router.test.
 */
public class RouterTest {
    /**
     * Constructed directly, since the generated class needs no arguments.
     */
    private final Bridge mBridge = new router_test_BridgeImpl();

    @Test
    public void activityRoute() {
        Address address = mBridge.searchAddress("/query");
        assertEquals("router_test_BridgeImpl", mBridge.getHost());
        assertEquals(mBridge.getHost(), address.mHost);
        assertEquals(QueryActivity.class.getName(), address.mPathName);
        assertEquals("/query", address.mLink);
        assertEquals(4, address.mFlag);
        assertEquals(0, address.mType);
        // An unregistered path gives null rather than an exception.
        assertNull(mBridge.searchAddress("/nowhere"));
    }

    @Test
    public void fragmentRoutes() {
        Address plain = mBridge.searchAddress("/plain");
        // Type 1 is a plain Fragment; mPathName holds the @Forward Activity and mFragmentName the
        // Fragment itself.
        assertEquals(1, plain.mType);
        assertEquals(PlainFragment.class.getName(), plain.mFragmentName);
        assertEquals(QueryActivity.class.getName(), plain.mPathName);

        Address support = mBridge.searchAddress("/support");
        assertEquals(2, support.mType);
        assertEquals(SupportFragment.class.getName(), support.mFragmentName);
        // The name given as a string in @Forward resolves to the same Activity as the class
        // literal does.
        assertEquals(QueryActivity.class.getName(), support.mPathName);
    }
}
