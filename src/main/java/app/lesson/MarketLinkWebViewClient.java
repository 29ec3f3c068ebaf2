package app.lesson;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import renlalin.memo.R;
import renlalin.memo.ui.main.lesson.LessonFragment;

import runtime.KotlinIntrinsics;

import strings.StringExt;

public final class MarketLinkWebViewClient extends WebViewClient {

    public final LessonFragment fragment;

    public MarketLinkWebViewClient(LessonFragment fragment) {
        this.fragment = fragment;
    }

    // Market links open the store page; any other link is loaded in the web view.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(url, "url");
        if (StringExt.startsWith(url, "market:", false, 2)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Every market: link opens the market_memo_page resource, not the clicked URL.
            intent.setData(Uri.parse(fragment.getString(R.string.market_memo_page)));
            fragment.startActivity(intent);
        }
        else {
            // Non-market links are loaded here by hand, so this overload always returns true.
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        KotlinIntrinsics.checkNotNullParameter(request, "request");
        Uri uri = request.getUrl();
        KotlinIntrinsics.checkNotNullExpressionValue(uri, "uri");
        String url = uri.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        // Here only market links are handled and their own URI is opened; any other URL returns
        // false so the web view loads it.
        boolean result = StringExt.startsWith(url, "market:", false, 2);
        if (result) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
        return result;
    }
}
