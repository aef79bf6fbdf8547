// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the heavyweight (AWT) viewer used with the OpenGL renderer. Nothing is rendered here: the
// viewer paints its background.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.interactor.IInteractor;
import com.avs.openviz2.viewer.renderer.IRenderer;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Panel;

public class Viewer extends Panel implements IViewer {
    private final Scene scene = new Scene();

    public void doPaint(Graphics g) {
        if (g != null) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    }

    public void paint(Graphics g) {
        doPaint(g);
    }

    public void update(Graphics g) {
        doPaint(g);
    }

    public void setRenderer(IRenderer renderer) {
        scene.renderer = renderer;
        if (renderer != null) {
            renderer.setWindow(this);
        }
    }

    public void setPrintRenderer(IRenderer renderer) {
        scene.printRenderer = renderer;
    }

    public void lock() {
        scene.lock.lock();
    }

    public void unlock() {
        scene.lock.unlock();
    }

    public void addChild(ISceneNode node) {
        scene.addChild(node);
        repaint();
    }

    public void removeChild(ISceneNode node) {
        scene.removeChild(node);
        repaint();
    }

    public void addInteractor(IInteractor interactor) {
        scene.interactors.add(interactor);
    }

    public void removeAllInteractors() {
        scene.interactors.clear();
    }

    public Container getContainer() {
        return this;
    }

    public ISelectionList getPickedSceneNodes() {
        return scene.picked;
    }

    public ISelectionList getSelectionList() {
        return scene.picked;
    }

    public void setHighlightMode(HighlightModeEnum mode) {
        scene.highlightMode = mode;
    }

    /** Keeps the renderer's licence string; nothing is checked with it here. */
    public void setLicense(String license) {
        scene.license = license;
    }
}
