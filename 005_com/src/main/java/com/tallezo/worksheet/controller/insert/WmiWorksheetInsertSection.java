/*
 * Inserts a new section at the insertion point with one starter child. The child is a presentation
 * block when the document's presentation attribute is "true", and a default input execution group
 * otherwise. After a successful insert it adjusts titles for the section's depth, updates the
 * document, scrolls to the section and puts the caret at the start of its first text. The
 * protected hooks let subclasses change the content, the caret target or the eligible reference
 * tags.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * <p>Inserts a new section at the insertion point.</p>
 */
public class WmiWorksheetInsertSection extends WmiWorksheetInsertCommand
{

    private static final long serialVersionUID = 0;

    /**
     * Candidate tags handed to performInsert for locating where the section goes.
     */
    protected static final WmiModelTag[] ELIGIBLE_TAGS =
        { WmiWorksheetTag.PRESENTATION_BLOCK,
            WmiWorksheetTag.SECTION,
            WmiWorksheetTag.EXECUTION_GROUP,
            WmiWorksheetTag.TEXT_FIELD,
            WmiWorksheetTag.PARAGRAPH
        };

	public static final String SECTION_COMMAND_NAME = "Insert.Section";
    /**
     * Lets subclasses run the same insertion under their own command name.
     */
    protected WmiWorksheetInsertSection(String commandName)
	{
		super(commandName);
	}

    public WmiWorksheetInsertSection()
    {
        this(SECTION_COMMAND_NAME);
    }

    protected WmiModelTag[] getEligibleReferenceTags() {
        return ELIGIBLE_TAGS;
    }

    protected WmiSectionModel createSection(WmiWorksheetModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSectionModel section;

        section = this.createEmptySection(model);

        boolean isPresentation = false;
        WmiAttributeSet modelAtts = model.getAttributesForRead();
        if (modelAtts != null){
            // Comparing from the literal side treats a missing attribute value as
            // non-presentation.
            isPresentation = "true".equals(modelAtts.getAttribute("presentation"));
        }
        WmiModel group;
        if (isPresentation){
            group = this.createNewBlock(model);
        }
        else{
            group = WmiExecutionGroupModel.createDefaultInputGroup(model);
        }
        section.appendChild(group);
        return section;
    }

    /**
     * Creates a new presentation block for the doc model.
     *
     * @param docModel the document owner of the new block
     */
    protected WmiPresentationBlockModel createNewBlock(WmiWorksheetModel docModel)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return WmiPresentationBlockModel.createNewBlock(docModel, true);
    }

    /**
     * Create an empty Section
     *
     * @param docModel the model owner of the new Section
     * @return the new empty Section
     */
    protected WmiSectionModel createEmptySection(WmiWorksheetModel docModel) {
        return WmiSectionModel.createEmptySection(docModel);
    }

    protected WmiModel getNewMarkerModel(WmiSectionModel section) throws WmiNoReadAccessException{
        return WmiModelSearcher.findFirstDescendantForward(section, WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT));
    }

    protected void insertSection(WmiWorksheetView docView) throws WmiNoReadAccessException,
                                                                WmiNoWriteAccessException,
                                                                WmiModelIndexOutOfBoundsException
    {
        WmiSectionModel insertModel;
        WmiWorksheetModel docModel;

        docModel = (WmiWorksheetModel)docView.getModel();
        insertModel = this.createSection(docModel);

        // All follow-up steps run only when performInsert reports that the section was placed.
        if (this.performInsert(docView, insertModel, 1, this.getEligibleReferenceTags())){
            // Done after insertion, when the section sits at its final nesting level.
            insertModel.adjustTitlesForDepth();

            // we don't really care if this fails or not
            try{
                // A failed update is logged and ignored, so scrolling and caret placement still
                // happen.
                docModel.update(this.getResource(5));
            }
            catch(WmiNoUpdateAccessException e){
                // it's not a big deal if this fails
                WmiErrorLog.log(e);
            }

            this.scrollToInsertedView(docView, insertModel);

            // The caret moves to offset 0 of the first TEXT descendant; with no such descendant or
            // no position marker, it stays where it was.
            WmiModel newMarkerModel = this.getNewMarkerModel(insertModel);
            if (newMarkerModel != null){

                WmiPositionMarker position = docView.getPositionMarker();
                if (position != null){
                    position.updateMarkerPosition(newMarkerModel, 0);
                }
            }
        }
    }


    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView docView = this.getDocumentView(e);
        // Non-worksheet views are ignored; index errors from the insert are logged rather than
        // thrown.
        if (docView instanceof WmiWorksheetView){
            try{
                this.insertSection((WmiWorksheetView)docView);
            }
            catch(WmiModelIndexOutOfBoundsException ex){
                WmiErrorLog.log(ex);
            }
        }
    }

}
