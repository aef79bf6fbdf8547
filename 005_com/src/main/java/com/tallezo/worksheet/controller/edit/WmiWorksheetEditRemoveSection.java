package com.tallezo.worksheet.controller.edit;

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
import com.tallezo.worksheet.controller.format.WmiWorksheetFormatSection;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;

public class WmiWorksheetEditRemoveSection extends WmiWorksheetFormatSection

{
    public static final String COMMAND_NAME = "Edit.RemoveSection";
    private static final String RESOURCES   = "com.tallezo.worksheet.controller.edit.resources.Edit";
    
    
    public WmiWorksheetEditRemoveSection()
    {
        super(COMMAND_NAME);
    }
    
    
    protected String getResourcePath()
    {
        return RESOURCES;
    }

    
    /**
     * Travels up the current model's ancestors until it finds either
     * a section or the worksheet itself
     * @param startModel
     * @return The model to be removed
     */
    protected WmiModel findAppropriateAncestor(WmiModel startModel) throws WmiNoReadAccessException 
    {
        // A section title never counts as the answer even when its parent is a section. The search
        // goes on from the title's parent, so the section holding the title is returned instead.
        WmiModel answer = null;
        WmiModel parent = startModel.getParent();

        WmiModelTag parentTag = null;
        if (parent != null && startModel.getTag() != WmiWorksheetTag.SECTION_TITLE)
        {
            parentTag = parent.getTag();
        }
        if (parentTag == WmiWorksheetTag.SECTION || parentTag == WmiWorksheetTag.WORKSHEET)
        {
            answer = startModel;
        }
        else
        {
            if (parent != null)
            {
                answer = findAppropriateAncestor(parent);
            }
        }
        // Null when the root is reached without a match.
        return answer;
    }

    
    /**
     * Removes the selected section and promotes its contents.
     * @param docView The view for positioning the insert marker
     * @param startModel The start of the range of models
     * @param finishModel The end of the range of models
     * @return Whether the formatting was successful
     */
    protected boolean formatModelRange(WmiMathDocumentView docView, WmiModel startModel, WmiModel finishModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        boolean changed = false;

        // Double check that these models have the same parent
        if (startModel.getParent() != finishModel.getParent())
        {
            return changed;
        }        

        // Only an ancestor tagged SECTION qualifies; without one nothing changes and false is
        // returned.
        WmiModel sectionSearch = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
        if (sectionSearch instanceof WmiCompositeModel)
        {
            try
            {
                WmiMathDocumentModel doc = sectionSearch.getDocument();
    
                // Retrieve the section and its parent
                WmiSectionModel section = (WmiSectionModel)sectionSearch;
                WmiCompositeModel parent = section.getParent();
                int kids = section.getChildCount();
    
                // Create an array, excluding the section title
                ArrayList promoteArray = new ArrayList();
                // Both ends are treated as direct children of the section. Example: children
                // [title, a, b, c, d] with range a..b give start 1, finish 2, length 2.
                int start = section.indexOf(startModel);
                int finish = section.indexOf(finishModel);
                int length = finish - start + 1;
                WmiModel child;
                for (int k = start; k <= finish; k++)
                {
                    child = section.getChild(k);
                    // A title inside the range is not promoted, though length still counts it.
                    if (!(child instanceof WmiSectionTitleModel))
                    {
                        promoteArray.add(child);
                    }
                }
                WmiModel[] children = new WmiModel[promoteArray.size()];
                children = (WmiModel[])promoteArray.toArray(children);
                
                // Insert those after the section
                int insertPos = parent.indexOf(section) + 1;
                parent.addChildren(children, insertPos);
                WmiCompositeModel selectModel = parent;
                int selectStart = insertPos;
                int selectLength = children.length;
                // insertPos now points past the promoted models, which is where the leftover
                // section goes.
                insertPos = insertPos + selectLength;
     
                // Remove the promoted range from the section
                section.removeChildren(start, length);
                                
                // Adjust the titles of promoted sections for their new depth
                for (int k = 0; k < children.length; k++)
                {
                    child = children[k];
                    // Promoted subsections now sit one level shallower, so their titles are
                    // adjusted for the new depth.
                    if (child instanceof WmiSectionModel)
                    {
                        ((WmiSectionModel)child).adjustTitlesForDepth();
                    }
                }
    
                //  Add remaining lines into a newly constructed section
                kids = section.getChildCount();
                
                // Pack up children
                ArrayList resectionArray = new ArrayList();
                // Everything after the range now begins at index start (c and d in the example).
                // It is wrapped in a new section so it stays sectioned instead of being promoted
                // too.
                for (int k = start; k < kids; k++)
                {
                    child = section.getChild(k);
                    resectionArray.add(child);
                }
                if (resectionArray.size() > 0)
                {
                    WmiSectionModel newSection = WmiSectionModel.createEmptySection(doc);
                    children = new WmiModel[resectionArray.size()];
                    children = (WmiModel[])resectionArray.toArray(children);
                    
                    // Index 1 keeps the new section's first slot ahead of the moved content.
                    newSection.addChildren(children, 1);
                    // The leftovers are detached from the old section before the new section is
                    // attached to the parent.
                    section.removeChildren(start, resectionArray.size());
                    parent.addChild(newSection, insertPos);
                    newSection.adjustTitlesForDepth();
                }
    
                // If no contents remain, the shell section is removed too.
                kids = section.getChildCount();
                // A section left empty or holding only its title is dropped, as with [title] in
                // the example. The promoted models then sit one index lower, so selectStart is
                // decremented.
                if (kids == 0 || (kids == 1 && section.getChild(0) instanceof WmiSectionTitleModel))
                {
                    parent.removeChild(section);
                    selectStart--;
                }
    
                // Restore caret position
                WmiModelPosition pos = null;
                WmiPositionMarker marker = docView.getPositionMarker();
                // The caret is recorded only when the marker exists and has a view; otherwise pos
                // stays null.
                if (marker != null)
                {
                    WmiView markerView = marker.getView();
                    if (markerView != null)
                    {
                        WmiModel markerModel = markerView.getModel();
                        pos = new WmiModelPosition(markerModel, marker.getOffset());
                    }
                }
                // The selection covers the promoted models in the parent, from selectStart through
                // selectStart + children.length - 1.
                FormatSectionPositionUpdater update = new FormatSectionPositionUpdater(docView, pos, selectModel, selectStart, selectStart + selectLength - 1);
                docView.setPendingPositionUpdateHandler(update);
    
                changed = true;
            }
            catch (WmiModelIndexOutOfBoundsException idxE)
            {
                // Index errors are logged and false is returned.
                WmiErrorLog.log(idxE);
            }
        }
        
        return changed;
    }


    /**
     * Checks whether the models in the range share a parent and lie within a section.
     * @param startModel The start of the range of models
     * @param finishModel The end of the range of models
     * @return Whether the range may be removed from its section
     */
    protected boolean isModelRangeFormattable(WmiModel startModel, WmiModel finishModel) throws WmiNoReadAccessException
    {
        
        boolean answer = false;
        
        // Double check that these models have the same parent
        if (startModel.getParent() != finishModel.getParent())
        {
            return answer;
        }
        
        // These are the same checks formatModelRange makes, so the command is offered exactly when
        // that method can find a section.
        WmiModel sectionSearch = WmiModelSearcher.findFirstAncestor(startModel, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));
        answer = (sectionSearch instanceof WmiCompositeModel);
        
        return answer;
    }

}
