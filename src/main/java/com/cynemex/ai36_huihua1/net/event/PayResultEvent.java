/*
 * Immutable event holding a single boolean success flag set in its constructor.
 */
package com.cynemex.ai36_huihua1.net.event;

public class PayResultEvent {
    private final boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
