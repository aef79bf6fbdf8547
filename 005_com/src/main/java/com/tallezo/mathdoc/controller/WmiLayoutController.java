package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelListener;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSwitchableCompositeView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DSelection;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * 
 * <p>
 * Title: WmiLayoutController
 * </p>
 * 
 * <p>
 * Description: ModelListener that handles informs the DocumentView that its
 * views need to be layed out. The controller batches consecutive requests and
 * only puts in one request, rather than lots of them. The controller should
 * lessen screen flicker.
 * </p>
 * 
 */
public final class WmiLayoutController implements WmiModelListener {
	/**
	 * Edits map to caret/selection snapshots in weak maps, so an entry disappears once its edit is
	 * no longer referenced elsewhere and never pins the edit in memory.
	 */
	private WmiMathDocumentView root = null;
	WmiViewFactory viewFactory;
	private Map undoMap;
	private Map redoMap;
	/**
	 * Views awaiting updateView before the next layout. It becomes null after release(), so every
	 * use checks for null under the lock.
	 */
	private Set pending = new HashSet();
	private WmiUndoableEdit undoEdit = null;
	private WmiUndoableEdit redoEdit = null;
	/**
	 * The undo edit that the controller is starting hold in it hashtables.
	 * 
	 * This is a bit hacky, but there for Undo/Redo ordering in our hash tables.
	 * Remember that we maintain two different synhronized hashtables that
	 * associate the position of the caret with the different undo edits. The
	 * problem arises in that we want to create the positionMarker
	 * representations for the caret BEFORE we do any operation. This means that
	 * if the undo edit fails, then we need to insert into the state into the
	 * caret map, at the right "spot", based on the given caret position. As
	 * such, we need a hook into which we can place the state of the caret
	 * marker. We found this place to make this insertion to be inside of
	 * createEdit and releaseEdit, as they bracket operations openEdit/closeEdit
	 * openEdit/remove pairs which define an undo action.
	 */
	private WmiUndoableEdit activeEdit = null;

	/**
	 * Constructor for the WmiLayoutController
	 * 
	 * @param root root document view
	 */
	public WmiLayoutController(WmiMathDocumentView root) {
		if (root == null)
			throw new IllegalArgumentException("root view must not be null.");

		this.root = root;
		undoMap = new WeakHashMap();
		redoMap = new WeakHashMap();
	}

	/**
	 * Constructor for the WmiLayoutController.
	 * 
	 * @param root Document view on which this controller will operate.
	 * @param viewFactory View factory that this controller will use to create
	 *            new views.
	 */
	public WmiLayoutController(WmiMathDocumentView root, WmiViewFactory viewFactory) {
		// Chains first so a null root is rejected before the factory is checked.
		this(root);
		if (viewFactory == null)
			throw new IllegalArgumentException("View factory must not be null.");

		this.viewFactory = viewFactory;
	}

	/**
	 * Get the view factory that this controller will use to create new views.
	 * 
	 * @return View factory that should be used to create new views.
	 */
	public WmiViewFactory getViewFactory() {
		return viewFactory;
	}

	public void createNotify(WmiModel newModel) throws WmiNoReadAccessException {
		this.viewFactory.createView(newModel, null);
	}

	/*
	 * Cycle through any current undates that want to be performed;
	 */

	public void updateCompleteNotify(WmiModel model) {
		// let the change set get flushed if we aren't changing anything
		// important anyway
		while (pending != null && pending.size() > 0) {
			List toUpdate = null;
			// The copy is taken under the lock, but views are updated outside it, so listeners may
			// add to pending while layout runs.
			synchronized (this) {
				// quit if the pending set has been released
				if (pending == null) {
					return;
				}

				// copy the views into a list
				toUpdate = new ArrayList(pending.size());
				// Iterating a copy avoids a ConcurrentModificationException when updateView causes
				// views to be re-added to pending.
				toUpdate.addAll(pending);
			}

			// now mark each view as valid so that we can perform its layout
			for (Iterator updateViews = toUpdate.iterator(); updateViews.hasNext();) {
				WmiView child = (WmiView) updateViews.next();
				try {
					if (child.getModel() != null) {
						if (!child.isContentValid()) {
							child.updateView();
						}
					}

					// now we can remove the view from pending. This ensures that
					// any changes that occur during the layout will not be missed.
					synchronized (this) {
						// quit again if the pending set has been released
						if (pending != null) {
							// Removal happens only after a successful update, so a view re-added
							// during its own update is removed too. A view that threw
							// WmiNoReadAccessException is removed in the handler below.
							pending.remove(child);
						}
					}

				} catch (WmiNoReadAccessException e) {
					// it's okay. The read access errors should be handled
					// by the model and will be scheduled for another update.
					WmiErrorLog.log(e);
					synchronized (this) {
						if (pending != null) {
							pending.remove(child);
						}
					}
				}
			}

			// that's it, if new values were put back, then we just keep going
		}

		// now we can do the layout.
		root.layoutView();
		// Layout runs only once pending has drained, giving one layout per batch of updates.
		root.updateNotify();

		synchronized (this) {
			// if we do not have any undo edits, then we want to schedule
			// both markers for a resync. It this is not the case, then
			// we need to find the marker that matches the telling edit.
			if (undoEdit != null || redoEdit != null) {
				// now we need to resync the global markers
				WmiUndoablePositionMarker positionMarker = null;
				// If both an undo and a redo were signalled, the undo marker wins.
				if (undoEdit != null) {
					positionMarker = (WmiUndoablePositionMarker) undoMap.get(undoEdit);
				} else {
					positionMarker = (WmiUndoablePositionMarker) redoMap.get(redoEdit);
				}

				// now we update the position
				try {
					if (positionMarker != null) {
						positionMarker.updatePosition();
					} else {
						// No snapshot for this edit, either never recorded or already collected
						// from the weak map, so caret and selection are cleared rather than left
						// at stale positions.
						root.setPositionMarker(null); 
						root.setSelection(null);
					}
				} catch (WmiNoReadAccessException e) {
					WmiErrorLog.log(e);
					// clear the marker and the selection if we can't find
					// the position
					root.setPositionMarker(null); 
					root.setSelection(null);
				}
			} else {
				// now we need to resync the global markers
				WmiPositionMarker positionMarker = root.getPositionMarker();
				if (positionMarker != null) {
					try {
						positionMarker.resync();
					} catch (WmiNoReadAccessException e) {
						// this is cool.. resync all ready does all the work we need
						WmiErrorLog.log(e);
					}
				}

				WmiSelection selection = root.getSelection();
				if (selection != null) {
					// now we re-sync the marker with the correct position.
					try {
						selection.resync();
					} catch (WmiNoReadAccessException e) {
						WmiErrorLog.log(e);
					}
				}
			}

			// now we need to create the redo marker for the current forward direction
			// of the changes. We hope that the redo will intercept the change before
			// part of the add.
			if (activeEdit != null) {
				// The redo snapshot for the edit opened in createEditNotify is taken here, after
				// the change is laid out, and activeEdit is cleared so it is recorded only once.
				redoMap.put(activeEdit, new WmiUndoablePositionMarker());
				activeEdit = null;
			}

			// Undo and redo signals apply to one update only.
			redoEdit = null;
			undoEdit = null;

			// the hashtables have been synchronized with any work the listeners
			// might have done - now it's time to let go. Note that we are still
			// holding the model lock. Nothing else can happen until this method
			// finishes.
			if (pending != null) {
				pending.clear();
			}
		}
	}

	/**
	 * Notify the controller that the model is about to be updated
	 * 
	 */
	public void updateBeginNotify(WmiModel model) {
		WmiPositionMarker pos = root.getPositionMarker();
		if (pos != null) {
			// Hidden for the duration of the update; the marker is repositioned when the update
			// completes.
			pos.hide(); // this fixes a flicker problem ... it's not a
							// definitive solution
			// since this is taken care of when the view actually gets updated
			// and the edit is complete.

		}

		// make sure we listen for updates that need to take place.
		synchronized (this) {
			if (pending != null) {
				// Starts each update with an empty batch so views from an earlier update are not
				// carried over.
				pending.clear();
			}
		}

	}

	public void removeNotify(WmiModel newModel) {
	}

	public void updateNotify(WmiModel model) throws WmiNoReadAccessException {
		// 1 means defer to the parent model, 0 means this model's own view suffices. If no view is
		// found, or several views share a non-root model, the parent is invalidated instead of
		// each view.
		int updateParent = 1; // if this is going to be the single View
		// being regenerated, then we do not update the parent as well.
		WmiView previous = null;
		// A null model (from recursing past the top) finds no observers and does nothing.
		WmiModelObserver observer = (model != null ? model.getObserver() : null);

		while (observer != null) {
			if (observer instanceof WmiView) {
				WmiView view = (WmiView) observer;

				if (view.getModel() == model && view.getDocumentView() == root) {
					if (previous == null) {
						previous = view;
						updateParent = 0;
					} else if (model.getParent() != null) {
						// only ever update a single child, provided it's not a
						// character
						// an updateParent value of zero indicates that we are
						// needlessly updating the parent
						previous = null;
						updateParent = 1;
						break;
					}
				} else {
					// it's invalid - get rid of it
					if (view.getModel() == null) {
						// The next observer is read before release, because releasing unlinks this
						// observer from the chain.
						WmiModelObserver next = observer.getNextObserver();
						model.releaseObserver(observer);
						observer = next;
						continue;
					}
				}
			}

			observer = observer.getNextObserver();
		}

		// if we're going to be updating the parent view as well,
		// then look up to the parent model, as it will update all of its
		// children.
		if (updateParent != 0 && model != null) {
			// Recurses upward until it reaches a model with a single view in this document or runs
			// out of parents.
			updateNotify(model.getParent());
		}

		if (previous != null) {
			// the view will be updated in the updateCompleteNotify method,
			// which is
			// called when we are finished with the update.
			// Direct children of the root are converted into the root view,
			// so we do not leave extra invalid items lying around.
			if (previous.getParentView() == root) {
				// Views directly under the root are folded into the root, so the root itself is
				// invalidated and rebuilt.
				previous = root;
			}
			previous.invalidate(2);
			// the root will regenerate is views (indirectly) in the
			// updateCompleteNotify method.
			synchronized (this) {
				if (pending != null) {
					pending.add(previous);
				}
			}
		}
	}

	public void positionUpdateNotify(WmiModel model, int offset, boolean toFront) throws WmiNoReadAccessException {
		// get the view from the model/offset
		WmiView view = WmiViewUtil.modelToView(root, model, offset);
		// walk upwards until we find a model that is
		// not an instanceof WmiCompositeModel. This
		// will ensure that we find the view that
		// corresponds to the bottom most model.
		// We only do this is toFront is true. Otherwise, we
		// simply show the selection i guess.
		while (view == null && model instanceof WmiCompositeModel) {
			// now we handle a special case.
			// The caret may have edited a proxy model,
			// the marker may have been hidden.
			// so, we go to the composite model and
			// grab either the end model or the front model,
			// depending on the value of toFront
			WmiCompositeModel composite = (WmiCompositeModel) model;
			// With no view for a composite model, descend to its first child when offset is 0,
			// otherwise to its last child, and look that child up at offset 0. An empty composite
			// stops the descent with view still null.
			int n = composite.getChildCount();
			if (n > 0) {
				model = composite.getChild(offset == 0 ? 0 : n - 1);
				view = WmiViewUtil.modelToView(root, model, 0);
			} else {
				break;
			}
		}
		if (toFront) {
			// we're a text mode
			if (model instanceof WmiTextModel) {
				if (view != null) {
					WmiMathDocumentView doc = view.getDocumentView();
					if (doc != null) {
						WmiCaret caret = doc.getCaret();
						if (caret != null) {
							if (doc.getSelection() != null) {
								// Typing replaces any selection with a plain caret.
								doc.setSelection(null);
							}
							caret.updateMarkerPosition(model, offset);
						} // end: if caret
						caret = doc.getCaret();
						if (caret != null) {
							caret.scrollVisible();
						} else { 
							// No caret exists yet, so one is created at the start of the view and
							// installed as the document's marker. The cast assumes a text model's
							// view is positioned.
							caret = new WmiCaret(doc);
							caret.updateView((WmiPositionedView) view, 0);
							doc.setPositionMarker(caret);
							doc.updatePosition(caret.getModelPosition(), 2);
							caret.show();
						} // end: create a caret
					} // end: if doc
				} // end: if view
			} else { // not typing in a text view.
				// like as not, we can't get the view we want
				// first thing, we go into composite views
				// and lookup for a WmiSwitchableCompositeView. If
				// we find one, we look up the physical model. This is a hack.
				// if we can't find a non WmiCompositeView, then
				// find a parent until we find something that is not a composite view
				while (view instanceof WmiCompositeView && !WmiViewUtil.isTraversableView(view)) {
					// For a switchable view, the physical view is descended instead of the
					// switchable one.
					if (view instanceof WmiSwitchableCompositeView) {
						// hack.
						WmiSwitchableCompositeView switchableView = (WmiSwitchableCompositeView) view;
						WmiView physView = switchableView.getRootPhysicalView();
						if (physView != null) {
							// use the physical model instead to get the child.
							view = physView;
						}
					}

					WmiCompositeView parent = (WmiCompositeView) view;
					int n = parent.getChildCount();
					if (n > 0) {
						// Same rule as the model descent: offset 0 picks the first child, anything
						// else the last.
						if (offset == 0) {
							view = parent.getChild(0);
						} else {
							view = parent.getChild(parent.getChildCount() - 1);
						}
					} else {
						break; // we can't seem to traverse down any levels
					}
				}

				// now we should have a view.. try and get the model position marker.
				if (view instanceof WmiPositionedView) {
					WmiPositionedView positioned = (WmiPositionedView) view;
					positioned.setPositionMarker(offset);
				}

				// now we can start to scroll around.
				WmiPositionMarker marker = root.getPositionMarker();
				if (marker != null) {
					marker.scrollVisible();
				}

			} // end: handle an 'in-place' view
		} else { // no data is changed. we simply show the new data.
			if (view instanceof WmiPositionedView) { // get the bounds for the
														// view and force the
														// upper bounds of the
														// view to be highlighted
														// onscreen.
				WmiPositionedView positioned = (WmiPositionedView) view;
				Point pt = WmiViewUtil.getAbsoluteOffset(positioned);
				Rectangle rect = root.getVisibleRegion();
				Container parent = root.getParent(); // this will be a JViewport
				// or root.
				JViewport targetPort = (parent instanceof JViewport) ? (JViewport) parent : null;
				if (targetPort != null) {
					// Scrolls so the bottom of the view is visible. For example, view bottom y =
					// 500 + 20 = 520 with visible region y = 100 and height 300 gives maxRectY 400
					// and newY 220. It only scrolls downward, and it does not move when newY
					// clamps to the current top.
					int y = pt.y + positioned.getHeight();
					int minRectY = rect.y;
					int maxRectY = minRectY + rect.height;
					int newY = y - rect.height;
					if (newY < minRectY) {
						newY = minRectY;
					}

					if (y > maxRectY) {
						if (newY != minRectY) {
							// Swing components must be touched on the event dispatch thread, so
							// calls from other threads are deferred.
							if (!SwingUtilities.isEventDispatchThread()) {
								final int scrollPos = newY;
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										targetPort.setViewPosition(new Point(0, scrollPos));
									}
								});
							} else {
								targetPort.setViewPosition(new Point(0, newY));
							}
						}

					}
				}
			}
		}
	}

	public void destroyNotify(WmiModel newModel) {
		// model has been removed - do nothing.
	}

	public synchronized void createEditNotify(WmiUndoableEdit edit) {
		// Snapshot of caret and selection taken before the edit runs, so an undo can restore them.
		activeEdit = edit;
		// we do not put up a redoMap entry
		if (undoMap != null) {
			undoMap.put(edit, new WmiUndoablePositionMarker());
		}
	}

	public synchronized void endEditNotify(WmiUndoableEdit edit) {
		// create the redo entry
		if (redoMap != null) {
			// Snapshot taken once the edit has finished, so a redo can restore the post-edit
			// position.
			redoMap.put(edit, new WmiUndoablePositionMarker());
		}

	}

	public synchronized void releaseEditNotify(WmiUndoableEdit edit) {
		// After release() the maps are null and nothing is removed.
		if (edit != null && undoMap != null && redoMap != null) {
			undoMap.remove(edit);
			redoMap.remove(edit);
		}
	}

	/*
	 * We simply mark that we have and undo or a redo to do, then perform them based
	 * on the hashtables when the update completes.
	 */
	public void undoNotify(WmiUndoableEdit edit) {
		// Only recorded here. The matching snapshot is applied in updateCompleteNotify.
		undoEdit = edit;
	}

	public void redoNotify(WmiUndoableEdit edit) {
		redoEdit = edit;
	}

	/**
	 * Performs cleanup of the state of the controller when the controller is no
	 * longer required. In some cases, there are upcalls in the controller that
	 * reference the Document View, which reference the controller, thereby creating
	 * a circular reference structure that will prevent the GC from harvesting
	 * references.
	 */
	public synchronized void release() {
		// Breaks the controller ↔ document view cycle. Every other method tolerates these fields
		// being null afterwards.
		if (undoMap != null) {
			undoMap.clear();
			undoMap = null;
		}
		if (redoMap != null) {
			redoMap.clear();
			redoMap = null;
		}
		if (pending != null) {
			pending.clear();
			pending = null;
		}
		undoEdit = null;
		redoEdit = null;
		activeEdit = null;
		if (viewFactory != null) {
			viewFactory.releaseFactory();
		}
	}

	/**
	 * Since we can't store WmiPositionMarkers for object relocation reasons, then
	 * we store instances of this WmiUndoablePositionMarker in the edit hashtable
	 * that we maintain.
	 */
	private class WmiUndoablePositionMarker {
		WmiModelMarker marker = null;
		WmiModelSelection selection = null;

		protected WmiUndoablePositionMarker() {
			createModelMarker();
			createRangeMarker();
		}

		protected void createModelMarker() {
			WmiPositionMarker pos = root.getPositionMarker();
			if (pos instanceof WmiCaret) {
				WmiCaret caret = (WmiCaret) pos;
				WmiView v = caret.getView();
				int offset = caret.getOffset();
				if (v instanceof WmiTextView) {
					// Caret offsets are local to a text view and are converted to model offsets.
					// For example, view start 10 plus caret offset 3 gives 13.
					offset += ((WmiTextView) v).getStartOffset();
				}
				if (v != null) {
					marker = new WmiModelMarker(v.getModel(), offset);
				}
			} else if (pos != null && pos.getView() != null) {
				// Non-caret markers keep only their model, at offset 0.
				marker = new WmiModelMarker(pos.getView().getModel(), 0);
			}
		}

		protected void createRangeMarker() {
			WmiSelection selection = root.getSelection();
			if (selection != null) {
				WmiModelPosition start = selection.getIntervalStart();
				WmiModelPosition end = selection.getIntervalEnd();
				if (start != null && end != null) {
					// we have a selection range
					this.selection = new WmiModelSelectionRange(new WmiModelMarker(
							start.getModel(), start.getOffset()), new WmiModelMarker(end
							.getModel(), end.getOffset()));

				} else if (selection instanceof WmiAggregateSelection) {
					this.selection = new WmiModelSelectionAggregate((WmiAggregateSelection) selection);
				}
			}
		}

		protected void updatePosition() throws WmiNoReadAccessException {
			// Every exception, including WmiNoReadAccessException, is caught and dropped here. A
			// failure in the marker leaves the selection step unrun.
			try {
				if (marker != null) {
					marker.updateViewPosition();
				} else {
					root.setPositionMarker(null);
				}

				if (selection != null) {
					selection.updateSelection();
				} else {
					root.setSelection(null);
				}

			} catch (Exception e) {
			}

		}
	}

	private interface WmiModelSelection {
		public void updateSelection() throws WmiNoReadAccessException;
	}

	/**
	 * This class wraps a WmiAggregateSelection for bookkeeping purposes
	 */
	private class WmiModelSelectionAggregate implements WmiModelSelection {
		/**
		 * A set, so several selected views of one model collapse to a single entry.
		 */
		private Set models = new HashSet();

		protected WmiModelSelectionAggregate(WmiAggregateSelection selection) {
			Iterator iter = selection.getViewIterator();
			while (iter.hasNext()) {
				WmiView view = (WmiView) iter.next();
				if (view != null) {
					WmiModel model = view.getModel();
					models.add(model);
				}
			}
		}

		public void updateSelection() {
			WmiSelection selection = root.getSelectionManager().getSelectionBuilder()
					.createAggregateSelection(models);
			root.setSelection(selection);
			// Graphics selections must also be handed to the drawing selection tool for the canvas
			// of the first selected view.
			if (selection instanceof G2DSelection) {
				G2DDrawingContext context = root.getDrawingContext();
				root.getDrawingToolContext().getSelectionTool().setSelection(
						(G2DCanvasView) context.getCanvasView(((G2DSelection) selection)
								.getFirstSelectedView()), (G2DSelection) selection);
			}
			root.repaint();
		}
	}

	/**
	 * This class wraps a simple model selection range.
	 */
	private class WmiModelSelectionRange implements WmiModelSelection {
		private WmiModelMarker start;
		private WmiModelMarker end;

		protected WmiModelSelectionRange(WmiModelMarker start, WmiModelMarker end) {
			this.start = start;
			this.end = end;
		}

		public void updateSelection() throws WmiNoReadAccessException {
			// Nothing is rebuilt if either end's model is gone.
			if (start.model != null && end.model != null && root != null) {
				root.getSelectionManager().getSelectionBuilder().createSelection(
						start.model, start.offset, end.model, end.offset);
				root.repaint();
			}
		}
	}


	/**
	 * This class is responsible for actually positioning the correct markers and
	 * selections in the root after an appropriate undo or a redo. We modify some
	 * components of the highlighted selection IDs, namely the values that coorespond
	 * to any special positional information. We want to encode that since some
	 * markers might move around in the GUI as the model/views move around AND we
	 * want to prevent the objects from being pegged in memory.
	 */
	protected class WmiModelMarker {
		private WmiModel model;
		private int offset;

		protected WmiModelMarker(WmiModel model, int offset) {
			this.model = model;
			this.offset = offset;
		}

		protected void updateViewPosition() throws WmiNoReadAccessException {
			WmiView view = WmiViewUtil.modelToView(root, model, offset);

			int localOffset = 0;

			// we need to correct for a targetOffset of -1.
			if (view instanceof WmiTextView) {
				WmiTextView textView = ((WmiTextView) view);
				// An offset of -1 means the end of the view. Other offsets are converted from
				// model to view-local and clamped to [0, length]. For example, start 10 and offset
				// 13 give 3; offset 5 gives -2, which becomes 0.
				if (offset == -1) {
					localOffset = textView.getLength();
				} else {
					localOffset = offset - textView.getStartOffset();
				}
				if (localOffset < 0) { // it will be negative in the case where
										// it
					localOffset = 0; // comes from the child of a
										// composite/composite box, whose
										// text
				} else if (localOffset >= textView.getLength()) {
					localOffset = textView.getLength();
					// offset is actually not where we would like it to be.
				}
			} else if (WmiViewUtil.isTraversableView(view)) {
				// a -1 places the marker at the last traversable position,
				// otherwise the stored offset is used.
				if (offset == -1) {
					// Traversable views use the last traversable index for -1. All other views
					// fall back to offset 0.
					localOffset = ((WmiTraversableView) view).getTraversableCount() - 1;
				} else {
					localOffset = offset;
				}
			}

			// Only positioned views can carry the marker. Setting it replaces any selection.
			if (view instanceof WmiPositionedView) {
				((WmiPositionedView) view).setPositionMarker(localOffset);
				// reset the selection
				root.setSelection(null);
				root.repaint();
			}
			// it should be noted that if we are in the case of an expression, then we
			// try and set its new location. But he expression **MAY also have a
			// selection,
			// and this would be great if we could figure out a way to capture it with
			// undo,
			// but I expect that it will never really get highlighted inside expressions.
			// at least not for a reasonable time. It may be easier to let go of it.
		}
	}

}
