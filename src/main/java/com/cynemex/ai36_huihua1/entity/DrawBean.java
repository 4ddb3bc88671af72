/*
 * Mutable, Serializable set of drawing parameters that can be carried in an Intent or Bundle
 * between screens; AiInterface.generateImage turns it into form fields.
 */
package com.cynemex.ai36_huihua1.entity;

import java.io.Serializable;

public class DrawBean implements Serializable {
    /**
     * interfaceType is sent as type and refMode as ref_mode; generateImage reads neither
     * aspectRatio nor title. imagePath names a local file whose bytes are sent, not the path
     * itself.
     */
    private String content, content2, aspectRatio, imagePath, refMode, interfaceType, style, title;
    /**
     * Unset ints stay 0 and are then sent as "0"; count is not part of the image request.
     */
    private int width, height, count;
    /**
     * Sent through string concatenation, so 45f becomes "45.0".
     */
    private float degree;
    private boolean alphaChannel;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContent2() { return content2; }
    public void setContent2(String content2) { this.content2 = content2; }
    public String getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(String aspectRatio) { this.aspectRatio = aspectRatio; }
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
    public String getRefMode() { return refMode; }
    public void setRefMode(String refMode) { this.refMode = refMode; }
    public String getInterfaceType() { return interfaceType; }
    public void setInterfaceType(String interfaceType) { this.interfaceType = interfaceType; }
    public String getStyle() { return style; }
    public void setStyle(String style) { this.style = style; }
    public boolean isAlphaChannel() { return alphaChannel; }
    public void setAlphaChannel(boolean alphaChannel) { this.alphaChannel = alphaChannel; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
