// Stand-in for the MoPub SDK: the renderer for Facebook-mediated native ads (records its binder).
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {
        public final int layoutId;
        public int titleId, textId, mediaViewId, adIconViewId, callToActionId, adChoicesRelativeLayoutId;

        FacebookViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }

        public static class Builder {
            private final FacebookViewBinder binder;

            public Builder(int layoutId) {
                binder = new FacebookViewBinder(layoutId);
            }

            public Builder titleId(int id) {
                binder.titleId = id;
                return this;
            }

            public Builder textId(int id) {
                binder.textId = id;
                return this;
            }

            public Builder mediaViewId(int id) {
                binder.mediaViewId = id;
                return this;
            }

            public Builder adIconViewId(int id) {
                binder.adIconViewId = id;
                return this;
            }

            public Builder callToActionId(int id) {
                binder.callToActionId = id;
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                binder.adChoicesRelativeLayoutId = id;
                return this;
            }

            public FacebookViewBinder build() {
                return binder;
            }
        }
    }
}
