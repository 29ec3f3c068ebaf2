/*
 * Gives lesson web views a Chrome client whose custom-view callbacks have empty bodies, so the
 * callback passed to onShowCustomView is never invoked by this class.
 */
package lesson;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * With empty overrides, requests to show a custom view, such as full-screen video, are never
 * shown.
 */
public final class LessonWebChromeClient extends WebChromeClient {
    public LessonWebChromeClient() {
        super();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
    }

    @Override
    public void onHideCustomView() {
    }
}
