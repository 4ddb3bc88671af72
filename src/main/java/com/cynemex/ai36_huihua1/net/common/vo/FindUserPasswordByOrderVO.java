package com.cynemex.ai36_huihua1.net.common.vo;

/** Answer to a password reset by order number: the account whose password was reset. */
public class FindUserPasswordByOrderVO {
    private final String account;

    public FindUserPasswordByOrderVO(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
