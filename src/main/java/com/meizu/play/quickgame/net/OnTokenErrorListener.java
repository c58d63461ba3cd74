package com.meizu.play.quickgame.net;

/**
 * Told of an invalid token by a request; see IRequestData.setTokenErrorListener.
 */
public interface OnTokenErrorListener {
}
