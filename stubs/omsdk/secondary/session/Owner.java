// Stand-in for the Open Measurement SDK (second bundled copy): who reports a session's events.
package omsdk.secondary.session;

public enum Owner {
    /**
     * Only NATIVE here; the SDK also defines JAVASCRIPT and NONE.
     */
    NATIVE
}
