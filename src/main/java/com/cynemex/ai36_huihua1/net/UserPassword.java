/*
 * Immutable triple of user name, password and token; CacheUtils swaps in a new instance on each
 * login or logout, so a single instance never mixes fields from two logins.
 */
package com.cynemex.ai36_huihua1.net;

/** The stored login; empty strings when logged out. */
public class UserPassword {
    private final String userName;
    private final String password;
    private final String token;

    public UserPassword(String userName, String password, String token) {
        this.userName = userName;
        this.password = password;
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }
}
