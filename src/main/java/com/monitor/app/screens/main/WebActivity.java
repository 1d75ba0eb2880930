/*
 * Loads the url extra into a WebView whose downloads go to ViewDownloadListener. The more control
 * and the close control each get a listener holding this activity.
 */
package com.monitor.app.screens.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.waterfall.ShowViewClickListener;
import app.ui.listeners.InvokeActionClickListener;
import app.ui.listeners.ViewDownloadListener;

import tentacle.locker.monitor.R;

/**
 * In-app browser for the "url" extra, with a hidden view holding a control that closes it.
 */
public class WebActivity extends AppCompatActivity {
    /**
     * Public and assigned in onCreate, so it is null until then.
     */
    public View hiddenView;
    /**
     * Bound to finish, so invoking it closes this screen. It is set at construction, before
     * onCreate runs.
     */
    public final ActionHandler actionHandler = this::finish;

    public interface ActionHandler {
        void invoke();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_web);

        // Assigned before the listeners are attached, so hiddenView is already set by the time
        // either control is clicked.
        hiddenView = findViewById(R.id.web_hidden);
        findViewById(R.id.web_more).setOnClickListener(new ShowViewClickListener(this));
        findViewById(R.id.web_close).setOnClickListener(new InvokeActionClickListener(this));

        WebView page = findViewById(R.id.web_page);
        page.setDownloadListener(new ViewDownloadListener(this));
        page.loadUrl(getIntent().getStringExtra("url"));
    }

}
