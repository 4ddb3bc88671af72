/*
 * Holds an icon int, a title and a name in public mutable fields; the two-argument constructor
 * leaves name null.
 */
package com.cynemex.ai36_huihua1.entity;

public class CreativeDefaultBean {
    public int icon;
    public String title;
    public String name;

    public CreativeDefaultBean(int icon, String title, String name) {
        this.icon = icon;
        this.title = title;
        this.name = name;
    }

    public CreativeDefaultBean(int icon, String title) {
        this(icon, title, null);
    }
}
