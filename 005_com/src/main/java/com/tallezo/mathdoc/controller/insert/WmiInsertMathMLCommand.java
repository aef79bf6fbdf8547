package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;

import java.io.StringReader;
import java.util.Iterator;

/**
 * WmiInsertMathMLCommand is a command for inserting MathML modeled markup.
 * The command consumes a valid MathML document and inserts it at the current
 * position marker location.
 */
public class WmiInsertMathMLCommand extends InsertMathStructureCommand {
    /**
         * The string naming this command.
         */
        public static final String INSERT_COMMAND_NAME = "Insert.Mathml";

    /**
     * Default inserter.
     * Inserts directly to the position marker location.
     */
    public static final WmiInsertMathMLCommand DEFAULT_MATHML_INSERTER = new WmiInsertMathMLCommand(INSERT_COMMAND_NAME);

    public WmiInsertMathMLCommand() {
        this(INSERT_COMMAND_NAME);
    }

    public WmiInsertMathMLCommand(String name) {
        super(name);
    }

    public WmiInsertMathMLCommand(String name, boolean readOnly) {
        super(name, readOnly);
    }

    public boolean insert(WmiMathDocumentView docView, String mathml) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return insert(docView, mathml, false);
    }
    
    /**
     * Insert the given MathML at the position marker.  If there is a selection, the selection
     * is wrapped by the inserted model.
     * 
     * @param docView
     * @param mathml
     * @param leavePlaceholder
     * @return true if the MathML was inserted
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public boolean insert(WmiMathDocumentView docView, String mathml, boolean leavePlaceholder) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean inserted = false;
        WmiModel currentModel = null;
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiSelection selection = docView.getSelection();
        WmiView currentView = (marker != null) ? marker.getView() : null;
        currentModel = (currentView != null) ? currentView.getModel() : null;

        // No marker, or a marker without a view, leaves the document unchanged and returns false.
        if (currentModel != null) {
            // A null result means the MathML could not be converted, and nothing is inserted.
            WmiMathModel modelToInsert = createInsertedModel(mathml, currentModel, createAppropriateContextForModel(currentModel));
            if (modelToInsert != null) {
                String updateName = getResource(5);
                if (selection == null) {
                    // no selection, so just insert after the position marker.
                    inserted = insertAtPositionMarker(docView, modelToInsert, updateName);
                }
                else {
                    // Normal selection wrap insert.  Provides wrapping behaviour consistent
                    // with all other math insert commands.
                    inserted = selectionWrapInsert(docView, modelToInsert, true, updateName, leavePlaceholder);
                }

            }
        }
        return inserted;
    }
    
    /*
     * The two functions below insert an already created model at the position marker
     * or around the selection.
     */
    public static boolean insert(WmiMathDocumentView docView, WmiModel model, String updateName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	return insert(docView, model, updateName, false);
    }

    public static boolean insert(WmiMathDocumentView docView, WmiModel model, String updateName, boolean leavePlaceholder) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean inserted = false;
        WmiModel currentModel = null;
        WmiPositionMarker marker = docView.getPositionMarker();
        WmiSelection selection = docView.getSelection();
        WmiView currentView = (marker != null) ? marker.getView() : null;
        currentModel = (currentView != null) ? currentView.getModel() : null;

        if (currentModel != null) {
            if (selection == null) {
                // no selection, so just insert after the position marker.
                inserted = insertAtPositionMarker(docView, model, updateName);
            }
            else {
                // Normal selection wrap insert.  Provides wrapping behaviour consistent
                // with all other math insert commands.
                inserted = selectionWrapInsert(docView, model, false, updateName, leavePlaceholder);
            }
        }
        return inserted;
    }

    /**
     * Inserts the model at the current position marker insertion point.
     * 
     * @param docView
     * @param modelToInsert
     * @param updateName
     * @return true if the model was inserted
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static boolean insertAtPositionMarker(WmiMathDocumentView docView, WmiModel modelToInsert, String updateName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean inserted = false;
        WmiPositionMarker marker = docView.getPositionMarker();

        try {
            // Text going into an existing math string is spliced into it. Any non-text model in
            // that case is not inserted, and false is returned.
            WmiModelPosition position = MathInsertUtil.updateInsertionPoint(marker, 0);
            MathInsertUtil.ensureParentMathRow(position);
            
            WmiModel posModel = position.getModel();
            if (posModel != null && posModel.getTag() == WmiModelTag.MATH_STRING) {
                if (modelToInsert instanceof WmiTextModel) {
                    WmiTextModel tmpModel = (WmiTextModel)modelToInsert;
                    String tmpText = tmpModel.getText();
                    int tmpPos = position.getOffset();
                    ((WmiTextModel)posModel).insertText(tmpText, tmpPos);
                    // The marker goes after the spliced text. For example, inserting "ab" at
                    // offset 2 puts the marker at offset 4.
                    docView.setPendingPosition(new WmiModelPosition(posModel, tmpPos + tmpText.length()));
                    ((WmiMathDocumentModel)docView.getModel()).update(updateName);
                    inserted = true;
                }
            }
            else {
                // An empty placeholder is inserted first and then replaced. This puts the new
                // model exactly at the insertion point inside a math row.
                posModel = MathInsertUtil.insertEmptyPlaceholder(position).getModel();
                WmiCompositeModel parent = posModel.getParent();
                parent.replaceChild(modelToInsert, parent.indexOf(posModel));
                WmiInsertGenericMathCommand.refreshSemantics(parent);

                WmiModel placeholder = findPlaceholder(modelToInsert);
                WmiModelPosition pendingPos;
                int offset;
                // If the inserted model has a placeholder, it is selected. Otherwise the marker
                // goes to the end of the model. Offset -1 means the end for non-text models.
                if (placeholder != null) {
                    selectModel(docView, placeholder);
                } else {
                    offset = modelToInsert instanceof WmiTextModel ? ((WmiTextModel)modelToInsert).getLength() : -1;
                    if (modelToInsert instanceof WmiTextModel) {
                        // retokenize; otherwise the marker offset will be incorrect, since it is given in terms of
                        // the token which isn't available yet.
                        pendingPos = MathTokenizer.retokenize((WmiTextModel)modelToInsert, offset);
                    }
                    else {
                        pendingPos = new WmiModelPosition(modelToInsert, offset);
                    }
                    docView.setPendingPosition(pendingPos);
                }
                ((WmiMathDocumentModel)docView.getModel()).update(updateName);
                inserted = true;
            }
        }
        catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        }
        catch (WmiNoUpdateAccessException ex){
            WmiErrorLog.log(ex);
        }


        return inserted;
    }

    /**
     * Replaces the current selection with the model.
     * 
     * @param docView
     * @param modelToInsert
     * @param selectInserted - boolean flag to set whether the command should select the 
     * insert after the command has finished.
     * @param updateName
     * @param leavePlaceholder
     * @return true if the model was inserted
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static boolean selectionWrapInsert(WmiMathDocumentView docView, WmiModel modelToInsert, boolean selectInserted, String updateName, boolean leavePlaceholder) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean inserted = false;

        try {
            // Placeholders are looked up before the inserted model enters the tree. With
            // leavePlaceholder, the first generic placeholder replaces the selection placeholder.
            WmiModelPosition position = MathInsertUtil.wrapSelection(docView);
            WmiModel wrappedModel = (position != null) ? position.getModel() : null;
            // Try retrieving the placeholder directly. We will only need to unwrap if the insert introduces one.
            WmiModel selectedModel = findSelectionPlaceholder(modelToInsert);
            if (leavePlaceholder) {
            	selectedModel = findPlaceholder(modelToInsert);
            }
            if (wrappedModel != null) {
                // Every model in the inserted tree takes the font size of the wrapped selection,
                // so the result matches the surrounding text.
                Object parentSize = wrappedModel.getAttributesForRead().getAttribute(WmiFontAttributeSet.SIZE_KEY);
                WmiModelSearch search = WmiModelSearcher.searchDepthFirstForward(modelToInsert, WmiModelSearcher.matchAllModels());
                for (Iterator<WmiModel> i = search.iterator();i.hasNext();) {
                    WmiModel currentModel = i.next();
                    currentModel.addAttribute(WmiFontAttributeSet.SIZE_KEY, parentSize);
                }
                // Read before replaceChild takes the wrapped model out of its parent.
                WmiMathDocumentModel document = wrappedModel.getDocument();
                WmiCompositeModel parent = wrappedModel.getParent();
                parent.replaceChild(modelToInsert, parent.indexOf(wrappedModel));
                WmiInsertGenericMathCommand.refreshSemantics(parent);
                if (selectedModel != null) {
                    // The wrapped selection is moved into the placeholder's slot, and that
                    // selection is then selected.
                    if (selectInserted) {
                        // Found a selection placeholder directly. Unwrap now.
                        WmiCompositeModel placeholderParent = selectedModel.getParent();
                        placeholderParent.replaceChild(wrappedModel, placeholderParent.indexOf(selectedModel));
                        WmiInsertGenericMathCommand.refreshSemantics(placeholderParent);
                        selectModel(docView, wrappedModel); 
                    } else {
                        // Select the placeholder and retain the wrapper
                        selectModel(docView, selectedModel);
                    }
                } else {
                    if (modelToInsert instanceof WmiTextModel) {
                        // We need to tokenize to ensure our marker offset is in the correct terms.
                        WmiModelPosition tokenizedPosition = MathTokenizer.retokenize((WmiTextModel)modelToInsert, ((WmiTextModel)modelToInsert).getLength());
                        docView.setPendingPosition(tokenizedPosition);
                    } else {
                        // Anything else, just set the position marker to the end
                        docView.setPendingPosition(modelToInsert, -1);
                    }
                }
                document.update(updateName);
                inserted = true;
            }
        }
        catch (WmiModelIndexOutOfBoundsException ex) {
            WmiErrorLog.log(ex);
        }
        catch (WmiNoUpdateAccessException ex){
            WmiErrorLog.log(ex);
        }
        return inserted;
    }

    
    /**
     * Creates the model to insert, given the MathML input and the model that will be replaced.
     * This implementation consumes MathML modelled markup that is subset of Presentation MathML.
     * 
     * A subclass can override this method to define how the MathML content is interpreted in order
     * to create the model objects.  This method is called by insert() to convert a MathML string into a
     * model instance.
     * 
     */
    public WmiMathModel createInsertedModel(String mathml, WmiModel currentModel, WmiMathContext mathContext) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        return convertMathMLToModel(mathml, currentModel, mathContext);
    }

    /**
     * Constructs a model tree from MathML modelled markup.
     * 
     * @param mathML - xml markup representing MathML
     * @param insertAtModel - the position in the current model that will be inserted.
     * @param mathContext - used for context of what style of markup is used to render content.
     * @return - the root model of the created model. null if the mathML can't be parsed
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public static WmiMathModel convertMathMLToModel(String mathML, WmiModel insertAtModel, WmiMathContext mathContext) 
                        throws WmiNoWriteAccessException, WmiNoReadAccessException {
        
        WmiMathModel newModel = null;
        
        // insertAtModel must be non-null, because its document owns the new models.
        WmiMathDocumentModel document = insertAtModel.getDocument();
        WmiCompositeModel model = new WmiGenericCompositeModel(document, null);
        WmiMathMLImportParser parser = new WmiMathMLImportParser();
        
        // add some quick and dirty string munging to catch an unescaped & in MathML
        String escapedMathML = mathML.replaceAll("&(?!(?:#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);)", "&amp;");
        
        try {
            StringReader reader = new StringReader(escapedMathML);
            // The parse goes into a temporary container, and its first child is the result.
            parser.parse(reader, model, 0);
            newModel = (WmiMathModel)model.getChild(0);
            // replace the placeholder and atomic action models with their wrapped models
            replaceMactions(newModel);
            // With no math context or style, the parsed attributes are left as they are.
            updateAttributes(newModel, ((mathContext != null) ? mathContext.getStyle() : null));
        }
        catch(WmiNoReadAccessException ex){
            WmiErrorLog.log(ex);
        }
        catch(WmiModelIndexOutOfBoundsException ex){
            WmiErrorLog.log(ex);
        }
        catch (WmiParseException ex) {
            System.err.println("*** parse exception dealing with:");
            System.err.println(mathML);
            System.err.println ("===");
            System.err.println(escapedMathML);
            WmiErrorLog.log(ex);
        }

        return newModel;
    }
    
    /**
     * Find a selection placeholder as the result of the inserted model
     */
    public static WmiModel findSelectionPlaceholder(WmiModel insertedModel) throws WmiNoReadAccessException {
        WmiModel result = null;
        result = WmiModelSearcher.findFirstDescendantTraversalOrderForward(insertedModel,
                WmiModelSearcher.matchModelAttributeValue("selection-placeholder","true"));
        return result;
    }

    /**
     * Find a placeholder as the result of the inserted model
     */
    public static WmiModel findPlaceholder(WmiModel insertedModel) throws WmiNoReadAccessException {
    	// Using a generic placeholder search.
    	WmiModel placeholder = null;
    	// Empty text placeholders have their placeholder flag cleared, and the search continues
    	// past them. This happens only while the write lock is held.
    	WmiModelSearch search = WmiModelSearcher.searchDepthFirstTraversalOrderForward(insertedModel, WmiModelSearcher.matchModelAttributeValue("placeholder","true"));
    	for (Iterator<WmiModel> i = search.iterator();i.hasNext();) {
    		placeholder = i.next();
    		boolean done = true;
    		// Remove placeholder attr from any empty strings left behind
    		if (placeholder instanceof WmiTextModel && ((WmiTextModel)placeholder).getLength() == 0 && WmiModelLock.ownsWriteLock(insertedModel)) {
    			done = false;
    			try {
    				placeholder.addAttribute("placeholder", "false");
    			} catch (WmiNoWriteAccessException e) {
    				WmiErrorLog.log(e);
    			}
    		}
    		if (done) {
    			break;
    		}
    	}
        // Returns the first non-empty placeholder, or the last cleared empty one if no other was
        // found, or null if there is no match.
        return placeholder;
    }

    /**
     * Replaces the placeholder, selection placeholder and atomic math action models with their
     * first child model, marking the child with the matching attribute.
     */
    public static boolean replaceMactions(WmiModel target) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Each action model tagged as a placeholder, selection placeholder or atomic action is
        // replaced by its first child. Other action models are left in place.
        WmiModelMatchCondition mactionMatch = WmiModelSearcher.matchModelTag(WmiModelTag.MATH_ACTION);
        WmiModel currMAction = WmiModelSearcher.findFirstDescendantForward(target, mactionMatch);
        boolean replaced = false;
        boolean addPlaceHolderAttribute = false;
        boolean addSelectionPlaceHolderAttribute = false;
        while (currMAction != null){
            WmiModel newChild = null;
            if (isSelectionPlaceholder(currMAction)){
                newChild = ((WmiCompositeModel)currMAction).getChild(0);
                addSelectionPlaceHolderAttribute = true;
            } else if (isPlaceholder(currMAction)){
                newChild = ((WmiCompositeModel)currMAction).getChild(0);
                addPlaceHolderAttribute = true;
            } else if (isAtomic(currMAction)){
                newChild = ((WmiCompositeModel)currMAction).getChild(0);
                newChild.addAttribute("Typesetting:-msemantics", "atomic");
            }
            
            if (newChild != null){
                WmiCompositeModel parent = currMAction.getParent();
                int indexOf = parent.indexOf(currMAction);
                try {
                    parent.replaceChild(newChild, indexOf);
                    // currMAction gets set to the parent because the target that we're searching may be this newChild   
                    currMAction = parent;
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
                // A placeholder child is flagged so that later lookups can find it after the
                // wrapper is gone.
                if (addPlaceHolderAttribute || addSelectionPlaceHolderAttribute) {
                    currMAction = newChild;
                    currMAction.addAttribute("placeholder", "true");
                    addPlaceHolderAttribute = false;
                }

                if (addSelectionPlaceHolderAttribute) {
                    currMAction = newChild;
                    currMAction.addAttribute("selection-placeholder", "true");
                    // The selection flag is reset for each model, as is the plain placeholder flag
                    // above.
                    addSelectionPlaceHolderAttribute = false;
                }

                
                replaced = true;
            }
            // The search resumes from the new child or its parent, so models inside the promoted
            // child are still visited.
            currMAction = WmiModelSearcher.findNextDescendantForwards(target, currMAction, mactionMatch);
        }
        
        return replaced;
    }
    
    private static boolean isSelectionPlaceholder(WmiModel model) throws WmiNoReadAccessException {
        // A model already carrying the selection-placeholder attribute also counts, whether or not
        // it is composite.
        boolean result = model instanceof WmiCompositeModel && containsActionTypeValue(model, "tallezo:selection-placeholder");
        if (!result) {
        	// Check for selection placeholder attribute
        	result = model.getAttributesForRead().getAttribute("selection-placeholder") == "true";
        }
        return result;
    }

    private static boolean isAtomic(WmiModel model) throws WmiNoReadAccessException {
        boolean result = model instanceof WmiCompositeModel && containsActionTypeValue(model, "tallezo:atomic");
        return result;
    }

    private static boolean isPlaceholder(WmiModel model) throws WmiNoReadAccessException {
        boolean result = model instanceof WmiCompositeModel && containsActionTypeValue(model, "tallezo:placeholder");
        return result;
    }
    
    /**
     * Returns false for a null model, a model with no attributes, or a model with no actiontype.
     */
    private static boolean containsActionTypeValue(WmiModel model, String testValue) throws WmiNoReadAccessException {
        boolean result = false;
        if (model != null) {
            WmiAttributeSet atts = model.getAttributesForRead();
            if (atts != null) {
                Object actionValue = atts.getAttribute("actiontype");
                if (actionValue != null) {
                    result = actionValue.equals(testValue);
                }
            }
        }
        
        return result;
    }
    
    /**
     * Recursively update all models in the provided container model. If any models are placeholders,
     * don't apply the foreground color so it retains the palette color.
     * This is to support the general case where some parameters are placeholders (which should render
     * in the palette color).
     * 
     * The foreground color is only applied to token models whose foreground was not modified.
     * 
     * @param target
     * @param styleAtts
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private static void updateAttributes(WmiModel target, WmiAttributeSet styleAtts) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (styleAtts != null && target != null) {
            WmiModelSearcher.visitDepthFirst(target, new WmiMathMLAttributeUpdateVisitor(styleAtts));
        }
        
    }
    
    /**
     * Visitor that applies attributes to models that were created by this command.
     */
    private static class WmiMathMLAttributeUpdateVisitor implements WmiSearchVisitor {
        
        private WmiAttributeSet attributeSet = null;
        
        private WmiMathMLAttributeUpdateVisitor(WmiAttributeSet atts) {
            attributeSet = atts;
        }
        
        /**
         * Applies the style attributes to a visited model.
         *
         * @param obj - the visited object
         * @return 0 to continue after a model was updated, 2 otherwise
         */
        public int visitMatch(Object obj) {
            // Per the visitor contract, 0 continues after an update. Non-model objects, and a
            // visitor without a style, return 2.
            int retValue = 2;
            if (attributeSet != null) {
                try {

                    if (obj instanceof WmiModel) {
                        update((WmiModel)obj);
                        retValue = 0;
                    }
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            return retValue;
        }
        
        /**
         * Tables keep their own attributes. The visitor still continues into their children.
         */
        private void update(WmiModel model) throws WmiNoWriteAccessException, WmiNoReadAccessException {
            WmiAttributeSet modelAtts = model.getAttributes();
            if (modelAtts instanceof WmiMathTableModel.WmiMathTableAttributeSet) {
                // Tables are left alone.
                return;
            }
            WmiModel currentPlaceholder = null;
            // A model inside an ancestor whose placeholder attribute is "true" is treated as a
            // placeholder. Ancestors with any other value are skipped.
            for (Iterator<WmiModel> i = WmiModelSearcher.searchAncestors(model, WmiModelSearcher.matchModelAttribute("placeholder")).iterator(); i.hasNext(); ) {
                WmiModel test = i.next();
                if ("true".equals(test.getAttributesForRead().getAttribute("placeholder"))) {
                    currentPlaceholder = test;
                    break;
                }
            }
            // Placeholders and their contents keep their foreground so they render in the palette
            // color. Only the executable flag and size are taken from the style.
            if (currentPlaceholder != null || "true".equals(modelAtts.getAttribute("placeholder"))) {
                WmiAttributeSet newAtts = modelAtts.copyAttributes();
                newAtts.addAttribute("executable", attributeSet.getAttribute("executable"));
                newAtts.addAttribute(WmiFontAttributeSet.SIZE_KEY, attributeSet.getAttribute(WmiFontAttributeSet.SIZE_KEY));
                model.addAttributes(newAtts);
                return;
            } else {
                WmiAttributeSet newAtts = modelAtts.copyAttributes();
                boolean applyColors = true;
                if (model instanceof WmiAbstractMathTokenModel) {
                    // A token with the low bit of getModified() set keeps its own foreground, as
                    // described for this method.
                    if ((((WmiAbstractMathTokenModel) model).getModified() & 1L) != 0) {
                        applyColors = false;
                    }
                }

                if (applyColors) {
                    newAtts.addAttribute("foreground", attributeSet.getAttribute("foreground"));
                }
                newAtts.addAttribute("executable", attributeSet.getAttribute("executable"));
                newAtts.addAttribute("readonly", attributeSet.getAttribute("readonly"));
                newAtts.addAttribute("size", attributeSet.getAttribute("size"));
                model.addAttributes(newAtts);
            }    
        }
    }

}
