/*
 * Immutable persona record fixed at construction and Serializable, so it can be passed between
 * screens.
 */
package com.cynemex.ai36_huihua1.entity;

import java.io.Serializable;

/** A chat persona: name, key, opening line and system text, plus RoleActivity's fixed settings. */
public class ModelInfo implements Serializable {
    private final String name;
    private final String key;
    private final String opening;
    private final String systemText;
    private final int type;
    private final String mode;
    private final int state;
    private final String extra;

    /**
     * Argument order matters: five parameters are Strings, so swapping opening and systemText
     * still compiles without any error.
     */
    public ModelInfo(String name, String key, String opening, String systemText, int type, String mode, int state, String extra) {
        this.name = name;
        this.key = key;
        this.opening = opening;
        this.systemText = systemText;
        this.type = type;
        this.mode = mode;
        this.state = state;
        this.extra = extra;
    }

    public String getName() {
        return name;
    }

    public String getOpening() {
        return opening;
    }

    public String getSystemText() {
        return systemText;
    }
}
