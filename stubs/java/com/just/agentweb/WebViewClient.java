// Stand-in for WebViewClient of AgentWeb (com.just.agentweb): the framework WebViewClient under AgentWeb's name.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
