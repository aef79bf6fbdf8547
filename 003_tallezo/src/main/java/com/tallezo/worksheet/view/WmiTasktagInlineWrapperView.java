/*
 * Wraps an inline run of task content and paints a translucent tint over it whose color depends on
 * the task metadata category. The constructor reads the category and the optional and non-insert
 * flags from the model's attributes, but only when the model is a TaskMetadataGroup. For any other
 * model type all flags stay false and metadata stays null, so isDecoratorVisible returns false.
 * isDecoratorVisible returns true only when the worksheet registry's decorator visibility is 2 and
 * skipDecorator is off. drawDecorator fills the view's rectangle with getDecoratorColor.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiAbstractInlineWrapperView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiWrapperView;
import com.tallezo.worksheet.help.task.TaskMetadataGroup;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * a view for the MetaTagGroup representing the task running from one task tag to the other one
 *
 */
public class WmiTasktagInlineWrapperView extends WmiAbstractInlineWrapperView implements WmiWrapperView
{
	
	private boolean taskPlaceholder;
	private boolean taskOptional;
	private boolean taskNonInsert;
	private boolean skipDecorator = false;
	/**
	 * Taken from the owning WorksheetModel; it stays null for other model types, which makes
	 * isDecoratorVisible return false.
	 */
	private MetatagRegistry metadata;
	
	public WmiTasktagInlineWrapperView(ModelNode model, WmiMathDocumentView view)
	{
		super(model, view);
		this.document = view;
		this.taskPlaceholder = false;
		this.taskOptional = false;
		this.taskNonInsert = false;
		
		if(model instanceof TaskMetadataGroup){
			try {
				WorksheetModel wmodel = (WorksheetModel)model.getOwner();
				this.metadata = wmodel.getMetatagRegistry();
				AttributeSet3 attrs = model.getAttributes();
				
				String category = (String)attrs.getValue("metadatacategory");
				// A placeholder never reads the optional or non-insert attributes, and non-insert
				// is read only when optional is not true, so at most one flag is set.
				if(category != null && category.equals("Task Placeholder")){
					this.taskPlaceholder = true;
				}else if(category != null && category.equals("Task Optional")){
					String optional = (String)attrs.getValue("optional");
					// Boolean.valueOf gives false for null or for any text other than true in any
					// case, so a missing attribute leaves the flag off.
					if(attrs != null && Boolean.valueOf(optional)){
						this.taskOptional = true;
					}else{
						String nonInsert = (String)attrs.getValue("non-insert");
						if(attrs != null && Boolean.valueOf(nonInsert)){
							this.taskNonInsert = true;
						}
					}
				}
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
			
		}
	}
	
	protected void drawDecorator(Graphics graphics, WmiRenderPath path)
	{
		Graphics2D g2 = null;
		boolean firstTime = true;
		if (graphics instanceof Graphics2D) {
			g2 = (Graphics2D)graphics;
		}
		if (g2 != null) {
			g2.setColor(this.getDecoratorColor());
			// The render path's offsets are added to the view's own, so the fill lands where the
			// view is drawn.
			g2.fillRect(this.horizontalOffset + path.getHorizontalOffset(), this.verticalOffset + path.getVerticalOffset(), 
					this.width, this.height);
			firstTime = false;
		}
		// The superclass decorator is drawn only when the graphics object is not a Graphics2D.
		if (firstTime) {
			super.drawDecorator(graphics, path);
		}
	}
	protected Color getDecoratorColor(){
		Color color = Color.BLACK;
		if(this.taskPlaceholder){
			color = Color.GREEN;
		}else if(this.taskNonInsert){
			color = Color.RED;
		}else if(this.taskOptional){
			color = Color.CYAN;
		}
		// Alpha 64 of 255 keeps the tint see-through over the content; precedence is placeholder,
		// then non-insert, then optional, and black otherwise.
		return new Color(color.getRed(), color.getGreen(), color.getBlue(), 64);
	}
	
	public boolean isDecoratorVisible(){
		boolean decorVis = false;
		if(this.metadata != null){
			decorVis = (this.metadata.getDecoratorVisibility() == 2);
		}
		return decorVis && !this.skipDecorator;
	}
	@Override
	public WmiAbstractInlineWrapperView createViewOfSameClass(ModelNode model, WmiMathDocumentView view) {
		// The new view's constructor rereads the given model's attributes; nothing is copied from
		// this view, so skipDecorator starts off.
		return new WmiTasktagInlineWrapperView(model, view);
	}


	public boolean isSkipDecorator() {
		return skipDecorator;
	}


	public void setSkipDecorator(boolean skipDecorator) {
		this.skipDecorator = skipDecorator;
	}

	

}
