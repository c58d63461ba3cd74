// jsb-builtin.js offered by the stand-in game server.
var jsb = jsb || {};
jsb.builtinVersion = "1.0.0";
