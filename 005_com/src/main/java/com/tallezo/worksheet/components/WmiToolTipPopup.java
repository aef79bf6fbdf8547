package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.FontSwingTools;

import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;

/**
 * Generates a simple popup that has some text.
 */
public class WmiToolTipPopup
{

    /**
     * Longer text is cut to 80 characters plus "...", so at most 83.
     */
    private static final int MAX_LENGTH = 80;
    private Popup popup;
    private String text;
    protected JFrame parent;
    protected WmiMathDocumentView docView;

    /**
     * Creates a popup at the current caret position.
     * 
     * @param text
     *            the text to display in the popup
     * @param docView
     *            the document upon which to place the popup
     * @param parent
     *            the owner of the popup
     */
    public WmiToolTipPopup(String text, WmiMathDocumentView docView, JFrame parent)
    {
        this.text = text;
        this.docView = docView;
        this.parent = parent;
        // The popup is shown at once. No popup is made if there is no caret.
        this.createPopupAtCaretPosition();
    }

    /**
     * Removes the popup, as if its life were extinguished.
     */
    public void die()
    {
        // popup is still null when no caret was found, so there is nothing to hide.
        if (popup != null)
        {
            popup.hide();
        }
    }

    /**
     * @return the text contained in this popup.
     */
    public String getText()
    {
        return text;
    }

    /**
     * Constructs a popup for the supplied JToolTip, located at (x, y) from its top-left corner.
     * 
     * @param tip
     *            the tooltip to create the popup from
     * @param x
     *            the x location of the top-left corner of the popup
     * @param y
     *            the y location of the top-left corner of the popup
     */
    protected void createPopup(JToolTip tip, int x, int y)
    {
        PopupFactory popupFactory = PopupFactory.getSharedInstance();
        tip.setFocusable(false);
        // PopupFactory takes screen coordinates, which createPopupAtCaretPosition computes.
        this.popup = popupFactory.getPopup(this.parent, tip, x, y);

        this.popup.show();
    }

    /**
     * Creates a popup at the vicinity of the caret.
     */
    protected void createPopupAtCaretPosition()
    {

        JToolTip tip = createToolTip(this.text);

        // find the caret and place the popup right above it
        WmiPositionMarker positionMarker = null;
        if (docView != null)
        {
            positionMarker = docView.getPositionMarker();
        }
        // Only a caret gives a position; any other marker leaves the popup unshown.
        if (positionMarker != null && positionMarker instanceof WmiCaret)
        {
            Rectangle bounds = positionMarker.getBounds();
            int x = bounds.x - 4;
            // One caret height plus 3 pixels above the caret. For example, a height of 14 at view
            // offset 200 gives y = 183.
            int y = (int) (-1 * bounds.height - 3 + WmiViewUtil.getAbsoluteOffset(positionMarker.getView()).getY());

            // For text starting ")⋅(", the "(" is aligned with the caret's right edge.
            if (text.startsWith(")\u22c5("))
            {
                FontMetrics fm = tip.getFontMetrics(tip.getFont());
                int textWidth = fm.stringWidth(")\u22c5");
                x = bounds.x + bounds.width - textWidth;
            }

            Container parent = this.docView;
            // Adds the bounds of docView and every ancestor, turning view coordinates into screen
            // coordinates, since the top window's bounds are its screen position.
            while (parent != null)
            {
                Rectangle parentBounds = parent.getBounds();
                x = x + parentBounds.x;
                y = y + parentBounds.y;

                parent = parent.getParent();
            }

            this.createPopup(tip, x, y);
        }
    }

    /**
     * Creates a JToolTip with the supplied text for being used for the implicit multiplication
     * command.
     * 
     * @param tipText
     *            the text to display in the tooltip
     * @return the tooltip
     */
    protected JToolTip createToolTip(String tipText)
    {
        if (tipText.length() > MAX_LENGTH)
        {
            // Truncation keeps the tooltip to a single readable width.
            tipText = tipText.substring(0, MAX_LENGTH) + "...";
        }
        JToolTip tip = new JToolTip();
        tip.setTipText(tipText);
        FontSwingTools.setLocalizedFont(tip);
        return tip;
    }
}
