// Stand-in for the Yandex Mobile Ads SDK: why a load failed.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public final String description;

    public AdRequestError(String description) {
        this.description = description;
    }
}
