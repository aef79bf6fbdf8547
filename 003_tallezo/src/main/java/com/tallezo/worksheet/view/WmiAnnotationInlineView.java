package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.AnnotationPopup;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * An inline Annotations view. The annotation view is a wrapper like an inline
 * range.
 *
 */
public class WmiAnnotationInlineView extends WmiAbstractInlineWrapperView implements WmiPositionedView
{
	public final static Color annotationColor = Color.GRAY;
	/**
	 * Set only in print views when the annotation has a "number" attribute. While it is true,
	 * appendView keeps the label view as the last child.
	 */
	private boolean hasNumberLabel = false;


	/**
	 * Constructs a new WmiAnnotationInlineView with the given model.
	 *
	 * @param node the model used by this view to render
	 * @param documentView the view that this view contributes to rendering
	 */
	public WmiAnnotationInlineView(ModelNode node, WmiMathDocumentView documentView)
	{
		super(node, documentView);
		// When printing, adds a view showing the annotation's number label
		if(documentView.isPrintView()){
			// If the read lock is not acquired, no label view is added and hasNumberLabel stays
			// false.
			if (ModelLock.acquireRead(node, false))
			{
				try
				{					
					String label = (String)(node.getAttributes().getAttribute("number"));
					if(label != null){
						hasNumberLabel = true;
						// Assumes the node is a CompositeModel with at least one child. The first
						// child's tag picks the style of the label.
						ModelNode mn = ((CompositeModel)node).getChild(0);
						TextNode labelNode = null;
						if(mn.getTag() == ModelType.TEXT){
                            // The label takes a copy of the text child's style, so setting flag 16
                            // leaves the child's own style unchanged.
                            TextStyle ts = (TextStyle)(((TextNode)mn).getStyle().copy());
							ts.setFlag(16, true);
							labelNode = new TextNode(node.getDocument(), label, ts);
						}else if(mn.getTag() == ModelType.MATH){
							// Math annotations get the localized "Annotation" word in front of the
							// number. For example, label "3" becomes that word, a space, then "3".
							String annotationLabel = LocalizedStrings.create("com.tallezo.worksheet.controller.format.resources.Format").getString("Annotation");
							String labelWithAnnotationDecor = annotationLabel + " " + label;
							TextStyle ts = new TextStyle();
							ts.setNamedStyle("Annotation Text", node.getDocument());
							labelNode = new TextNode(node.getDocument(), labelWithAnnotationDecor, ts);
						}else{
							labelNode = new TextNode(node.getDocument(), label);
						}
						
						WmiTextView t = new WmiTextView(labelNode, documentView);
						// Calls the superclass directly so the label itself is not moved by the
						// reordering in appendView.
						super.appendView(t);					
					}					
				}
				catch (NoReadAccessException ex)
				{
					ExceptionDialog.report(ex);
				}
				finally
				{
					ModelLock.releaseRead(node);
				}
			}
		}
	}

	/**
	 * Lays out the view and registers it as a marker with the marker layout decorator.
	 */
	public void layoutView() throws NoReadAccessException {
		super.layoutView();

        WmiLayoutDecorator decorator = getDocumentView().getLayoutDecorator();
        if (decorator instanceof WmiMarkerLayoutDecorator)
        {
            WmiMarkerLayoutDecorator markerDecorator = null;
            markerDecorator = (WmiMarkerLayoutDecorator)decorator;
            // Old markers for this view are removed first, so repeated layouts register it only
            // once.
            markerDecorator.removeMarkers(this);
            markerDecorator.addMarker(this, 8);
        }
	}

	//if we have a number label, append the view to second last position
	public void appendView(WmiView view){
		// Keeps the label last. With children [a, label], appending b puts b at the label's index
		// and re-appends the label, giving [a, b, label].
		if(hasNumberLabel){
			int index = (this.getChildCount() - 1);
			WmiView labelView = this.getChild(index);
			if(labelView != null){
				this.replaceChild(view, index);
				super.appendView(labelView);
			}else{
				// With no view at the last index, the new view is appended normally.
				super.appendView(view);
			}
		}else{
			super.appendView(view);
		}
	}

    /**
     * Gets the color of the decorator of this view.
     *
     * Subclasses can override this method to return an appropriate color.
     *
     * @return a <code>java.awt.Color</code> object value.
     */
    protected Color getDecoratorColor()
    {
        return annotationColor;
    }

	/**
	 * Creates a copy of this view that is attached to the model specified by the
	 * <code>model</code> parameter.
	 *
	 * @param model A ModelNode representing the model that this view will render.
	 *            This model should be of the same class as <code>this.model</code>.
	 * @param docView A MathDocumentView that this view contributes to rendering.
	 * @return a copy of this view which is attached to the model specified by
	 *         <code>model</code>.
	 */
	public WmiAbstractInlineWrapperView createViewOfSameClass(ModelNode model, WmiMathDocumentView docView)
	{
		return new WmiAnnotationInlineView(model, docView);
	}


    /**
     * Tests whether the decorator should be drawn: only outside print views and
     * when the document's "Annotations" attribute is "true".
     *
     * @return <code>true</code> if the decorator should be drawn; otherwise
     *         <code>false</code>.
     */
    public boolean isDecoratorVisible()
    {
    	boolean result = false;
    	WmiMathDocumentView docView = this.getDocumentView();
        ModelNode model = docView.getModel();

        if (ModelLock.acquireRead(model, false))
        {
            try
            {
            	// Print views never show the decorator. The attribute must be exactly the string
            	// "true", so a missing value hides it, and so does a failed lock.
            	result = !docView.isPrintView() && "true".equals(model.getAttributes().getAttribute("Annotations"));
            }
            catch (NoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            finally
            {
                ModelLock.releaseRead(model);
            }
        }

        return result;
    }


    /**
     * Determines whether or not to descend into this view during a model
     * traversal. If this method returns <code>true</code>, elements contained
     * in this view will be descended into during a model traversal, if appropriate.
     * Otherwise, the traversal will skip over the elements contained inside this
     * view.
     *
     * @return <code>true</code> if the views in this view should participate in
     *         model traversals.
     */
    public boolean stepInto()
    {
        return true;
    }

    /**
     * Causes the decorator borders to be drawn around this view.
     *
     * @param g the <code>java.awt.Graphics</code> instance that will be used to
     *            draw the border
     * @param path a <code>com.tallezo.mathdoc.view.WmiRenderPath</code> object
     *            representing the current render path
     */
    protected void drawDecorator(Graphics g, WmiRenderPath path)
    {
        boolean okToDraw = true;
        Graphics2D g2 = null ;
        // Graphics2D gets a custom outline and a translucent fill and skips the superclass
        // decorator. Other Graphics fall back to the superclass, which uses getDecoratorColor.
        if (g instanceof Graphics2D)
        {
            g2 = (Graphics2D) g;
            g2.setColor(new Color( 15, 15, 150, 128));
            g2.drawRect(this.horizontalOffset + path.getHorizontalOffset(),
                        this.verticalOffset + path.getVerticalOffset(),
                        this.width,
                        this.height);
            g2.setColor(new Color( 123, 129, 196, 64));
            // drawRect covers width + 1 pixels, so the fill starts one pixel in. For x 0 and width
            // 20, the outline is on columns 0 and 20 and the fill covers columns 1 to 19.
            g2.fillRect(this.horizontalOffset + path.getHorizontalOffset() + 1,
                        this.verticalOffset + path.getVerticalOffset() + 1,
                        this.width - 1,
                        this.height - 1);
            okToDraw = false;
        }

        if (okToDraw)
        {
            super.drawDecorator(g, path);
        }
    }
    
    public void release(){
		WmiMathDocumentView docView = this.getDocumentView();		
        // The document view may be null here, and then no marker removal is attempted.
        WmiLayoutDecorator decorator = (docView != null) ? docView.getLayoutDecorator() : null;
        if (decorator instanceof WmiMarkerLayoutDecorator)
        {
            WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator)decorator;
            markerDecorator.removeMarkers(this);         
        }
		// Markers are dropped and any shown annotation popup is hidden before the superclass
		// releases the view.
		AnnotationPopup.hideAnnotation();
		super.release();
    }
}
