/*
 * Implements the command that puts an empty 2D math structure at the caret, and a set of static
 * helpers for building math contexts and structures. isEnabled allows it only when the caret sits
 * in a text model with no selection. doCommand resolves the caret's model and document, inserts
 * through insert2DMath, commits the change with update, then moves the caret into the new
 * structure. Most helpers pass straight through to WmiMathWrapperModel;
 * createAppropriateContextForModel first chooses and adjusts the font attributes it passes on.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * The Insert 2DMath command inserts an empty 2D Math structure into
 * the document at the caret position.
 */
public class WmiInsert2DMathCommand extends WmiCommand
{
    private static final long serialVersionUID = 0L;

    /**
     * Bundle base name handed out by getResourcePath.
     */
    public final static String RESOURCES = "com.tallezo.mathdoc.controller.insert.resources.Insert";

    public WmiInsert2DMathCommand()
    {
        super("Insert.2DMath");
    }

    public WmiInsert2DMathCommand(String label)
    {
        super(label);
    }

    public WmiInsert2DMathCommand(String label, boolean defaultEnabled)
    {
        super(label, defaultEnabled);
    }

    protected String getResourcePath()
    {
        return WmiInsert2DMathCommand.RESOURCES;
    }

    /**
     * Tests if this command can be applied to view.  The caret must be
     * in a text model and there must be no selection.
     *
     * @param view Tests if this command can be applied to view
     * @return <code>true</code> true if this is applicable.
     */
    public boolean isEnabled(WmiView view)
    {
    	// Stays false for a null view, a missing marker or marker view, or any caret model that is
    	// not a text model.
    	boolean enabled = false;
    	WmiModel parent = null;
    	if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WmiPositionMarker marker = docView.getPositionMarker();
            if (marker != null){
            	WmiView parentView = marker.getView();
                if (parentView != null){
                	parent = parentView.getModel();
                }            	
            }
            enabled = parent instanceof WmiTextModel && docView.getSelection() == null;
    	}
        return enabled;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	boolean ok = false;
        WmiMathDocumentModel sourceDocument = null;
        WmiMathDocumentView view = null;
        WmiPositionMarker caret = null;
        WmiModel targetModel = null;
        if((view = this.getDocumentView(e)) != null){
            caret = view.getPositionMarker();
            if (caret != null){
            	WmiView caretView = caret.getView();
            	if (caretView != null){
            		targetModel = caretView.getModel();
            		sourceDocument = targetModel.getDocument();
            	}
            	// A null caretView leaves targetModel null, so ok is false and nothing is
            	// inserted.
            	ok = !caret.isReadOnly() && targetModel != null && sourceDocument != null;
            }
        }
        if (ok){
        	try {
                // The caret's offset within its model becomes the insertion point passed to
                // insert2DMath.
                int offset = caret.getModelPosition().getOffset();
        		WmiMathWrapperModel structure = insert2DMath(targetModel, offset, sourceDocument);
                // The structure is built before this update commits it to the document under the
                // label from getResource(5).
                sourceDocument.update(getResource(5));
                // This expects the wrapper's first child to be a composite whose own first child
                // can take the caret at offset 0; any other shape leaves the caret where it was.
                WmiModel theMath = structure.getChild(0);
                if (theMath instanceof WmiCompositeModel){
                	WmiModel content = ((WmiCompositeModel)theMath).getChild(0);
                	caret.updateMarkerPosition(content, 0);
                }
        	} catch (WmiNoUpdateAccessException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiModelIndexOutOfBoundsException exception) {
                WmiErrorLog.log(exception);
			}
        }

    }
    
	public static WmiMathContext createContext(WmiAttributeSet attrs)
	{
		return WmiMathWrapperModel.createContext(attrs);
	}

	/**
	 * Creates a math context for the model.
	 * 
	 * The font attributes are taken from the model if it is a text model,
	 * otherwise from the nearest math wrapper ancestor, otherwise from
	 * the document's 2D Input style.
	 * If the model is inside a placeholder or the font is italic, the
	 * italic style is removed.
	 * @param model the model to create the context for
	 * @return the math context
	 * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException 
	 */
	public static WmiMathContext createAppropriateContextForModel(WmiModel model)
	   throws WmiNoReadAccessException
	{
		WmiFontAttributeSet fontAttrs = null;
		// A text model's own attributes are cast straight to font attributes and take precedence
		// over every fallback below.
		if (model instanceof WmiTextModel) {
			WmiAttributeSet attrs = model.getAttributes();
			fontAttrs = (WmiFontAttributeSet)attrs;
		}
		WmiAttributeSet wrapperAttrs = null;
		// The nearest math wrapper ancestor is looked up even when fontAttrs is already set,
		// because wrapperAttrs is reused later for the foreground colour.
		WmiModel wrapper = WmiModelSearcher.findFirstAncestor(model, 
				WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));
		if (wrapper != null) {
			wrapperAttrs = wrapper.getAttributes();
			if (wrapperAttrs instanceof WmiFontAttributeSet) {
				if (fontAttrs == null) {
					fontAttrs = (WmiFontAttributeSet)wrapperAttrs;					
				}
			}
		}
		// Last fallback is the document style named "2D Input"; if that style is not a font
		// attribute set, fontAttrs stays null.
		if (fontAttrs == null) {
			WmiMathDocumentModel doc = model.getDocument();
			WmiStyleAttributeSet style = doc.getStyle(0, "2D Input");
			if (style instanceof WmiFontAttributeSet) {
				fontAttrs = (WmiFontAttributeSet)style;
			}
		}
		WmiModel placeHolderModel = null;
		/* look around for a placeholder */
		for (WmiModel placeHolder : WmiModelSearcher.searchAncestors(model, WmiModelSearcher.matchModelAttribute("placeholder"))) {
			WmiAttributeSet attrs = placeHolder.getAttributesForRead();
			Object attrValue = null;
			if (attrs != null) {
				attrValue = attrs.getAttribute("placeholder");
			}
			if (attrValue != null && attrValue.equals("true")) {
				placeHolderModel = placeHolder;
				break;
			}
		}
		// 2048 (0x800) is the italic style bit
		if (fontAttrs != null &&
				(placeHolderModel != null || fontAttrs.hasStyle(2048))) {
			if (wrapperAttrs != null) {
				// The wrapper's foreground is copied onto the chosen font attributes before italic
				// is cleared.
				fontAttrs.addAttribute("foreground", wrapperAttrs.getAttribute("foreground"));
			}
			// Clears only bit 0x800 and keeps the rest, e.g. an extended style of 0x801 becomes
			// 0x001.
			int fontStyle = fontAttrs.getExtendedStyle() & ~0x800;
			fontAttrs.setExtendedStyle(fontStyle);
		}
		
		// fontAttrs can still be null here when no text model, wrapper font or "2D Input" style
		// supplied one.
		return createContext(fontAttrs); 
	}

	public static final WmiMathModel createDefaultEmptyStructure(WmiMathDocumentModel domainModel, WmiAttributeSet contentAttribs) throws WmiNoWriteAccessException
	{
		return WmiMathWrapperModel.createDefaultEmptyStructure(domainModel, contentAttribs);
	}
	
	public WmiMathModel createPlaceHolder(WmiMathDocumentModel domainModel, WmiMathContext context)
	{
		return WmiMathWrapperModel.createPlaceHolder(domainModel, context);
	}

	/**
	 * doCommand relies on the returned wrapper's child layout to place the caret after insertion.
	 */
	public static final WmiMathWrapperModel insert2DMath(WmiModel caretPosition,
			int caretOffset, WmiMathDocumentModel doc)
			throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException,
			WmiNoWriteAccessException {
		return WmiMathWrapperModel.insert2DMath(caretPosition, caretOffset, doc);
	}	        

	/**
	 * Passes a symbolic style name and its resolved name to the wrapper model's style table.
	 */
	public static final void addStyleMapping(String symbolic, String resolved)
	{
		WmiMathWrapperModel.addStyleMapping(symbolic, resolved);
	}
}
