/*
 * Generated per annotated class; inject receives the page whose fields it sets.
 */
package android.dev.router;

/**
 * Fills the @LinkQuery fields of an Activity or Fragment.
 */
public interface LinkQueryInjector {
    void inject(Object target);
}
