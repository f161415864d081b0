/*
 * Plain holder for one route that a Bridge returns; fields are public and set directly, and mType
 * decides whether mFragmentName applies.
 */
package android.dev.router;

/**
 * One route of a {@link Bridge}.
 */
public class Address {
    public String mHost;
    public String mPathName;     // the Activity's name
    public String mLink;         // the path
    public String mFragmentName; // the Fragment's name, for a Fragment route
    public int mFlag;            // the Intent's flag
    public int mType;            // 0 Activity, 1 Fragment, 2 support Fragment
}
