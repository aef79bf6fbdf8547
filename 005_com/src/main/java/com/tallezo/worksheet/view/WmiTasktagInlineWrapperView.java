package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiWrapperView;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The view for full task tag wrappings.
 *
 */
public class WmiTasktagInlineWrapperView extends WmiAbstractInlineWrapperView implements WmiWrapperView
{

	/**
	 * Flags are set once, in the constructor, from the model's attributes. At most one of them is
	 * true. All stay false unless the model is a WmiTaskInlineWrapperModel.
	 */
	private boolean m_isPlaceholder;
	private boolean m_isOptional;
	private boolean m_isNonInsert;

	/**
	 * When true, isDecoratorVisible returns false whatever the task manager's setting.
	 */
	private boolean skipDecorator = false;
	private WmiMetadataManager m_metaMgr;

	public WmiTasktagInlineWrapperView(WmiModel model, WmiMathDocumentView doc){

		super( model, doc );

		this.doc = doc;
		m_isPlaceholder = false;
		m_isOptional = false;
		m_isNonInsert = false;

		// Check if the model is a task wrapper instance and
		// get the task manager from the model's document
		if ( (model instanceof WmiTaskInlineWrapperModel) )
		{
			try {

				// Assigned before the attributes are read, so the manager is kept even if the read
				// fails below.
				m_metaMgr =  ((WmiWorksheetModel)model.getDocument()).getTaskManager();

				WmiAttributeSet attrs = model.getAttributesForRead();

				String metadataCategory = (String) attrs.getAttribute("metadatacategory");
				if (metadataCategory != null)   {
					// A task tag is either a placeholder or an optional tag;
					// optional tags are either optional or non-insert
					if (   metadataCategory != null
							&& metadataCategory.equals("Task Placeholder")) {
						m_isPlaceholder = true;
					} else if (   metadataCategory != null
							&& metadataCategory.equals("Task Optional")) {
						// get whether the task tag is optional or not
						String optVal = (String) attrs.getAttribute("optional");
						// Boolean.valueOf is true only for "true" in any case; null or other text
						// gives false. The non-insert attribute is read only when optional is
						// false, so optional wins.
						if (attrs != null && Boolean.valueOf(optVal)) {
							m_isOptional = true;
						}
						// If it's not optional then get the non-insert attribute
						else {

							String nonInsertVal = (String) attrs.getAttribute("non-insert");
							if (attrs != null && Boolean.valueOf(nonInsertVal)) {

								m_isNonInsert = true;
							}
						}
					}
				}
			} catch (WmiNoReadAccessException nrae) {
				// On a read failure, any flag not yet set stays false and the tag draws black.
				WmiErrorLog.log(nrae);
			}
		}
	}

	/**
	 * Fills the bounds with the decorator colour, falling back to the
	 * superclass when no Graphics2D is available.
	 */
	protected void drawDecorator(Graphics g, WmiRenderContext context){

		boolean successfulDraw = false;
		Graphics2D g2 = (g instanceof Graphics2D) ? (Graphics2D) g: null;

		if (g2 != null) {

			g2.setColor(getDecoratorColor());
			// The context offsets translate this view's position into drawing coordinates.
			g2.fillRect(x + context.getHorizontalOffset(), y + context.getVerticalOffset(), width, height);
			successfulDraw = true;
		}

		if (!successfulDraw) {
			super.drawDecorator(g, context);
		}
	}

	/**
	 * Returns the decorator colour for the background of the decorator.
	 */
	protected Color getDecoratorColor(){
		// Checked in order placeholder, non-insert, optional; black when no flag is set. The alpha
		// of 64 out of 255 keeps the fill about a quarter opaque so the content shows through.
		Color baseColor = Color.BLACK;

		if (m_isPlaceholder) {
			baseColor = Color.GREEN;
		}
		else if (m_isNonInsert) {
			baseColor = Color.RED;
		}
		else if (m_isOptional){
			baseColor = Color.CYAN;
		}

		// Here we make the decorator color have an alpha channel
		return new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), 64);
	}

	/**
	 * @see com.tallezo.mathdoc.view.WmiWrapperView#isDecoratorVisible()
	 */
	public boolean isDecoratorVisible(){

		// Without a task manager the decorator is never visible.
		boolean showTags = false;
		if( m_metaMgr != null ){
			showTags = (m_metaMgr.getDecoratorVisibility() == 2);
		}
		return (showTags && (!this.skipDecorator));
	}

	/**
	 * Creates a copy of the same class, so copies keep the task tag colouring.
	 */
	public WmiAbstractInlineWrapperView createViewOfSameClass(WmiModel inlineWrapperModel, WmiMathDocumentView doc) {
		return new WmiTasktagInlineWrapperView(inlineWrapperModel, doc);
	}

	/**
	 * Whether to skip drawing the decorator.
	 *
	 * @return skipDecorator
	 */
	public boolean isSkipDecorator() {
		return skipDecorator;
	}

	/**
	 * Sets whether to skip drawing the decorator.
	 *
	 * @param skipDecorator
	 */
	public void setSkipDecorator(boolean skipDecorator) {
		this.skipDecorator = skipDecorator;
	}
}
