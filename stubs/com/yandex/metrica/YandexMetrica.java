// Stand-in for the Yandex AppMetrica SDK: records the context, config and application it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public class YandexMetrica {
    static Context context;
    static YandexMetricaConfig config;
    static Application trackedApplication;

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.context = context;
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }
}
