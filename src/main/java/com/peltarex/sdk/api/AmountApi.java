/*
 * Request type that only sets its endpoint path; every parameter comes from AbstractApi.
 */
package com.peltarex.sdk.api;

public class AmountApi extends AbstractApi {
    
    @Override
    protected String getPath() {
        return "/info/yeepayCardAmount";
    }
}
