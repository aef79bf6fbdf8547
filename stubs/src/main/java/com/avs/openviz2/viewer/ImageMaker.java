// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// renders a scene graph off-screen into an image. Nothing is rendered here: the image holds the
// background colour.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.viewer.renderer.IRenderer;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class ImageMaker {
    private final Scene scene = new Scene();
    private Color background = Color.white;
    private Dimension size = new Dimension(1, 1);

    public void addChild(ISceneNode node) {
        scene.addChild(node);
    }

    public void removeChild(ISceneNode node) {
        scene.removeChild(node);
    }

    public void setRenderer(IRenderer renderer) {
        scene.renderer = renderer;
    }

    public IRenderer getRenderer() {
        return scene.renderer;
    }

    public void setBackground(Color background) {
        this.background = background;
    }

    public void setSize(Dimension size) {
        this.size = new Dimension(size);
    }

    /** Keeps the renderer's licence string; nothing is checked with it here. */
    public void setLicense(String license) {
        scene.license = license;
    }

    public Image getImage() {
        BufferedImage image = new BufferedImage(Math.max(1, size.width), Math.max(1, size.height), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setComposite(java.awt.AlphaComposite.Src);
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        return image;
    }
}
