package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Provides the functionality to indent section formatting in the worksheet.
 * 
 * This is done by indenting a series of worksheet elements under a newly
 * formatted section. This newly formatted section can only be a subsection of
 * the first common ancestor of the selected region.
 * 
 */
public class WmiWorksheetFormatSectionIndent extends WmiWorksheetFormatSection { 
	public static final String COMMAND_NAME = "Format.SectionIndent";

	public WmiWorksheetFormatSectionIndent() {
		super(COMMAND_NAME);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatSection#findAppropriateAncestor(com.tallezo.mathdoc.model.WmiModel)
	 */
	@Override
	protected WmiModel findAppropriateAncestor(WmiModel model) throws WmiNoReadAccessException 
	{
		// If a section model is selected, then that's what we care about.
		// Same for execution groups
		if (model instanceof WmiSectionModel 
				|| model instanceof WmiExecutionGroupModel) 
		{
			// Sections and execution groups are used as they are, and the checks below are
			// skipped.
			return model;
		}

		if (! (model instanceof WmiSectionTitleModel)) 
		{
			// Check if the given model is in the list of valid tags
			WmiModelTag tag1 = model.getTag();
			boolean isValid = false;
			// Tags are compared by identity.
			for (int i=0; i<EXPAND_TAGS.length; i++)
			{
				if (tag1 == EXPAND_TAGS[i]) {
					isValid = true;
				}
			}
			
			// If the model isn't in the tag list, try to find a parent model that is.
			if (isValid == false)
			{
				final WmiModel startModel = model;
				
				// Begin by searching for valid expanded ancestors
				for (WmiModelTag tag : EXPAND_TAGS)
				{
					model = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(tag));
					if (model != null) {
						break;
					}
				}
			}
		}

		// This also catches a title reached by the search above. A null model falls through and is
		// returned as null.
		if (model instanceof WmiSectionTitleModel) {
			// Replace with the parent section
			model = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
		}
		
		return model;
	}
	
	@Override
	protected boolean isModelRangeFormattable(WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException 
	{
		// The range can be formatted when both models have the same parent.
		boolean isEnabled = startModel.getParent() == endModel.getParent();
		
		return isEnabled;
	}
    
	@Override
	protected boolean formatModelRange( WmiMathDocumentView docView, WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		boolean isFormatted = false;

        // If the two of them do not share the same parent, do not format the model.
        if (startModel.getParent() != endModel.getParent()) {
        	return isFormatted;
        }

		final WmiCompositeModel parent = startModel.getParent();
		
		try {
			// Group the range of children under a new empty section.
			WmiSectionModel newSection = WmiSectionModel.createEmptySection(parent.getDocument());
			
			// count is inclusive: children 2 to 4 give 3.
			int start = parent.indexOf(startModel);
			int end = parent.indexOf(endModel);
			int count = end - start + 1;
			
			parent.groupChildren(newSection, start, count);

			// With more than one child, the selection starts at index 1 and skips index 0. A
			// single child is selected on its own.
			int firstChild = newSection.getChildCount() > 1 ? 1 : 0;
			int lastChild = newSection.getChildCount() - 1;
			
			WmiModelPosition currentPosition = null;
			
            // The marker position is handed to the updater, which uses it when no selection
            // existed.
            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null)
            {
                WmiView markerView = marker.getView();
                if (markerView != null)
                {
                	WmiModel markerModel = markerView.getModel();
                	currentPosition = new WmiModelPosition(markerModel, marker.getOffset());
                }
            }

			// Set the updater relative to the section model we created
            docView.setPendingPositionUpdateHandler(new FormatSectionPositionUpdater(docView, currentPosition, newSection, firstChild, lastChild));
            
			// Titles are adjusted after grouping, because the grouped children now sit inside
			// newSection.
			newSection.adjustTitlesForDepth();
	            
			isFormatted = true;
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}

		return isFormatted;
	}
}
