// Stand-in for the MoPub SDK: the layout and view ids a Google-mediated native ad is bound to (recorded only).
package com.mopub.nativeads;

public class GooglePlayServicesViewBinder {
    public final int layoutId;
    public int mediaLayoutId, iconImageId, titleId, textId, callToActionId, privacyInformationIconImageId;

    GooglePlayServicesViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final GooglePlayServicesViewBinder binder;

        public Builder(int layoutId) {
            binder = new GooglePlayServicesViewBinder(layoutId);
        }

        public Builder mediaLayoutId(int id) {
            binder.mediaLayoutId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            binder.iconImageId = id;
            return this;
        }

        public Builder titleId(int id) {
            binder.titleId = id;
            return this;
        }

        public Builder textId(int id) {
            binder.textId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            binder.callToActionId = id;
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            binder.privacyInformationIconImageId = id;
            return this;
        }

        public GooglePlayServicesViewBinder build() {
            return binder;
        }
    }
}
