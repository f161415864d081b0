/*
 * Test Activity covering each kind of @LinkQuery field: primitives, a boxed Long, String, array,
 * list, Bundle and Serializable Date, routed at "/query" with flag 4.
 */
package android.dev.sample;

import android.app.Activity;
import android.dev.annotation.Link;
import android.dev.annotation.LinkQuery;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;

@Link(value = "/query", flag = 4)
public class QueryActivity extends Activity {
    @LinkQuery("count") int mCount;
    @LinkQuery("checked") boolean mChecked;
    @LinkQuery("boxed") Long mBoxed;
    @LinkQuery("letter") char mLetter;
    @LinkQuery("name") String mName;
    @LinkQuery("ids") int[] mIds;
    @LinkQuery("tags") ArrayList<String> mTags;
    @LinkQuery("bundle") Bundle mBundle;
    @LinkQuery("date") Date mDate;
    /**
     * The initial 7 shows whether injection overwrites fields whose value is absent or unparsable.
     */
    @LinkQuery("missing") short mMissing = 7;
    @LinkQuery("broken") double mBroken = 7;
}
