package com.tallezo.mathdoc.controller.plot.axis;

import com.jogamp.opengl.DebugGL2;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.fixedfunc.GLLightingFunc;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.glu.GLU;
import com.jogamp.opengl.glu.GLUquadric;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.Plot3DCanvasAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView.UserLightSettings;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix3;
import com.tallezo.mathdoc.view.plot.PlotMatrixUtilities.Matrix4;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

/**
 * A dialog which allows the user to set the location and colour of the light
 * used in a 3D plot.
 */
public final class PlotLightUserDialog extends WmiDialog {

    private static final long serialVersionUID = 0;
    private static final String RESOURCE_PATH = "com.tallezo.mathdoc.controller.plot.resources.Plot";
    /**
     * Built per instance from getResourceName(); because the class is final this is always
     * "UserLighting.undo".
     */
    private final String UNDO_KEY = getResourceName() + UNDO;

    public static final int CANCEL_VALUE = 0;
    public static final int OK_VALUE = 1;

    private static final String NAME = "UserLighting";
    private static final String LABEL_COLOR_BUTTON = "UserLighting.label-colorbutton";
    private static final String AMBIENT_COLOR_BUTTON = "UserLighting.label-ambientbutton";
    private static final String UNDO = ".undo";
    private static final String TITLE = ".dialog-title";

    private static final float ROTATION_SPEED = 350.0f;

    private GLJPanel lightingPanel = null;
    private WmiDialogColorSelectButton colourButton;
    private WmiDialogColorSelectButton ambientButton;

    private Plot3DCanvasView canvasView = null;
    private Matrix3 rotMatrix = null;
    private Color lightColor = null;
    private Color ambientColour = null;

    /**
     * Creates the lighting dialog with the given parent frame
     */
    public PlotLightUserDialog(Frame parent) {
        super(parent);
        setTitle(getResourceName() + TITLE);
        addComponents();
    }

    protected String getResourceName() {
        return NAME;
    }

    /**
     * {@inheritDoc}
     */
    protected String getResourcePath() {
        return RESOURCE_PATH;
    }

    /**
     * {@inheritDoc}
     */
    protected String getUndoKey() {
        return UNDO_KEY;
    }

    /**
     * When the "OK" button is pressed, store the selected light location and
     * colours in the model.
     */
    protected void okAction() {
        WmiModel model = canvasView.getModel();
        // if model is locked, discard
        if (model != null && WmiModelLock.writeLock(model, true)) {
            try {
                // The angles come back in radians; index 0 is stored as theta and index 1 as phi,
                // both in degrees.
                float[] angles = PlotMatrixUtilities.calculateThetaPhiY(rotMatrix);
                PlotAttributeSet attr = (PlotAttributeSet) model.getAttributes();
                attr.addAttribute(Plot3DCanvasAttributeSet.LIGHTMODEL_KEY, new Integer(-1)); // 'user
                // controlled'
                // value
                attr.setInherited(Plot3DCanvasAttributeSet.LIGHTMODEL_KEY, false); // format model,
                // immediate parent,
                // not from
                // prototype

                // The light rotation is stored as theta and phi angles,
                // computed from the rotation matrix by calculateThetaPhiY.
                attr.addAttribute(Plot3DCanvasAttributeSet.LIGHTLOCATIONTHETA_KEY, new Double(Math.toDegrees(angles[0])));
                attr.setInherited(Plot3DCanvasAttributeSet.LIGHTLOCATIONTHETA_KEY, false);
                attr.addAttribute(Plot3DCanvasAttributeSet.LIGHTLOCATION_PHI_KEY, new Double(Math.toDegrees(angles[1])));
                attr.setInherited(Plot3DCanvasAttributeSet.LIGHTLOCATION_PHI_KEY, false);
                attr.addAttribute(Plot3DCanvasAttributeSet.LIGHTCOLOUR_KEY, lightColor);
                attr.setInherited(Plot3DCanvasAttributeSet.LIGHTCOLOUR_KEY, false);
                attr.addAttribute(Plot3DCanvasAttributeSet.AMBIENTCOLOUR_KEY, ambientColour);
                attr.setInherited(Plot3DCanvasAttributeSet.AMBIENTCOLOUR_KEY, false);
                model.addAttributes(attr);
                String resourceKey = mapResourceKey(getUndoKey());
                // The document update is recorded under the mapped undo key for this dialog.
                model.getDocument().update(resourceKey);
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            } catch (WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                // Released in finally so the lock is freed even when an access exception is only
                // logged.
                WmiModelLock.writeUnlock(model);
            }
        }
        // Runs even when the model is null or the write lock was refused, in which case the chosen
        // settings are dropped.
        super.okAction();
    }

    /**
     * Adds all the components to the dialog
     */
    protected void addComponents() {
        Container pane = getContentPane();
        // use a border layout
        pane.setLayout(new BorderLayout());

        this.lightingPanel = new GLJPanel();
        lightingPanel.setPreferredSize(new Dimension(150, 150));
        pane.add(lightingPanel, BorderLayout.CENTER);

        JoglListener listener = new JoglListener();
        this.lightingPanel.addGLEventListener(listener);

        JPanel buttonPanel = createButtonsPanel();
        pane.add(buttonPanel, BorderLayout.SOUTH);

        // pack() creates the GL panel's peer and can fail when native OpenGL libraries cannot be
        // loaded. The error is logged rather than thrown, so construction still completes.
        try {
            pack();
        } catch (UnsatisfiedLinkError e) {
            // The Error is logged as an Exception carrying its message.
            Exception ex = new Exception(e.getLocalizedMessage());
            WmiErrorLog.log(ex);
        } catch (RuntimeException e) {
            WmiErrorLog.log(e);
        }
    }

    protected JPanel createButtonsPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // create the color buttons
        this.ambientButton = createColorButton(AMBIENT_COLOR_BUTTON);
        this.ambientButton.addDialogUpdateListener(new WmiDialogUpdateListener() {
            public void update() {
                Color c = ambientButton.getColour();
                // A null colour leaves the current setting unchanged. Otherwise the plot previews
                // the change and the dialog sphere is redrawn.
                if (c != null) {
                    ambientColour = c;
                    sendLightSettingsToView();
                    lightingPanel.repaint();
                }
            }
        });
        this.colourButton = createColorButton(LABEL_COLOR_BUTTON);
        this.colourButton.addDialogUpdateListener(new WmiDialogUpdateListener() {
            public void update() {
                Color c = colourButton.getColour();
                if (c != null) {
                    lightColor = c;
                    sendLightSettingsToView();
                    lightingPanel.repaint();
                }
            }
        });

        // create the OK and Cancel buttons
        WmiDialogButton okButton = this.createOKButton();
        WmiDialogButton cancelButton = this.createCancelButton();

        // Row 0 and column 0 stay empty. The colour buttons sit in row 1 and OK/Cancel in row 2,
        // both in columns 1 and 2.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridx = 0;
        constraints.gridy = 0;

        // first row
        constraints.gridy = constraints.gridy + 1;
        constraints.anchor = GridBagConstraints.EAST;

        // color button
        constraints.gridx = constraints.gridx + 1;
        panel.add(colourButton, constraints);

        // ambient colour button
        constraints.gridx = constraints.gridx + 1;
        panel.add(ambientButton, constraints);

        // OK button
        constraints.gridy = constraints.gridy + 1;
        constraints.gridx = 0;
        constraints.gridx = constraints.gridx + 1;
        panel.add(okButton, constraints);

        // Cancel button
        constraints.gridx = constraints.gridx + 1;
        panel.add(cancelButton, constraints);

        return panel;
    }

    /**
     * Revert to the initial state of the document if the user cancels
     */
    protected void cancelAction() {
        // Reverts the previews pushed to the view by sendLightSettingsToView.
        super.cancelAction();

        // revert if we were modifying the view.
        if (canvasView != null) {
            canvasView.revertCachedLightSettings();
        }
    }

    /**
     * Sets the canvas using information from the given PlotMainView.
     * Assumes that the plot canvas is actually a 3D canvas.
     */
    public void setPlotView(PlotMainView view) {
        // Must be called before the dialog is shown. okAction and display read canvasView and
        // rotMatrix without null checks.
        assert (view.getModel().getTag() == PlotModelTag.PLOT_2D);
        // The cast throws ClassCastException if the canvas is not a Plot3DCanvasView.
        canvasView = (Plot3DCanvasView) view.getPlotCanvas();

        UserLightSettings lightSet = canvasView.getUserLightSettings();
        rotMatrix = lightSet.lightRotation;
        // A missing rotation falls back to a new Matrix3, and missing colours fall back to white.
        if (rotMatrix == null) {
            rotMatrix = new Matrix3();
        }
        lightColor = lightSet.lightColour;
        if (lightColor == null) {
            lightColor = Color.WHITE;
        }
        ambientColour = lightSet.ambientColour;
        if (ambientColour == null) {
            ambientColour = Color.WHITE;
        }
    }

    private void sendLightSettingsToView() {
        if (canvasView != null) {
            UserLightSettings lightSet = new UserLightSettings();
            lightSet.ambientColour = ambientColour;
            lightSet.lightColour = lightColor;
            // Cloned so later drags do not alter settings already handed to the view.
            lightSet.lightRotation = rotMatrix.clone();
            canvasView.setUserLightSettings(lightSet);
        }
    }

    private class JoglListener implements GLEventListener, MouseListener, MouseMotionListener {

        private Point startPoint = null;
        private Point currentPoint = null;

        public void init(GLAutoDrawable drawable) {

            GL2 gl = new DebugGL2((drawable.getGL().getGL2()));

            // enable basic stuff
            gl.glEnable(GL.GL_DEPTH_TEST);
            gl.glEnable(GLLightingFunc.GL_COLOR_MATERIAL);
            gl.glEnable(GL.GL_BLEND);
            gl.glEnable(GLLightingFunc.GL_NORMALIZE);
            gl.glColorMask(true, true, true, false); // never write alpha
            // values to the color
            // buffer
            gl.glShadeModel(GLLightingFunc.GL_SMOOTH);

            gl.glClearColor(1.0f, 1.0f, 1.0f, 0.0f);
            // Mouse rotation only works when the drawable is an AWT component, as GLJPanel is.
            if (drawable instanceof Component) {
                Component jogComp = (Component) drawable;
                jogComp.addMouseListener(this);
                jogComp.addMouseMotionListener(this);
            }
        }

        public synchronized void display(GLAutoDrawable drawable) {
            // clear display and alter the model view matrix to get us started

            GL2 gl = new DebugGL2((drawable.getGL().getGL2()));

            gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
            gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
            gl.glLoadIdentity();

            // set up the quadric object (GLU)
            GLU glu = new GLU();
            GLUquadric quadric = glu.gluNewQuadric();
            // The quadric is shared, so its orientation is set here for the indicator and reset
            // before the sphere is drawn.
            glu.gluQuadricOrientation(quadric, GLU.GLU_INSIDE);

            // draw the light representation
            gl.glPushMatrix();
            gl.glColor3f(0.7f, 0.7f, 0.7f);
            // The indicator is positioned about the sphere centre at z = -10. It is turned 90
            // degrees about X, then by the light rotation, and pushed 8 units out.
            gl.glTranslatef(0f, 0f, -10f);
            Matrix3 temp = PlotMatrixUtilities.rotationXMatrix(Math.PI / 2.0);
            temp.postMultiply(rotMatrix);
            gl.glMultMatrixf(new Matrix4(temp).getFloat(), 0);
            gl.glTranslatef(0f, 0f, 8f);
            // A cone from radius 2 to 0.1 over length 3, so its tip lies 11 units from the sphere
            // centre.
            glu.gluCylinder(quadric, 2.0, 0.1, 3.0, 15, 15);

            // Draw as a disk for better visibility:

            gl.glPushMatrix();
            gl.glTranslatef(0f, 0f, 3f);
            // Caps the narrow end of the cone.
            glu.gluDisk(quadric, 0.0D, 0.1D, 10, 10);
            gl.glPopMatrix();

            // Restores the identity model-view, so the light and the sphere are not affected by
            // the indicator's rotation.
            gl.glPopMatrix();

            // set the light
            UserLightSettings settings = new UserLightSettings();
            settings.lightRotation = rotMatrix.clone();
            settings.lightColour = lightColor;
            settings.ambientColour = ambientColour;
            // The light is set after the indicator and before the sphere, using a copy of the
            // rotation.
            Plot3DCanvasView.setLighting(gl, settings);

            // draw the 3D object
            gl.glTranslatef(0f, 0f, -10f);
            gl.glColor3f(0.5f, 0.5f, 0.5f);
            glu.gluQuadricOrientation(quadric, GLU.GLU_OUTSIDE);
            glu.gluSphere(quadric, 3.0, 25, 25);

            gl.glFlush();

            int error = gl.glGetError();
            // GL errors are only printed; drawing is not interrupted.
            if (error != GL.GL_NO_ERROR) {
                System.out.println("Error in GL " + error);
            }
        }

        // Adjust the view for a change in the window size
        public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {

            GL2 gl = drawable.getGL().getGL2();

            gl.glViewport(x, y, width, height);

            // reset the projection matrix
            gl.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
            gl.glLoadIdentity();

            // Keeps the aspect ratio: the shorter side always spans -10..10. For example, 300x150
            // gives x from -20 to 20.
            if (width > height) {
                // The depth range -10..50 covers eye z from 10 to -50. That holds the sphere at z
                // = -10 and the indicator tip, which reaches z between 1 and -21.
                gl.glOrtho((-10.0 * width / height), (10.0 * width / height), -10, 10, -10, 50);
            } else {
                gl.glOrtho(-10, 10, (-10.0 * height / width), (10.0 * height / width), -10, 50);
            }

            gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
        }

        /**
         * The dispose method will not be used.
         */
        public void dispose(GLAutoDrawable drawable) {
        }

        public void mouseEntered(MouseEvent event) {
        }

        public void mouseExited(MouseEvent event) {
        }

        public void mousePressed(MouseEvent event) {
            this.startPoint = event.getPoint();
        }

        /**
         * Only the dialog repaints while dragging; the plot view is updated once here with the
         * final rotation.
         */
        public void mouseReleased(MouseEvent event) {
            this.startPoint = null;
            this.currentPoint = null;
            sendLightSettingsToView();
        }

        public void mouseClicked(MouseEvent event) {
        }

        /**
         * Each drag step is measured from the previous drag event, or from the press point on the
         * first event. So only the change since the last event is composed onto rotMatrix, while
         * startPoint stays fixed as the reference position.
         */
        public void mouseDragged(MouseEvent event) {
            // this method can't just do its own matrix manipulation, because we
            // need the actual matrix values later. Otherwise we would have to
            // do a glGet just to get the matrix.
            //
            // in other words, this thing expects some special interpretation
            // because of the way it handles "up"

            if (this.startPoint != null) {
                Point p = event.getPoint();
                int xdiff = 0;
                int ydiff = 0;

                if (this.currentPoint != null) {
                    xdiff = p.x - currentPoint.x;
                    ydiff = p.y - currentPoint.y;
                } else {
                    xdiff = p.x - startPoint.x;
                    ydiff = p.y - startPoint.y;
                }
                this.currentPoint = p;

                // We give rotationFromMouseMove values before the view
                // transform, so we
                // first flip the x and y, because the light panel has y going
                // down for graphics, but we need y going up here.
                Matrix3 rot = Plot3DCanvasView.rotationFromMouseMove(startPoint.x, // x position
                        // of first
                        // event
                        startPoint.y, // y position of first event
                        ydiff, // delta y
                        -xdiff, // delta x
                        lightingPanel.getWidth() * lightingPanel.getWidth() + lightingPanel.getHeight() * lightingPanel.getHeight(), // r^2
                        ROTATION_SPEED);
                // Rotations accumulate in place; the plot view only receives a copy on mouse
                // release.
                rotMatrix.postMultiply(rot);
                lightingPanel.repaint();
            }
        }

        public void mouseMoved(MouseEvent event) {
        }
    }
}
