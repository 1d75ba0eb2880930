// Stand-in for the Vungle SDK (obfuscated name): the initialisation callback.
package e.m.a;

import e.m.a.e1.a;

public interface o {
    void onSuccess();

    void onError(a exception);

    void onAutoCacheAdAvailable(String placementId);
}
