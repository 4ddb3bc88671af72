/*
 * Holds two int icons, large and small, and three strings, all in public fields set by the
 * constructor.
 */
package com.cynemex.ai36_huihua1.entity;

public class OriginalityBean {
    public int iconBig, iconSmall;
    public String context, name, ratio;

    public OriginalityBean(int iconBig, int iconSmall, String context, String name, String ratio) {
        this.iconBig = iconBig;
        this.iconSmall = iconSmall;
        this.context = context;
        this.name = name;
        this.ratio = ratio;
    }
}
