/*
 * Sample Activity routed at "/main" with FLAG_ACTIVITY_CLEAR_TOP, whose onCreate fills its id,
 * title and tags fields from the launching Intent.
 */
package com.example;

import android.app.Activity;
import android.content.Intent;
import android.dev.annotation.Link;
import android.dev.annotation.LinkQuery;
import android.os.Bundle;

import java.util.ArrayList;

@Link(value = "/main", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
public class MainActivity extends Activity {
    @LinkQuery("id") int mId;
    @LinkQuery("title") String mTitle;
    @LinkQuery("tags") ArrayList<String> mTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injector class is generated at compile time from the @LinkQuery fields above.
        new MainActivity$Injector().inject(this);
    }
}
