/*
 * Decides what a tap on a link inside a lesson's web view does, sending market: links to another
 * app through an ACTION_VIEW intent. Android invokes the WebResourceRequest overload from API 24
 * on and the String overload before that. As written, the two differ both in which URI they open
 * and in who loads ordinary links.
 */
package lesson;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import renlalin.memo.R;
import renlalin.memo.feature.tutorial.LessonFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LessonWebViewClient extends WebViewClient {

    /**
     * startActivity on this fragment throws IllegalStateException if the fragment is no longer
     * attached when a link is tapped.
     */
    public final LessonFragment fragment;

    public LessonWebViewClient(LessonFragment fragment) {
        this.fragment = fragment;
    }

    // Market links open the store page; any other link is loaded in the web view.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The match is case-sensitive: a link beginning MARKET: is not treated as a market link.
        if (StringsKt.startsWith(url, "market:", false)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Every market: link opens the market_memo_page resource, not the clicked URL.
            intent.setData(Uri.parse(fragment.getString(R.string.market_memo_page)));
            // If no app handles the intent, startActivity throws ActivityNotFoundException, and it
            // is not caught here.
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
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri uri = request.getUrl();
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        String url = uri.toString();
        Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
        // Here only market links are handled and their own URI is opened; any other URL returns
        // false so the web view loads it.
        boolean result = StringsKt.startsWith(url, "market:", false);
        if (result) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
        return result;
    }
}
