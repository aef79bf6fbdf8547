package com.tallezo.worksheet.document;

import com.tallezo.worksheet.PaletteDockTargetInterface;
import com.tallezo.worksheet.WorksheetDockManager;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.command.edit.EditPaste;
import com.tallezo.worksheet.command.file.LoadWorksheet;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.io.File;
import java.util.List;

import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Handles Drop Operations on the WorksheetPane
 * The public DropTargetListener methods are here. Three of them (dragEnter(),
 * dragOver() and dropActionChanged()) use acceptOrRejectDrag(). dragOver() is
 * partially delegated to dragUnderFeedback().
 */
public class WorksheetDropTarget
    implements DropTargetListener
{
	// Elements onto which nothing may be dropped
	private static final WorksheetTag[] REJECT_DROP_TAGS = 
        {
			WorksheetTag.IMAGE,
			WorksheetTag.INK,
			WorksheetTag.SPREADSHEET
		};
	
	// This WorksheetPane is the one that this instance of the DropTarget
	// is working for
	private WorksheetPane pane;
	private EquationDropTarget equationDropTarget = null;
	private WorksheetDockManager.PaletteDropTarget paletteDropTarget = null;

	private DropTarget dropTarget;
	private boolean acceptableType; //are we okay with the type of
									// material being sent to us ?
	private int dragStart; // start of the selected range within
							 // this worksheet pane
	private int dragEnd; // end
    private WorksheetPane dragPane; // the source pane for the drag
	private long dropTime; // when the last drop in this wkst pane happened
	private long dragTime; // when the last drag (i.e. selection)
		// started in the WS_pane.
	private boolean compoundSelection = false; // if our selection
		// (whether inwardly selected or dragged) is >= 1 compound object
	private boolean cameFromEquation = false;
	private int oldCaretPosition = 0;
	private EquationView.WorksheetEquation mouseOverEquation = null;
	
	/**
	* @param pane The panel on which this drop target will operate
	*/
	public WorksheetDropTarget ( WorksheetPane pane )
    {
		// dragStart and dragEnd of -1 mean no range yet. With both times at 0, the range check
		// cannot refuse anything until dragNotification runs.
		dragStart = -1;
		dragEnd = -1;
        dragPane = null;
        dropTime = 0;
        dragTime = 0;
		this.pane = pane;

		// Here we listen for docking info (but do not ask for acknowledgement on our having handld it)
		paletteDropTarget = new WorksheetDockManager.PaletteDropTarget(
				(PaletteDockTargetInterface)pane, DnDConstants.ACTION_COPY_OR_MOVE,
				(DropTargetListener)null, true);

		equationDropTarget = new EquationDropTarget(pane);

		// The pane's DropTarget is created last, so the palette and equation targets exist before
		// any event reaches this listener.
		dropTarget = new DropTarget(pane,
									DnDConstants.ACTION_COPY_OR_MOVE,
									this, true, null);
	}

	/**
	* Called when the pointer is no longer in this panel
	* @param e
	*/
	public void dragExit(DropTargetEvent e)
    {
        // A null event makes dragUnderFeedback hide the caret.
        dragUnderFeedback( null, false ); // remove highlighting while pointer is over wksheet but not ready to accept

		// The equation highlight is ended so it does not stay lit after the pointer leaves.
		if(mouseOverEquation != null) {
			mouseOverEquation.dragOverFinish();
			mouseOverEquation = null;
		}
		
		if ( WorksheetDockManager.isDockDnDInProgress() )
		{
			paletteDropTarget.dragExit( e );
		}
	}
	
	/**
	* Called when the drag enters into this panel or when it starts in this panel
	* @param e details of the drag
	*/
	public void dragEnter( DropTargetDragEvent e )
    {
        // checkTransferType must run first, because acceptOrRejectDrag reads the acceptableType
        // and compoundSelection values it sets. dragOver does not repeat it, so the type is
        // decided once, when the drag enters.
        checkTransferType( e );
		acceptOrRejectDrag( e );
	}

	/**
	* Called when the drop is released
	* @param e
	*/
	public void drop( DropTargetDropEvent e )
    {
		Transferable xferable = e.getTransferable();
		// A dock drag is tested first, so palette docking wins even when the pointer is over an
		// equation.
		if ( WorksheetDockManager.isDockDnDInProgress() )
		{ // Docking Drag-n-Drop
			// The pane is set before the drop, so the palette docks onto this pane.
			paletteDropTarget.setPane(pane);
			paletteDropTarget.drop( e ); // this is okay if we want no details of acknowledgement of drop to target
		}
		else if(mouseOverEquation != null) {
			mouseOverEquation.dragOverFinish();
			equationDropTarget.drop(e, mouseOverEquation);
		}
		else if ( xferable.isDataFlavorSupported( DataFlavor.javaFileListFlavor) )
		{ // Dragging worksheet files into this space
			// The drop is accepted before the data is read. Loading runs on its own thread, so
			// drop returns at once.
			e.acceptDrop( DnDConstants.ACTION_COPY_OR_MOVE);
			try
			{ // Start the file open operation in another thread
				List fileList = (List)xferable.getTransferData( DataFlavor.javaFileListFlavor);
				FileOpener fOp = new FileOpener( fileList);
				Thread fOpThread = new Thread( fOp);
				fOpThread.setName("dnd file open operation");
				fOpThread.start();
			}
			catch( Exception ex )
			{ // Don't do anything.
			}
		} /* end if( javaFileListFlavor) */
		else if( (e.getDropAction() & DnDConstants.ACTION_COPY_OR_MOVE) != 0 )
		{ // WS internal Drag-n-Drop
            boolean dropSucceeded = true;
            e.acceptDrop(e.getDropAction());

			try
            {
                // An edit named "Move" is opened only for a move within this same pane. The drag
                // must also be newer than the last drop, so an old drag range is not reused.
                if ( (e.getDropAction() == DnDConstants.ACTION_MOVE) && ( dragPane == pane ) && ( dragTime > dropTime))
                {
                    pane.startEdit("Move");
                }
				
			    // dropContents always returns true, so a failed drop is reported only when it
			    // throws.
			    dropSucceeded = dropContents( xferable );

			}
            catch( Exception ex )
            {
                dropSucceeded = false;
			}
			// dropComplete is reached on every path of this branch, including exceptions.
			e.dropComplete( dropSucceeded );

			// The following should be done regardless of what the
			// contents of this Transferable were
			int caretPosition = pane.getCaretPosition();
            // if the cursor/caret was in the middle of an equation, we have already moved out of it,
            // to drop onto the worksheet.
            if( ! cameFromEquation)
            {
                // If the caret was switched out of an equation during the drag, it is set
                // directly. The context toolbar is then refreshed from the position recorded at
                // the switch.
                pane.updateCaretPosition( caretPosition);
            }
            else
            {
                pane.setCaretPosition( caretPosition);
                pane.getContextToolBarManager().changeContext(pane, caretPosition, oldCaretPosition, null, null, true);
            }

        } /* end else if( WS DnD) */
	}

	/**
	* Called while the drag enters the panel and then while it is on this panel,
	* every few milliseconds
	* @param e details about the state of the mouse and drag
	*/
	public void dragOver( DropTargetDragEvent e )
    {
		// Acceptance depends on the pointer position, so it is checked again on every move.
		boolean dropIsPossible = acceptOrRejectDrag( e );
		if ( WorksheetDockManager.isDockDnDInProgress() )
		{
			paletteDropTarget.dragOver( e );
		}
		else
		{ // we are in normal mode
			// Feedback is drawn only for ordinary drags; dock drags go to the palette target.
			dragUnderFeedback ( e, dropIsPossible );
		}
    }

    /**
     * Provide the feed back to the user that a Drop is possible. Highlighting
     * the position of the candidate drop.
     *
     * @param e The drop event, if one exists
     * @param possibleC If a drop is possible
     */
    protected void dragUnderFeedback(DropTargetDragEvent e, boolean possibleC)
    {
        // A null event from dragExit, a refused drop or a dock drag all end in the caret being
        // hidden.
        if ( e != null && possibleC && ! WorksheetDockManager.isDockDnDInProgress())
        {
    		Point location = e.getLocation();
			Caret caret = pane.getCaret();
			int mouseDropPosition = pane.viewToModel( location);
			
			EquationView.WorksheetEquation temp = EquationView.findEquation((int)e.getLocation().getX(), (int)e.getLocation().getY(), pane); 

			// Highlighting changes only when the equation under the pointer changes, so each
			// equation gets one start and one finish call.
			if(mouseOverEquation != temp)
			{
				if(mouseOverEquation != null) mouseOverEquation.dragOverFinish();
				if(temp != null) temp.dragOverStart();
				mouseOverEquation = temp;
			}
			
			if(mouseOverEquation != null) 
            {
				// The text caret is hidden while an equation draws its own highlight box.
				pane.getCaret().setVisible(false);
				mouseOverEquation.dragOverHiliteBoxAtPoint(e.getLocation());
			} 
            else 
            {
				// Update the caret - if this was a component view, we must be able to handle a caret out
				// side the caret boundries for that view ie. If this is a component view caret, it must switch
				// back to a top level caret before we can move the caret back to the document.
				if(caret instanceof EquationCaret)
                {
					// An EquationCaret is kept while an equation lies forward or backward of the
					// pointer. Only with no equation nearby is it switched to a WorksheetCaret.
					boolean equationFound = false;
					WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
					Element element = doc.findElement( WorksheetTag.EQUATION,
													   mouseDropPosition,
													   Position.Bias.Forward);
					if ( element == null ||
						 WorksheetTag.getTag(element) != WorksheetTag.EQUATION )
					{ // we might be in between two equations
						element = doc.findElement( WorksheetTag.EQUATION,
												   mouseDropPosition,
												   Position.Bias.Backward);	
					}
					if(element != null)
						equationFound = true;
					if(!equationFound)
					{
						WorksheetCaret wCaret = new WorksheetCaret();
						WorksheetPane.CaretChange change = this.pane.buildCaretSwitch(pane, wCaret, mouseDropPosition, true);
						if(change != null) 
						{
							// The caret switch runs on its own thread. cameFromEquation and
							// oldCaretPosition record the switch so that drop can restore the
							// caret and toolbar context.
							Thread t = new Thread(change);
							t.setName("caret switcher (WorksheetDropTarget)");
							t.start();
							cameFromEquation = true;
							oldCaretPosition = mouseDropPosition;
						}
					}
				}
				else 
				{ // we have a worksheet caret and must continue to move it
					pane.getCaret().setVisible(true);
					// dropContents pastes at the pane's caret position, so the caret is moved to
					// follow the pointer as the drop point.
					pane.setCaretPosition(mouseDropPosition);
				}
			}
        }
        else
        {
			pane.getCaret().setVisible( false);
        }
    }
	
	/**
	 * Changing between copy and move during a drag re-runs the same acceptance test.
	 */
	public void dropActionChanged ( DropTargetDragEvent e ){
		acceptOrRejectDrag( e );
	}

    /**
     * Test the Drop.
     * Data type must be within expectations. Position should not be on the area recently selected.
     * @param e details about the state of the mouse and drag
     * @return Should we accept the drop
     */
    protected boolean acceptOrRejectDrag( DropTargetDragEvent e )
    {
        boolean dropIsPossible = false;

        int currentDragAction = e.getDropAction();

		Point location = e.getLocation();

		WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
    	int dropPosition = pane.viewToModel( location);
	
		// this gives back the innermost element. Biased to forward, though.
		// It does not seem to handle groups for crossing fences
		// So if down going we are on the bottom fence - start again
		// going back and we should get the group.
		// Although, one has to weigh in, if there are multiple groups of
		// the same name - with one enclosing the rest and not otherwise 
		// nested.
		// But that is only if we are getting something that
		// exists nested within both those groups
        Element rejectElement = doc.findElement( REJECT_DROP_TAGS,
									           dropPosition,
									           Position.Bias.Forward);
		Element groupElement = doc.findElement( WorksheetTag.GROUP,
									           dropPosition,
									           null );
		boolean atGroupFence;
		if ( groupElement == null ) atGroupFence = false;
		else atGroupFence = ((dropPosition == groupElement.getStartOffset()) || (dropPosition == groupElement.getEndOffset()-1));

		// Nothing was found forward of the position, so the lookup is retried backward for a
		// position at an element boundary.
		if ( rejectElement == null )
			rejectElement = doc.findElement( REJECT_DROP_TAGS,
											dropPosition,
											Position.Bias.Backward);

        // The order of these tests matters. Image, ink and spreadsheet elements refuse every drop,
        // including component drags.
        if(rejectElement != null) {
			// reject the drag/drop if the current dropTarget is or is in an image, ink or spreadsheet
			e.rejectDrag();
		} else if ( pane.getComponentDragSource() != null)
        {
            // A component drag is accepted with its own action. Type, selection range and group
            // fences are not checked for it.
            dropIsPossible = true; // the default value of currentDragAction is fine
            e.acceptDrag( currentDragAction );
        } else if ( ( dropPosition >= dragStart ) && ( dropPosition <= dragEnd ) && ( dragTime > dropTime) )
		{
            e.rejectDrag();
        } else if ( compoundSelection && ( !atGroupFence ) )
        {
            e.rejectDrag();
        }
        else if ( acceptableType && ( (e.getSourceActions() & DnDConstants.ACTION_COPY_OR_MOVE) != 0 ) )
        {
            dropIsPossible = true;
            // The source offers copy or move, but the current action has neither, so copy is used.
            if ( (currentDragAction & DnDConstants.ACTION_COPY_OR_MOVE) == 0 )
            { // if we are not offerred a default DnD action
                currentDragAction = DnDConstants.ACTION_COPY; // just assume copy
                e.acceptDrag( currentDragAction );
            }
            else
            { // default OK
                e.acceptDrag(currentDragAction);
            }
        }
        else
        {
            e.rejectDrag();
        }
        return dropIsPossible;
    }

    /**
     * Check if the Drop is of the correct type.
     * This is <em>true</em> if this is a internal data drop, a string, a file list,
     * or a button or dock drag in progress.
     * @param e Details about the eventual drop
     */
        protected void checkTransferType( DropTargetDragEvent e )
        {
            // NATIVE_FLAVOR is tested first and leaves compoundSelection as dragNotification set
            // it. Every other branch clears it, so the group-fence rule applies only to native
            // worksheet data.
            if ( e.isDataFlavorSupported( DataTransferCommand.NATIVE_FLAVOR) )
            {
                this.acceptableType = true;
            }
            else if ( e.isDataFlavorSupported( DataFlavor.stringFlavor) )
            {
                this.acceptableType = true;
                this.compoundSelection = false;
            }
            else if (e.isDataFlavorSupported( DataFlavor.javaFileListFlavor) )
            {
                this.acceptableType = true;
                this.compoundSelection = false;
            }
			else if ( WorksheetDockManager.isButtonDnDInProgress() )
			{
				this.acceptableType = true;
				this.compoundSelection = false;
			}
			else if ( WorksheetDockManager.isDockDnDInProgress() )
			{
				this.acceptableType = true;
				this.compoundSelection = false;
			}
            else
            {
                this.acceptableType = false;
                this.compoundSelection = false;
            }
        }

    /**
     * Do a paste operation using the passed transferable object.
     *
     * @param xferable Contents being dropped, and requiring paste
     * @return If the Drop was successful
     */
	protected boolean dropContents( Transferable xferable )
    {
        // dropTime is stamped before the paste. Once it is later than dragTime, the self-drop
        // range check and the "Move" edit stop applying to the older drag.
        this.dropTime = System.currentTimeMillis(); // time of this drop into this pane

        pane.dropNotification( dropTime, pane, pane.getCaretPosition());
		
		// The whole paste is recorded as one "Paste" edit.
		pane.startEdit("Paste");
        EditPaste.paste( pane, xferable, true);
		pane.endEdit("Paste");
        return true;
    }

	/** A drag has started
     * @param dragTime The time that the Drag was initiated
	 * @param dragPane The WorksheetPane who is the parent (but not necessarily drag source)
	 * @param dragStart The start of the selection model - if a drag to other, this is the start of the appeared selection, else the component area.
	 * @param dragEnd The end of the dragged range
	 * @param compoundSelection If the selection contains a compound object
     */
	public void dragNotification( long dragTime, WorksheetPane dragPane,
                                    int dragStart, int dragEnd, boolean compoundSelection )
    {
		// This is called when a drag starts in a pane. It clears the equation state left from any
		// earlier drag.
		this.dragTime = dragTime;
        this.dragStart = dragStart;
        this.dragEnd = dragEnd;
        this.dragPane = dragPane;
        this.compoundSelection = compoundSelection;
		this.cameFromEquation = false;
		this.mouseOverEquation = null;
	}
	   /**
	    * This runs on a background thread and loads each listed file in list order. A null list
	    * loads nothing.
	    */
	   private static class FileOpener implements Runnable
    {
        private List fileList = null;

        public FileOpener( List fileList)
        {
            super();
            this.fileList = fileList;
        }

        public void run()
        {
            if ( this.fileList == null) return;
            for ( int i = 0; i < this.fileList.size(); i++)
            {
                LoadWorksheet.load( ((File)this.fileList.get(i)).toString());
            }
        }
    }

}
