package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAbstractRowWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiWrapperView;
import com.tallezo.worksheet.help.task.WmiTaskRowWrapperModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The View for row wrappers that are 'task tags'.
 *
 *
 */
public class WmiTasktagRowWrapperView extends WmiAbstractRowWrapperView implements WmiWrapperView
{

	/**
	 * Set once, in the constructor, from the model's attributes. At most one is true. All stay
	 * false unless the model is a WmiTaskRowWrapperModel.
	 */
	private boolean m_isPlaceholder;
	private boolean m_isOptional;
	private boolean m_isNonInsert;

	private WmiMetadataManager m_metaMgr;

	public WmiTasktagRowWrapperView(WmiModel model, WmiMathDocumentView doc){
		super(model, doc);

		this.doc = doc;
		m_isPlaceholder = false;
		m_isOptional = false;
		m_isNonInsert = false;

		// Check if the model is a task wrapper instance and
		// get the task manager from the model's document
		if ( (model instanceof WmiTaskRowWrapperModel) )
		{

			try {
				// Assigned before the attributes are read, so it survives a read failure.
				m_metaMgr =  ((WmiWorksheetModel)model.getDocument()).getTaskManager();

				WmiAttributeSet attrs = model.getAttributesForRead();

				String metadataCategory = (String) attrs.getAttribute("metadatacategory");

				// A task tag is either a placeholder or an optional tag;
				// optional tags are either optional or non-insert
				if (   metadataCategory != null && metadataCategory.equals("Task Placeholder")) {
					m_isPlaceholder = true;
				}
				else if (metadataCategory != null && metadataCategory.equals("Task Optional")) {

					String optVal = (String) attrs.getAttribute("optional");
					// Boolean.valueOf is true only for "true" in any case; null gives false.
					// Non-insert is read only when optional is false.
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
			} catch (WmiNoReadAccessException nrae) {
				// Flags not yet set stay false, giving a black decorator.
				WmiErrorLog.log(nrae);
			}
		}
	}

	protected void drawDecorator(Graphics g, WmiRenderContext context) {

		boolean successfulDraw = false;
		Graphics2D g2 = (g instanceof Graphics2D) ? (Graphics2D) g : null;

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
	protected Color getDecoratorColor() {

		// Order is placeholder, non-insert, optional, else black. An alpha of 64 out of 255 lets
		// the row content show through.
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
	public boolean isDecoratorVisible() {

		// There is no skip flag here. Visibility depends only on the manager's setting, and with
		// no manager it is false.
		boolean showTags = false;
		if( m_metaMgr != null ){
			showTags = (m_metaMgr.getDecoratorVisibility() == 2 );
		}
		return showTags;
	}

}
