/*
 * Renders a check-box embedded component as a Swing JCheckBox and writes the user's toggles back
 * into the document model. createViewComponent builds the box from the attribute set, registers it
 * with the shared button-group manager when the group name is non-empty, and installs an item
 * listener. release later unregisters the box using the group name and id stored at creation. When
 * the view's listeners are not inhibited, the listener takes the document write lock, calls the
 * model's buttonClicked, copies the new selected state into the attributes and updates the
 * document. The baseline is shifted down by a fixed offset scaled by the document zoom.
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
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JToggleButton;

/**
 * Class <code>WmiECCheckBoxView</code> implements the WmiView interface
 * for the EC CheckBox Component.
 * 
 */

public class WmiECCheckBoxView
    extends WmiECToggleButtonView
{
    // Constants
    private static int BASELINE_OFFSET;
    /**
     * Sets the offset once, when the class loads; every platform branch assigns 5 pixels, which is
     * the value at 100% zoom before getBaselineOffset scales it.
     */
    static
    {
        if (RuntimePlatform.isWindows())
        {
            BASELINE_OFFSET = 5;
        }
        else if (RuntimePlatform.isMac())
        {
            BASELINE_OFFSET = 5;
        }
        else
        {
            BASELINE_OFFSET = 5;
        }
    }
    
    // The CheckBoxItemListener
    private ECCheckBoxItemListener itemListener = null;
    /**
     * The group name and id are read in createViewComponent and kept so release can remove the
     * same button from the same group; the attribute lookups may leave either one null.
     */
    private String groupName = "";
    private String buttonId = "";

    
    /**
     * Class Constructor
     */
    public WmiECCheckBoxView(WmiModel model, WmiMathDocumentView documentView)
    {
        this(model, documentView, null);
    }
    
    /** 
     * Class Constructor
     */
    public WmiECCheckBoxView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }
   
    /** 
     * Create the JCheckBox, format it with attributes, add an item listener
     * and if necessary add to the buttonGroup
     * 
     *@param atts Attributes to format the component
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts)
    {
        // Fallback caption used only when no attribute set is given; with a non-null set the
        // caption attribute replaces it, even if that attribute is null.
        String caption = "CheckBox";
        if (atts != null)
        {
            caption = (String)atts.getAttribute("caption");
        }

        
        if (atts != null)
        {
            groupName = (String)atts.getAttribute("groupname");
        }
        
        if (atts != null)
        {
            // the user-assigned ec id (also can be null)
            buttonId = (String)atts.getAttribute("id");
        }
        
        JCheckBox box = new JCheckBox(caption);

        // A null or empty group name leaves the box ungrouped, so it toggles independently of
        // other boxes.
        if (groupName!=null && groupName.length()>0)
        {
            WmiECButtonGroupManager.getButtonGroupManager().addButton(getDocumentView(),
                                                                      groupName,
                                                                      box,
                                                                      buttonId);
        }
        
        // Records the new box's look-and-feel font as the view's default font before
        // updateComponent applies the attributes.
        this.setDefaultFont(box.getFont());

        this.itemListener = new ECCheckBoxItemListener();
        box.addItemListener(this.itemListener);

        if (atts != null)
        {
            box.setForeground(atts.getFontColor());
        }
        // Opaque so Swing fills the box with the view's background colour instead of letting the
        // parent show through.
        box.setOpaque(true);
        box.setBackground(this.getBackground());

        if (atts != null)
        {
            // Formats at a fixed zoom of 100 during creation; the no-argument updateComponent
            // later reapplies the attributes at the component's current zoom factor.
            this.updateComponent(box, atts, 100);
        }
        return box;
    }
   
    /**
     * Checks each attribute in the model's attribute set and updates the appropriate properties. 
     */
    protected void updateComponent() throws WmiNoReadAccessException 
    {
        WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet)this.getModel().getAttributesForRead();
        int zoomFactor = this.getComponentZoomFactor();
        // Reads the attributes under the model's read access, which can throw
        // WmiNoReadAccessException to the caller, and reapplies them at the component zoom.
        this.updateComponent(this.getCheckBox(), atts, zoomFactor);
    }

    /** 
     * This method does nothing for a CheckBox Component.
     */
    protected void setBorderVisible(JToggleButton button, boolean value){}    
    
    /** 
     * Sets the icons for the check box.
     * 
     *@param icon
     *@param selectedIcon
     */
    protected void setIcons(Icon icon, Icon selectedIcon, String caption, JToggleButton button)
    {
        // Sets the unselected and selected icons directly on the button; Swing shows the selected
        // icon whenever the box is checked.
        button.setIcon(icon);
        button.setSelectedIcon(selectedIcon);
    }
   
    private JCheckBox getCheckBox()
    {
        JComponent component = this.getViewComponent();
        // Returns null instead of throwing when there is no component yet or it is some other
        // type.
        return (component instanceof JCheckBox) ? (JCheckBox)component : null;
    }
    
    /**
     * Return true to indicate that the baseline should be adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }
    
    /**
     * @return the amount in pixels to shift the baseline down
     */
    protected int getBaselineOffset()
    {
        // Factor in the current zoom level
        float currentZoomAdjustment = (float)this.getDocumentView().getZoomFactor() / 100;
        // Example: at 150% zoom 5 * 1.5 = 7.5, which truncates to 7 pixels; at 90% zoom 4.5
        // truncates to 4.
        return (int)(BASELINE_OFFSET * currentZoomAdjustment);
    }
    
    /**
     * Remove the check box from its button group
     */ 
    public void release()
    {
        // Passes the group name and id captured in createViewComponent, even when the box was
        // never grouped because its group name was empty or null.
        WmiECButtonGroupManager.getButtonGroupManager().removeButton(this.getDocumentView(),
                                                                     this.groupName, 
                                                                     this.getCheckBox(),
                                                                     this.buttonId);
        super.release();
    }
    
    /**
     * Inner class <code>ECCheckBoxItemListener</code> passes changes of the
     * check box's selection state to the model.
     */
    protected class ECCheckBoxItemListener implements ItemListener
    {

        public void itemStateChanged(ItemEvent e)
        {
            // Both SELECTED and DESELECTED events arrive here; any state other than SELECTED
            // counts as unchecked.
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            
            // While the view has its listeners inhibited, the toggle is ignored and the model is
            // left unchanged.
            if (!WmiECCheckBoxView.this.getListenersInhibited()) 
            {
                WmiECCheckBoxModel model = null;
                WmiModel m = WmiECCheckBoxView.this.getModel();
                if (m instanceof WmiECCheckBoxModel)
                    model = (WmiECCheckBoxModel)m;
                
                if (model != null)
                {
                    WmiMathDocumentModel doc = model.getDocument();
                    // The model is changed only if the write lock is obtained; otherwise the click
                    // leaves the model as it was.
                    if (WmiModelLock.writeLock(doc, true))
                    {
                        try
                        {
                            // Notifies the model first, then mirrors the same state into the
                            // attribute set so the stored selected attribute matches the box.
                            model.buttonClicked(selected);
                            
                            WmiEmbeddedComponentAttributeSet atts = 
                                (WmiEmbeddedComponentAttributeSet)model.getAttributes();
                            atts.setSelected(selected);
                            model.setAttributes(atts);
                            // Pushes the change to the document while the write lock is still
                            // held.
                            doc.update(null);
                        }
                        catch (WmiNoReadAccessException exc)
                        {
                            WmiErrorLog.log(exc);
                        }
                        catch (WmiNoWriteAccessException exc)
                        {
                            WmiErrorLog.log(exc);
                        }
                        catch (WmiNoUpdateAccessException exc)
                        {
                            WmiErrorLog.log(exc);
                        }
                        finally
                        {
                            // Unlocks in finally so the lock is released even after one of the
                            // access exceptions is logged.
                            WmiModelLock.writeUnlock(doc);
                        }
                    }
                }
            }
        }
    }
}
