package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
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
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotSelection;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.ResourceLoader;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteButtonDnDManager;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.sun.media.jai.codec.MemoryCacheSeekableStream;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Cursor;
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
import java.awt.datatransfer.UnsupportedFlavorException;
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
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.media.jai.JAI;

/**
 * <p>
 * The WmiClipboardManager contains some of the common logic
 * for an application to support clipboard operations.
 */
public class WmiClipboardManager {
	private static final Point DRAG_IMAGE_OFFSET = new Point(5, 5);
	private static final FlavorMap DEFAULT_FLAVOR_MAP = new MathDocumentFlavorMap();
	
	private static final String MAC_NO_DROP_CURSOR_RESOURCE = "com/tallezo/mathdoc/controller/edit/resources/mac_no_drop.tiff";
	private static Cursor MAC_NO_DROP = null;
	private static final String RESOURCE_PATH = "com/tallezo/mathdoc/controller/edit/resources/Edit";
	private final MathDocumentDragSourceListener sourceListener = new MathDocumentDragSourceListener();
	private WmiResourcePackage bundle = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
	public static final DataFlavor unixFileListDataFlavor;
	static{
		// If the flavor cannot be built, unixFileListDataFlavor stays null.
		DataFlavor flavor = null;
		try{
			flavor = new DataFlavor("text/uri-list;class=java.lang.String");
		}catch(ClassNotFoundException e){
			// Ignore
		}
		unixFileListDataFlavor = flavor;
	}
	/**
	 * On platforms other than Mac this returns null. On a Mac any failure to load or convert the
	 * image falls back to the default cursor, and the hotspot is at (4,4).
	 */
	private static Cursor createMacNoDropCursor(){
		Cursor cursor = null;
		if(RuntimePlatform.isMac()){
			try{
				InputStream resourceAsStream = ResourceLoader.getResourceAsStream(MAC_NO_DROP_CURSOR_RESOURCE);
				RenderedImage image = JAI.create("stream", new MemoryCacheSeekableStream(resourceAsStream));
				BufferedImage buffImg = new BufferedImage(image.getWidth(), image.getHeight(),
														  BufferedImage.TYPE_INT_ARGB);
				Graphics2D g2d = buffImg.createGraphics();
				g2d.drawRenderedImage(image, new AffineTransform());
				g2d.dispose();
				Toolkit kit = Toolkit.getDefaultToolkit();
				cursor = kit.createCustomCursor(buffImg, new Point(4, 4), "no drop");
			}catch(NoClassDefFoundError e){
				cursor = Cursor.getDefaultCursor();
			}catch(Throwable e){
				cursor = Cursor.getDefaultCursor();
			}
		}
		return cursor;
	}
	
	/********************* Drag and Drop Stuff *********************/
	
	private DragSource dragSource = null;
	private DropTarget dropTarget = null;
	private DragGestureListener dragListener = null;
	protected DropTargetListener dropListener = null;
	DragGestureRecognizer dragGestureRecognizer = null;
	protected WmiMathDocumentView docView;
	/**
	 * These fields are static so that the drop target, which may be another manager's document,
	 * can compare dragDoc with its own view and read forceCopy. They are shared by all instances.
	 */
	private static WmiMathDocumentView dragDoc = null;
	private static WmiPositionMarker dropLocation = null;
	private static boolean forceCopy = false;
	private static boolean isDragAndDropOperation = false;
	private boolean dragArmed = false;
	
	/**
	 * Constructor
	 * 
	 * @param docView
	 *            The DocumentView to fetch data from, or restore data to
	 */
	public WmiClipboardManager(WmiMathDocumentView docView){
		this.docView = docView;
		// In a headless environment no drag source or drop target is created, since AWT drop
		// targets cannot be built there. Both stay null.
		if(!GraphicsEnvironment.isHeadless()){
			dragSource = createDragSource();
			dropTarget = createDropTarget();
		}
	}
	
	/**
	 * Releases all resources and listeners. After release the instance is expected
	 * to be deallocated. 
	 */
	public void release(){
		if(dragSource != null){
			DragSourceListener[] listeners = dragSource.getDragSourceListeners();
			if(listeners != null){
				for(int i = 0; i < listeners.length; i++){
					dragSource.removeDragSourceListener(listeners[i]);
				}
			}
			dragSource = null;
		}
		dragListener = null;
		if(dragGestureRecognizer != null){
			dragGestureRecognizer.setComponent(null);
			dragGestureRecognizer = null;
		}
		if(dropTarget != null){
			dropTarget.removeDropTargetListener(dropListener);
			dropTarget.setComponent(null);
			dropTarget = null; 
			dropListener = null;
		}

		this.docView = null;
	}
	
	public Transferable createTransferable(boolean isCut){
		return createTransferable(isCut, true);
	}

	/**
	 * Returns a Transferable associated with the current selection
	 * 
	 * @param isCut
	 *            Set to <code>true</code> if the selection is to be removed
	 *            from the document
	 * @param hasSelection
	 *            Indicates whether this is a drag and drop while a selection
	 *            exists or will be an object pick up.
	 * @return The Transferable, or null
	 */
	public Transferable createTransferable(boolean isCut, boolean hasSelection){
		Transferable trans = null;
		if(docView != null){
			trans = createTransferable(docView.getSelection(), docView.getPositionMarker(), isCut, hasSelection);
		}
		return trans;
	}

	/**
	 * Returns a Transferable associated with the given selection
	 * 
	 * @param selection
	 *            The current selection, or null
	 * @param positionMarker
	 *            The position marker object, or null if there is no marker
	 * @param isCut
	 *            Set to <code>true</code> if the selection is to be removed
	 *            from the document
	 * @return The Transferable, or null
	 */
	protected Transferable createTransferable(WmiSelection selection, WmiPositionMarker positionMarker, boolean isCut){
		return createTransferable(selection, positionMarker, isCut, true);
	}

	/**
	 * Returns a Transferable associated with the given selection
	 * 
	 * @param selection
	 *            The current selection, or null
	 * @param positionMarker
	 *            The position marker object, or null if there is no marker
	 * @param isCut
	 *            Set to <code>true</code> if the selection is to be removed
	 * @param hasSelection
	 *            Indicates whether this is a drag and drop while a selection
	 *            exists or will be an object pick up.
	 * @return The Transferable, or null
	 */
	protected Transferable createTransferable(WmiSelection selection, WmiPositionMarker positionMarker, boolean isCut,
											  boolean hasSelection){
		// By default there is nothing to transfer, so subclasses must override this for drags and
		// copies to work.
		return null;
	}

	public boolean paste(){
		boolean success = false;
		if(docView != null){
			// A null requestor is passed to the system clipboard.
			Transferable trans = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
			success = paste(trans);
		}
		return success;
	}

	/**
	 * Pastes a transferable into the paragraph model at the current position.
	 */
	public boolean paste(Transferable trans){
		return false;
	}
	
	/**
	 * Processes drag over events. This is intended to allow subclasses to override
	 * and provide further information.
	 * 
	 * @param actionEvent
	 *            The drag event
	 * @return <code>true</code> if the drag over was processed.
	 */
	protected boolean processDragOver(DropTargetDragEvent actionEvent){
		return false;
	}

	/**
	 * Turns on drag and drop functionality for this component.
	 * 
	 * @param arm
	 *            Set to <code>true</code> to arm the drag and drop, or
	 *            <code>false</code> to disable it.
	 */
	public void armDragAndDrop(boolean arm){
		this.dragArmed = arm;
	}

	/**
	 * Indicates whether this component is drag-and-drop enabled or not
	 * 
	 * @return <code>true</code> if drag and drop is enabled, or
	 *         <code>false</code> if it isn't.
	 */
	public boolean isEnabled(){
		return this.dragArmed;
	}

	public DragSource createDragSource(){
		DragSource theSource = null;
		dragListener = new MathDocumentDragGestureListener();
		theSource = DragSource.getDefaultDragSource();
		dragGestureRecognizer = theSource.createDefaultDragGestureRecognizer(docView, DnDConstants.ACTION_COPY_OR_MOVE,
																			 dragListener);
		return theSource;
	}

	public DropTarget createDropTarget(){
		dropListener = new MathDocumentDropListener();
		return new DropTarget(docView, DnDConstants.ACTION_COPY_OR_MOVE, dropListener, true, null);
	}

	public FlavorMap getFlavorMap(){
		return DEFAULT_FLAVOR_MAP;
	}

	/**
	 * Determines where the marker lies relative to the selection.
	 * 
	 * @param marker
	 *            The position marker
	 * @param selection
	 *            The current selection, or null
	 * @return -1 if the marker is before the selection, 1 if it is after it,
	 *         0 if it is inside it or there is no highlighted selection
	 */
	protected int determineOrdering(WmiPositionMarker marker, WmiSelection selection){
		int order = 0;
		WmiHighlightPainter painter = selection != null ? selection.getSelectionHighlighter() : null;
		if(painter != null){
			Rectangle selectionBounds = painter.getBounds();
			Rectangle markerBounds = marker.getBounds();
			// The marker is tested at its centre: for example, x=10 and width=4 give markerX=12. A
			// math caret uses its upright bottom x instead.
			int markerX = markerBounds.x + markerBounds.width / 2;
			if(marker instanceof WmiMathCaret){
				markerX = ((WmiMathCaret)marker).getUprightBottom();
			}
			int markerY = markerBounds.y + markerBounds.height / 2;
			int left = painter.getLeftBoundary(markerY);
			int right = painter.getRightBoundary(markerY);
			// A negative boundary means the highlight does not cover the row at markerY. In that
			// case only the vertical position against the selection's top decides the order.
			if(left > markerX){
				order = -1;
			}else if(right < markerX && right >= 0){
				order = 1;
			}else if(left >= 0 && right >= 0){
				order = 0;
			}else{
				// the selection doesn't cover the marker's line
				order = markerY < selectionBounds.y ? -1 : 1;
			}
		}
		return order;
	}

	private class MathDocumentDragGestureListener implements DragGestureListener{
		public void dragGestureRecognized(DragGestureEvent dge){
			if(isEnabled()){
				Transferable transferable = null;
				// Each new drag starts with no remembered drop point and without forced copy.
				dropLocation = null;
				forceCopy = false;
				WmiModel model = docView.getModel();
				try{
					WmiModelLock.readLock(model, true);
					dragDoc = docView;
					WmiSelection selection = docView.getSelection();
					if(selection instanceof PlotSelection){	
						PlotView view = ((PlotSelection)selection).getView();
						if(view != null){
						    PlotMainView plotView = view.findPlotView();
					        if(plotView != null){
						        PlotMainModel plotModel = (PlotMainModel)plotView.getModel();
						        // A plot selection starts a drag only in PROBE mouse mode. The
						        // early return still goes through finally, which releases the read
						        // lock.
						        if(plotModel == null || plotModel.getMouseMode() != PlotMainModel.MouseMode.PROBE){
						            return;
						        }
					        }
						}
					}
					// The transferable is built as a non-cut. The source is removed later, either
					// by dropMove or by dragDropEnd.
					transferable = createTransferable(false);
					
					// If the selection is read only, force copy
					if(selection != null){
						if(selection.isReadOnly()){
							forceCopy = true;
						}
					}
				}catch(WmiNoReadAccessException e){
					WmiErrorLog.log(e);
				}finally{
					WmiModelLock.readUnlock(model);
				}
				// The default createTransferable returns null, in which case no drag is started.
				if(transferable != null){
					isDragAndDropOperation = true;
					resetSubexpressionManipulate();
					// Windows passes a null cursor so that the default drag cursors are used.
					// Other platforms start the drag with the no-drop cursor.
					Cursor cursor = RuntimePlatform.isWindows() ? null : getNoDropCursor();
					if(DragSource.isDragImageSupported()){
						dge.startDrag(cursor, createDragImage(), DRAG_IMAGE_OFFSET, transferable, sourceListener);
					}else{
						dge.startDrag(cursor, transferable, sourceListener);
					}
				}
			}
		}

		/**
		 * Create the image to display whilst dragging
		 * 
		 * @return Image to be dragged
		 */
		private Image createDragImage(){
			Image image = null;
			if(docView != null){
				WmiSelection selection = docView.getSelection();
				WmiHighlightPainter painter = selection != null ? selection.getSelectionHighlighter() : null;
				Rectangle bounds = (painter != null) ? painter.getBounds() : null;
				Rectangle visible = docView.getVisibleRegion();
				if(bounds != null){
					// The image is clipped to the visible region. For example, a 800x300 selection
					// in a 600x400 view gives a 600x300 image.
					int boundsWidth = (bounds.width < visible.width) ? bounds.width : visible.width;
					int boundsHeight = (bounds.height < visible.height) ? bounds.height : visible.height;
					image = new BufferedImage(boundsWidth, boundsHeight, BufferedImage.TYPE_INT_ARGB);
					Graphics2D g2 = (Graphics2D)image.getGraphics();
					// The 0.7 alpha makes the dragged image translucent.
					g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.7f));
					// Translating by the selection origin puts its top-left corner at pixel (0,0)
					// of the image.
					g2.translate(-bounds.x, -bounds.y);
					// make sure the selection isn't painted.
					docView.setSelection(null);
					WmiPositionMarker marker = docView.getPositionMarker();
					WmiModel model = docView.getModel();
					try{
						WmiModelLock.readLock(model, true);
						// The caret is hidden as well, so only the document content appears in the
						// image. The selection and marker are restored once painting finishes.
						docView.setPositionMarker(null);
						docView.paint(g2);
						// put it back
						docView.setSelection(selection);
						docView.setPositionMarker(marker);
					}finally{
						WmiModelLock.readUnlock(model);
					}
					g2.dispose();
				}
			}
			return image;
		}
	}
	private class MathDocumentDragSourceListener implements DragSourceListener{
		public void dragEnter(DragSourceDragEvent dsde){
		}
		public void dragOver(DragSourceDragEvent dsde){
		}
		public void dropActionChanged(DragSourceDragEvent dsde){
		}
		public void dragExit(DragSourceEvent dse){
		}
		public void dragDropEnd(DragSourceDropEvent dsde){
			// Only a successful move can delete content here, and only when dropMove has not
			// already done so.
			if(dsde.getDropSuccess() && dsde.getDropAction() == DnDConstants.ACTION_MOVE){
				// This is a drag-move operation within this document
				if(dropLocation == null){
					WmiSelection selection = docView.getSelection();
					if(selection != null){
						selection.deleteSelection();
					}
				}
			}else if(dsde.getDropSuccess() && ((dsde.getDropAction() == DnDConstants.ACTION_COPY) || (dsde.getDropAction() == DnDConstants.ACTION_LINK))){
				// After a successful copy or link, the source selection is cleared under a read
				// lock.
				WmiModel model = docView.getModel();
				try{
					WmiModelLock.readLock(model, true);
					docView.setSelection(null);
				}catch(Exception e){
					WmiErrorLog.log(e);
				}finally{
					WmiModelLock.readUnlock(model);
				}
			}
			// The flag is cleared however the drag ended.
			isDragAndDropOperation = false;
		}
	}
	public class MathDocumentDropListener implements DropTargetListener{
		Point lastLocation = null;
		protected WmiPositionMarker marker = null;

		protected boolean isDropAcceptable(DropTargetDragEvent dtde){
			boolean acceptable = false;
			if(canGrabFocus()){
				// File-list drags skip the position checks; only docView.canDropFile decides.
				if(dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor) ||
				   dtde.isDataFlavorSupported(unixFileListDataFlavor)){
					acceptable = docView.canDropFile();
				}else{
					Transferable trans = dtde.getTransferable();
					Point point = dtde.getLocation();
					acceptable = isDropAcceptable(point, trans);
				}
			}
			return acceptable;
		}

		protected boolean canGrabFocus(){
			boolean allowed = false;
			Component ancestor = docView;
			// Walks up the parents to the enclosing window. Drops are allowed only while that
			// window is displayable, focusable and enabled.
			while(!(ancestor instanceof Window)){
				ancestor = ancestor.getParent();
			}
			if(ancestor.isDisplayable() && ancestor.isFocusable() && ancestor.isEnabled()){
				allowed = true;
			}
			return allowed;
		}

		private boolean isDropAcceptable(Point point, Transferable trans){
			boolean acceptable = false;
			boolean localLock = false;
			if(canGrabFocus()){
				WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
				try{
					// A read lock is taken only when this thread does not already hold the write
					// lock. localLock records whether this call took it, so only that lock is
					// released.
					if(!WmiModelLock.ownsWriteLock(model)){
						localLock = WmiModelLock.readLock(model, true);
					}
					if(!model.isReadOnly()){
						updateMarkerPosition(point);
						if(marker != null){
							WmiView view = marker.getView();
							WmiSelection selection = docView.getSelection();
							// In the case of an active plot selection
							if(selection instanceof PlotSelection){
								PlotView plotView = ((PlotSelection)selection).getView();
								if(view != null){
								    // Only let the dropped item go into the selected plot if it isn't one of the sub-view
								    // regions only if the cursor is hovering inside the selected plot.
								    acceptable = view != plotView.findPlotView();
								    if (acceptable) {
								        acceptable = true;
								    }
								}
							}else{
								WmiModel item = (view != null) ? view.getModel() : null;
								
								if (item != null && item.getTag().toString().equals("Vm-Embedded-Component")){
									// don't accept drops into an embedded component
									acceptable = false;
								} else if(model.isMutableModel(item)){
									// do not accept drops into a plot region
									if(trans != null){
										// Palette buttons are accepted anywhere in a mutable model
										// except a plot model.
										if(trans.isDataFlavorSupported(WmiWorksheetPaletteButtonDnDManager.PALETTE_BUTTON_FLAVOR)){
											if(!(item instanceof AbstractPlotModel)){
												acceptable = true;
											}
										}else{
											acceptable = true;
										}
									}else{
										acceptable = true;
									}
								}else{
									acceptable = isSubexpressionDropAcceptable(item, selection);
								}
							}
						}
					}
				}catch(WmiNoReadAccessException e){
					WmiErrorLog.log(e);
				}finally{
					if(localLock){
						WmiModelLock.readUnlock(model);
					}
				}
			}
			return acceptable;
		}

		public void dragEnter(DropTargetDragEvent dtde){
		}

		public void dragExit(DropTargetEvent dte){
		}

		public void dragOver(DropTargetDragEvent dtde){
			if(!processDragOver(dtde)){
				Point point = dtde.getLocation();
				// dragOver repeats while the pointer rests. The drop is re-evaluated only after a
				// move, and until then the last accept or reject stands.
				if(!point.equals(lastLocation)){
					lastLocation = dtde.getLocation();
					if(isDropAcceptable(dtde)){
						int action = dtde.getDropAction();
						// Drags from another document, or of a read-only selection, are only ever
						// offered as copies, so a move can never remove content from them.
						if((dragDoc != docView) || forceCopy){
							action = DnDConstants.ACTION_COPY;
						}
						dtde.acceptDrag(action);
					}else{
						dtde.rejectDrag();
					}
				}
			}
		}

		public void drop(DropTargetDropEvent dtde){
			// This is reset on every drop so that a value left from an earlier move cannot stop
			// dragDropEnd from deleting the source.
			dropLocation = null;

			// For Windows - if the source of the drop is activated on windows
			// the drop will return the control focus to the source.
			// This call will intercept that and return the focus to the
			// destination of the drop before
			// completing the drop.
			WmiWorksheetManager wwm = WmiWorksheet.getInstance().getWorksheetManager();
			if(wwm != null && dtde.getSource() instanceof DropTarget &&
			   ((DropTarget)dtde.getSource()).getComponent() instanceof WmiWorksheetView){
				wwm.activateNotify(wwm.getWindowForView(((WmiWorksheetView)((DropTarget)dtde.getSource())
																.getComponent())));
			}

			Transferable transferable = dtde.getTransferable();
			if(transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor) 
					|| transferable.isDataFlavorSupported(unixFileListDataFlavor)){
				// File lists are accepted as soon as they arrive and handed to handleFileListDrop,
				// without checking the point under the cursor.
				dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
				handleFileListDrop(dtde);
			}else{
				if(isDropAcceptable(dtde.getLocation(), dtde.getTransferable())){
					int dropAction = dtde.getDropAction();
					if(forceCopy){
						dropAction = DnDConstants.ACTION_COPY;
					}
					dtde.acceptDrop(dropAction);
					boolean success = false;
					// A drop from a different document is pasted even when the action is a move.
					// The source document removes its selection afterwards in dragDropEnd.
					if((dropAction == DnDConstants.ACTION_COPY) || (dragDoc != docView)){
						boolean pasteResult = false;
						// This is a copy, or a drop from a different document
						if((transferable != null) && (this.marker != null)){
							WmiModel model = docView.getModel();
							try{
								WmiModelLock.writeLock(model, true);

								WmiSelection selection = docView.getSelection();
								// clear the selection because subsequent paste
								// operations will delete it.
								docView.setSelection(null);
								// The marker is placed again at the drop point now that the write
								// lock is held and the selection is cleared.
								updateMarkerPosition(dtde.getLocation());
								// check if there is some specialized behavior to
								// provide for sub expressions.
								if(doSubexpressionDrop(this.marker, dtde, selection)){
									pasteResult = true;
								}else{
									pasteResult = paste(transferable);
								}
							}catch(Exception e){
								pasteResult = false;
								WmiErrorLog.log(e);
							}finally{
								WmiModelLock.writeUnlock(model);
							}
							success = pasteResult;
							dtde.dropComplete(success);
						}
					}else{
						// This is a drag-move operation within this document
						updateMarkerPosition(dtde.getLocation());
						// We remember which position we dropped in for
						// dragDropEnd.
						dropLocation = this.marker;

						success = dropMove(transferable, dropLocation);
						dtde.dropComplete(success);
					}
				}
			}
			// The drag state is cleared after every drop, whether it was accepted or not.
			dragDoc = null;
			forceCopy = false;
		}

		/**
		 * Moves subexpressions in a manner that the user would expect. More specifically,
		 * if the drop location is from within the math being dragged, everything to the
		 * right moved to the left, and the drop insertion is done at its new location,
		 * i.e. no exception thrown on move.
		 * 
		 * @param transferable
		 *            Transferable with data to move
		 * @param dropLoc
		 *            WmiPositionMarker where paste is requested
		 * @return true if successful
		 */
		private boolean dropMove(Transferable transferable, WmiPositionMarker dropLoc){
			boolean pasteResult = false;
			WmiMathDocumentModel model = (WmiMathDocumentModel)docView.getModel();
			WmiSelection selection = docView.getSelection();

			// The order is taken before any edit, while the selection still marks the dragged
			// content; it decides whether the original is removed before or after the paste.
			int order = determineOrdering(dropLoc, selection);
			try{
				WmiModelLock.writeLock(model, true);
				model.startUndoableEdit(bundle.getStringForKey("edit.dragndrop.undo"));

				// If the marker is not a caret, the else branch always runs, whatever the order.
				// With a caret and order 0 (dropping into the selection itself), nothing is pasted
				// and the result stays false.
				if(((docView.getPositionMarker() instanceof WmiCaret) && (order <= 0))){
					// first check to see if we're before our selection, we also handle the
					// case
					// where we are trying to move a selection to where it already is
					if(order < 0){
						// We're before our selection. Remove the selection and
						// insert it here
						WmiPositionedView dropView = dropLoc.getView();
						// The offset is saved before the selection is deleted. Because the drop
						// point lies before the selection, the deletion does not shift it, so the
						// saved offset is still valid for the paste.
						int dropOffset = dropLoc.getOffset();
						if(selection != null){
							selection.deleteSelection();
						}
						// Remove selection and the replacement content's
						// models.
						docView.setSelection(null);
						dropView.setPositionMarker(dropOffset);
						pasteResult = paste(transferable);
					}
				}else{
					// we are after our selection, so paste the selection at
					// the
					// current marker location
					// Remove selection and the replacement content's models.
					docView.setSelection(null);
					docView.setPositionMarker(dropLoc);
					// Pasting comes first here because the drop point lies after the selection.
					// Deleting first would shift the content the drop marker points at.
					pasteResult = paste(transferable);

					// and remove our original selection.
					if((selection != null) && pasteResult){
						selection.deleteSelection();
					}
				}
				// The model is updated before the undoable edit is closed, so the delete and the
				// paste undo as a single step.
				model.update(null);
				model.endUndoableEdit();
			}catch(Exception e){
				pasteResult = false;
				WmiErrorLog.log(e);
			}finally{
				WmiModelLock.writeUnlock(model);
			}
			return pasteResult;
		}

		public void dropActionChanged(DropTargetDragEvent dtde){
		}

		protected void updateMarkerPosition(Point dropPoint){
			WmiViewPosition pos = WmiViewUtil.findNearestView(docView, dropPoint);
			// If no view is near the point, the marker is left as it was.
			if(pos != null){
				WmiView view = pos.getView();
				int offset = pos.getOffset();
				WmiModel model = view.getModel();
				try{
					// Lock the model, otherwise the view will be disposed
					// during the repaint
					marker = docView.getPositionMarker();
					if(marker != null){
						docView.repaint(marker.getBounds());
					}
					WmiModelLock.readLock(model, true);
					((WmiPositionedView)view).setPositionMarker(offset);
					marker = docView.getPositionMarker();

					if(marker != null){
						Rectangle bounds = marker.getBounds();
						docView.repaint(bounds);
					}
				}finally{
					WmiModelLock.readUnlock(model);
				}
			}
		}

	}
	/**
	 * Both lookups ignore their argument and always map the same two flavors, string and file
	 * list, to and from their MIME types.
	 */
	protected static class MathDocumentFlavorMap implements FlavorMap{
		public Map<String, DataFlavor> getFlavorsForNatives(String[] natives){
			Map<String, DataFlavor> map = new HashMap<String, DataFlavor>(2);
			map.put(DataFlavor.stringFlavor.getMimeType(), DataFlavor.stringFlavor);
			map.put(DataFlavor.javaFileListFlavor.getMimeType(), DataFlavor.javaFileListFlavor);
			return map;
		}
		public Map<DataFlavor, String> getNativesForFlavors(DataFlavor[] dataFlavors){
			Map<DataFlavor, String> map = new HashMap<DataFlavor, String>(2);
			map.put(DataFlavor.stringFlavor, DataFlavor.stringFlavor.getMimeType());
			map.put(DataFlavor.javaFileListFlavor, DataFlavor.javaFileListFlavor.getMimeType());
			return map;
		}
	}

	// This method is called when a file list has been dropped
	// This allows sub-classes to deal with the file list as they want
	protected void handleFileListDrop(DropTargetDropEvent dtde){}
	
	protected void handleFileListDrop(List<File> fileList){}
	
	/**
	 * Returns null when neither file flavor is offered or when reading the data fails before the
	 * list is built.
	 */
	public static List<File> extractFileList(Transferable trans){
		List<File> fileList = null;
		try{
			if(trans.isDataFlavorSupported(DataFlavor.javaFileListFlavor)){
				// Windows
				@SuppressWarnings("unchecked") // Safe - see documentation for
											   // javaFileListFlavor
				List<File> tempList = (List<File>)trans.getTransferData(DataFlavor.javaFileListFlavor);
				fileList = tempList;
			}else if(trans.isDataFlavorSupported(unixFileListDataFlavor)){
				// Unix - Move files to file list format
				fileList = new ArrayList<File>();
				String fileListStr = (String)trans.getTransferData(unixFileListDataFlavor);
				StringTokenizer tok = new StringTokenizer(fileListStr);
				while(tok.hasMoreTokens()){
					try{
						URI uri = new URI(tok.nextToken());
						File file = new File(uri);
						if(file.exists()){
							fileList.add(file);
						}
					}catch(URISyntaxException e){
						WmiErrorLog.log(e);
						// Eat it
					}catch(IllegalArgumentException e){
						WmiErrorLog.log(e);
						// Eat it
					}
				}
			}
		}catch(IOException e){
			WmiErrorLog.log(e);
			// Eat it
		}catch(UnsupportedFlavorException e){
			WmiErrorLog.log(e);
			// This shouldn't happen, if a component has declared that it
			// supports these flavours
		}
		return fileList;
	}
	
	/**
	 * @return <code>true</code> if a drag and drop operation started by a clipboard
	 * 		   manager is in progress, <code>false</code> otherwise
	 */
	public boolean isActiveDragAndDrop(){
		return isDragAndDropOperation;
	}

	//
	// Subexpression drag and drop methods
	//

	/**
	 * deselects any selected items.
	 */
	protected void resetSubexpressionManipulate(){

	}

	/**
	 * Determines if a drop on the model is acceptable
	 * 
	 * @param model
	 *            The given model to drop into
	 * @param selection
	 *            The currently selected marker selection
	 * @return <code>false</code> by default
	 */
	protected boolean isSubexpressionDropAcceptable(WmiModel model, WmiSelection selection){
		return false;
	}

	/**
	 * Special treatment of handling drops from on a subexpressions
	 * 
	 * @param marker
	 *            The location marker
	 * @param dtde
	 *            The event
	 * @param selection
	 *            The current selection
	 * @return <code>false</code> by default
	 */
	protected boolean doSubexpressionDrop(WmiPositionMarker marker, DropTargetDropEvent dtde, WmiSelection selection){
		return false;
	}
	
	/**
	 * @return Obtain the appropriate move cursor for this platform
	 */
	public static Cursor getMoveCursor(){
		return DragSource.DefaultMoveDrop;
	}
	
	/**
	 * @return Obtain the appropriate copy cursor for this platform
	 */
	public static Cursor getCopyCursor(){
		return DragSource.DefaultCopyDrop;
	}
	
	/**
	 * @return Obtain the appropriate no drop cursor for this platform
	 */
	public static Cursor getNoDropCursor(){
		Cursor noDrop = DragSource.DefaultMoveNoDrop;
		if(RuntimePlatform.isMac()){
			// The Mac cursor is built once and then reused. Other platforms always get
			// DragSource.DefaultMoveNoDrop.
			if(MAC_NO_DROP == null){
				MAC_NO_DROP = createMacNoDropCursor();
			}
			noDrop = MAC_NO_DROP;
		}
		return noDrop;
	}
}
