/*
 * Event holding one public string tag, set at construction and writable afterwards.
 */
package com.cynemex.ai36_huihua1.entity;

public class RefreshEventbus5 {
    public String tag;

    public RefreshEventbus5(String tag) {
        this.tag = tag;
    }
}
