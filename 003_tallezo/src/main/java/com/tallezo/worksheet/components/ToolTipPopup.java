package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.FontSwingTools;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;

/**
 * Tooltip shown just above the caret of the owner's worksheet view. The constructor shows it at
 * once.
 */
public class ToolTipPopup {

    private Popup popup;
    private String text;
    protected WmiWorksheetFrameWindow owner;
    
    /**
     * @param string the tooltip text
     * @param parent the owning WmiWorksheetFrameWindow
     */
    public ToolTipPopup(String string, WmiWorksheetFrameWindow parent) {
        this.text = string;
        this.owner = parent;
        // If there is no caret, nothing is shown and hide does nothing.
        showAtCaret();
    }
    
    /**
     * Hide the popup.
     *
     */
    public void hide(){
        if (popup != null) {
            popup.hide();
        }
    }

    
    /**
     * Show the given ToolTip at a certain cursor position with respect to the
     * parent WmiWorksheetFrameWindow ("owner").
     * @param tip - the ToolTip to show.
     * @param x - x-coordinate of the popup.
     * @param y - y-coordinate of the popup.
     */
    protected void showPopup(JToolTip tip, int x, int y) {
        PopupFactory factory = PopupFactory.getSharedInstance();
        // A non-focusable tip lets typing continue in the worksheet.
        tip.setFocusable(false);
        // PopupFactory takes x and y as screen coordinates.
        popup = factory.getPopup(owner, tip, x, y);
        popup.show();
    }
    
    
    protected void showAtCaret(){
        JToolTip tip = createTip();
        WmiWorksheetView currentWindow = owner.getWorksheetView();
        WmiPositionMarker caret = null;
        if (currentWindow != null) {
            caret = currentWindow.getPositionMarker();
        }
        // Only a WmiCaret places the tip. Other position markers show nothing.
        if (caret != null && caret instanceof WmiCaret) {
            // The tip sits 4 px left of the caret and caret height plus 6 px above the view's
            // offset, so a caret 14 px high lifts it 20 px.
            Rectangle caretBounds = caret.getBounds();
            
            //very simple offset
            int xOffset = caretBounds.x - 4;
            //makes sure tooltip shows up above where the user is typing
            int yOffset = (int) (-1*caretBounds.height - 6 + WmiViewUtil.getAbsoluteOffset(caret.getView()).getY());
            //Summing up all the offsets that live in the parents.
            Container parentOfView = currentWindow;
            // Adds the bounds of every ancestor up to the frame, whose bounds are on screen,
            // turning the offset into screen coordinates.
            while(parentOfView != null){
                Rectangle bounds = parentOfView.getBounds();
                xOffset += bounds.x ;
                yOffset += bounds.y;
                parentOfView = parentOfView.getParent();
            }
            
            showPopup(tip, xOffset, yOffset);
        }
    }
    
    private JToolTip createTip(){
        JToolTip tip = new JToolTip();
        tip.setTipText(this.text);
        FontSwingTools.setLocalizedFont(tip);
        return tip;
    }
    
}
