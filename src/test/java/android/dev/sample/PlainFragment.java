/*
 * Test Fragment routed at "/plain" and shown in QueryActivity; its static nested Fragment has no
 * @Link but still gets its own injector.
 */
package android.dev.sample;

import android.app.Fragment;
import android.dev.annotation.Forward;
import android.dev.annotation.Link;
import android.dev.annotation.LinkQuery;

@Link("/plain")
@Forward(QueryActivity.class)
public class PlainFragment extends Fragment {
    @LinkQuery("count") int mCount;

    public static class Nested extends Fragment {
        @LinkQuery("count") int mCount;
    }
}
