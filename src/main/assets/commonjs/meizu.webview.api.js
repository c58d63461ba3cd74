/*
 * The page's side of a WebView game's API, injected by GameWebViewHelper after each page load.
 * Meizu.<api>(options) calls the native bridge mzNative; the native side answers by calling
 * Meizu.<api>_success / _fail / _complete, handed here to options.success / fail / complete.
 * The pay status calls the native side makes on mz are hooks a page may replace.
 * (The helper joins the lines of this file: statements end with ";" and comments use this form.)
 */
(function () {
    var Meizu = window.Meizu = window.Meizu || {};
    var mz = window.mz = window.mz || {};
    function api(name, call) {
        Meizu[name] = function (options) {
            options = options || {};
            ['success', 'fail', 'complete'].forEach(function (kind) {
                Meizu[name + '_' + kind] = function (res) {
                    if (typeof options[kind] === 'function') {
                        options[kind](res);
                    }
                };
            });
            call(options);
        };
    }
    api('getIMEI', function () { mzNative.getIMEI(); });
    api('login', function () { mzNative.login(); });
    api('getToken', function () { mzNative.getToken(); });
    api('pay', function (o) {
        mzNative.pay(JSON.stringify({cpNumber: o.cpNumber, subject: o.subject, desc: o.desc, payPrice: o.payPrice}));
    });
    Meizu.back = function () { mzNative.doAndroidAction('back', '{}'); };
    Meizu.exitApplication = function () { mzNative.exitApplication(); };
    mz.payStatusCallback = mz.payStatusCallback || function (status) {};
    mz.payMsgCallback = mz.payMsgCallback || function (msg) {};
    mz.printMessage = mz.printMessage || function (tag) { console.log(tag); };
    mz.printJsonLog = mz.printJsonLog || function (json) { console.log(JSON.stringify(json)); };
})();
