// Stand-in for the MoPub SDK: the renderer for Facebook-mediated native ads (keeps its binder).
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {
        public static class Builder {
            /**
             * Every builder setter here discards its id and build returns an empty binder. The
             * SDK's binder keeps these ids to lay out the ad.
             */
            public Builder(int layoutId) {
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
