// Stand-in for the Vungle SDK (obfuscated name): the load callback.
package e.m.a;

import e.m.a.e1.a;

public interface q {
    void onAdLoad(String placementId);

    void onError(String placementId, a exception);
}
