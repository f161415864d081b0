/*
 * Looks up the routes of one host by path; generated classes implement it.
 */
package android.dev.router;

/**
 * The route table that the processor generates for a host.
 */
public interface Bridge {
    String getHost();

    /**
     * @return the page registered under the path, or null
     */
    Address searchAddress(String path);
}
