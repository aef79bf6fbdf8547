package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

/**
 * Provides the functionality to outdent section formatting in the worksheet.
 * 
 * This is done by outdenting a series of worksheet elements under a newly
 * formatted section. This newly formatted section can only be a sibling of the
 * containing section of the first common ancestor of the selected region.
 * 
 */
public class WmiWorksheetFormatSectionOutdent extends WmiWorksheetFormatSection {
	public static final String COMMAND_NAME = "Format.SectionOutdent";

	public WmiWorksheetFormatSectionOutdent() {
		super(COMMAND_NAME);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.controller.format.WmiWorksheetFormatSection#findAppropriateAncestor(com.tallezo.mathdoc.model.WmiModel)
	 */
	@Override
	protected WmiModel findAppropriateAncestor(WmiModel model) throws WmiNoReadAccessException 
	{
		// Climbs until the model is a direct child of a section or of the worksheet. Returns null
		// once there is no parent left.
		WmiModel parent = model.getParent();
		
		WmiModelTag ancestorTag = null;
		
		// A section title never supplies the stop tag, so the climb continues from its parent.
		if (parent != null && model.getTag() != WmiWorksheetTag.SECTION_TITLE) {
			ancestorTag = parent.getTag(); 
		}
		
		// Stop at a direct child of a section or of the worksheet.
		if (ancestorTag == WmiWorksheetTag.SECTION
				|| ancestorTag == WmiWorksheetTag.WORKSHEET)
		{
			return model;
		}
		else if (parent != null) {
			// Keep searching upwards
			return findAppropriateAncestor(parent);
		}

		return null;
	}
	
	@Override
	protected boolean isModelRangeFormattable(WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException 
	{
		boolean enabled = false;

		if (startModel.getParent() == endModel.getParent())
		{
            // A null result also fails the instanceof test, which disables the command.
            final WmiModel sectionAncestor = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
            
            // If we don't have an ancestor section, then we can't perform the outdent.
            enabled = sectionAncestor instanceof WmiCompositeModel;
		}
		
		return enabled;
	}
    
	@Override
	protected boolean formatModelRange( WmiMathDocumentView docView, WmiModel startModel, WmiModel endModel) throws WmiNoReadAccessException, WmiNoWriteAccessException 
	{
		boolean isFormatted = false;
		// If the two of them do not share the same parent, do not format the model.
        if (startModel.getParent() != endModel.getParent()) {
			return isFormatted;
		}

        // indexOf below assumes startModel and endModel are direct children of this section.
        final WmiModel oldSection = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
        
        // No enclosing section to outdent from
        if (! (oldSection instanceof WmiCompositeModel)) {
        	return isFormatted;
        }
        
		try {
			WmiMathDocumentModel document = oldSection.getDocument();
			
			WmiSectionModel section = (WmiSectionModel) oldSection;
			WmiCompositeModel sectionParent = section.getParent();
			
			int childCount = section.getChildCount();

			// The section model is the first ancestor that is a section:
			// No need to check explicitly for this case.
			ArrayList temp = new ArrayList();
			
			// Restrict the range to the ancestor section
			int start = section.indexOf(startModel);
			// count covers the whole range including titles, while oldChildren leaves titles out,
			// so the two lengths can differ.
			int end = section.indexOf(endModel);
			int count = end-start+1;
			
			for (int i=start; i<=end; i++)
			{
				WmiModel child = section.getChild(i);

				// Skip section titles, as we'll be deleting the old parent
				if (!(child instanceof WmiSectionTitleModel)) {
					temp.add(child);
				}
			}
			
			WmiModel[] oldChildren = (WmiModel[])temp.toArray(new WmiModel[temp.size()]);
						
			// The outdented children go right after the old section in its parent. Example: with
			// the section at index 3 and two children moved, they land at 4 and 5, and
			// insertLocation2 is 6.
			int insertLocation = sectionParent.indexOf(section) + 1;
			
			// Insert the body of the section next to the old section, while skipping any section titles.
			sectionParent.addChildren(oldChildren, insertLocation);

			int firstChild = insertLocation;
			
			int insertLocation2 = insertLocation + count;

			// Removal is by index within the old section, so the insertion into sectionParent
			// above does not shift these indices.
			section.removeChildren(start, count);
			
			// It is fine for us to adjust the children depth here as we can safely assume they're not split.
			for (int i=0; i<oldChildren.length; i++)
			{
				WmiModel child = oldChildren[i];
				if (child instanceof WmiSectionModel)
				{
					((WmiSectionModel)child).adjustTitlesForDepth();
				}
			}
			
			// After the removal, the children that followed the range now start at index start.
			childCount = section.getChildCount();
			
			// Now we gather up the bottom half of the original subsection
			temp = new ArrayList();
			for (int i=start; i<childCount; i++)
			{
				WmiModel child = section.getChild(i);
				temp.add(child);
			}
			
			if (temp.size() > 0)
			{
				// If we have any remaining children, we move them into a new section,
				// a sibling of the first ancestor section
				WmiSectionModel newSection = WmiSectionModel.createEmptySection(document);
				// The children are added from index 1, after whatever createEmptySection put at
				// index 0.
				newSection.addChildren((WmiModel[])temp.toArray(new WmiModel[temp.size()]), 1);
				
				section.removeChildren(start, temp.size());

				// The trailing section follows the outdented children, so the content keeps its
				// original order.
				sectionParent.addChild(newSection, insertLocation2);

				newSection.adjustTitlesForDepth();
			}

			// Finally, if the outer section is now empty, delete it.
			int remainingCount = section.getChildCount();
			// A section left with only its title is removed as well. It sat before the inserted
			// children, so firstChild moves down by one.
			if (remainingCount == 0
					|| (remainingCount == 1 && section.getChild(0) instanceof WmiSectionTitleModel))
			{
				sectionParent.removeChild(section);
				firstChild--;
			}
						
			// Set the position marker properly once we're done.
            WmiPositionMarker marker = docView.getPositionMarker();
            WmiModelPosition currentPosition = null;
            if (marker != null)
            {
                WmiView markerView = marker.getView();
                if (markerView != null)
                {
                	WmiModel markerModel = markerView.getModel();
                	currentPosition = new WmiModelPosition(markerModel, marker.getOffset());
                }
            }

            // The indices are into sectionParent. If no children were moved, the last index falls
            // below the first.
            docView.setPendingPositionUpdateHandler(new FormatSectionPositionUpdater(docView, currentPosition, sectionParent, firstChild, firstChild+oldChildren.length-1));
			isFormatted = true;
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}

		return isFormatted;
	}
}
