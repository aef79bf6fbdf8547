/*
 * Shows one shared floating box of annotation text over a document view. On hover,
 * createPopupForMouseEvent read-locks the view's model and looks for annotation text in two
 * places. The first is an annotation inline model, either the model itself or an ancestor. Failing
 * that, it uses a math action model, whose tagID attribute is looked up in the document's
 * annotation manager. The static popup and currentModel fields remember what is shown and for
 * which model, so hovering the same model again does not rebuild it. killPopup hides the popup and
 * resets both fields.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class WmiAnnotationPopup extends WmiAbstractInfoPopup
{

    static final long serialVersionUID = 0;

    /**
     * The popup currently shown, or null. createPopupForMouseEvent replaces it and killPopup
     * clears it.
     */
    private static WmiAnnotationPopup popup = null;
    /**
     * The model the last hover resolved to, compared by identity to detect repeated hovers over
     * the same model.
     */
    private static WmiModel currentModel = null;
    
    // These offsets make the pop-up appear near the mouse cursor.
    // If the pop-up goes off the right edge of the document view it is 
    // moved to the left. The same applies to the bottom edge.
    private static final int VERTICAL_MOUSE_OFFSET = 5;
    private static final int HORIZONTAL_MOUSE_OFFSET = -5;
    

    
    /**
     * Returns the static popup. This may be an older popup, or null, when the source is not a
     * view, the lock is refused, no annotation text is found or the model was already handled.
     */
    public static WmiAnnotationPopup createPopupForMouseEvent( MouseEvent e )
    {
        Object source = e.getSource();

        WmiView textView = (source instanceof WmiView) ? (WmiView)source : null;
        if (textView != null) {
            WmiModel model = textView.getModel();
            // The model is inspected only when the read lock is granted. The finally block then
            // releases it, so the lock is never released without having been taken.
            if (model != null && WmiModelLock.readLock(model, false)) {
                try {
                    WmiAnnotationInlineModel inlineModel = null;
                    boolean modelReused = false;
                    String annotationText = null;
                    WmiMathActionModel mathActionModel = null;
                                        
                    // If the mouse was over an annotation inline, find out who it belongs to.
                    // Otherwise, the mouse must be over a math action model between
                    // the annotation in and out markers. 
                    if (model instanceof WmiAnnotationInlineModel) {
                        inlineModel = (WmiAnnotationInlineModel)model;
                    } else {
                        inlineModel = (WmiAnnotationInlineModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiAnnotationInlineModel.class));
                    }
                    
                    if (inlineModel != null ) {
                        modelReused = (inlineModel == currentModel); 
                        currentModel = inlineModel;                        
                        annotationText = inlineModel.getText();
                    } else {
                        
                        mathActionModel = null;
                        // A math action is recognised by its tag rather than its class, and only
                        // then cast.
                        if (model.getTag() == WmiWorksheetTag.MATH_ACTION) {                            
                            mathActionModel = (WmiMathActionModel)model;
                        } else {
                            mathActionModel = (WmiMathActionModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH_ACTION));
                        }
                        
                        if (mathActionModel != null) {
                            
                            modelReused = (currentModel == mathActionModel);
                            currentModel = mathActionModel; 
                            
                            // The annotation text lives in the annotationText attribute of the
                            // metatag that the annotation manager finds for this tagID.
                            String tagID = mathActionModel.getAttributesForRead().getAttribute("tagID").toString();
                            annotationText = ((WmiWorksheetModel)model.getDocument()).getAnnotationManager().findMetatag(tagID).getAttribute("annotationText");
                        }
                    }
    
                    // if they are hovering over the same object as last time, we don't want to recreate the pop up.
                    // If not...
                    if (annotationText != null && !modelReused) {
                        // A new popup is built only for new annotation text. Its size is already
                        // fixed by the constructor, so the clamping below can use it.
                        popup = new WmiAnnotationPopup(textView.getDocumentView(), annotationText);
                        
                        // Place the pop-up near the last mouse point, keeping it inside the document view.
                        WmiMathDocumentMouseListener mouseListener = textView.getDocumentView().getMouseListener();
                        if (mouseListener instanceof WmiMathDocumentMouseListener) {
                            Point mousePoint = mouseListener.getLastMousePoint();
                            // For example, a last mouse point of (100, 40) places the popup's
                            // top-left corner at (95, 45) before clamping.
                            int popupX = mousePoint.x + HORIZONTAL_MOUSE_OFFSET;
                            int popupY = mousePoint.y + VERTICAL_MOUSE_OFFSET;
                            
                            Dimension documentSize = textView.getDocumentView().getSize();
                            
                            // Example: with a document width of 300 and a popup width of 80, a
                            // popupX of 250 reaches 330, so it is moved to 220 and the popup's
                            // right edge meets the document's.
                            if ((popupX + popup.getWidth()) > documentSize.width) {
                                popupX = documentSize.width - popup.getWidth();
                            }
                            
                            if ((popupY + popup.getHeight()) > documentSize.height) {
                                popupY = documentSize.height - popup.getHeight();
                            }
                            
                            popup.setLocation(popupX, popupY);
                        }
                        // If the listener is not a WmiMathDocumentMouseListener, the popup is
                        // still shown, just without being repositioned.
                        popup.setVisible(true);
                    }
                } catch (WmiNoReadAccessException e1) {
                    // A read failure is only logged, and the finally block still releases the
                    // lock.
                    WmiErrorLog.log(e1);
                }
                finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }
        return popup;
    }
    
    
    /**
     * Does nothing when no popup is shown. Clearing currentModel lets the next hover, even over
     * the same model, build a fresh popup.
     */
    public static void killPopup()
    {
        if (popup != null) {
            popup.setVisible(false);
            popup = null;
            currentModel = null;
        }
    }
    
    
    /**
     * The contents are laid out before their preferred size is read, and the popup takes that
     * size.
     */
    private WmiAnnotationPopup(Container container, String annotationText)
    {
        super(container);
        
        JComponent pane = createContents(annotationText);
        pane.doLayout();
        this.add(pane);
        this.setSize(pane.getPreferredSize());
    }
    
    
    /**
     * Uses a non-opaque JTextArea in place of the base class's JLabel, so multi-line text wraps
     * onto separate lines over the panel's background colour.
     */
    protected JComponent createContents( String text )
    {
        JPanel borderPane = new JPanel();
        borderPane.setLayout(new BoxLayout(borderPane, BoxLayout.Y_AXIS));
        borderPane.setBorder(BorderFactory.createLineBorder(TEXT_COLOR, 1));
        borderPane.setForeground(TEXT_COLOR);
        borderPane.setBackground(BACKGROUND_COLOR);

        JTextArea pane = new JTextArea(text);
        pane.setFont(getDefaultFont());
        pane.setForeground(TEXT_COLOR);
        pane.setOpaque(false);
        borderPane.add(pane);
        borderPane.setSize(borderPane.getPreferredSize());

        return borderPane;
    }
}
