// Stand-in for the MoPub SDK: the layout and view ids a Google-mediated native ad is bound to; the placeholder ad uses none of them.
package com.mopub.nativeads;

public class GooglePlayServicesViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder mediaLayoutId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder privacyInformationIconImageId(int id) {
            return this;
        }

        /**
         * Ids are dropped here; MoPub's binder keeps them.
         */
        public GooglePlayServicesViewBinder build() {
            return new GooglePlayServicesViewBinder();
        }
    }
}
