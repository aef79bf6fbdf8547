// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a viewer: the window a scene graph is shown in, with the interactors that handle its input.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.interactor.IInteractor;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public interface IViewer {
    void addChild(ISceneNode node);

    void removeChild(ISceneNode node);

    void addInteractor(IInteractor interactor);

    void removeAllInteractors();

    void addMouseListener(MouseListener listener);

    void removeMouseListener(MouseListener listener);

    void addMouseMotionListener(MouseMotionListener listener);

    void removeMouseMotionListener(MouseMotionListener listener);

    Container getContainer();

    ISelectionList getPickedSceneNodes();

    ISelectionList getSelectionList();

    Dimension getSize();

    void printAll(Graphics g);

    void repaint();

    void setHighlightMode(HighlightModeEnum mode);

    void setLicense(String license);
}
