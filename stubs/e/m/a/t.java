// Stand-in for the Vungle SDK (obfuscated name): the play callback.
package e.m.a;

import e.m.a.e1.a;

public interface t {
    void onAdStart(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onError(String placementId, a exception);

    void onAdViewed(String placementId);
}
