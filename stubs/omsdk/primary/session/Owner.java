// Stand-in for the Open Measurement SDK (first bundled copy): who reports a session's events.
package omsdk.primary.session;

public enum Owner {
    /**
     * Only NATIVE here; the SDK also defines JAVASCRIPT and NONE.
     */
    NATIVE
}
