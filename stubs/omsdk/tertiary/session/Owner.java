// Stand-in for the Open Measurement SDK (third bundled copy): who reports a session's events.
package omsdk.tertiary.session;

public enum Owner {
    /**
     * Only NATIVE here; the SDK also defines JAVASCRIPT and NONE.
     */
    NATIVE
}
