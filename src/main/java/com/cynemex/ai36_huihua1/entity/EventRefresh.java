/*
 * Event that carries one path string; the four public constants are plain strings, each equal to
 * its own name.
 */
package com.cynemex.ai36_huihua1.entity;

public class EventRefresh {
    public static final String EVENTREFRESH1 = "EVENTREFRESH1";
    public static final String EVENTREFRESH25 = "EVENTREFRESH25";
    public static final String EVENTREFRESH26 = "EVENTREFRESH26";
    public static final String EVENTREFRESH27 = "EVENTREFRESH27";

    public String path;

    public EventRefresh(String path) {
        this.path = path;
    }
}
