package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;
import com.sun.media.jai.codec.MemoryCacheSeekableStream;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.FlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.media.jai.JAI;

/**
 * Controller for drag and drop in a math document view. Model locks are taken
 * around the selection editing and import gestures.
 */
public class DragDropController {

    //offset of drag image
    private static final Point dragOffset = new Point(5, 5);

    //maps data types to platform-specific ones
    private static final FlavorMap flavorMap = new FlavorMap() {
        // Ignores the requested natives and always maps the MIME types of the string and file list
        // flavors back to those two flavors.
        public Map getFlavorsForNatives(String[] natives) {
            Map flavorMap = new HashMap(2);

            DataFlavor stringFlavor = DataFlavor.stringFlavor;
            flavorMap.put(stringFlavor.getMimeType(), stringFlavor);

            DataFlavor fileFlavor = DataFlavor.javaFileListFlavor;
            flavorMap.put(fileFlavor.getMimeType(), fileFlavor);

            return flavorMap;
        } // getFlavorsForNatives()

        // Ignores the requested flavors and always maps the same two flavors to their own MIME
        // types.
        public Map getNativesForFlavors(DataFlavor[] flavors) {
            Map nativeMap = new HashMap(2);

            DataFlavor stringFlavor = DataFlavor.stringFlavor;
            nativeMap.put(DataFlavor.stringFlavor, stringFlavor.getMimeType());
            DataFlavor fileFlavor = DataFlavor.javaFileListFlavor;
            nativeMap.put(DataFlavor.javaFileListFlavor, fileFlavor.getMimeType());

            return nativeMap;
        } // getNativesForFlavors()
    }; // new FlavorMap()

    // a cursor that displays 'no drop' symbol on OSX
    private static Cursor noDropCursor = null;

    // I18N support:
    private WmiResourcePackage resources =
            WmiResourcePackage.getResourcePackage("com/tallezo/mathdoc/controller/edit/resources/Edit");

    /**
     * These are static so that the drop target of one view can see the view and selection state
     * where a drag started. Only one drag is tracked at a time.
     */
    private static WmiMathDocumentView dragSourceView = null;
    private static WmiPositionMarker dropMarker = null;
    private static boolean readOnlySelection = false;
    private static boolean dragInProgress = false;

    private DragSource dragSource = null;
    private DropTarget dropTarget = null;
    private DragGestureListener dragGestureListener = null;
    DropTargetListener dropTargetListener = null;
    DragGestureRecognizer dragGestureRecognizer = null;

    private boolean dragEnabled = false;

    /**
     * Each static setter returns the value it stored.
     */
    static WmiMathDocumentView setDragSourceView(WmiMathDocumentView view) {
        DragDropController.dragSourceView = view;
        return view;
    }

    static WmiPositionMarker setDropMarker(WmiPositionMarker dropMarker) {
        DragDropController.dropMarker = dropMarker;
        return dropMarker;
    }

    static boolean setReadOnlySelection(boolean readOnlySelection) {
        DragDropController.readOnlySelection = readOnlySelection;
        return readOnlySelection;
    }

    static boolean setDragInProgress(boolean inProgress) {
        DragDropController.dragInProgress = inProgress;
        return inProgress;
    }

    static Point getDragOffset() {
        return dragOffset;
    }

    static WmiPositionMarker getDropMarker() {
        return dropMarker;
    }

    static boolean isReadOnlySelection() {
        return readOnlySelection;
    }

    static WmiMathDocumentView getDragSourceView() {
        return dragSourceView;
    }

    protected WmiMathDocumentView documentView = null;

    /**
     * Constructor - creates a controller for the given document view
     *
     * @param mathDocView
     */
    public DragDropController(WmiMathDocumentView mathDocView) {
        this.documentView = mathDocView;
        // In a headless environment no drag source or drop target is made, so both stay null and
        // dispose() skips them.
        if (!GraphicsEnvironment.isHeadless()) {
            dragSource = createDragSource();
            dropTarget = createDropTarget();
        }
    }

    /**
     * Clean up the resources used by the DragDropController.
     */
    public void dispose() {
        // Each member is checked for null, so dispose() also works on a headless controller and
        // when called twice.
        if (dragSource != null) {
            DragSourceListener[] listeners = dragSource.getDragSourceListeners();
            if (listeners != null) {
                for (int i = 0; i < listeners.length; i++) {
                    dragSource.removeDragSourceListener(listeners[i]);
                }
            }
            dragSource = null;
        }

        dragGestureListener = null;

        // Detaching the recognizer from the view stops new drag gestures from this view.
        if (dragGestureRecognizer != null) {
            dragGestureRecognizer.setComponent(null);
            dragGestureRecognizer = null;
        }
        // The drop target is detached from the view so it no longer receives drop events.
        if (dropTarget != null) {
            dropTarget.removeDropTargetListener(dropTargetListener);
            dropTarget.setComponent(null);
            dropTarget = null;
            dropTargetListener = null;
        }

        this.documentView = null;
    }

    /**
     * Creates a <code>Transferable</code> of the view's current selection.
     *
     * @param clip passed on to <code>createSelectionTransferable</code>
     * @return Transferable containing the data to be transferred
     */
    public Transferable createTransferable(boolean clip) {
        // Returns null after dispose() and from the base class, whose createSelectionTransferable
        // always returns null.
        Transferable trans = null;
        if (documentView != null) {
            trans = createSelectionTransferable(documentView.getSelection(), documentView.getPositionMarker(), clip);
        }
        return trans;
    }

    /**
     * Subclasses need to override this method. The baseclass returns null
     *
     * @param selection    the Selection for which is being transferred
     * @param positionView the current position marker of the view
     * @param clip         if true the current selection is added to Clipboard
     * @return
     */
    protected Transferable createSelectionTransferable(WmiSelection selection, WmiPositionMarker positionView, boolean clip) {
        return null;
    }

    /**
     * The base class imports nothing. Subclasses override this to insert the data at the current
     * position marker.
     */
    public boolean importTransferable(Transferable trans) {
        return false;
    }

    /**
     * Subclasses can override this method to handle the drag themselves. When it
     * returns true, the cursor is not set and the drag is not accepted by this class.
     * The baseclass returns false.
     *
     * @param dropTargetEvent the DropTargetEvent for the current State
     * @return
     */
    protected boolean canAcceptDrag(DropTargetDragEvent dropTargetEvent) {
        return false;
    }


    /**
     * Enables or disables drag support on this controller
     *
     * @param enable boolean
     */
    public void setDragEnabled(boolean enable) {
        this.dragEnabled = enable;
    }// setDragEnabled()


    /**
     * Returns whether this controller supports dragging or not
     *
     * @return boolean
     */
    public boolean isDragEnabled() {
        return dragEnabled;
    }// isDragEnabled()

    /**
     * Drag gestures on the document view start either a copy or a move. DragSourceHandler receives
     * them.
     */
    public DragSource createDragSource() {
        dragGestureListener = new DragSourceHandler();
        DragSource dragSource = DragSource.getDefaultDragSource();
        dragGestureRecognizer = dragSource.createDefaultDragGestureRecognizer(documentView,
                DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE,
                dragGestureListener);
        return dragSource;
    }// createDragSource()


    public DropTarget createDropTarget() {
        dropTargetListener = new DropTargetListener() {
            protected WmiPositionMarker highlightMarker = null;

            /**
             * Decides whether the system should continue or not with the Drop
             * process based on the current state, i.e where the cursor is and
             * what kind of componets are selected in the document.
             *
             * @param dtde the DropTargetDragEvent for the current State
             * @return
             */
            protected boolean acceptOrRejectDrag(DropTargetDragEvent dtde) {
                // A window that cannot take focus rejects every drag.
                boolean canAccept = false;
                if (canGrabFocus()) {
                    if (dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                        // File list drags are decided by the view alone, wherever the cursor is.
                        canAccept = documentView.canDropFile();
                    } else {
                        canAccept = acceptOrRejectDrag(dtde.getLocation());
                    }
                }

                return canAccept;
            } // acceptOrRejectDrag()

            /**
             * Checks whether the window containing the document is displayable,
             * focusable and enabled.
             *
             * @return
             */
            protected boolean canGrabFocus() {
                // find the enclosing window
                Component c = documentView;
                // Walks up the parents until it reaches the enclosing Window.
                while (!(c instanceof Window)) {
                    c = c.getParent();
                }
                return c.isDisplayable() && c.isFocusable() && c.isEnabled();
            } // canGrabFocus()

            /**
             * Decides whether a drop is allowed at the given point, moving the
             * position marker there.
             *
             * @param p Point
             */
            private boolean acceptOrRejectDrag(Point p) {
                boolean canAccept = false;
                boolean releaseLock = false;
                if (canGrabFocus()) {
                    WmiMathDocumentModel documentModel = (WmiMathDocumentModel) documentView.getModel();
                    try {
                        // When this thread already holds the write lock, no read lock is taken.
                        // releaseLock records whether one was taken, so the finally block releases
                        // only that one.
                        if (!WmiModelLock.ownsWriteLock(documentModel)) {
                            releaseLock = WmiModelLock.readLock(documentModel, true);
                        }
                        // A read-only model rejects the drop without moving the marker.
                        if (!documentModel.isReadOnly()) {
                            // move the position marker to the drop point
                            updateMarkerPosition(p);
                            // The marker is moved even for a drop that ends up rejected. Without a
                            // marker the drop is rejected.
                            if (highlightMarker != null) {
                                WmiView dropView = highlightMarker.getView();
                                WmiSelection dragSelection = documentView.getSelection();
                                // a plot selection may not be dropped onto
                                // the PlotView it was picked up from
                                if (dragSelection instanceof PlotSelection) {
                                    PlotSelection plotSelection = (PlotSelection) dragSelection;
                                    PlotView plotView = plotSelection.getView();
                                    if (dropView != null) {
                                        // The drop is accepted anywhere except the PlotView that
                                        // owns the dragged plot selection. With no drop view it is
                                        // rejected.
                                        canAccept = (dropView != plotView.findPlotView());
                                    }
                                } else {
                                    WmiModel elementModel = null;
                                    if (dropView != null) {
                                        elementModel = dropView.getModel();
                                    }
                                    // Edit rights are checked on the element under the marker, or
                                    // with null when there is no drop view.
                                    canAccept = documentModel.isMutableModel(elementModel);
                                }
                            }
                        }
                    } catch (WmiNoReadAccessException ex) {
                        ExceptionDialog.report(ex);
                    } finally {
                        if (releaseLock) {
                            WmiModelLock.readUnlock(documentModel);
                        }
                    }
                }
                return canAccept;
            } // acceptOrRejectDrag()

            public void dragEnter(DropTargetDragEvent dtde) {
                dtde.getDropTargetContext();

                // A read-only selection may only be copied. Otherwise the drop may copy or move.
                int action = DragDropController.isReadOnlySelection() ? DnDConstants.ACTION_COPY :
                        DnDConstants.ACTION_COPY_OR_MOVE;

                if (acceptOrRejectDrag(dtde)) {
                    dtde.acceptDrag(action);
                    documentView.setCursor(DragDropController.getMoveCursor());
                } else {
                    dtde.rejectDrag();
                    documentView.setCursor(DragDropController.getNoDropCursor());
                }
            }// dragEnter()

            public void dragExit(DropTargetEvent dte) {
                dte.getDropTargetContext();
                documentView.setCursor(Cursor.getDefaultCursor());
            }// dragExit()


            public void dragOver(DropTargetDragEvent dtde) {
                if (acceptOrRejectDrag(dtde)) {
                    int action = dtde.getDropAction();
                    // If dragging from another view or a read-only
                    // selection, only allow copying
                    if ((DragDropController.getDragSourceView() != documentView) ||
                            DragDropController.isReadOnlySelection()) {
                        // A drag that did not start in any document view leaves the source view
                        // null, so it also counts as another view and only copies.
                        action = DnDConstants.ACTION_COPY;
                    }

                    // if the implementing class has not already set the
                    // correct cursor,
                    // make sure from within this class that a new cursor
                    // is set
                    if (!canAcceptDrag(dtde)) {
                        // This branch runs only when the subclass did not handle the drag in
                        // canAcceptDrag. In that case the cursor and the accepted action are set
                        // here.
                        dtde.getDropTargetContext();
                        Cursor cursor = null;

                        // COPY_OR_MOVE and MOVE share the move cursor. Any other action falls back
                        // to the default cursor.
                        switch (action) {
                            case DnDConstants.ACTION_COPY:
                                cursor = DragDropController.getCopyCursor();
                                break;
                            case DnDConstants.ACTION_COPY_OR_MOVE:
                            case DnDConstants.ACTION_MOVE:
                                cursor = DragDropController.getMoveCursor();
                                break;
                            default:
                                cursor = Cursor.getDefaultCursor();
                        }
                        documentView.setCursor(cursor);
                        dtde.acceptDrag(action);
                    }
                } else {
                    dtde.getDropTargetContext();

                    Cursor cursor = DragDropController.getNoDropCursor();
                    documentView.setCursor(cursor);
                    // Rejection always shows the no-drop cursor. On the Mac this is the custom
                    // cursor.
                    dtde.rejectDrag();
                }
            }// dragOver()

            // The drop marker is cleared first. The drag source's dragDropEnd treats a non-null
            // marker as proof that dropMove already deleted the selection, so a stale marker from
            // an earlier drop would stop that deletion.
            public void drop(DropTargetDropEvent dtde) {
                // make sure the drop marker is reinitialized

                setDropMarker(null);

                boolean dropSuccessful = false;
                Transferable trans = dtde.getTransferable();

                // File list drops skip the position check, and onFileDrop handles them.
                if (trans.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
                    dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
                    onFileDrop(dtde);
                } else if (acceptOrRejectDrag(dtde.getLocation())) {

                    // The drop location is checked again, which also moves the marker to the drop
                    // point.
                    int action = dtde.getDropAction();
                    // If dragging a read-only selection, only allow copying
                    if (DragDropController.isReadOnlySelection()) {
                        action = DnDConstants.ACTION_COPY;
                    }
                    // For a read-only selection the action is forced to COPY.
                    dtde.acceptDrop(action);

                    // a copy, or a drag that did not start in this view,
                    // imports the transferable
                    if ((action == DnDConstants.ACTION_COPY) || (DragDropController.getDragSourceView() != documentView)) {
                        boolean importSuccess = false;
                        // With no transferable or no marker, nothing is imported.
                        if (trans != null && highlightMarker != null) {
                            WmiModel model = documentView.getModel();
                            try {
                                // The selection is cleared and the marker moved under the write
                                // lock. The import then inserts at the marker instead of replacing
                                // the selection.
                                WmiModelLock.writeLock(model, true);
                                documentView.setSelection(null);
                                updateMarkerPosition(dtde.getLocation());
                                importSuccess = importTransferable(trans);
                            } catch (Exception ex) {
                                ExceptionDialog.report(ex);
                            } finally {
                                WmiModelLock.writeUnlock(model);
                            }
                            // dropComplete reports the import result, which is false if the import
                            // threw.
                            dtde.dropComplete(importSuccess);
                        }
                    }
                    // this is a dnd drop moving around a selection..
                    else {
                        // For a move within the same view, the drop marker is set before dropMove.
                        // dragDropEnd then sees it and does not delete the selection a second
                        // time.
                        updateMarkerPosition(dtde.getLocation());
                        setDropMarker(highlightMarker);
                        dropSuccessful = dropMove(trans, getDropMarker());
                        dtde.dropComplete(dropSuccessful);
                    }
                    documentView.setCursor(Cursor.getDefaultCursor());
                }
                // The drag state is reset after every drop, whatever the outcome.
                setDragSourceView(null);
                setReadOnlySelection(false);
            }// drop()

            // Moves the selection within the view as a single undoable edit. It returns false if
            // the edit throws.
            private boolean dropMove(Transferable t, WmiPositionMarker markerView) {
                boolean actionSuccessful = false;
                WmiMathDocumentModel model = (WmiMathDocumentModel) documentView.getModel();
                WmiSelection selection = documentView.getSelection();
                // The direction is computed before the selection is cleared, because it needs the
                // selection's highlighted bounds.
                int moveDirection = computeDropDirection(markerView, selection);

                try {
                    WmiModelLock.writeLock(model, true);

                    // Insert and delete are grouped into one undo step, named by a localized
                    // string.
                    model.startUndoableEdit(DragDropController.getResources(DragDropController.this).getStringForKey("edit.dragndrop.undo"));

                    // The edit that lies later in the document is done first, so the other
                    // position keeps its offset. A forward drop inserts at the marker and then
                    // deletes the earlier selection. A non-caret marker always takes this branch.
                    if ((!(documentView.getPositionMarker() instanceof WmiCaret))
                            || (moveDirection > 0)) {
                        // if there is a surrounding selection or the
                        // drop is forward, clear then set
                        documentView.setSelection(null);
                        documentView.setPositionMarker(markerView);
                        actionSuccessful = importTransferable(t);
                        if ((selection != null) && actionSuccessful) {
                            selection.deleteSelection();
                        }
                    }
                    // if the drop is backward and document caret is in
                    // use, use the markerView a placeholder
                    else if (moveDirection < 0) {
                        // In a backward drop the selection lies after the marker. Deleting it
                        // first leaves the marker's view and offset valid, and the marker is then
                        // restored from them. A caret drop with direction 0 runs neither branch
                        // and returns false.
                        WmiPositionedView view = markerView.getView();
                        int pos = markerView.getOffset();
                        if (selection != null) {
                            selection.deleteSelection();
                        }
                        documentView.setSelection(null);
                        view.setPositionMarker(pos);
                        actionSuccessful = importTransferable(t);
                    }
                    // The edit is applied before the undo group is closed.
                    model.update(null);
                    model.endUndoableEdit();
                } catch (Exception ex) {
                    ExceptionDialog.report(ex);
                    // On failure the write lock is still released by the finally block.
                    return false;
                } finally {
                    WmiModelLock.writeUnlock(model);
                }

                return actionSuccessful;
            }// dropMove()

            public void dropActionChanged(DropTargetDragEvent dtde) {
                // do nothing
            }// dropActionChanged()


            /**
             * Given a Point (expected to be at or very near the current mouse
             * position) the appropriate WmiViewPosition is found. The contents of
             * the WmiViewPosition are investigated to find the appropriate
             * position to use in setting the view's current position marker. If
             * there is a current marker, it is repainted, and the marker is set and
             * displayed in the view at the appropriate location.
             * <p/>
             * This method is called during <code>dragOver()</code>
             * processing to give the user feedback on where exactly the marker
             * will be placed.
             *
             * @param p Point to be translated into view coordinates
             */
            protected void updateMarkerPosition(Point p) {
                // If no view is found near the point, the marker is left where it was.
                WmiViewPosition viewPosition = null;
                viewPosition = WmiViewUtil.findNearestView(documentView, p);
                if (viewPosition != null) {
                    WmiView view = viewPosition.getView();
                    int offset = viewPosition.getOffset();
                    WmiModel contentNode = view.getModel();

                    try {
                        // The old marker area is repainted so it is erased once the marker moves.
                        highlightMarker = documentView.getPositionMarker();
                        if (highlightMarker != null) {
                            documentView.repaint(highlightMarker.getBounds());
                        }
                        // The nearest view must be a WmiPositionedView for the cast below.
                        WmiModelLock.readLock(contentNode, true);
                        ((WmiPositionedView) view).setPositionMarker(offset);
                        // highlightMarker holds the marker after the move, and the drop code reads
                        // it.
                        highlightMarker = documentView.getPositionMarker();
                        if (highlightMarker != null) {
                            Rectangle markerBounds = highlightMarker.getBounds();
                            documentView.repaint(markerBounds);
                        }
                    } finally {
                        WmiModelLock.readUnlock(contentNode);
                    }
                }
            } // updateMarkerPosition()
        };

        // now we create a Drop Target makes the view able to accept Drops
        DropTarget dropTarget = new DropTarget(documentView, DnDConstants.ACTION_COPY_OR_MOVE,
                dropTargetListener,
                true, // isActive
                null);

        return dropTarget;
    } // createDropTarget()


    /**
     * Given the marker for the drop point and the Selection being moved, this
     * determines whether the drop takes place before or after the Selection.
     * <p/>
     * The marker for the drop point is expected to have
     * already been set and known upon calling this method
     *
     * @param caret     current caret representing the drop point
     * @param selection Selection being moved (or null)
     * @return -1 if the drop is before the Selection, 1 if it is after it,
     *         and 0 otherwise
     */
    protected int computeDropDirection(WmiPositionMarker caret, WmiSelection selection) {

        // For example, if the marker rectangle has x = 100 and width = 4, its centre X is 102. A
        // left boundary of 120 gives -1, and a right boundary of 90 gives 1. The result is 0 when
        // there is no selection or highlighter.
        int moveDirection = 0;
        WmiHighlightPainter highlighter = null;

        if (selection != null) {
            highlighter = selection.getSelectionHighlighter();
        }
        if (highlighter != null) {
            Rectangle bounds = highlighter.getBounds();
            Rectangle markerRect = caret.getBounds();
            int markerCenterX = markerRect.x + (markerRect.width / 2);
            if (caret instanceof WmiMathCaret) {
                // For a math caret, the upright bottom is used as the horizontal reference instead
                // of the rectangle centre.
                markerCenterX = ((WmiMathCaret) caret).getUprightBottom();
            }
            int markerCenterY = markerRect.y + (markerRect.height / 2);
            // The boundaries are those of the highlighted row at the marker's height. A negative
            // value means there is no boundary on that row.
            int leftBoundary = highlighter.getLeftBoundary(markerCenterY);
            int rightBoundary = highlighter.getRightBoundary(markerCenterY);
            // if the caret is to the left of some part of the highlighter
            if ((leftBoundary > markerCenterX)) {
                moveDirection = -1;
            }
            // if the caret is to the right of this highlighter AND there is
            // actually a rightBoundary
            else if ((rightBoundary < markerCenterX) && (rightBoundary >= 0)) {
                moveDirection = 1;
            }
            // without both boundaries, compare against the top of the
            // highlighted bounds
            else if ((leftBoundary < 0) || (rightBoundary < 0)) {
                // A marker above the top of the highlight is before it. A marker anywhere else is
                // after it.
                if (markerCenterY < bounds.y) {
                    moveDirection = -1;
                } else {
                    moveDirection = 1;
                }
            }
        }
        // A marker that lies between both boundaries of its row gives 0.
        return moveDirection;
    }// computeDropDirection()

    /**
     * Subclasses can override this method to handle drops of one or more files
     * from the underlying OS. By default, this method simply returns.
     *
     * @param dtde
     */
    protected void onFileDrop(DropTargetDropEvent dtde) {

    }// onFileDrop()

    /**
     * Whether or not this is a Drag and Drop in progress
     *
     * @return
     */
    public boolean isDragInProgress() {
        return dragInProgress;
    }// isDragInProgress()


    /**
     * Starts drags from the owner's view and, as the drag source listener, cleans up the selection
     * when the drag ends.
     */
    protected class DragSourceHandler implements DragGestureListener, DragSourceListener {
        private final DragDropController owner;

        protected DragSourceHandler() {
            this.owner = DragDropController.this;
        }// DragSourceHandler()

        public void dragGestureRecognized(DragGestureEvent dge) {
            if (owner.isDragEnabled()) {
                Transferable trans = null;
                // Stale drop state from an earlier drag is cleared before a new drag starts.
                setDropMarker(null);
                setReadOnlySelection(false);
                WmiModel model = owner.documentView.getModel();
                Cursor cursor = DragDropController.getMoveCursor();
                try {
                    WmiModelLock.readLock(model, true);
                    // The source view is recorded first, so drop targets can tell a move inside
                    // this view from a drop into another view.
                    setDragSourceView(owner.documentView);
                    trans = owner.createTransferable(false);

                    WmiSelection dragSelection = owner.documentView.getSelection();
                    // A read-only selection is dragged as a copy. The flag makes drop targets
                    // force the copy action.
                    if ((dragSelection != null) && dragSelection.isReadOnly()) {
                        cursor = DragDropController.getCopyCursor();
                        setReadOnlySelection(true);
                    }
                } catch (WmiNoReadAccessException execptn) {
                    ExceptionDialog.report(execptn);
                } finally {
                    WmiModelLock.readUnlock(model);
                }

                // If no transferable was created, no drag starts and dragInProgress stays
                // unchanged.
                if (trans != null) {
                    setDragInProgress(true);
                    if (DragSource.isDragImageSupported()) {

                        Image dragImage = createDragImage();
                        // On Windows a null cursor lets the drag source choose and update the drag
                        // cursor itself. Other platforms start with the move or copy cursor.
                        dge.startDrag(RuntimePlatform.isWindows() ? null : cursor,
                                dragImage, getDragOffset(), trans, this);
                    } else {
                        dge.startDrag(RuntimePlatform.isWindows() ? null : cursor,
                                trans, this);
                    }
                }
            }
        }// dragGestureRecognized()

        /**
         * Paints the selected area at 70% opacity for use as the drag image. Returns null when
         * there is no selection highlighter.
         */
        public Image createDragImage() {
            BufferedImage image = null;
            if (owner.documentView != null) {
                WmiSelection dragSelection = null;
                WmiHighlightPainter bp = null;
                Rectangle bounds = null;
                Rectangle visibleRect = null;

                dragSelection = owner.documentView.getSelection();
                bp = ((dragSelection != null) ? dragSelection.getSelectionHighlighter() : null);
                bounds = (bp != null ? bp.getBounds() : null);
                visibleRect = owner.documentView.getVisibleRegion();
                if (bounds != null) {
                    Graphics2D g2 = null;
                    Graphics graphics = null;
                    // The image is clipped to the visible size. For example, bounds of 400x300
                    // with a visible region of 350x500 give a 350x300 image.
                    int width = (bounds.width < visibleRect.width ? bounds.width : visibleRect.width);
                    int height = (bounds.height < visibleRect.height ? bounds.height : visibleRect.height);
                    final int opacity = 70;
                    image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                    graphics = image.getGraphics();

                    g2 = (Graphics2D) graphics;
                    // transparent and see-through
                    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,
                            (float) opacity / (float) 100));
                    // translate the graphics
                    g2.translate(-bounds.x, -bounds.y);
                    // we'll temporarily remove the selection as well as the
                    // postion marker, and reset after we draw the component
                    owner.documentView.setSelection(null);
                    // The selection and marker are taken off so the highlight and caret are not
                    // painted into the image. Both are restored afterwards.
                    WmiPositionMarker temp = owner.documentView.getPositionMarker();
                    WmiModel model = owner.documentView.getModel();
                    try {
                        WmiModelLock.readLock(model, true);
                        owner.documentView.setPositionMarker(null);
                        // Because of the earlier translation, the top-left corner of the selection
                        // lands at the image origin.
                        owner.documentView.paint(g2);
                        owner.documentView.setSelection(dragSelection);
                        owner.documentView.setPositionMarker(temp);
                    } finally {
                        WmiModelLock.readUnlock(model);
                    }
                    g2.dispose();
                }
            }

            return image;
        }// createDragImage()

        public void dragEnter(DragSourceDragEvent dsde) {
            // do nothing
        }

        public void dragOver(DragSourceDragEvent dsde) {
            // do nothing
        }

        public void dropActionChanged(DragSourceDragEvent dsde) {
            // do nothing
        }

        public void dragExit(DragSourceEvent dse) {
            // do nothing
        }

        public void dragDropEnd(DragSourceDropEvent dsde) {
            // A failed, copied or cancelled drop keeps the source content and only clears its
            // selection.
            if (!dsde.getDropSuccess() || (dsde.getDropAction() == DnDConstants.ACTION_COPY) ||
                    (dsde.getDropAction() == DnDConstants.ACTION_NONE)) {
                WmiModel model = owner.documentView.getModel();

                try {
                    WmiModelLock.readLock(model, true);
                    owner.documentView.setSelection(null);
                } catch (Exception ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            } else {
                // the drop marker is only set by a move within the view,
                // which has already deleted the selection
                if (getDropMarker() == null) {
                    WmiSelection selection = owner.documentView.getSelection();
                    if (selection != null) {
                        selection.deleteSelection();
                    }
                }
            }
            // This is cleared after every drag, whatever its outcome.
            setDragInProgress(false);
        }// dragDropEnd()
    }


    public static Cursor getMoveCursor() {
        return DragSource.DefaultMoveDrop;
    }

    public static Cursor getCopyCursor() {
        return DragSource.DefaultCopyDrop;
    }

    public static Cursor getNoDropCursor() {
        Cursor cursor;

        // Other platforms use the standard no-drop cursor.
        cursor = DragSource.DefaultMoveNoDrop;
        if (RuntimePlatform.isMac()) {
            // The Mac cursor is built once and cached in a static field.
            if (noDropCursor == null) {
                noDropCursor = createNoDropCursor();
            }
            cursor = noDropCursor;
        }

        return cursor;
    }

    static WmiResourcePackage getResources(DragDropController dragDropController) {
        return dragDropController.resources;
    }

    private static Cursor createNoDropCursor() {
        Cursor cursor = null;

        if (RuntimePlatform.isMac()) {
            // load the image using JAI
            try {
                // Returns null on other platforms. getNoDropCursor calls this only on the Mac.
                InputStream r = ResourceLoader.getResourceAsStream("com/tallezo/mathdoc/controller/edit/resources/mac_no_drop.tiff");
                SeekableStream s = new MemoryCacheSeekableStream(r);
                RenderedImage ri = JAI.create("stream", s);
                BufferedImage img = new BufferedImage(ri.getWidth(), ri.getHeight(), BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = img.createGraphics();
                g.drawRenderedImage(ri, new AffineTransform());
                g.dispose();
                Toolkit t = Toolkit.getDefaultToolkit();
                // The hotspot is at (4, 4) in the image.
                cursor = t.createCustomCursor(img, new Point(4, 4), "no drop");
            } catch (NoClassDefFoundError ex) {
                // If the JAI classes are not available, the default cursor is used instead.
                cursor = Cursor.getDefaultCursor();
            } //First catch is for JAI not being available
            // any other failure also falls back to the default cursor
            catch (Throwable t) {
                cursor = Cursor.getDefaultCursor();
            }
        }

        return cursor;
    }
}// DragDropController
