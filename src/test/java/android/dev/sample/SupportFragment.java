/*
 * Test support-library Fragment routed at "/support", whose host Activity is given by full name in
 * @Forward.
 */
package android.dev.sample;

import android.dev.annotation.Forward;
import android.dev.annotation.Link;
import android.dev.annotation.LinkQuery;
import android.support.v4.app.Fragment;

@Link("/support")
@Forward(name = "android.dev.sample.QueryActivity")
public class SupportFragment extends Fragment {
    @LinkQuery("name") String mName;
}
