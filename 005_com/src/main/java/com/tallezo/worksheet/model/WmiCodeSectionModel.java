/*
 * A worksheet section that turns a plain string of legacy code into content. The code is cut at
 * split points into pieces, and each piece is typed into its own new presentation block appended
 * to this section. A title taken from a leading comment line is then added to the section's title
 * field. insertLegacyCode drives the sequence, calling insertBlock and getNextPosition for each
 * piece and insertLegacyTitle at the end, with the document held in editor mode throughout.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.controller.insert.WmiInsertTokenCommand;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.Iterator;
import java.util.Vector;

public class WmiCodeSectionModel extends WmiSectionModel
{
    public WmiCodeSectionModel( WmiMathDocumentModel owner )
    {
        super(owner);
    }
    
    public WmiCodeSectionModel (WmiMathDocumentModel owner, WmiModel[] children) throws WmiInvalidModelInitializationException {
        super (owner, children);
    }


    public WmiModelTag getTag()
    {
        return WmiWorksheetTag.CODE_SECTION;
    }
    
    public void insertLegacyCode(String input) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // Null, empty and a lone newline produce no blocks and leave the editor mode unchanged.
        if (input != null && !input.isEmpty() && !input.equals("\n")){
            WmiMathDocumentModel document = this.getDocument();
            WmiModelPosition caret;
            document.setEditorMode(true);
            
            // Each split offset ends one piece and start carries the previous offset, so the
            // pieces are consecutive and the offsets must ascend for substring to succeed.
            Vector splitPoints = WmiInsertTokenCommand.getSplitPoints(input);
            if (!splitPoints.isEmpty()){
                int start = 0;
                Iterator it = splitPoints.iterator();
                while (it.hasNext()) {
                    int split = (Integer) it.next();
                    WmiPresentationBlockModel block = insertBlock (document);
                    // The caret sits at offset 0 of the first leaf in the newly created block, so
                    // the token lands in that block rather than elsewhere in the document.
                    caret = getNextPosition(block);
                    WmiInsertTokenCommand.insertMathToken(input.substring(start, split), document, new WmiModelPosition[]{caret}, null);
                    start = split;
                }
            }else{
                // With no split points, the whole input goes into a single block.
                WmiPresentationBlockModel block = insertBlock (document);
                caret = getNextPosition(block);
                WmiInsertTokenCommand.insertMathToken(input, document, new WmiModelPosition[]{caret}, null);
            }
            insertLegacyTitle (document, input);
            document.setEditorMode (false);
        } 
    }
    
    protected WmiPresentationBlockModel insertBlock (WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiPresentationBlockModel block = WmiPresentationBlockModel.createNewBlock ((WmiWorksheetModel) document, true, null, document.getActiveEditAttributes(), true);
        this.appendChild (block);
        return block;
    }
    
    protected WmiModelPosition getNextPosition(WmiPresentationBlockModel model) throws WmiNoReadAccessException{
        WmiModel insertionPoint;
        
        // Skips every WmiCompositeModel and returns the first descendant of another class found
        // going forward.
        insertionPoint = WmiModelSearcher.findFirstDescendantForward(model, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
        return new WmiModelPosition (insertionPoint, 0);
    }
    
    protected void insertLegacyTitle (WmiMathDocumentModel document, String input) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        String titleString = getLegacyTitle (input);
        if (titleString != null) {
            // The title is added only when the first child is a section title whose first child is
            // a text field; otherwise it is dropped. Text is appended after any existing title
            // text.
            if (this.getChild (0) instanceof WmiSectionTitleModel){ 
                WmiModel titleField = ((WmiSectionTitleModel) this.getChild (0)).getChild (0);
                if (titleField instanceof WmiTextFieldModel){
                    WmiTextModel titleText = new WmiTextModel (document, titleString);
                    ((WmiTextFieldModel)titleField).appendChild (titleText);
                }
            }
        }
    }
    
    protected String getLegacyTitle (String input){
        String title = null;
        // Example: "# Setup\nx:=1;" gives the newline at 7 and the last # at 0, so index1 is 1 and
        // the title is " Setup" with its leading space. "##\n" gives index1 2, which is not below
        // 2, so the result is null. Input without a newline also gives null.
        if (input.startsWith ("#")){
            int index0 = input.indexOf ("\n");
            if (index0 != -1) {
                String line1 = input.substring (0, index0);
                int index1 = line1.lastIndexOf ("#") + 1;
                if (index1 != -1 && index1 < index0) title = line1.substring (index1);
            }
        }
        return title;
    }
}
