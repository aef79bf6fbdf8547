/*
 * Applies a named style, picked from a toolbar style list, to the worksheet, and keeps that list
 * filled and in step with the caret. doCommand takes the chosen list item and sends it to
 * formatSelection when there is a selection, or to formatPosition at the caret. It then triggers a
 * document update and merges the style's font attributes into the active edit attributes.
 * Non-table selections are walked as a path interval by WmiStyleChanger, which calls updateModel
 * on each model it visits. Whether the item is a WmiLayoutStyleListItem decides between
 * paragraph-wide and character-range application. comboBoxItemLoader and updateComboBoxSelection
 * fill the list and select the entry that matches the model's font style name, reading the model
 * under read locks.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.model.WmiModelSearch;
import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelPathInterval;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetInterval;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.Iterator;

/**
 * This command is used to apply current style to the model.
 */
public class WmiFormatCurrentStyle extends WmiWorksheetFormatCommand {
	
	static final long serialVersionUID = 0;

    // this string appears in the toolbar's style list when no styles are found
    private static final String DEFAULT_LIST_CONTENTS = "<No Styles>";

    public final static String COMMAND_NAME = "Format.CurrentStyle";
    
	public WmiFormatCurrentStyle() {
		super(COMMAND_NAME);
	}

    /**
     * Restyles a single model and leaves its children alone; both the caret and the selection
     * paths funnel every change through here, so any new per-model rule belongs in this method.
     */
    protected void updateModel(WmiModel model, String style) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // apply the layout style first because all paragraphs in the
        // interval must have it. the problem is that setting the layout
        // style resets the font style, so set the font style again after
        // in order to apply the style character properties.
        if (model instanceof WmiParagraphModel) {
            // A null result means the document has no layout style by this name, so a
            // character-only style leaves the paragraph layout as it was.
            WmiAttributeSet layoutStyle = model.getDocument().getLayoutStyle(style);
            if (layoutStyle != null) {
                ((WmiParagraphModel)model).updateLayoutStyle(style);
            }
        }

        if (model instanceof WmiFontAttributeSource) {
            // save executable attribute before updating font style,
            // so it doesn't get lost in model.setAttributes()
            WmiAttributeSet a = model.getAttributes();
            // The value is read before updateFontStyle replaces the attributes; when the model has
            // no attribute set, nothing is captured and nothing is restored afterwards.
            Object executableAttr = (a != null) ? a.getAttribute("executable") : null;

            if (model instanceof WmiFontAttributeSource) {
                ((WmiFontAttributeSource)model).updateFontStyle(style);
            }

            // need to make sure executable is current since we are changing style's msemantics
            if(executableAttr != null) {
                model.addAttribute("executable", executableAttr);
            }
            
			// The test uses the attribute set read before the font update, and the name match is
			// exact and case-sensitive, so only math models restyled as exactly "Atomic Variable"
			// get the atomic msemantics marker.
			if(style.equals("Atomic Variable") && a instanceof WmiMathAttributeSet) {
        	  model.addAttribute("Typesetting:-msemantics", "atomic");
        	}
        }
    }

    /**
     * Covers the paragraph and its direct children only; grandchildren are not visited here,
     * unlike updateAllChildren.
     */
    protected void updateParagraph(WmiParagraphModel pModel, String style) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        updateModel(pModel, style);
        for (int i = 0, nChildren = pModel.getChildCount(); i < nChildren; i++) {
            updateModel(pModel.getChild(i), style);
        }
    }

    /**
     * Used when there is no selection: a layout style restyles the whole current paragraph, while
     * a character style only takes hold in a paragraph with nothing in it.
     */
    protected void formatPosition(WmiWorksheetView view, String style, boolean isParagraphStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// here we can either update a paragraph style or a character-based
		// style (always called at insertion point)

        if ((style != null) && isParagraphStyle) {
            WmiParagraphModel pModel = view.getCurrentParagraphModel();
            if (pModel != null) {
				updateParagraph(pModel, style);
			}
		} else {
            // This branch is also taken when the style is null, even if a paragraph style was
            // requested.
            WmiParagraphModel pModel = view.getCurrentParagraphModel();

            // for style character-related, a paragraph must be empty
            if (pModel != null && pModel.getChildCount() == 1) {
                WmiModel child = pModel.getChild(0);

                // Only a zero-length text child is restyled, so a paragraph whose single child
                // holds text or is some other model keeps its formatting here.
                if (child instanceof WmiTextModel && ((WmiTextModel)child).getLength() == 0) {
                    updateModel(pModel.getChild(0), style);
                }

                // When the paragraph reports itself empty, it and every descendant are restyled,
                // which can restyle the text child above a second time.
                if (pModel.isEmpty()) {
                    updateAllChildren(pModel, style);
                }
            }
        }
	}
	
    // need this to pick up grandchildren and their children as well
    private void updateAllChildren(WmiModel model, String style) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Depth-first and pre-order: a model is restyled before any of its children, and recursion
        // descends only through WmiCompositeModel instances.
        updateModel(model, style);

        if (model instanceof WmiCompositeModel) {
            WmiCompositeModel cModel = (WmiCompositeModel)model;

            for (int i = 0, child = cModel.getChildCount(); i < child; i++) {
                updateAllChildren(cModel.getChild(i), style);
            }
        }
    }
	
    protected void formatSelection(WmiWorksheetView view, WmiSelection selection, String style, boolean isParagraphStyle) throws WmiInvalidModelInitializationException, WmiNoReadAccessException, WmiNoWriteAccessException {
        // Table selections skip the path walk entirely and are handled cell by cell elsewhere.
        if (selection instanceof WmiWorksheetInterval && ((WmiWorksheetInterval)selection).isTableSelection()) {
            formatTableSelection((WmiWorksheetInterval)selection, style);
        } else {
            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();

            // Climbs to the enclosing paragraph; if no ancestor is a paragraph, startModel ends up
            // null, and so does endModel in the loop below.
            while (startModel != null && !(startModel instanceof WmiParagraphModel)) {
                startModel = startModel.getParent();
            }

            while (endModel != null && !(endModel instanceof WmiParagraphModel)) {
                endModel = endModel.getParent();
            }

            WmiModelPath startPath = null;
            WmiModelPath endPath = null;
            
            // paragraph-related styles only on special command call
            if ((style != null) && isParagraphStyle) {
                startPath = new WmiModelPath(startModel);
                endPath = new WmiModelPath(endModel);

                // The paragraph paths are extended by one step, so the walk begins at child 0 of
                // the start paragraph; the -1 on the end path is passed to WmiModelPathInterval
                // unchanged.
                startPath.push(0);
                endPath.push(-1);
            } else {
                // character-related styles apply to intervals
                // that are not the entire paragraph
                try {
                    WmiModelPosition start = selection.getIntervalStart();
                    WmiModelPosition end = selection.getIntervalEnd();
                
                    // If an exception is raised after these paths are built, the pre-split paths
                    // are what the walk uses; if getIntervalStart or getIntervalEnd throws, both
                    // paths stay null.
                    startPath = new WmiModelPath(start);
                    endPath = new WmiModelPath(end);
                
                    WmiModelPosition.splitTextModels(start, end);
                    // The paths are rebuilt from the same positions after splitTextModels, because
                    // the split may change the structure the positions refer to.
                    startPath = new WmiModelPath(start);
                    endPath = new WmiModelPath(end);
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                }
            }
            
            // The view's model is cast to WmiMathDocumentModel, and the walker restyles only the
            // models it visits with rightAfterStart set.
            new WmiModelPathInterval(startPath, endPath).walkInterval((WmiMathDocumentModel)view.getModel(), new WmiStyleChanger(this, style));
        }
    }
    
    /**
     * Sets the style on a table cell
     *
     * @param cellModel The model that represents the cell to update.
     * @param style are the fontStyleName and layout (if any)
     */
    @Override
    public void formatTableCell(WmiTableCellModel cellModel, Object style) {
        WmiMathDocumentModel doc = cellModel.getDocument();
        try {
            // The interval runs from the beginning to the end of the cell's contents; a
            // read-access failure is logged and the cell is left as it was.
            WmiModelPath startPath = WmiModelUtil.mapBeginningOfCompositeModel(cellModel);
            WmiModelPath endPath = WmiModelUtil.mapEndOfCompositeModel(cellModel);
            new WmiModelPathInterval(startPath, endPath).walkInterval(doc, new WmiStyleChanger(this, (String)style));
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
	/**
	 * Adapts updateModel to the interval walker, holding the command and style name for the whole
	 * walk.
	 */
	protected static class WmiStyleChanger implements WmiModelPathInterval.WmiModelPathWalker {
		private WmiFormatCurrentStyle command;
        private String styleName;
		
		protected WmiStyleChanger(WmiFormatCurrentStyle command, String style) {
			this.command = command;
			this.styleName = style;
		}
		
        @Override
        public void visitModel(WmiModel curModel, boolean rightAfterStart) {
			try {
				// Visits without rightAfterStart do nothing, and access failures are logged rather
				// than rethrown, so visitModel always returns normally.
				if (rightAfterStart) {
					command.updateModel(curModel, styleName);
				}
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
			} catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
			}
		}
	}

    @Override
    public void comboBoxItemLoader(WmiComboBox comboBox, WmiModel model) {
        WmiWorksheetModel topLevel = null;

        // Only a top-level worksheet model can supply the style list; any other model, or a read
        // failure, leads to the placeholder list below.
        if (model instanceof WmiWorksheetModel) {
            topLevel = (WmiWorksheetModel)model;
        }

        WmiStyleListItem styles[] = null;
        if (topLevel != null) {
            WmiModelLock.readLock(topLevel, true);
            try {
                styles = WmiStyleListItem.getStylesList(topLevel);
            } catch (WmiNoReadAccessException e) {
            } finally {
                WmiModelLock.readUnlock(topLevel);
            }
        }

        // A null or empty list becomes a one-item array holding DEFAULT_LIST_CONTENTS, so the
        // combo is never left without items.
        if (styles == null || styles.length < 1) {
            styles = new WmiStyleListItem[] { new WmiStyleListItem(DEFAULT_LIST_CONTENTS)};
        }

        // The renderer is installed each time items are loaded, before they are added.
        comboBox.setRenderer(WmiStyleListItem.createListRenderer());

        int nStyles = styles.length;

        for (int i = 0; i < nStyles; i++) {
            comboBox.addItem(styles[i]);
        }
    }

    @Override
    public void updateComboBoxSelection(WmiComboBox combo, WmiModel model) {

        WmiAttributeSet attributeSet = null;

        if (combo != null && model != null) {
            // When the non-blocking lock cannot be taken or the read fails, attributeSet stays
            // null and the combo is left untouched.
            if (WmiModelLock.readLock(model, false)) {
                try {
                    attributeSet = model.getAttributes();
                } catch (WmiNoReadAccessException e) {
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
        }

        if (attributeSet != null) {

            String fontStyle = (String)attributeSet.getAttribute("font_style_name");
            
            // An atomic ancestor overrides the stored font style name, so the list shows "Atomic
            // Variable" for content inside such a math model; hasAtomicAncestor takes its own read
            // lock.
            if(this.hasAtomicAncestor(model)) {
				fontStyle = "Atomic Variable";
			}
        
            if (fontStyle != null) {

                boolean ignore = combo.isIgnoreSelectionChange();
                // Selection-change handling is suppressed while the list is reloaded and
                // reselected, and the previous flag value is restored afterwards.
                combo.setIgnoreSelectionChange(true);
            
                // Updating the combo's list
                this.reloadComboBox(combo, model.getDocument());

                // Picks the first item whose text equals the font style name; when nothing
                // matches, the combo keeps whatever selection the reload left.
                int index = -1;
                int size = combo.getItemCount();
                for (int i = 0; i < size; i++) {
                    if (index < 0 && combo.getItemAt(i).toString().equals(fontStyle)) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    combo.setSelectedIndex(index);
                }

                // dont want to execute the selectionChangeCommand and be caught in an endless loop
                combo.setIgnoreSelectionChange(ignore);
            }
        }
    }
    
    /**
     * Returns false when the read lock cannot be taken or the read fails before a match; otherwise
     * it is true if any math-model ancestor has an msemantics value containing "atomic", so a
     * value such as "atomic" matches.
     */
    private boolean hasAtomicAncestor(WmiModel parentModel) {
		boolean result = false;
		if(!WmiModelLock.readLock(parentModel, false)) {
			return result;
		}
		try {
			WmiModelSearch ancestors = WmiModelSearcher.searchAncestors(parentModel, WmiModelSearcher.matchModelAttribute("Typesetting:-msemantics"));
			Iterator i = ancestors.iterator();
			while(i.hasNext()) {
				WmiModel ancestor = (WmiModel) i.next();
				if(ancestor instanceof WmiMathModel) {
				  WmiAttributeSet aset = ((WmiMathModel)ancestor).getAttributes();
				  Object semantic = ((WmiMathAttributeSet)aset).getAttribute("Typesetting:-msemantics");
				  if(semantic != null && semantic.toString().indexOf("atomic") > -1){
				  	  result = true;
				  	  break;
				  }
				}
			}
		} catch (WmiNoReadAccessException e) {
		} finally {
			WmiModelLock.readUnlock(parentModel);
		}

		return result;
	}
    
    @Override
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Events that are not WmiDataActionEvent are ignored silently, while a missing style item
        // or view produces a beep.
        WmiDataActionEvent dataEvent = (event instanceof WmiDataActionEvent ? (WmiDataActionEvent)event : null);

        if (dataEvent != null) {
            WmiStyleListItem styleItem = (WmiStyleListItem)dataEvent.getDataObject();
            WmiWorksheetView view = (WmiWorksheetView)this.getDocumentView(event);

            if ((styleItem != null) && (view != null)) {
                WmiModelPosition pos = null;

                WmiPositionMarker posMarker = view.getPositionMarker();

                if (posMarker != null) {
                    // The caret position is captured before formatting, so the pending update
                    // handler can restore it after the document update, without clearing the
                    // selection.
                    pos = posMarker.getModelPosition();
                }

                WmiSelection selection = view.getSelection();

                try {
                    if (selection != null) {
                        WmiStyleListItem button = styleItem;
                        // Layout-style items take the paragraph-wide branch of formatSelection;
                        // every other item is applied to the selected character range.
                        formatSelection(view, selection, styleItem.toString(), button instanceof WmiStyleListItem.WmiLayoutStyleListItem);
                    } else {
                        formatPosition(view, styleItem.toString(), styleItem instanceof WmiStyleListItem.WmiLayoutStyleListItem);
                    }

                    if (pos != null) {
                        WmiDefaultPositionUpdateHandler handler = new WmiDefaultPositionUpdateHandler(view, pos);
                        handler.setClearSelection(false);
                        view.setPendingPositionUpdateHandler(handler);
                    }

                    ((WmiMathDocumentModel)view.getModel()).update(this.getResource(5));
                } catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
                
                // This runs even after an initialization or update failure has been logged, but a
                // read or write access exception thrown above propagates and skips it.
                WmiMathDocumentModel document = (WmiMathDocumentModel)view.getModel();
                
                //update the active edit attributes
                WmiFontAttributeSet editAttributeSet = document.getActiveEditAttributes();
                // The style's font attributes are merged into the active edit attributes, so text
                // typed next uses the style, while the edit set's own "executable" value is kept.
                WmiFontAttributeSet fontAttrs = document.getFontStyle(styleItem.toString());
                
                //get copy of executable attribute before updating the attribute set
                Object executable = editAttributeSet.getAttribute("executable");
                
                //update the attribute set
                editAttributeSet.addAttributes(fontAttrs);
                
                //restore the executable attribute
                editAttributeSet.addAttribute("executable", executable);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }
    
    @Override
    public boolean isEnabled(WmiView view) {
        // Disabled without a view and inside a code-edit region of the document view.
        return (view != null && !this.isInCodeEditRegion(view.getDocumentView()));
    }

}
