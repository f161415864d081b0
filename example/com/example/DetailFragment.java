/*
 * Sample Fragment routed at "/detail", shown inside MainActivity, with its id argument filled into
 * mId.
 */
package com.example;

import android.app.Fragment;
import android.dev.annotation.Forward;
import android.dev.annotation.Link;
import android.dev.annotation.LinkQuery;

@Link("/detail")
@Forward(MainActivity.class)
public class DetailFragment extends Fragment {
    @LinkQuery("id") long mId;
}
