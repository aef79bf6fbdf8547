/*
 * Builds and lays out a slide: a row view whose children are views for the model's assessment
 * sections and its other editable nodes. The children are filtered by a 1-based current section
 * number, where 0 shows every section. updateView runs initializeView only while the view has no
 * children, then removes empty slots. layoutView stacks the children vertically at a fixed indent
 * and pushes the views after the last section toward the bottom of the document view.
 * initializeView sets currentSection and lastSectionEnd, and layoutView reads lastSectionEnd.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.AssessmentSection;

public class WmiSlideView 
	extends WmiRowView
{
	/**
	 * 1-based number of the section to show; 0 shows all sections, and a value past the section
	 * count is set to count+1 by initializeView.
	 */
	private int currentSection;
	/**
	 * Index in children just after the views built for the last section, or -1 when the model has
	 * no sections; layoutView starts the bottom-aligned block here.
	 */
	private int lastSectionEnd;
	
	public WmiSlideView(ModelNode model, WmiMathDocumentView view, String tagName)
	{
		super(model, view, tagName);
	}
	
	protected void initializeView(CompositeModel model)
		throws NoReadAccessException
	{
		// The array starts sized to the model's child count, doubles whenever a section expands
		// into more views than that, and is trimmed afterwards.
		this.childCount = model.size2();
		WmiView newChildren[] = new WmiView[this.childCount];
		int numChildren = 0;
		int sectionNumber = 0;
		WmiEditController factory = this.getViewFactory();
		this.lastSectionEnd = -1;
		
		// With no sections there is nothing to select, so all-sections mode is forced.
		if (this.countSections(model) == 0) {
			this.currentSection = 0;
		}
		
		if (factory != null) {
			for (int i = 0; i < this.childCount; i++) {
				ModelNode child = model.getChild(i);
			
				if (child instanceof AssessmentSection) { 
	
					AssessmentSection section = (AssessmentSection)child;
					// Incremented before the comparison, so the first section is number 1 and no
					// section ever matches a currentSection of 0.
					sectionNumber++;
					
					if (sectionNumber == this.currentSection) {
						
						// If the current section is a question, display the section itself.
						if (section.isQuestion()) {
							if (numChildren == newChildren.length) {
								// grow the array
								WmiView swap[] = new WmiView[newChildren.length*2];
								System.arraycopy(newChildren, 0, swap, 0, numChildren);
								newChildren = swap;
							}
							
							if (section.isEditable()) {
								// Only an editable question section gets a view, and that view's
								// icon is hidden.
								WmiView view = factory.createView2(section, this);
								if (view instanceof WmiSectionView) {
									((WmiSectionView)view).displayIcon(false);
								}
								newChildren[numChildren++] = view;
							}
						}
						else {
							// otherwise display the editable children of the section
							for (int j = 0; j < section.size2(); j++) {
								if (numChildren == newChildren.length) {
									// grow the array
									WmiView swap[] = new WmiView[newChildren.length*2];
									System.arraycopy(newChildren, 0, swap, 0, numChildren);
									newChildren = swap;
								}
								
								// skip missing children
								if (section.getChild(j) != null) {
									if (section.getChild(j).isEditable()) {
										newChildren[numChildren++] = factory.createView2(section.getChild(j), this);
									}
								}
							}
						}
					}
					else {
						// In all-sections mode each section view is created without an editable
						// check; a section that is neither current nor in this mode adds nothing.
						if (this.currentSection == 0) {
							// when the current section is 0, every section is shown
							if (numChildren == newChildren.length) {
								// grow the array
								WmiView swap[] = new WmiView[newChildren.length*2];
								System.arraycopy(newChildren, 0, swap, 0, numChildren);
								newChildren = swap;
							}
							newChildren[numChildren++] = factory.createView2(section, this);
						}
					}
					
					// Updated after every section, so it ends as the number of views built up to
					// and including the last section; any later non-section views sit at or after
					// this index.
					this.lastSectionEnd = numChildren;
				}
				else if (child != null) {
					if (child.isEditable()) {
						if (numChildren == newChildren.length) {
							// grow the array
							WmiView swap[] = new WmiView[newChildren.length*2];
							System.arraycopy(newChildren, 0, swap, 0, numChildren);
							newChildren = swap;
						}
						newChildren[numChildren++] = factory.createView2(child, this);
					}
				}
			}
		}
		else {
			ExceptionDialog.report(new Exception("Unable to locate view factory"));
		}
		
		// This only shrinks the array: if it was doubled, its larger length and the empty slots
		// past numChildren stay, and childCount counts them until updateView's null-dropping loop
		// removes them.
		if (numChildren < this.childCount) {
			WmiView swap[] = new WmiView[numChildren];
			System.arraycopy(newChildren, 0, swap, 0, numChildren);
			newChildren = swap;
		}
		this.childCount = newChildren.length;
		this.children = newChildren;
		
		// Example: with 3 sections and currentSection 5 it becomes 4, which matches no section on
		// the next build, so only non-section children are shown.
		if (this.currentSection > sectionNumber) {
			// keep the current section just past the last section
			this.currentSection = sectionNumber+1;
		}
		
	}

	/**
	 * Scan the children of the slide view for assessment sections and
	 * return the count.
	 */
	private int countSections(CompositeModel model) 
		throws NoReadAccessException
	{
		int count = 0;
		
		// Null children are skipped; the count is used only for the zero check in initializeView.
		for (int i = 0; i < model.size2(); i++) {
			ModelNode child = model.getChild(i);
			
			if (child != null && child instanceof AssessmentSection) {
				count++;
			}
		}
		
		return count;
	}

	/**
	 * The section that is being currently viewed
	 */
	public int getCurrentSection()
	{
		return this.currentSection;
	}
	
	/**
	 * Set the section to be shown.
	 */
	public void setCurrentSection(int section)
	{
		// Only stores the number; children are rebuilt from it the next time initializeView runs,
		// which updateView does only while childCount is 0.
		this.currentSection = section;
	}
	
	public int getLeftIndent()
	{
		// Applied on both sides of every child in layoutView.
		return 80;
	}
	
	public int getRightIndent()
	{
		return 80;
	}
	
	public void layoutView()
		throws NoReadAccessException
	{
		if (!this.isLayoutValid()) {
			this.validateChildren();
			this.checkRepaint();
			
			int oldHeight = this.height;
			int oldWidth = this.width;
			this.width = 0;
			this.height = this.getTopMargin();
			boolean startFound = false;
			
			for (int i=0; i < this.childCount; i++) {
				WmiPositionedView child = (WmiPositionedView) this.children[i];
				
				if (child != null) {
					int oldVertOffset = child.getVerticalOffset();
					int oldHorizOffset = child.getHorizontalOffset();
					
					// Fires at most once, at the first view after the last section; when
					// lastSectionEnd is -1 or equals childCount it never fires and no block is
					// moved.
					if (i == this.lastSectionEnd) {
						int blockHeight = 0;

						// push the children after the last section to the bottom of the slide,
						// leaving a small margin
						for (int j = i; j < this.childCount; j++) {
							WmiPositionedView grandChild = (WmiPositionedView) this.children[j];
							
							if (grandChild != null) {
								blockHeight += grandChild.getHeight();
							}
						}

						int docHeight = this.getDocumentView().getHeight();
						
						// Example: height 200, block 100 and document 600 give newHeight 480, so
						// the block ends 20 pixels above the document bottom; the block is only
						// ever moved down.
						if ((this.height + blockHeight) < docHeight) {
							int newHeight = docHeight - blockHeight - 20;
							if (newHeight > this.height) {
								this.height = newHeight;
							}
						}
					}
					
					child.setVerticalOffset(this.height);
					child.setHorizontalOffset(this.getLeftIndent());
					
					// Slide width is the widest child plus 80 on each side, so a 300-wide child
					// gives 460.
					int currentWidth = child.getWidth() + this.getLeftIndent() + this.getRightIndent();
					if ( currentWidth > this.width) {
						this.width = currentWidth;
					}
					
					// Children before the first one whose vertical offset changed are not
					// repainted; that child, every later child, and any child whose horizontal
					// offset changed are repainted.
					if ((!startFound && (oldHorizOffset == child.getHorizontalOffset())) ) {
						if (this.height != oldVertOffset) {
							startFound = true;
							child.forceRepaint();
						}
					}
					else {
						child.forceRepaint();
					}
					this.height += child.getHeight();
				}
			}
		
			//Align the baseline to the first child 
			if (this.childCount > 0){
				WmiPositionedView child = (WmiPositionedView) this.children[0];
				this.baseline = (child.getVerticalOffset() + child.getBaseline());
			}
			
			this.addNavigationLinks();
			this.markValid(1);
			this.checkRepaint();
			
			
			// Compared with the size saved before the pass, so the whole slide repaints only when
			// its extent changed.
			if (this.height != oldHeight || this.width != oldWidth) {
				this.forceRepaint();
			}
			
		}
	}
	
	public void updateView()
		throws NoReadAccessException
	{
		ModelNode model = this.getModel();
		
		if (model instanceof CompositeModel) {
			CompositeModel composite = (CompositeModel) model;
			int i; 
			
			if (this.childCount == 0) {
				// We are just beginning to build this view.
				this.initializeView(composite);
			}
			
			// drop empty child entries
			for (i = 0; i < this.childCount; ) {
				if (this.children[i] == null) {
					if (i < (this.childCount - 1)) {
						System.arraycopy(this.children, i+1, this.children, i, this.childCount - i - 1);
					}
					this.childCount--;
				}
				else {
					i++;
				}
			}
		}
		
		this.invalidate(1);
		this.markValid(2);
	}
	
}
