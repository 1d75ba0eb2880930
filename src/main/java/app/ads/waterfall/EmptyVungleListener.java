/*
 * A listener whose three callbacks do nothing, for calls that require one but ignore success,
 * errors and cached-ad events.
 */
package app.ads.waterfall;

import e.m.a.e1.a;

public class EmptyVungleListener implements e.m.a.o {

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(a exception) {

    }

    @Override
    public void onAutoCacheAdAvailable(String placementId) {

    }
}
