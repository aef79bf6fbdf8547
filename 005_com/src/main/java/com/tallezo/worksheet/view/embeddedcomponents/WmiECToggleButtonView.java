/*
 * Shows an embedded worksheet component as a Swing JToggleButton and keeps the button and its
 * model in step in both directions. createViewComponent builds the button from raw attributes,
 * registers it with the shared group manager, attaches the item listener and then hands off to
 * updateComponent. updateComponent re-applies selection, font, caption, colours, border, images
 * and group membership. It can be fed by the model's attributes or by attributes passed in. The
 * groupName and buttonId fields remember the current registration, so an update can move the
 * button between groups and release can unregister it. Clicks flow back through
 * ECToggleButtonItemListener, which notifies the model under a document write lock and later, on
 * the event thread, stores the selected state in the model's attributes.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.view.WmiImageView;

import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class WmiECToggleButtonView extends WmiEmbeddedComponentView {

    /**
     * Baseline offset in pixels at 100% zoom; getBaselineOffset scales it by the document zoom.
     */
    private static int BASELINE_OFFSET;

    /**
     * The look-and-feel border taken from a fresh JToggleButton at class load and shared by every
     * instance; setBorderVisible restores it when the border is shown.
     */
    private static final Border DEFAULT_BORDER;
    private static final Border EMPTY_BORDER;
    
    /**
     * Non-null from createViewComponent until releaseComponentListeners, which uses it to
     * unregister only once.
     */
    private ECToggleButtonItemListener itemListener = null;
    /**
     * Group and id under which the button is currently registered with the group manager; an empty
     * group name means no group.
     */
    private String groupName = "";
    private String buttonId = "";

    static {
        // All three platform branches currently assign the same value of 6.
        if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 6;
        } else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 6;
        } else {
            BASELINE_OFFSET = 6;
        }
        DEFAULT_BORDER = new JToggleButton().getBorder();
        EMPTY_BORDER = new EmptyBorder(0, 0, 0, 0);
    }
    

    /**
     * Constructor
     */
    public WmiECToggleButtonView(WmiModel model, WmiMathDocumentView view) {
        // Same as the three-argument constructor with no parent view.
        this(model, view, null);
    }


    /**
     * Constructor
     * 
     * @param parent
     *            The composite view that contains this button
     */
    public WmiECToggleButtonView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent) {
        super(model, view, parent);
    }

    /**
     * Called when a button is created. Can be overridden to provide a custom button.
     * 
     * @return A new instance of a toggle button component to be used by the view.
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet attributes) {
        // With null attributes the button keeps the caption "Button" and joins no group; otherwise
        // each value is read by its raw attribute key.
        byte[] imgData = null;
        byte[] selectedImgData = null;
        String caption = "Button";
        if (attributes != null) {
            caption = (String)attributes.getAttribute("caption");
        }
        if (attributes != null) {
            groupName = (String)attributes.getAttribute("groupname");
        }
        if (attributes != null) {
            buttonId = (String)attributes.getAttribute("id");
        }
        if (attributes != null) {
            imgData = (byte[])attributes.getAttribute("image");
        }
        if (attributes != null) {
            selectedImgData = (byte[])attributes.getAttribute("selectedimage");
        }


        JToggleButton button = new JToggleButton(caption);
        if (imgData != null) {
            button.setIcon(new ImageIcon(imgData));
        }

        if (selectedImgData != null) {
            button.setSelectedIcon(new ImageIcon(selectedImgData));
        }
        
        // Registering here stores groupName and buttonId, so the following updateComponent call
        // sees them as the old values and re-registers only if the trimmed name or the id differs.
        if (groupName != null && groupName.length() > 0) {
            WmiECButtonGroupManager.getButtonGroupManager().addButton(getDocumentView(), groupName, button, buttonId);
        }
        
        // A first background only; updateComponent replaces it with this view's own background.
        button.setBackground(getDocumentView().getBackground());
        // Records the button's own font before updateComponent may replace it with an adjusted
        // one.
        setDefaultFont(button.getFont());
        itemListener = new ECToggleButtonItemListener(button);
        button.addItemListener(itemListener);
        if (attributes != null) {
            // Zoom 100 applies attributes unscaled at creation; later updates pass
            // getComponentZoomFactor().
            updateComponent(button, attributes, 100);
        }
        return button;
    }


    /**
     * Updates the toggle button's display state to match the model
     */
    protected void updateComponent() throws WmiNoReadAccessException {
        // Reads the model's current attributes, which needs read access, and applies them at the
        // component zoom factor.
        WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)getModel().getAttributesForRead();
        int componentZoomFactor = getComponentZoomFactor();
        updateComponent(getToggleButton(), attributes, componentZoomFactor);
    }


    protected void updateComponent(JToggleButton button,
                                   WmiEmbeddedComponentAttributeSet attributes,
                                   int zoomFactor)
    {
        try {
            // setSelected fires an ItemEvent when the state changes; ECToggleButtonItemListener
            // writes back to the model only when getListenersInhibited() is false.
            button.setSelected(attributes.getSelected());
            Font font = getAdjustedFont(zoomFactor);
            if (font != null) {
                button.setFont(font);
            }
            // The old values are kept so the stale registration can be removed. For example, a
            // move from group "a" id "x" to group "b" removes ("a", "x") and then adds ("b", id).
            String oldGroupName = groupName;
            String oldId = buttonId;
            groupName = attributes.getGroupName();
            buttonId = attributes.getID();
            
            groupName = groupName.trim();
            if (groupName != null && groupName.length() > 0) {
                if (!groupName.equals(oldGroupName) || !buttonId.equals(oldId)) {
                    WmiECButtonGroupManager buttonGroupManager = WmiECButtonGroupManager.getButtonGroupManager();
                    buttonGroupManager.removeButton(getDocumentView(), oldGroupName, button, oldId);
                    buttonGroupManager.addButton(getDocumentView(), groupName, button, buttonId);
                }
            } else if (oldGroupName.length() > 0 && groupName.length() == 0){
                WmiECButtonGroupManager buttonGroupManager = WmiECButtonGroupManager.getButtonGroupManager();
                buttonGroupManager.removeButton(getDocumentView(), oldGroupName, button, oldId);
            }
            
            button.setEnabled(attributes.getEnabled());
            button.setVisible(attributes.getVisible());
            button.setForeground(attributes.getFontColor());
            button.setBackground(getBackground());
            button.setText(attributes.getCaption());
            setTooltipIfChanged(attributes);
            setBorderVisible(button, attributes.getBorderVisible());

            // Decoding goes through WmiImageView.createBufferedImage. An IOException skips every
            // later step, including setIcons, so the previous icons stay on the button.
            byte[] imgData;
            imgData = (byte[])attributes.getImage();
            
            ImageIcon imgIcon = null;
            if (imgData != null) {
                BufferedImage img = WmiImageView.createBufferedImage(imgData);
                imgIcon = new ImageIcon(img);
                
                // With a specified size, non-zero width and height scale the image smoothly. If
                // either is zero, a 1×1 pixel in the view background replaces it. For example,
                // width 40 and height 0 gives the single pixel.
                if (attributes.getUseSpecifiedSize()) {
    
                    int width = attributes.getPixelWidth();
                    int height = attributes.getPixelHeight();
                    

                    if (width != 0 && height != 0) {
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
                        Object syncObject = new Object();
        
                        ImageObserver observer = new WaitingImageObserver(syncObject);
    
                        Image scaled = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);
                        // prepareImage with -1, -1 starts loading the scaled image at its own
                        // size, reporting progress to the observer.
                        toolkit.prepareImage(scaled, -1, -1, observer);
                        imgIcon.setImage(scaled);
                        
                    } else {
                        BufferedImage emptyImg = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
                        emptyImg.setRGB(0, 0, getBackground().getRGB());
                        imgIcon.setImage(emptyImg);
                    }
                }
            }
            
            byte[] selectedImgData = null;
            selectedImgData = (byte [])attributes.getSelectedImage();
            
            ImageIcon selectedImgIcon = null;
            // Same scaling rules as the unselected image, but the 1×1 placeholder is filled with
            // the document view's background colour.
            if (selectedImgData != null) {
                BufferedImage img = WmiImageView.createBufferedImage(selectedImgData);
                selectedImgIcon = new ImageIcon(img);
                
                if (attributes.getUseSpecifiedSize()) {
    
                    int width = attributes.getPixelWidth();
                    int height = attributes.getPixelHeight();
                    
                    if (width != 0 && height != 0) {
                        Toolkit toolkit = Toolkit.getDefaultToolkit();
                        Object syncObject = new Object();
        
                        ImageObserver observer = new WaitingImageObserver(syncObject);
    
                        Image scaled = img.getScaledInstance(width, height, Image.SCALE_SMOOTH);
                        toolkit.prepareImage(scaled, -1, -1, observer);
                        selectedImgIcon.setImage(scaled);
                        
                    } else {
                        BufferedImage emptyImg = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
                        emptyImg.setRGB(0, 0, getDocumentView().getBackground().getRGB());
                        selectedImgIcon.setImage(emptyImg);
                    }
                }
            }
            
            // Runs after setBorderVisible, so its border-painted choice wins. With both images the
            // border is not painted even if the attribute asks for it. With one image or none it
            // is painted, over whichever border object setBorderVisible chose.
            setIcons(imgIcon, selectedImgIcon, attributes.getCaption(), button);


        } catch (IOException ex) {
            // The error is printed and not rethrown, so the caller sees a partly updated button.
            System.out.println(ex.toString());
        }
    }


    /**
     * Sets both the painted flag and the border object; EMPTY_BORDER has zero insets, so a hidden
     * border also takes no space.
     */
    protected void setBorderVisible(JToggleButton button, boolean borderVisible) {
        button.setBorderPainted(borderVisible);
        if (borderVisible) {
            button.setBorder(DEFAULT_BORDER);
        } else {
            button.setBorder(EMPTY_BORDER);
        }
    }



    /**
     * show the button's icon based on which is available.
     */
    protected void setIcons(Icon img, Icon selectedImg, String caption, JToggleButton button) {
        // Null icons clear any earlier ones. The four cases are: both images shows the image alone
        // with no margin, fill or text; no image shows the caption; only the unselected image
        // hides the text; only the selected image keeps the caption. A null margin restores the
        // button's default margin.
        button.setIcon(img);
        button.setSelectedIcon(selectedImg);

        if (img != null && selectedImg != null) {
            // if both images are specified then we show only the image
            button.setMargin(new Insets(0, 0, 0, 0));
            button.setBorderPainted(false);
            button.setContentAreaFilled(false);
            button.setText(null);
        }
        else if (img == null && selectedImg == null) {
            // if no image is set, we show just the text
            button.setMargin(null);
            button.setBorderPainted(true);
            button.setContentAreaFilled(true);
            button.setText(caption);
        }
        else if (img != null) {
            // image only, no text
            button.setMargin(null);
            button.setBorderPainted(true);
            button.setContentAreaFilled(true);
            button.setText(null);
        }
        else if (selectedImg != null) {
            // selected image only, keep the text
            button.setMargin(null);
            button.setBorderPainted(true);
            button.setContentAreaFilled(true);
            button.setText(caption);
        }
    }


    /**
     * Accessor to the view Component as a JToggleButton
     */
    private JToggleButton getToggleButton() {
        // The view component is the JToggleButton made by createViewComponent, so the cast holds
        // for this view.
        return (JToggleButton)getViewComponent();
    }


    protected boolean shouldAdjustBaseline() {
        return true;
    }


    /**
     * Returns the baseline offset scaled by the document zoom factor.
     */
    protected int getBaselineOffset() {
        // For example, zoom 150 gives 6 × 1.5 = 9 pixels, and zoom 125 gives 7.5, truncated to 7.
        float scale = getDocumentView().getZoomFactor() / 100.0F;
        return (int)(BASELINE_OFFSET * scale);
    }
    

    /** 
     * Removes listeners from the component.
     */
    protected void releaseComponentListeners() {
        JToggleButton button = getToggleButton();
        // The itemListener check makes a second release call skip the group removal and go
        // straight to the superclass.
        if (button != null && itemListener != null) {
            WmiECButtonGroupManager.getButtonGroupManager().removeButton(getDocumentView(), groupName, button, buttonId);
            button.removeItemListener(itemListener);
            itemListener = null;
        }
        super.releaseComponentListeners();
    }
    

    /**
     * Item listener for the button
     */
    protected class ECToggleButtonItemListener implements ItemListener {
        
        private JToggleButton myButton;


        public ECToggleButtonItemListener(JToggleButton button) {
            myButton = button;
        }
        

        /** 
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent e) {
            // Taken from the event before the later deferred task runs, so the stored state
            // matches this particular change.
            final boolean isSelected = e.getStateChange() == ItemEvent.SELECTED;
            if (!getListenersInhibited()) {

                WmiModel model = getModel();
                // Models of any other type are ignored, and no lock is taken.
                final WmiECToggleButtonModel buttonModel = model instanceof WmiECToggleButtonModel ? (WmiECToggleButtonModel)model : null;

                if (buttonModel != null) {
                    WmiMathDocumentModel document = buttonModel.getDocument();

                    //acquire a write lock, in order to create and process
                    //the command.
                    if (WmiModelLock.writeLock(document, true)) {
                        try {
                            // Runs under the document write lock. If writeLock returns false, the
                            // click is not passed to the model and no state is stored.
                            buttonModel.buttonClicked(myButton.isSelected());

                            // store the state change so that it is persisted
                            SwingUtilities.invokeLater(new Runnable() {
                                // Queued while the document lock is still held but run later on
                                // the event thread, so it must take its own write lock.
                                public void run() {
                                    // lock the model again, since this runs after the outer write lock has been released
                                    if (WmiModelLock.writeLock(buttonModel, true)) {
                                        try {
                                            // Reads the attributes, sets the selected flag and
                                            // writes them back so the state persists. update(null)
                                            // then lets the document process the change.
                                            WmiEmbeddedComponentAttributeSet newAttributes = (WmiEmbeddedComponentAttributeSet)buttonModel.getAttributes();
                                            newAttributes.setSelected(isSelected);
                                            buttonModel.setAttributes(newAttributes);
                                            buttonModel.getDocument().update(null);
                                        }
                                        catch (WmiNoReadAccessException ex) {
                                            WmiErrorLog.log(ex);
                                        }
                                        catch (WmiNoWriteAccessException ex) {
                                            WmiErrorLog.log(ex);
                                        }
                                        catch (WmiNoUpdateAccessException ex) {
                                            WmiErrorLog.log(ex);
                                        }
                                        finally {
                                            //even if we have an exception, we need to unlock.
                                            WmiModelLock.writeUnlock(buttonModel);
                                        }
                                    }
                                }
                            });
                        }
                        catch (WmiNoReadAccessException ex) {
                            WmiErrorLog.log(ex);
                        }
                        catch (WmiNoWriteAccessException ex) {
                            WmiErrorLog.log(ex);
                        }
                        finally {
                            // Releases the document lock in every case once it was acquired; the
                            // queued task runs only after this.
                            WmiModelLock.writeUnlock(document);
                        }
                    }
                }
            }
        }
    };
}
