/*
 * Renders an annotation wrapper inline within the document. It draws a translucent blue box around
 * its children when annotations are switched on and the view is not for printing. In a print view
 * whose model has a number attribute, the constructor adds a text view showing that number, and
 * appendView keeps that label after every child added later. Layout registers a marker for this
 * view with the document's marker decorator, and release removes it and also closes any annotation
 * popup.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class WmiAnnotationInlineView extends WmiAbstractInlineWrapperView implements WmiPositionedView {

    /**
     * Decorator drawing color for the annotation row.
     */
    public static final Color DECORATOR_COLOR = Color.GRAY;

    /**
     * Set only by the constructor, when a print view finds a number attribute; it switches
     * appendView into keeping the label last.
     */
    private boolean isPrintView = false;
    
    private static final int ALPHA_VALUE = 64; 
    
    /**
     * Resource package name for retrieving annotation strings.
     */
    public static final String RESOURCE_PACKAGE = "com.tallezo.worksheet.controller.format.resources.Format";

    public static final String ANNOTATION_KEY = "Annotation";
    
    /**
     * Constructor
     */
    public WmiAnnotationInlineView(WmiModel model, WmiMathDocumentView docView) {
        super(model, docView);
        
        // Nothing is added for screen views, or when the read lock on the model is not granted.
        if (docView.isPrintView() && WmiModelLock.readLock(model, false)) {
            try {
                String numText = (String) model.getAttributesForRead().getAttribute("number");
                if (numText != null) {
                    isPrintView = true;
                    // Only the first child decides the label style, so the model must have at
                    // least one child when a number is present.
                    WmiModel child = ((WmiCompositeModel) model).getChild(0);
                    WmiTextModel numberText = null;
                    // We don't know what the child model contains.
                    if (child.getTag() == WmiModelTag.TEXT) {
                        WmiFontAttributeSet fontAttriubutes = (WmiFontAttributeSet) ((WmiTextModel) child).getAttributes()
                                .copyAttributes();
                        // A copy of the child's font attributes is altered, so the child's own
                        // text keeps its style.
                        fontAttriubutes.setStyle(16, true);
                        numberText = new WmiTextModel(model.getDocument(), numText, fontAttriubutes);
                    }
                    else if (child.getTag() == WmiModelTag.MATH) {
                        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCE_PACKAGE);
                        // For math content the label is the localized Annotation string plus the
                        // number, for example that string followed by " 3" when number is "3",
                        // shown in the named style Annotation Text.
                        String label = resources.getStringForKey(ANNOTATION_KEY);
                        label += " " + numText;
                        WmiFontAttributeSet fontAttriubutes = new WmiFontAttributeSet();
                        fontAttriubutes.setNamedFontStyle("Annotation Text", model.getDocument());
                        numberText = new WmiTextModel(model.getDocument(), label, fontAttriubutes);
                    }
                    else {
                        numberText = new WmiTextModel(model.getDocument(), numText);
                    }
                    
                    // Calls the superclass directly, so the label is added as a plain child and
                    // not through the reordering override below.
                    super.appendView(new WmiTextView(numberText, docView));
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(model);
            }
        }
        
    }

    /**
     * @see com.tallezo.mathdoc.view.WmiView#layoutView()
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        super.layoutView();
        
        WmiLayoutDecorator decorator = getDocumentView().getLayoutDecorator();
        if (decorator instanceof WmiMarkerLayoutDecorator) {
            WmiMarkerLayoutDecorator markerLayoutDecorator = (WmiMarkerLayoutDecorator) decorator;
            
            // Old markers are removed before the new one is added, so repeated layouts leave just
            // one marker for this view.
            markerLayoutDecorator.removeMarkers(this);
            markerLayoutDecorator.addMarker(this, 8);
            
        }
        
    }

    /**
     * @see com.tallezo.mathdoc.view.WmiCompositeView#appendView(com.tallezo.mathdoc.view.WmiView)
     */
    @Override
    public void appendView(WmiView view) {
        // Keeps the number label last: the new view takes the label's slot and the label is
        // appended after it. Starting from [label], appending A gives [A, label], and then
        // appending B gives [A, B, label]. With no last child, the view is simply appended.
        if (isPrintView){
            int childIndex = getChildCount() - 1;
            WmiView child = getChild(childIndex);
            if (child != null) {
                replaceChild(view, childIndex);
                super.appendView(child);
            }
            else {
                super.appendView(view);
            }
        }
        else{
            super.appendView(view);
        }
        
    }
    
    @Override
    protected Color getDecoratorColor() {
        return DECORATOR_COLOR;
    }

    /**
     * @see com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView#createViewOfSameClass(com.tallezo.mathdoc.model.WmiModel, com.tallezo.mathdoc.view.WmiMathDocumentView)
     */
    @Override
    public WmiAbstractInlineWrapperView createViewOfSameClass(WmiModel model, WmiMathDocumentView docView) {
        return new WmiAnnotationInlineView(model, docView);
    }
    
    
    @Override
    public boolean isDecoratorVisible(){
        // Reads the Annotations attribute of the whole document's model, not this annotation's,
        // and it must equal the string "true". Print views never show the box, and a read lock
        // that is not granted gives false.
        boolean areAnnotationsShowing = false;
        WmiMathDocumentView view = getDocumentView();
        WmiModel model = view.getModel();
        if (WmiModelLock.readLock(model, false)) {
            try {
                areAnnotationsShowing = !view.isPrintView() && "true".equals(model.getAttributesForRead().getAttribute("Annotations"));
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return areAnnotationsShowing;
    }
    
    @Override
    public boolean stepInto() {
        return true;
    }

    
    @Override
    protected void drawDecorator(Graphics g, WmiRenderContext renderContext) {
        Graphics2D g2D = null;
        boolean drawLocalVersion = true;
        if (g instanceof Graphics2D) {
            g2D = (Graphics2D) g;
        }
        if (g2D != null) {
            // With 2D graphics the box uses fixed colors: a half-opaque dark blue outline and a
            // fainter fill inset by one pixel, both shifted by the render context offsets.
            // DECORATOR_COLOR is not used on this path.
            g2D.setColor(new Color(15, 15, 150, 128));
            g2D.drawRect(this.x + renderContext.getHorizontalOffset(), this.y + renderContext.getVerticalOffset(), this.width, this.height);
            g2D.setColor(new Color(123, 129, 196, 64));
            g2D.fillRect(this.x + renderContext.getHorizontalOffset() + 1, this.y + renderContext.getVerticalOffset() + 1, this.width - 1, this.height - 1);
            drawLocalVersion = false;
        }
        // Fall back to the default decorator without 2D graphics
        if (drawLocalVersion) {
            super.drawDecorator(g, renderContext);
        }
    
    }
    
    @Override
    public void release() {
        // The null check lets release run after the document view is gone. Markers are dropped and
        // the popup is closed before the superclass releases the view.
        WmiMathDocumentView view = getDocumentView();
        WmiLayoutDecorator decorator = (view != null) ? view.getLayoutDecorator() : null;
        if (decorator instanceof WmiMarkerLayoutDecorator) {
            WmiMarkerLayoutDecorator markerLayoutDecorator = (WmiMarkerLayoutDecorator) decorator;
            markerLayoutDecorator.removeMarkers(this);
        }
        
        WmiAnnotationPopup.killPopup();
        
        super.release();
    }

}
