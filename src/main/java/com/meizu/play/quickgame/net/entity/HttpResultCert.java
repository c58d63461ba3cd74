/*
 * The type argument makes the inherited value a CertValue, whose detail holds the real-name
 * check's CertCheckInfo.
 */
package com.meizu.play.quickgame.net.entity;

import com.meizu.play.quickgame.bean.CertCheckInfo;

/**
 * The account server's real-name answer: {"code":200,"value":{"detail":{...}}}.
 */
public class HttpResultCert extends HttpResult<HttpResultCert.CertValue> {
    public static class CertValue {
        public CertCheckInfo detail;
    }
}
