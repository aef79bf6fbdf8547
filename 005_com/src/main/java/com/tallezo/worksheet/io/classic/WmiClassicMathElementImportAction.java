/*
 * Reads one classic math token into a math wrapper model. beginAction pushes a character-attribute
 * level, creates the wrapper, stores it on the branch token and opens it, so the token's child
 * content lands inside it. endAction gets the wrapper back from the token, fills it from the
 * token's attributes, closes it and pops the character attributes. Both methods return early while
 * a classic worksheet parser reports that it is flushing pending math, and skip any token that is
 * not an element branch token.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathObjectAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicMathTokenAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPEditAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiXPPMathAttributeSet;

import java.io.IOException;

/**
 * This class constructs a math wrapper model for the given classic XPP token.  The start
 * and end actions bracket the children of the XPP token in such a way that their results
 * are injected into the correct position.
 */
public class WmiClassicMathElementImportAction implements WmiImportAction {

    /**
     * Creates some math token attributes and adds them to the mathModel.
     */
    protected void processAttributes(WmiImportParser importParser, WmiNativeElementBranchToken nativeToken)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The wrapper was attached to the token by beginAction, so this method is only meaningful
        // after beginAction has run for the same token.
        WmiModel mathModel = nativeToken.getElement();
        WmiClassicMathTokenAttributeSet mathAttrs = null;
        // The token name picks the attribute set: the XPP edit name gives an edit set, either math
        // object name gives an object set, and any other name falls back to the XPP math set.
        if (WmiClassicWorksheetTag.CLASSIC_XPP_EDIT.toString().equals(nativeToken.getName())) {
            mathAttrs = new WmiXPPEditAttributeSet();
        } else if (WmiClassicWorksheetTag.CLASSIC_MATH_OBJECT.toString().equals(nativeToken.getName()) ||
                   WmiClassicWorksheetTag.CLASSIC_MATH_OBJECTR5.toString().equals(nativeToken.getName())) {
            mathAttrs = new WmiClassicMathObjectAttributeSet();
        } else {
            mathAttrs = new WmiXPPMathAttributeSet();
        }
        // A format error is only reported as a warning; whatever attributes were read before it
        // are still applied below.
        try{
            mathAttrs.addAttributes(nativeToken);
        }catch(WmiClassicFileFormatException wmiFE){
            importParser.reportObjectWarning(-1, nativeToken.getName(), nativeToken, null, wmiFE);
        }
        // This is the level pushed in beginAction, so the style and flag added here apply only to
        // this math element and are dropped by the pop in endAction.
        WmiFontAttributeSet activeChar = importParser.getActiveCharAttributes();

        // apply the character style, if one is given
        String styleName  = null;
        int styleID = mathAttrs.getCStyleIndex();
        // A style index of -1 means the token names no character style; style names can only be
        // resolved through a classic worksheet parser.
        if(styleID != -1){
            if (importParser instanceof WmiClassicWorksheetParser) {
                styleName = ((WmiClassicWorksheetParser)importParser).getCharStyleName(styleID);
                final WmiMathDocumentModel document = importParser.getDocument();
                if (document != null) {
                    // If the document has no font style under the resolved name, nothing is merged
                    // and the active attributes stay as they were.
                    final WmiFontAttributeSet currentFontAttributes = document.getFontStyle(styleName);
                    if (currentFontAttributes != null) {
                        activeChar.addAttributes(currentFontAttributes);
                    }
                }
            }
        }
        // add the character attributes at this level
        activeChar.addAttribute("executable", String.valueOf(mathAttrs.isExecutable()));
        // The executable flag is stored as the string "true" or "false" and copied onto the model
        // together with the merged style.
        mathModel.addAttributes(activeChar);

        if (mathModel instanceof WmiMathWrapperModel) {
            WmiMathWrapperModel wrapperModel = (WmiMathWrapperModel) mathModel;
            try {
                // When the document processes math, the contents are parsed into child models;
                // otherwise the raw contents are stored on the wrapper unparsed.
                if (wrapperModel.getDocument().getProcessMathforDotm()){
                    // flesh out the rest of the model
                    wrapperModel.createMathChildren(mathAttrs.getContents());
                    // If any math table appears anywhere under the wrapper, semantics are cleared
                    // on the wrapper and on every math model below it.
                    if (WmiModelSearcher.findFirstDescendantForward( wrapperModel,
                            WmiModelSearcher.matchModelTag( WmiModelTag.MATH_TABLE))!=null){
                        wrapperModel.setSemantics(null);
                        for (WmiModel mathDescendant : WmiModelSearcher.searchDepthFirstForward( wrapperModel,
                                WmiModelSearcher.matchModelClass( WmiMathModel.class))) {
                            ((WmiMathModel) mathDescendant).setSemantics(null);
                        }
                    }
                } else {
                    wrapperModel.storeDotm(mathAttrs.getContents());
                }
            }
            catch (IOException e) {
                // A read failure leaves the wrapper open and partly filled; endAction still closes
                // it after this warning.
                importParser.reportObjectWarning(-1, nativeToken.getName(), nativeToken, mathModel, e);
            }
        }
            
    }

    public void beginAction(WmiImportParser importParser, Object nativeToken)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // nothing to do while the classic parser is flushing its pending math
        if (importParser instanceof WmiClassicWorksheetParser && ((WmiClassicWorksheetParser) importParser).flushDotM()) {
            return;
        }
        if (importParser != null && nativeToken instanceof WmiNativeElementBranchToken) {
            // Pushed before the model is opened so that endAction can close the model first and
            // then pop this level.
            importParser.pushCharacterAttributes();
            WmiMathWrapperModel mathModel = new WmiMathWrapperModel(importParser.getDocument());
            WmiNativeElementBranchToken branchToken = (WmiNativeElementBranchToken)nativeToken;
            // The token carries the new wrapper to processAttributes and endAction.
            branchToken.setElement(mathModel);
            importParser.openModel(mathModel);
        }
    }

    public void endAction(WmiImportParser importParser, Object nativeToken)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // nothing to do while the classic parser is flushing its pending math
        if (importParser instanceof WmiClassicWorksheetParser && ((WmiClassicWorksheetParser) importParser).flushDotM()) {
            return;
        }
        if (importParser != null && nativeToken instanceof WmiNativeElementBranchToken) {
            WmiNativeElementBranchToken branchToken = (WmiNativeElementBranchToken)nativeToken;
            // Attributes are applied only here, after all child tokens have been read into the
            // open wrapper.
            processAttributes(importParser, branchToken);

            importParser.closeModel(branchToken.getElement());
            importParser.popCharacterAttributes();
        }
    }
}
