/*
 * Robolectric tests that build pages with Intent extras or Fragment arguments, run the generated
 * injectors on them and check each field, including what absent and malformed values become.
 */
package android.dev.sample;

import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The injectors that the test compile generated, used as an app uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectorTest {

    @Test
    public void activityExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("inner", "value");
        Date date = new Date(1000);
        // Numbers, booleans and the letter are put as strings, so the injector has to parse them;
        // ids, tags, bundle and date are put with their own types and must come back unchanged.
        Intent intent = new Intent()
                .putExtra("count", "42")
                .putExtra("checked", "true")
                .putExtra("boxed", "9000000000")
                .putExtra("letter", "xyz")
                .putExtra("name", "router")
                .putExtra("ids", new int[]{1, 2})
                .putStringArrayListExtra("tags", new ArrayList<>(Arrays.asList("a", "b")))
                .putExtra("bundle", bundle)
                .putExtra("date", date)
                .putExtra("broken", "not a number");
        // get() returns the Activity without calling create(), so only the explicit inject below
        // fills the fields.
        QueryActivity activity = Robolectric.buildActivity(QueryActivity.class, intent).get();

        new QueryActivity$Injector().inject(activity);

        assertEquals(42, activity.mCount);
        assertTrue(activity.mChecked);
        // 9000000000 is above Integer.MAX_VALUE, so the boxed Long field has to be parsed as a
        // long.
        assertEquals(Long.valueOf(9000000000L), activity.mBoxed);
        assertEquals('x', activity.mLetter);
        assertEquals("router", activity.mName);
        assertArrayEquals(new int[]{1, 2}, activity.mIds);
        assertEquals(Arrays.asList("a", "b"), activity.mTags);
        assertEquals("value", activity.mBundle.getString("inner"));
        assertEquals(date, activity.mDate);
        // Both fields start at 7 in QueryActivity; the absent key and the unparsable string each
        // reset them to 0, the parsers' default, instead of leaving 7.
        assertEquals(0, activity.mMissing);
        assertEquals(0, activity.mBroken, 0);
    }

    @Test
    public void fragmentArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("count", "3");
        arguments.putString("name", "support");

        PlainFragment plain = new PlainFragment();
        plain.setArguments(arguments);
        new PlainFragment$Injector().inject(plain);
        assertEquals(3, plain.mCount);

        PlainFragment.Nested nested = new PlainFragment.Nested();
        nested.setArguments(arguments);
        // The nested class's injector is named after its simple name, Nested$Injector, not after
        // its outer class.
        new Nested$Injector().inject(nested);
        assertEquals(3, nested.mCount);

        // No arguments at all: nothing to inject.
        new PlainFragment$Injector().inject(new PlainFragment());

        // The support Fragment gets the same Bundle and reads the string key name from it.
        SupportFragment support = new SupportFragment();
        support.setArguments(arguments);
        new SupportFragment$Injector().inject(support);
        assertEquals("support", support.mName);
    }
}
