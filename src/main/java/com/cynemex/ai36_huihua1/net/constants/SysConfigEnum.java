/*
 * Each constant carries the lowercase key it is stored under in the config map; getKeyName returns
 * that key for lookups such as CacheUtils.getConfigBoolean.
 */
package com.cynemex.ai36_huihua1.net.constants;

/** Keys of the server config (see CacheUtils.getConfig). */
public enum SysConfigEnum {
    AITOOL_ENABLE_TEXTCENSOR("aitool_enable_textcensor"),
    AITOOL_BLACK_WORDS("aitool_black_words"),
    AITOOL_ENABLE_IMAGECENSOR("aitool_enable_imagecensor"),
    ONEKEY_LOGIN_ENABLE("onekey_login_enable");

    private final String keyName;

    SysConfigEnum(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
