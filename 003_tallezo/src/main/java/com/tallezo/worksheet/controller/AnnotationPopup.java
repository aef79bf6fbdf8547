package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.AnnotationModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;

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

/**
 * Only one annotation popup exists at a time. It is tracked in static fields, with lastModel
 * recording which model it belongs to.
 */
public class AnnotationPopup extends TipPanel {


    /**
     * The last model whose annotation was shown.
     */
    private static ModelNode lastModel = null;

    public static AnnotationPopup showAnnotation(final MouseEvent e) {
        Object source = e.getSource();
        WmiView view = source instanceof WmiView ? (WmiView)source : null;

        if (view != null) {
            ModelNode target = view.getModel();
            if(target != null){
                // If the read lock is not acquired, no popup is created and the current popup is
                // returned unchanged.
                if (ModelLock.acquireRead(target, false)) {
                    try {
                        String annotationText = null;
                        boolean sameCommand = false;
                        AnnotationModel annotation = null;

                        // look for an annotation model at or above the target
                        if (target instanceof AnnotationModel) {
                            annotation = (AnnotationModel) target;
                        } else {
                            annotation = (AnnotationModel) MathTreeUtils.findAncestorOfClass(target, AnnotationModel.class);
                        }
                        if (annotation != null) {
                            // Repeated events over the same annotation do not reopen the popup
                            // while lastModel still points at it.
                            sameCommand = (annotation == lastModel);
                            lastModel = annotation;
                            annotationText = annotation.getAnnotationText();

                        } else {
                            // otherwise look up the annotation text of an enclosing maction element,
                            // remembering whether it is the same model as last time

                            TaskPlaceholder mActionModel = null;
                            if (target.getType() == WorksheetModelType.MACTION) {
                                mActionModel = (TaskPlaceholder) target;
                            } else {
                                mActionModel = (TaskPlaceholder) MathTreeUtils.findAncestorWithTag(target, WorksheetModelType.MACTION);
                            }
                            if (mActionModel != null) {
                                sameCommand = (lastModel == mActionModel);
                                lastModel = mActionModel;

                                // The maction node's tagID attribute keys into the worksheet tag
                                // table, and the text is that entry's annotationText property.
                                String nodeID = mActionModel.getAttributes().getAttribute("tagID").toString();
                                WorksheetModel worksheet = (WorksheetModel) target.getOwner();
                                annotationText = worksheet.getTagTable().getEntry(nodeID).getProperty("annotationText");
                            }
                        }

                        // The popup is created only for a newly entered model that has text.
                        // Otherwise the existing popup, possibly null, is returned.
                        if ((annotationText != null) && (!sameCommand)) {
                            currentPopup = new AnnotationPopup(view.getDocumentView(), annotationText);
                            ViewEventUtil mouseListener = view.getDocumentView().getMouseListener();
                            if (mouseListener instanceof ViewEventUtil){
                                Point p = ((ViewEventUtil)mouseListener).getLastPoint();
                                // The popup is placed 5 left of and 5 below the last mouse point,
                                // then pulled back inside the document's right and bottom edges.
                                // With width 500, popup width 200 and mouse x 400, x becomes 395
                                // and then 300.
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
                    } catch (ModelException me) {
                        ExceptionDialog.report(me);
                    } finally {
                        // Released in finally so the lock is returned even when looking up the
                        // annotation fails.
                        ModelLock.releaseRead(target);
                    }
                }
            }
        }
        return currentPopup;
    }

    public static void hideAnnotation(){
        if (currentPopup != null){
            currentPopup.setVisible(false);
            currentPopup = null;
            // Clearing lastModel lets the same annotation open again the next time it is hovered.
            lastModel = null;
        }
    }

    private AnnotationPopup(Container parent, String annotationText){
        super(parent);
        JComponent annotationPanel = createLabelPanel(annotationText);
        // The panel is laid out before its preferred size is read, and the popup sizes itself to
        // fit the text.
        annotationPanel.doLayout();
        this.add(annotationPanel);
        this.setSize(annotationPanel.getPreferredSize());
    }

    protected JComponent createLabelPanel(String annotationText){
        JPanel panel = new JPanel();
        BoxLayout layout = new BoxLayout(panel, BoxLayout.Y_AXIS);
        panel.setLayout(layout);
        Border border = BorderFactory.createLineBorder(TEXT_COLOR, 1);
        panel.setBorder(border);
        panel.setForeground(TEXT_COLOR);
        panel.setBackground(BACKGROUND_COLOR);

        JTextArea annotationTextArea = new JTextArea(annotationText);
        annotationTextArea.setFont(getFont3());
        annotationTextArea.setForeground(TEXT_COLOR);
        // The text area is not opaque, so the panel's background color shows through.
        annotationTextArea.setOpaque(false);

        panel.add(annotationTextArea);
        panel.setSize(panel.getPreferredSize());
        return panel;
    }

    private static AnnotationPopup currentPopup = null;
}
