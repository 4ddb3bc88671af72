package com.cynemex.ai36_huihua1.net.common.dto;

/** One-key login token, posted on EventBus for MainActivity to sign in with. */
public class TokenDto {
    private final String token;

    public TokenDto(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
