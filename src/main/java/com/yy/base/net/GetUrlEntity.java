/*
 * Value object holding the pact_url and domain_url strings, readable only through getters.
 */
package com.yy.base.net;

/**
 * 解密后的地址配置
 */
public class GetUrlEntity {

    private String pact_url;
    private String domain_url;

    public String getPact_url() {
        return pact_url;
    }

    public String getDomain_url() {
        return domain_url;
    }
}
