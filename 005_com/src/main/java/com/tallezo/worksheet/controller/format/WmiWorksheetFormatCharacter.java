/*
 * Base class for character-format commands: doCommand gets a document view and a component from
 * the event, obtainUserPreferences lets a subclass collect its values, and makeChanges applies the
 * subclass's modifyAttributes. With an interval selection, every selected model is formatted by a
 * path-interval walker. Otherwise only an empty text model at the caret is formatted. In both
 * cases the document's active edit attributes are modified as well. Selection formatting skips 2-D
 * plot content unless both ends share one plot, and it installs a pending handler that restores
 * the selection. isSelected tests the active edit attributes while holding a lock.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.List;

public abstract class WmiWorksheetFormatCharacter extends WmiWorksheetFormatCommand {

    static final long serialVersionUID = 0;

    protected WmiWorksheetFormatCharacter(String commandName) {
        super(commandName);
    }

    /**
     * Reads the foreground or background colour from the active edit attributes.
     *
     * @return the colour index, or -1 if none could be determined
     */
    protected static int getDocumentColour(WmiMathDocumentView view, boolean foreground) {
        // The flag picks the attribute key. The stored value is read as an RGB string and
        // converted to a colour index.
        String key = foreground ? "foreground" : "background";
        int colour = -1;
        if (view != null) {
            WmiMathDocumentModel document = (WmiMathDocumentModel) view.getModel();
            // When readLock returns false the colour stays -1 and no unlock is attempted, because
            // the lock was never taken.
            if (WmiModelLock.readLock(document, true)) {
                try {
                    Object value = document.getActiveEditAttributes().getAttribute(key);
                    if (value != null) {
                        colour = WmiColorAttributeKey.createColorIndexFromRGBString(value.toString());
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // The unlock is in finally so the read lock is released even when reading the
                    // attributes throws.
                    WmiModelLock.readUnlock(document);
                }
            }
        }
        return colour;
    }

    /**
     * Walks up the component hierarchy of the document view to find the enclosing Frame.
     *
     * @param view the view from which to find the root Frame
     * @return the Frame, or null if there is none.
     */
    protected Frame findRootFrameFromView(WmiMathDocumentView view) {
        if (view == null) {
            return null;
        }
        Frame root = null;
        // The climb starts at the document view component and stops at the first Frame; if it
        // reaches the top with no Frame, root stays null.
        Component current = view.getDocumentView();

        while (current != null) {
            if (current instanceof Frame) {
                root = (Frame) current;
                break;
            }
            current = current.getParent();
        }
        return root;
    }

    /**
     * Reads the model's attributes, lets the subclass change that set in place, then writes it
     * back with setAttributes so the model receives the change.
     */
    protected void formatModel(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet attrSet = model.getAttributes();
        this.modifyAttributes(model.getDocument(), attrSet);
        model.setAttributes(attrSet);
    }

    protected void formatPosition(WmiMathDocumentView documentView, WmiMathDocumentModel document) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        /* With no selection, first check whether the position is in an empty
         * paragraph; if so, format its empty text model (and the paragraph).
         * Otherwise, if the position marker is over an empty text model inside
         * a math region, format that model.  In all cases the active edit
         * attributes are updated.
         */

        boolean formatDone = false;
        // The paragraph counts here only when it has exactly one child and that child is a
        // zero-length text model.
        WmiParagraphModel paragraphModel = documentView.getCurrentParagraphModel();
        if (paragraphModel != null){
        	if (paragraphModel.getChildCount() == 1) {
        		WmiModel textModel = paragraphModel.getChild(0);
        		if (textModel instanceof WmiTextModel){
        			if (((WmiTextModel)textModel).getLength() == 0){
        				//Its an empty paragraph, update with new attr
        				try{
        					formatModel(textModel);
        					// The paragraph is formatted, and formatDone set, only when isEmpty
        					// also holds; otherwise the marker route below still runs after the
        					// text model was formatted.
        					if (paragraphModel.isEmpty()){
        						formatModel(paragraphModel);
        						formatDone = true;
        					}
        					// An update failure is only logged; the active edit attributes are
        					// still modified at the end.
        					document.update(this.getResource(5));
        				}catch (WmiNoUpdateAccessException e) {
        					WmiErrorLog.log(e);
        				}
        			}
        		}
        	}
        }
        //no formatting done yet
        if (!formatDone){
        	WmiPositionMarker marker = documentView.getPositionMarker();
        	if (marker != null) {
        		WmiView markerView = marker.getView();

        		// Make sure we are actually in the maths region. Otherwise we have
        		// no business doing this. We are not in the maths region, we may
        		// be in the prompt area, as is the case with display prompts.
        		WmiView mathStyle =
        			WmiViewSearcher.findFirstAncestor(markerView, WmiViewSearcher.matchModelTag(WmiModelTag.MATH));

        		if (mathStyle != null) {
        			WmiModel model = markerView.getModel();

        			// only when the position is over an empty text model
        			if (model instanceof WmiTextModel) {
        				// Applies the same read, modify and write-back steps as formatModel, but
        				// only to a zero-length text model under the caret.
        				if (((WmiTextModel) model).getLength() == 0) {
        					WmiAttributeSet attrSet = model.getAttributes();
        					this.modifyAttributes(document, attrSet);
        					model.setAttributes(attrSet);
        					try{
        						document.update(this.getResource(5));
        					}catch (WmiNoUpdateAccessException e) {
        						WmiErrorLog.log(e);
        					}
        				}
        			}
        		}
        	}
        }
        // Runs on every path, even when no model was formatted, so the active edit attributes
        // always carry the change.
        this.modifyAttributes(document,
                document.getActiveEditAttributes());
    }

    public boolean mapEventSourceToDocument() {
        return false;
    }

    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The event source is either a list of [component, document view]
        // or a view, from which the document view is taken.
        Object source = e.getSource();
        WmiMathDocumentView view = null;
        Component attributesSheetFactory = null;

        // A list of any size other than two leaves both values null, so the command only beeps.
        if (source instanceof List) {
            List sourceList = (List) source;
            if (sourceList.size() == 2) {
                attributesSheetFactory = (Component) sourceList.get(0);
                view = (WmiMathDocumentView) sourceList.get(1);
            }
        } else if (source instanceof WmiView) {
            view = ((WmiView) source).getDocumentView();
            // With a view as the source, the document view also serves as the component handed to
            // obtainUserPreferences.
            attributesSheetFactory = view;
        }

        if (attributesSheetFactory != null && view != null) {
            // makeChanges runs only when preferences were obtained. For example, the Attributes
            // subclass returns false when its dialog gives no modifications.
            if (obtainUserPreferences(view,attributesSheetFactory)) {
                this.makeChanges(view);
            }
        } else
            Toolkit.getDefaultToolkit().beep();
    }

    /**
     * The default accepts without collecting anything. The two-argument form delegates here, so
     * overriding this form alone is enough.
     */
    protected boolean obtainUserPreferences(WmiMathDocumentView documentView) throws WmiNoReadAccessException{
        // Subclasses override this to collect the values they need.
        return true;
    }

    /**
     * The component is ignored and the call is delegated, so doCommand reaches whichever form a
     * subclass overrides.
     */
    protected boolean obtainUserPreferences(WmiMathDocumentView documentView, Object attributesSheetFactory) throws WmiNoReadAccessException{
        return obtainUserPreferences(documentView);
    }

    /**
     * The default answer is false, so isSelected reports false unless a subclass overrides this
     * test.
     */
    protected boolean isAttributeSet(WmiAttributeSet attrSet) {
        return false;
    }

    /**
     * A null model or a null attribute set both give false; otherwise the set-based test decides.
     */
    protected boolean isAttributeSet(WmiModel model) throws WmiNoReadAccessException {
        boolean set = false;
        if (model != null){
            WmiAttributeSet attrs = model.getAttributesForRead();
            if (attrs != null){
                set = isAttributeSet(attrs);
            }
        }
        return set;
    }

    /**
     * Follows the same selection route as makeChanges, but takes the write lock itself and logs
     * all three access exceptions. With no interval selection it does nothing, not even the caret
     * route.
     */
    protected void updateView(WmiMathDocumentView documentView) {
        WmiMathDocumentModel document = documentView.getModel().getDocument();
        if (WmiModelLock.writeLock(document, true)){
            try{
                WmiSelection sel = documentView.getSelection();
                if (sel != null && sel instanceof WmiWorksheetInterval){
                    // The new value is read before formatSelection changes the document.
                    String newValue = this.getNewValue(document);
                    formatSelection(documentView, (WmiWorksheetInterval)sel);
                    document.update(this.getResource(5));
                    this.updateActiveEditAttributes(document, newValue);
                }
            }catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }catch (WmiNoWriteAccessException e){
                WmiErrorLog.log(e);
            }catch (WmiNoUpdateAccessException e){
                WmiErrorLog.log(e);
            }finally{
                // The unlock is in finally, so the write lock is released even when formatting
                // throws.
                WmiModelLock.writeUnlock(document);
            }
        }
    }

    /**
     * Takes no lock, unlike updateView. Read and write access failures propagate to doCommand and
     * its caller.
     */
    protected void makeChanges(WmiMathDocumentView documentView) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiMathDocumentModel document = documentView.getModel().getDocument();
        WmiSelection sel = documentView.getSelection();
        // Only a WmiWorksheetInterval selection is formatted model by model; any other selection,
        // or none, goes to formatPosition.
        if (sel != null && sel instanceof WmiWorksheetInterval){
            String newValue = this.getNewValue(document);
            try{
                formatSelection(documentView, (WmiWorksheetInterval)sel);
                document.update(this.getResource(5));
            }catch (WmiNoUpdateAccessException e){
                WmiErrorLog.log(e);
            }
            // Runs even after a failed update, since that exception is caught above.
            this.updateActiveEditAttributes(document, newValue);
        }else{
            formatPosition(documentView, document);
        }
    }

    protected void formatSelection(WmiMathDocumentView documentView, WmiWorksheetInterval interval) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Table selections are handed whole to formatTableSelection, and the position-based steps
        // below are skipped.
        if (interval.isTableSelection()) {
            formatTableSelection(interval);
        } else {
            WmiModelPosition startPosition = interval.getSelectionStartPosition();
            WmiModelPosition endPosition = interval.getSelectionEndPosition();

            if (startPosition != null && endPosition != null) {
                WmiModelPosition[] pathPoints = new WmiModelPosition[2];
                try {
                    // The positions returned here replace the selection ends, both for the walk
                    // and for the selection restored afterwards. If this throws, the array keeps
                    // null entries.
                    pathPoints = WmiModelPosition.splitTextModels(startPosition, endPosition);
                }
                catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }

                WmiModelPosition newStartPoint = pathPoints[0];
                WmiModelPosition newEndPoint = pathPoints[1];
                WmiModelPath start = new WmiModelPath(newStartPoint);
                WmiModelPath end = new WmiModelPath(newEndPoint);

                WmiModelPathInterval formattingSelection = new WmiModelPathInterval(start, end);

                WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();

                // Models inside a 2-D plot are skipped, unless both ends of the
                // selection lie within the same plot.

                WmiCompositeModel firstPlot =
                	WmiModelSearcher.findFirstAncestor(
                            newStartPoint.getModel(), WmiModelSearcher.matchModelTag(
                                PlotModelTag.PLOT_2D));

                WmiCompositeModel secondPlot =
                	WmiModelSearcher.findFirstAncestor(
                			newEndPoint.getModel(), WmiModelSearcher.matchModelTag(
                					PlotModelTag.PLOT_2D));

                PlotModelTag styleExclude = null;
                // The exclusion applies when either end lies outside a plot or the ends lie in
                // different plots. For example, a start in plot A and an end in plot B skips every
                // model inside both plots.
                if (firstPlot == null || secondPlot == null || firstPlot != secondPlot) {
                	styleExclude = PlotModelTag.PLOT_2D;
                }

                // The walker formats each model the interval marks as selected, subject to the
                // plot exclusion.
                formattingSelection.walkInterval(document,
                        new WmiModelFormatter(this, styleExclude));
                // The handler is set as pending, so the selection is rebuilt from pathPoints later
                // rather than now.
                documentView
                        .setPendingPositionUpdateHandler(new WmiModelFormatPositionHandler(
                                documentView, pathPoints));
            }

        }
    }




    /**
     * newValue is unused here and the active edit attributes get the same change as the models;
     * subclasses may override to use the captured value.
     */
    protected void updateActiveEditAttributes(WmiMathDocumentModel doc, Object newValue) throws WmiNoReadAccessException{
        this.modifyAttributes(doc, doc.getActiveEditAttributes());
    }

    /**
     * The default is null. The value is only passed on to updateActiveEditAttributes.
     */
    protected String getNewValue(WmiMathDocumentModel document) throws WmiNoReadAccessException {
        return null;
    }

    /**
     * Formats math content by choosing a target: the first child of a wrapper, a style model whose
     * children lie exactly within the range, that model's parent style if that matches, or else a
     * new style model wrapped around the affected models.
     */
    private void wrapMathModelsWithStyle(WmiMathModel model,
			WmiMathModel startAncestor, WmiMathModel endAncestor) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		try {
			if (model instanceof WmiMathWrapperModel) {
				WmiCompositeModel mathWrapper = (WmiCompositeModel) model;
				WmiMathModel wrapperChild = (WmiMathModel) mathWrapper
						.getChild(0);
				// Atomic children take the format directly, with no new style.
				if (WmiMathAttributeSet.testForAtomic(wrapperChild)) {
					formatModel(wrapperChild);
				} else {
					WmiMathModel[] childrenToWrap = null;
					if (wrapperChild instanceof WmiMathStyleModel) {
						formatModel(wrapperChild);
					} else {
						WmiMathStyleModel newStyle = createMathStyle(
								wrapperChild, childrenToWrap);
						if (newStyle != null)
							mathWrapper.replaceChild(newStyle, 0);
					}
				}
			} else if (model instanceof WmiMathStyleModel
					&& onlyChildrenOf((WmiCompositeModel) model, startAncestor, endAncestor)) {
				formatModel(model);
			} else {
				WmiCompositeModel modelParent = model.getParent();
				if (modelParent instanceof WmiMathStyleModel
						&& onlyChildrenOf(modelParent, startAncestor, endAncestor)) {
					formatModel(modelParent);
				} else {
					// createMathStyle may overwrite these two entries with the inline model's
					// direct children that contain the ends; they are read back just below.
					WmiMathModel[] childrenToWrap = new WmiMathModel[2];
					childrenToWrap[0] = startAncestor;
					childrenToWrap[1] = endAncestor;
					WmiMathStyleModel newStyle = createMathStyle(model,
							childrenToWrap);
					WmiMathModel actualStartAncestor = childrenToWrap[0];
					WmiMathModel actualEndAncestor = childrenToWrap[1];
					if (newStyle != null) {

						// For inline math with both ends known, the children from start to end
						// index are replaced by the new style. For example, indices 1 and 3
						// replace three children with one.
						if (model instanceof WmiInlineMathModel && actualStartAncestor != null && actualEndAncestor != null) {//we don't need to replace the inline math container in this case
							int startModelIndex = ((WmiCompositeModel)model).indexOf(actualStartAncestor);
							int endModelIndex = ((WmiCompositeModel)model).indexOf(actualEndAncestor);
							if (startModelIndex > -1 && endModelIndex > -1) {
								((WmiCompositeModel)model).replaceChildren(new WmiModel[] {newStyle}, startModelIndex, endModelIndex-startModelIndex+1);
							}
							else { // the ancestors were not found directly, so replace the model in its parent
								// If either end is not a direct child, the whole model is replaced
								// in its parent, unless that parent is already the new style.
								WmiCompositeModel modelParent2 = model.getParent();
								if (modelParent2 != newStyle)
									modelParent2.replaceChild(newStyle, modelParent2.indexOf(model));
							}
						}
						else if (WmiMathAttributeSet.testForAtomic(model)) {
							// An atomic model is formatted in place and the new style is not
							// inserted.
							formatModel(model);
						} else {
							// Otherwise the new style takes the model's slot in its parent.
							modelParent.replaceChild(newStyle, modelParent.indexOf(model));
						}
					}
				}
			}
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		}

	}

	/**
	 * True when startAncestor lies under the model's first child and endAncestor under its last.
	 * For example, with 3 children the indices must be 0 and 2.
	 */
	private boolean onlyChildrenOf(WmiCompositeModel model, WmiMathModel startAncestor, WmiMathModel endAncestor) throws WmiNoReadAccessException {
		return (WmiModelUtil.ancestorIndexOf(model, startAncestor) == 0 && WmiModelUtil.ancestorIndexOf(model, endAncestor) == model.getChildCount()-1);
	}

	/**
	 * Builds a style model around the chosen children and gives it formatted attributes. When
	 * childrenArray holds two ends inside an inline math model, its entries may be rewritten with
	 * that model's direct children.
	 */
	private WmiMathStyleModel createMathStyle(WmiModel startingModel,
			WmiMathModel[] childrenArray) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		WmiModel[] childrenToWrap = null;
		WmiMathModel startAncestor = null;
		WmiMathModel endAncestor = null;
		if (childrenArray != null && childrenArray.length == 2) {
			startAncestor = childrenArray[0];
			endAncestor = childrenArray[1];
		}

		// First attempt: both ends are direct children of the inline model.
		if (startingModel instanceof WmiInlineMathModel
				&& startAncestor != null && endAncestor != null) {//using inline container as auxiliary container
				int startIndex = ((WmiCompositeModel)startingModel).indexOf(startAncestor);
				int endIndex = ((WmiCompositeModel)startingModel).indexOf(endAncestor);
				// If either lookup returns -1 this gives null, which sends control to the ancestor
				// lookup below.
				childrenToWrap = getChildrenFromRange((WmiCompositeModel)startingModel, startIndex, endIndex);
		}
		
		if (childrenToWrap == null) {
			if (startingModel instanceof WmiInlineMathModel) {
				if (startAncestor != null && endAncestor != null) {
					int startIndex = WmiModelUtil.ancestorIndexOf(
							(WmiCompositeModel) startingModel, startAncestor);
					int endIndex = WmiModelUtil.ancestorIndexOf(
							(WmiCompositeModel) startingModel, endAncestor);
					startAncestor = (WmiMathModel) ((WmiCompositeModel) startingModel).getChild(startIndex);
					endAncestor = (WmiMathModel) ((WmiCompositeModel) startingModel).getChild(endIndex);
					// Writes back so the caller sees the direct children that were actually
					// wrapped.
					childrenArray[0] = startAncestor;
					childrenArray[1] = endAncestor;
					childrenToWrap = getChildrenFromRange((WmiCompositeModel)startingModel, startIndex,
								endIndex);
				}
			}
			// Fallback: the starting model alone is wrapped.
			if (childrenToWrap == null) {
				childrenToWrap = new WmiModel[1];
				childrenToWrap[0] = startingModel;
			}
		}

		WmiMathStyleModel newStyle = null;
		try {
			// Attributes come from the nearest enclosing style, else from the named font style of
			// the nearest wrapper, else from formatModel on the new style.
			WmiMathStyleModel currentContainingStyle = (WmiMathStyleModel) WmiModelSearcher
					.findFirstAncestor(startingModel,
							WmiModelSearcher.matchModelClass(WmiMathStyleModel.class));
			WmiMathWrapperModel wrapperAncestor = (WmiMathWrapperModel) WmiModelSearcher
					.findFirstAncestor(startingModel,
							WmiModelSearcher.matchModelClass(WmiMathWrapperModel.class));

			newStyle = new WmiMathStyleModel(startingModel.getDocument(),
					childrenToWrap);
			if (currentContainingStyle != null) {
				WmiAttributeSet attrSet = currentContainingStyle
						.getAttributes();
				// The inherited set is first placed on the style alone, then modified and applied
				// with setAttributes.
				newStyle.setAttributesNoRecurse(attrSet);
				this.modifyAttributes(newStyle.getDocument(), attrSet);
				newStyle.setAttributes(attrSet);
			} else if (wrapperAncestor != null) {
				WmiMathAttributeSet mathAttributeSet = new WmiMathAttributeSet(
						wrapperAncestor.getDocument().getFontStyle(
								wrapperAncestor.getNamedFontStyle()));
				newStyle.setAttributesNoRecurse(mathAttributeSet);
				this.modifyAttributes(newStyle.getDocument(), mathAttributeSet);
				newStyle.setAttributes(mathAttributeSet);
			} else {
				formatModel(newStyle);
			}

		} catch (WmiInvalidModelInitializationException e) {
			// On an initialisation failure the error is logged and null is returned, which callers
			// test before replacing children.
			WmiErrorLog.log(e);
		}
		return newStyle;
	}

    /**
     * Copies the children from startIndex through endIndex inclusive, so 2 and 4 give three
     * models. An index of -1 on either side gives null.
     */
    private WmiModel[] getChildrenFromRange(WmiCompositeModel parent, int startIndex, int endIndex) throws WmiNoReadAccessException{
    	WmiModel[] children = null;
        if (startIndex > -1 && endIndex > -1){
            children = new WmiModel[endIndex-startIndex+1];
            int childIndex = 0;
            for (int i = startIndex ; i <= endIndex ; i++ ){
                children[childIndex++] = parent.getChild(i);
            }
        }
        return children;
    }



    /**
     * Subclasses change attributeSet in place. Every route in this class, including the active
     * edit attributes, depends on that.
     */
    protected abstract void modifyAttributes(WmiMathDocumentModel document, WmiAttributeSet attributeSet) throws WmiNoReadAccessException;

    @Override
    public void formatTableCell(WmiTableCellModel tableCell) {
        // Walks the cell from its first to its last position with no tag exclusion, so plot
        // content inside the cell is formatted too.
        WmiMathDocumentModel doc = tableCell.getDocument();
        try {
            WmiModelPath start = WmiModelUtil.mapBeginningOfCompositeModel(tableCell);
            WmiModelPath end = WmiModelUtil.mapEndOfCompositeModel(tableCell);
            WmiModelPathInterval tableCellInterval = new WmiModelPathInterval(start, end);
            tableCellInterval.walkInterval(doc, new WmiModelFormatter(this));
        }
        catch (WmiNoReadAccessException e) {
            // Read failures are logged, so the rest of a table format is not interrupted.
            WmiErrorLog.log(e);
        }
    }

    @Override
    public boolean isEnabled(WmiView view) {
        // Enabled with no selection or a character selection, and then only outside a code edit
        // region.
        boolean enabled = false;
        if (view != null) {
            WmiMathDocumentView documentView = view.getDocumentView();
            WmiSelection sel = documentView.getSelection();
            if (sel == null || WmiFormatCommandEnabledCheck.isCharacterSelection(sel)) {
                enabled = true;
            }
            if (enabled) {
                enabled = !isInCodeEditRegion(documentView);
            }
        }
        return enabled;
    }

    @Override
    public boolean isSelected() {
        boolean selected = false;
        // Checks the worksheet view of the active window; a missing manager, window or view gives
        // false.
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            WmiWorksheetWindow window = manager.getActiveWindow();
            if (window != null) {
                WmiWorksheetView worksheetView = window.getWorksheetView();
                if (worksheetView != null) {
                    selected = isSelected(worksheetView);
                }
            }
        }
        return selected;
    }

    @Override
    public boolean isSelected(WmiMathDocumentView documentView) {
        boolean selected = false;
        if (documentView != null) {
            WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
            boolean readLocked = false;
            boolean ownsWriteLock = false;
            try {
                // If the write lock is already owned, no read lock is requested. A refused read
                // lock leaves selected false.
                if (WmiModelLock.ownsWriteLock(document)) {
                    ownsWriteLock = true;
                } else {
                    readLocked = WmiModelLock.readLock(document, false);
                }
                if (readLocked || ownsWriteLock) {
                    selected = isAttributeSet(document.getActiveEditAttributes());
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                // Only a read lock taken here is released; an owned write lock is left to its
                // holder.
                if (readLocked) {
                    WmiModelLock.readUnlock(document);
                }
            }
        }
        return selected;
    }

    /**
     * Walker used by formatSelection and formatTableCell. It formats each selected model unless
     * the model has an ancestor with the ignored tag.
     */
    protected static class WmiModelFormatter implements WmiModelPathInterval.WmiModelPathWalker{

        WmiWorksheetFormatCharacter command;
        /**
         * A null value disables the ancestor check, so every selected model is formatted.
         */
        WmiModelTag ignoreChildrenOf = null;

        protected WmiModelFormatter(WmiWorksheetFormatCharacter command) {
            this(command, null);
        }

        protected WmiModelFormatter(WmiWorksheetFormatCharacter command, WmiModelTag ignoreChildrenOf) {
            this.command = command;
            this.ignoreChildrenOf = ignoreChildrenOf;
        }

        public void visitModel(WmiModel m, boolean isSelectedModel) {
            try {
                // Models reported as not selected are never formatted.
                if (isSelectedModel) {
                    if (ignoreChildrenOf == null ||
                        WmiModelSearcher.findFirstAncestor(
                            m, WmiModelSearcher.matchModelTag(ignoreChildrenOf)) == null) {
                        command.formatModel(m);
                    }
                }
            } catch (WmiNoReadAccessException ex) {
                // Errors are logged per model, so the walk continues with the remaining models.
                WmiErrorLog.log(ex);
            } catch (WmiNoWriteAccessException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * Set the position of the caret based on the interval so we don't lose selection.
     */
    protected class WmiModelFormatPositionHandler implements WmiPositionUpdateHandler {

        /**
         * View whose selection is restored once the pending update runs.
         */
        private WmiMathDocumentView docView;
        private WmiModelPosition startPos, endPos;


        public WmiModelFormatPositionHandler(WmiMathDocumentView docView,
                WmiModelPosition startPos, WmiModelPosition endPos) {
            this.docView = docView;
            this.startPos = startPos;
            this.endPos = endPos;
        }

        /**
         * Takes entries 0 and 1 of the array from splitTextModels as the new start and end.
         */
        public WmiModelFormatPositionHandler(WmiMathDocumentView docView,
                WmiModelPosition[] selectPathPoints) {
            this.docView = docView;
            this.startPos = selectPathPoints[0];
            this.endPos = selectPathPoints[1];
        }

        /**
         * Rebuilds a worksheet interval from the stored models and offsets and makes it the view's
         * selection.
         */
        public void updatePosition() throws WmiNoReadAccessException {
            WmiWorksheetInterval newInterval = new WmiWorksheetInterval(
                    this.docView, this.startPos.getModel(),
                    this.startPos.getOffset(), this.endPos.getModel(),
                    this.endPos.getOffset());
            this.docView.setSelection(newInterval);
        }
    };



}
