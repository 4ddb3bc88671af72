/*
 * A mutable event holder with one public int tag, zero by default.
 */
package com.cynemex.ai36_huihua1.entity;

public class EventBusBean3 {
    public int tag;
}
