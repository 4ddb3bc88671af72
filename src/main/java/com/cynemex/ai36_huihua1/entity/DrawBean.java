package com.cynemex.ai36_huihua1.entity;

import java.io.Serializable;

public class DrawBean implements Serializable {
    private String content, content2, widthBHeight, imagePath, ref_mode, interfaceType, style, title;
    private int width, height, count;
    private float degree;
    private boolean mFlagAlphaChannel;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContent2() { return content2; }
    public void setContent2(String content2) { this.content2 = content2; }
    public String getWidthBHeight() { return widthBHeight; }
    public void setWidthBHeight(String widthBHeight) { this.widthBHeight = widthBHeight; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public float getDegree() { return degree; }
    public void setDegree(float degree) { this.degree = degree; }
    public String getRef_mode() { return ref_mode; }
    public void setRef_mode(String ref_mode) { this.ref_mode = ref_mode; }
    public String getInterfaceType() { return interfaceType; }
    public void setInterfaceType(String interfaceType) { this.interfaceType = interfaceType; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public boolean ismFlagAlphaChannel() { return mFlagAlphaChannel; }
    public void setmFlagAlphaChannel(boolean mFlagAlphaChannel) { this.mFlagAlphaChannel = mFlagAlphaChannel; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
