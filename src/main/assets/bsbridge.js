// The page's side of BSWebView's bridge (load it with file:///android_asset/bsbridge.js).
//   bsbridge.call("ZCPlugins.getLocalUserInfo", arg, function (data, code) { ... })
//   bsbridge.register("deviceready", function () { ... })   // called by BSWebView.callHandler
(function () {
    if (window.bsbridge || !window._bsbridge) {
        return;
    }
    var callbackId = 0;
    var handlers = {};
    window.bsbridge = {
        call: function (method, arg, callback) {
            var args = {data: arg === undefined ? null : arg};
            if (typeof callback === "function") {
                var name = "_bsbridgeCallback" + (callbackId++);
                window[name] = function (ret) {
                    delete window[name];
                    callback(ret.data, ret.code);
                };
                args._cb = name;
            }
            window._bsbridge.call(method, JSON.stringify(args));
        },
        register: function (name, handler) {
            handlers[name] = handler;
        }
    };
    window._bsbridgeHandle = function (name) {
        return handlers[name] ? handlers[name]() : undefined;
    };
    // handlers are registered by the page's own script first; the native side may call them
    // once the page has loaded
    window.addEventListener("load", function () {
        window._bsbridge.init();
    });
})();
