/*
 * Shows a popup with the annotation text found at the mouse position, and hides it again.
 * showAnnotation takes the view under the mouse and holds a read lock on its model during the
 * lookup. It first searches for an annotation model at or above that model. Failing that, it
 * searches for an enclosing maction model and reads its annotation text from the worksheet's
 * annotation manager by the model's tagID. The static lastModel and currentPopup carry state
 * between calls: a repeat over the same model keeps the shown popup, and hideAnnotation clears
 * both.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiMathDocumentMouseListener;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelException;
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
import javax.swing.border.Border;

public class AnnotationPopup extends WmiAbstractInfoPopup {


    /**
     * The last model whose annotation was shown.
     */
    private static WmiModel lastModel = null;

    /**
     * Returns whatever currentPopup holds afterwards. That is the previous popup when the model
     * repeats, when no text is found or when the lock is refused, and null if nothing has been
     * shown since the last hide.
     */
    public static AnnotationPopup showAnnotation(final MouseEvent e) {
        Object source = e.getSource();
        WmiView view = source instanceof WmiView ? (WmiView)source : null;

        if (view != null) {
            WmiModel target = view.getModel();
            if(target != null){
                // The lookup runs only when the read lock is granted; otherwise no popup is built.
                if (WmiModelLock.readLock(target, false)) {
                    try {
                        String annotationText = null;
                        boolean sameCommand = false;
                        WmiAnnotationInlineModel annotation = null;

                        // look for an annotation model at or above the target
                        if (target instanceof WmiAnnotationInlineModel) {
                            annotation = (WmiAnnotationInlineModel) target;
                        } else {
                            // Class-based ancestor search, so an annotation model wrapping the
                            // hovered content is found from any depth below it.
                            annotation = (WmiAnnotationInlineModel) WmiModelSearcher.findFirstAncestor(target, WmiModelSearcher.matchModelClass(WmiAnnotationInlineModel.class));
                        }
                        if (annotation != null) {
                            // Identity comparison. Moving within the same annotation keeps the
                            // existing popup instead of stacking a new one, while lastModel now
                            // points at this model for the next call.
                            sameCommand = (annotation == lastModel);
                            lastModel = annotation;
                            annotationText = annotation.getText();

                        } else {
                            // otherwise look up the annotation text of an enclosing maction element,
                            // remembering whether it is the same model as last time

                            WmiMathActionModel mActionModel = null;
                            if (target.getTag() == WmiWorksheetTag.MATH_ACTION) {
                                mActionModel = (WmiMathActionModel) target;
                            } else {
                                mActionModel = (WmiMathActionModel) WmiModelSearcher.findFirstAncestor(target, WmiModelSearcher.matchModelTag(WmiWorksheetTag.MATH_ACTION));
                            }
                            if (mActionModel != null) {
                                sameCommand = (lastModel == mActionModel);
                                lastModel = mActionModel;

                                // The maction's tagID attribute, as a string, is the key into the
                                // worksheet's metatags. Without it, annotationText stays null and
                                // nothing is shown.
                                Object tagID = mActionModel.getAttributesForRead().getAttribute("tagID");
                                if (tagID != null) {
                                    String nodeID = tagID.toString();
                                    WmiWorksheetModel worksheet = (WmiWorksheetModel) target.getDocument();
                                    if (worksheet.getAnnotationManager().findMetatag(nodeID) != null) {
                                        annotationText = worksheet.getAnnotationManager().findMetatag(nodeID).getAttribute("annotationText");
                                    }
                                }
                            }
                        }

                        // A popup is built only for found text on a model different from the
                        // previous one.
                        if ((annotationText != null) && (!sameCommand)) {
                            currentPopup = new AnnotationPopup(view.getDocumentView(), annotationText);
                            WmiMathDocumentMouseListener mouseListener = view.getDocumentView().getMouseListener();
                            // The instanceof check also skips positioning when the document view
                            // has no mouse listener. The popup then keeps its default location.
                            if (mouseListener instanceof WmiMathDocumentMouseListener){
                                Point p = mouseListener.getLastMousePoint();
                                // The popup is offset 5 px left of and below the pointer. It is
                                // then pulled back inside the document. For example, pointer x
                                // 350, popup width 120 and document width 400 give x = 345, and
                                // 345 + 120 > 400 clamps it to 280.
                                int x = p.x - 5;
                                int y = p.y + 5;
                                Dimension documentSize = view.getDocumentView().getSize();
                                if (x + currentPopup.getWidth() > documentSize.width){
                                    x = documentSize.width - currentPopup.getWidth();
                                }
                                if (y + currentPopup.getHeight() > documentSize.height){
                                    y = documentSize.height - currentPopup.getHeight();
                                }
                                currentPopup.setLocation(x, y);
                            }
                            currentPopup.setVisible(true);
                        }
                    } catch (WmiModelException me) {
                        ExceptionDialog.report(me);
                    } finally {
                        // Released in finally, so a reported model exception does not leave the
                        // model read-locked.
                        WmiModelLock.readUnlock(target);
                    }
                }
            }
        }
        return currentPopup;
    }

    /**
     * Resetting lastModel too means the next showAnnotation over the same model builds a popup
     * again.
     */
    public static void hideAnnotation(){
        if (currentPopup != null){
            currentPopup.setVisible(false);
            currentPopup = null;
            lastModel = null;
        }
    }

    /**
     * The popup takes the panel's preferred size. showAnnotation reads getWidth and getHeight
     * right after construction to clamp the location.
     */
    private AnnotationPopup(Container parent, String annotationText){
        super(parent);
        JComponent annotationPanel = createLabelPanel(annotationText);
        annotationPanel.doLayout();
        this.add(annotationPanel);
        this.setSize(annotationPanel.getPreferredSize());
    }

    /**
     * Stacks the text vertically inside a 1 px border drawn in TEXT_COLOR, on the BACKGROUND_COLOR
     * fill.
     */
    protected JComponent createLabelPanel(String annotationText){
        JPanel panel = new JPanel();
        BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(layout);
        Border border = BorderFactory.createLineBorder(TEXT_COLOR, 1);
        panel.setBorder(border);
        panel.setForeground(TEXT_COLOR);
        panel.setBackground(BACKGROUND_COLOR);

        JTextArea annotationTextArea = new JTextArea(annotationText);
        annotationTextArea.setFont(getDefaultFont());
        annotationTextArea.setForeground(TEXT_COLOR);
        // Non-opaque, so the panel's background colour shows behind the text.
        annotationTextArea.setOpaque(false);

        panel.add(annotationTextArea);
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    private static AnnotationPopup currentPopup = null;
}
