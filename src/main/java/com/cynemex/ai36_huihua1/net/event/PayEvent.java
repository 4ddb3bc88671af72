/*
 * Immutable event with one boolean flag, succeed, fixed at construction.
 */
package com.cynemex.ai36_huihua1.net.event;

public class PayEvent {
    private final boolean succeed;

    public PayEvent(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
