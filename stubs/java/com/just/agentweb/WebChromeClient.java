// Stand-in for WebChromeClient of AgentWeb (com.just.agentweb): the framework WebChromeClient under AgentWeb's name.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
