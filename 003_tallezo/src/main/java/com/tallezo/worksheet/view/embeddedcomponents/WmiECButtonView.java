/*
 * Presents an embedded button component as a Swing JButton whose font, enabled and shown state,
 * tooltip, border painting and either image or caption come from the component model.
 * createViewComponent builds the button, using on Windows a subclass with its own print routine.
 * It also attaches an action listener that fires the model's action under the document write lock,
 * then fills the button through the private updateComponent helper with a zoom limit of 100. The
 * no-argument updateComponent reruns that helper with the owning document's getMaxSize value. The
 * scaledImage field, set by the helper, is what the Windows print routine draws.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.ComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedButtonModel;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;

public class WmiECButtonView extends WmiEmbeddedComponentView
{
    /**
     * Unzoomed offset in pixels used by getBaselineOffset; every branch of the static block below
     * sets it to 6.
     */
    private static int baselineHeight;

    private ActionListener  actionListener = null;
    private float scaleFactor = -1;
    /**
     * Image last prepared by updateComponent: the scaled copy for read-only models with positive
     * sizes, otherwise the decoded image. It stays null until a model with image data is applied.
     */
    private Image scaledImage = null;

    static
    {
        if (RuntimePlatform.isWindows())
        {
            baselineHeight = 6;
        }
        else if (RuntimePlatform.isMac())
        {
            baselineHeight = 6;
        }
        else
        {
            baselineHeight = 6;
        }
    }

    public WmiECButtonView(ModelNode model, WmiMathDocumentView docView)
    {
        this(model, docView, null);
    }

    public WmiECButtonView(ModelNode model, WmiMathDocumentView docView, WmiCompositeView parentView)
    {
        super(model, docView, parentView);
    }


    protected JComponent createViewComponent(ComponentModel model)
    {
        // This caption is only passed to the non-Windows constructor; on Windows the button text
        // is set later by updateComponent.
        String caption = "<Button>";
        if (model != null)
        {
            caption = model.getCaption();
        }

        final JButton button;
        if (RuntimePlatform.isWindows()){
            button = new JButton(){
                // Printing on Windows replaces normal button painting. With an icon and a
                // scaledImage it fills a light gray rounded rectangle and draws the image at
                // (16,4). With an icon but no scaledImage it falls back to paint. With no icon it
                // draws the button text with its baseline at (15,15). A black rounded border is
                // drawn last in every case.
                public void print(Graphics g) {

                    final Graphics2D g2 = (Graphics2D) g;
                    final JButton viewButton = getButton();
                    final int width = viewButton.getWidth();
                    final int height = viewButton.getHeight();

                    if (viewButton.getIcon() != null) {
                        if (scaledImage != null) {
                            g2.setColor(new Color(245, 245, 245));
                            g2.fillRoundRect(0,0,width, height, 3,3);
                            // Copying into a TYPE_INT_BGR buffer produces a BufferedImage, which
                            // the drawImage(BufferedImage, op, x, y) overload on the next lines
                            // needs.
                            BufferedImage toRBG = new BufferedImage(scaledImage.getWidth(null), scaledImage.getHeight(null), BufferedImage.TYPE_INT_BGR);
                            Graphics2D g2rgb = toRBG.createGraphics();
                            g2rgb.drawImage(scaledImage,0,0,null);
                            g2.drawImage(toRBG, null, 16,4);
                            g2.drawImage(toRBG, 16,4, toRBG.getWidth(), toRBG.getHeight(),null);
                            g2.setColor(Color.BLACK);
                            g2.drawRoundRect(0,0,width, height, 3,3);
                        }


                        else {
                            super.paint(g);
                        }
                    }
                    else {
                        // fill the JButton with rounded rect
                        g2.setColor(new Color(245, 245, 245));
                        g2.fillRoundRect(0,0,width, height, 3,3);
                        // draw the text
                        g2.setColor(Color.BLACK);
                        // The translation moves the text baseline 15 pixels right and down; it is
                        // undone so the border below is drawn from the origin.
                        g2.translate(15,15);
                        g2.drawString(((JButton)getButton()).getText(),0,0);
                        g2.translate(-15,-15);
                    }
                    // draw the border
                    g2.setColor(Color.BLACK);
                    g2.drawRoundRect(0,0,width, height, 3,3);
                }
            };
        }
        else
            button = new JButton(caption);
        setDefaultFont(button.getFont());
        button.setBackground(getDocumentView().getBackground());

        // Kept in a field so releaseComponentListeners can remove this same instance.
        actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Clicks are ignored while the view has its listeners inhibited.
                if(!getListenersInhibited()) {

                    ModelNode modelNode	    = getModel();
                    // Only an EmbeddedButtonModel can fire; any other model node makes the click
                    // do nothing.
                    EmbeddedButtonModel buttonModel                = (modelNode instanceof EmbeddedButtonModel) ? (EmbeddedButtonModel) modelNode : null;
                    if(buttonModel != null) {
                        DocumentModel docModel = buttonModel.getOwner();

                        // The action fires only if the write lock on the owning document is
                        // obtained. The lock is released in finally even when fireAction throws,
                        // and access failures are shown in a dialog instead of being propagated.
                        if(ModelLock.acquireWrite(docModel, true)) {
                            try {
                                buttonModel.fireAction(true);

                            } catch (NoReadAccessException exc) {
                                ExceptionDialog.report(exc);
                            } catch (NoWriteAccessException exc) {
                                ExceptionDialog.report(exc);
                            } finally {
                                ModelLock.releaseWrite(docModel);
                            }
                        }
                    }
                }
            }
        };
        button.addActionListener(actionListener);
        // The first fill passes 100 as the zoom limit; later refreshes pass the owning document's
        // getMaxSize value.
        updateComponent(button, model, 100);
        return button;
    }

    /**
     * Refreshes the existing button from the model node's attributes. The zoom limit defaults to
     * 100 when the node has no owning document.
     */
    protected void updateComponent() throws NoReadAccessException
    {
        ModelNode containerModel = getModel();
        ComponentModel model = (ComponentModel)containerModel.getAttributes();
        int maxZoom = 100;
        DocumentModel docModel =containerModel.getOwner();
        if(docModel != null){
            maxZoom = docModel.getMaxSize();
        }
        updateComponent(getButton(), model, maxZoom);

    }


    private void updateComponent(JButton button, ComponentModel model, int maxZoom)
    {
        Font font = getAdjustedFont(maxZoom);
        if (font != null)
        {
            button.setFont(font);
        }

        button.setEnabled(model.isEnabled());
        button.setVisible(model.isShown());
        button.setToolTipText(model.getSourceUrl());
        button.setBorderPainted(model.isVisible());

        if (font != null)
        {
            button.setFont(font);
        }

        ImageIcon icon = null;
        // With no image data the icon is cleared and the caption shown; otherwise the bytes are
        // decoded through a JAI "stream" operation.
        byte [] imageData = (byte[])model.getImageData();
        try {
            if(imageData != null){
                RenderedOp op = JAI.create("stream", new ByteArraySeekableStream(imageData));
                BufferedImage bufferedImage = convertRenderedImage(op);
                icon = new ImageIcon();
                icon.setImage(bufferedImage);
                // Update the image to the proper scale
                if(model.isReadOnly()){
                    // For read-only models the target size is read from getTimeout (width) and
                    // getMaxLength (height). Both must be positive; for example, 80 and 24 give an
                    // 80x24 smooth-scaled icon.
                    final int width = model.getTimeout();
                    final int height = model.getMaxLength();
                    if(width > 0 && height > 0){
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
                        final Object monitor = new Object();
                        // The observer returns true while ALLBITS is still missing, so the toolkit
                        // keeps reporting until the scaled image is complete. Each call also wakes
                        // any thread waiting on monitor.
                        ImageObserver observer = new ImageObserver() {
                            public boolean imageUpdate(Image image, int infoFlags, int x, int y, int width, int height) {
                                int bits = 0;
                                boolean finished;
                                synchronized (monitor) {
                                    finished = 0 == (infoFlags & ImageObserver.ALLBITS);
                                    monitor.notifyAll();
                                }
                                return finished;
                            }
                        };
                        Image image = bufferedImage.getScaledInstance(width, height, Image.SCALE_SMOOTH);
                        scaledImage = image;
                        // Starts loading the scaled image at its own size (-1, -1), reporting to
                        // the observer above.
                        toolkit.prepareImage(image, -1, -1, observer);
                        icon.setImage(image);
                    }else{
                        // If either size is zero or negative, the icon becomes a single pixel in
                        // the document background color and scaledImage keeps its previous value.
                        BufferedImage filler = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
                        filler.setRGB(0,0, getDocumentView().getBackground().getRGB());
                        icon.setImage(filler);
                    }
                }else{
                    // Models that are not read-only show the image at its decoded size, and print
                    // draws that same image.
                    scaledImage = bufferedImage;
                }
                if(icon != null){

                    // A null text leaves only the icon on the button.
                    button.setIcon(icon);
                    button.setText(null);
                }else{
                    button.setIcon(null);
                    button.setText(model.getCaption());
                }
            }else{
                button.setIcon(null);
                button.setText(model.getCaption());
        }
        } catch (IOException e) {
             // A decoding failure is only printed to standard output; the button keeps the icon
             // and text it had before.
             System.out.println(e.toString());
        }
    }

    /**
     * Returns a reference to the button.
     */
    protected JButton getButton()
    {
        // Returns null when the view component is not a JButton.
        JButton button = null;
        JComponent viewComponent = getViewComponent();
        if (viewComponent instanceof JButton)
        {
            button = (JButton)viewComponent;
        }

        return button;
    }


    /**
     * Indicate that the view component should have it's baseline
     * adjusted. Buttons should all be put onto the default baseline.
     *
     * @return true, since the button baselines should be adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }


    /**
     * Buttons sit too low on the default baseline, so adjust them
     * back up a bit.
     *
     * @return the new baseline
     */
    protected int getBaselineOffset()
    {
        // Scales the base offset by the zoom. With 6 pixels at zoom 150 the ratio is 1.5, giving
        // 9. At zoom 125 the result 7.5 is truncated to 7 by the compound assignment.
        int newBaseline = baselineHeight;
        // Compute the zoom ratio
        float zoomRatio = (float) getDocumentView().getZoomFactor() / 100f;
        newBaseline *= zoomRatio;

        return newBaseline;
    }

    /**
     * Removes the action listener from the button.
     */
    protected void releaseComponentListeners()
    {
        // Removal happens at most once; nulling the field makes a later call go straight to the
        // superclass.
        JButton button = getButton();
        if ((button != null) && actionListener != null){
            button.removeActionListener(actionListener);
            actionListener = null;
        }
        super.releaseComponentListeners();
    }
}
