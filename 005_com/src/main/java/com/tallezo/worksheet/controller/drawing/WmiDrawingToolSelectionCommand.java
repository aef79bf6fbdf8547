package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.components.WmiStickyButtonModel;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolSelectionCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/**
 * A command that is used to initiate the drawing tools that
 * are used in drawing mode.  Each drawing tool creates a
 * different kind of graphics that is placed in the
 * worksheet.
 */
public abstract class WmiDrawingToolSelectionCommand extends G2DToolSelectionCommand {

    /**
     * Calling loadCommands forces this class to initialize, which runs the static block below and
     * creates one instance of each tool command.
     */
    private static final long serialVersionUID = 6334023681183985854L;
    static {
        // Create one instance of each drawing tool command.
        new SelectionToolCommand();
        new PencilToolCommand();
        new EraserToolCommand();
        new TextToolCommand();
        new LineToolCommand();
        new RectangleToolCommand();
        new RoundRectangleToolCommand();
        new OvalToolCommand();
        new DiamondToolCommand();
    }
    
    /**
     * This method is included so that the clients can
     * be sure that the commands are really loaded.
     */
    public static void loadCommands(){};
    
	/** 
	 * All the Command subclasses for our tools require a request string. 
     *
     * @param request the string used to identify this command.
     */
    public WmiDrawingToolSelectionCommand(String request) {
		
        super(request);
    }

	/**
	 * Selects the tool; if the tool changes, the tool context is set to
	 * revert to selection.
	 */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Get the drawing context of the document view that is the source
		// of the event.
		G2DToolContext context = null;
		// Only a WmiView source yields a tool context. For any other source the context stays null
		// and no revert is requested.
		Object source = e.getSource();
		
		int previousToolIndex = -1;
		if(source instanceof WmiView){
			WmiMathDocumentView documentView = ((WmiView)source).getDocumentView();
			G2DDrawingContext toolKit = this.getActiveDrawingContext(documentView);
			context = toolKit.getToolContext();
			// Read before super.doCommand so it holds the tool that was current before this
			// command ran.
			previousToolIndex = context.getCurrentToolIndex();
		}
		
		super.doCommand(e);
		// Choosing the tool that is already current leaves the revert flag as it was.
		if (context != null & previousToolIndex != this.getToolIdentifier()) {
			context.setRevertToSelection(true);
		}
	}
    
    /**
     * @return true if this is a tool that creates 
     * content in the worksheet, such as the pencil
     * tool.  False if this is a cursor tool, such
     * as selection.
     */
    protected boolean isWriteTool(){
        // Cursor tools by default. Write tools override this to true, which makes isEnabled also
        // require a mutable model.
        return false;
    }
    
    /**
     * This doesn't guarantee the the command will work, but can be used to decide
     * if we should let the command be chosen or not.
     */
    public boolean isEnabled(WmiView view) {
        // A null view disables every tool. Any non-null view enables cursor tools without further
        // checks.
        boolean enabled = view != null;
        
        if(view != null){
	        if(this.isWriteTool()){
	            // we have to be sure the active model is mutable.  If not, don't enable 
	            // write tools.
	            enabled = WmiDrawingToolSelectionCommand.isWriteToolEnabled(view);
	        }
        }
        
        return enabled;
    }
    
    /**
     * Determine whether the write-tools are enabled given a View whose document view
     * is to be used for context.
     * 
     * @see #isEnabled(WmiView)
     * @param view used for context
     * @return <code>true</code> if enabled; <code>false</code> otherwise
     */
    public static boolean isWriteToolEnabled(WmiView view) {
        // The view must not be null. A null document view, position marker, marker view or model
        // leaves the result false.
        boolean enabled = false;
        WmiMathDocumentView documentView = view.getDocumentView();
        WmiPositionMarker positionMarker = (documentView == null) ? null :  documentView.getPositionMarker();
        if (positionMarker != null) {
            WmiView positionBasis = positionMarker.getView();
            WmiModel model = (positionBasis == null) ? null : positionBasis.getModel();
            if (model != null) {
                WmiMathDocumentModel documentModel = model.getDocument();
                // If the caller already owns the write lock, no read lock is taken here and none
                // is released below.
                boolean docWriteLocked = WmiModelLock.ownsWriteLock(documentModel);
                boolean docReadLocked = false;
                // When readLock returns false the lock was not obtained, so write tools stay
                // disabled.
                if (docWriteLocked || WmiModelLock.readLock(documentModel, true)) {
                    docReadLocked = true;
                    try {
                        enabled = documentModel.isMutableModel(model);
                    } catch (WmiNoReadAccessException e) {
                        // A read failure is logged and leaves the result false.
                        WmiErrorLog.log(e);
                    } finally {
                        // Release only a read lock that this method took itself.
                        if (docReadLocked && !docWriteLocked) {
                            WmiModelLock.readUnlock(documentModel);
                        }
                    }
                }
            }
        }
        return enabled;
    }

	/**
	 * @return the drawing context of the given document view, or null if there is none
	 */
	protected G2DDrawingContext getActiveDrawingContext(WmiMathDocumentView activeDocView) {
		// A null document view gives a null drawing context.
		return (activeDocView != null) ? activeDocView.getDrawingContext() : null;
	}

	/**
	 * @return the resource path for the drawing commands
	 */
	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.drawing.resources.Drawing";
	}
	
	/** 
	 * Create a toolbar button whose sticky state decides whether
	 * the tool reverts to selection after use. 
	 */
	protected AbstractButton createStickyButton(int styleMask, int componentMask) {
		// The superclass button is kept, but its model is replaced so it can carry a sticky state.
		AbstractButton b = super.createButton(styleMask, componentMask);
		
		final WmiStickyButtonModel stickyModel = new WmiStickyButtonModel();
		b.setModel(stickyModel);
		
		b.addActionListener(new ActionListener(){

			public void actionPerformed(ActionEvent e) {
				// Uses the document view that is active at click time, not the view the button was
				// created for.
				WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
				// A sticky button keeps the tool after each use. A non-sticky button makes the
				// tool revert to selection.
				view.getDrawingToolContext().setRevertToSelection(!stickyModel.isSticky());
			}
			
		});
		
		return b;
	}
	
	/**
	 * Selects the selection tool.
	 */
	public static class SelectionToolCommand extends WmiDrawingToolSelectionCommand {

    	private static final long serialVersionUID = -8064032984963647762L;

		public SelectionToolCommand() {
			super("Drawing.SelectionTool");
		}
   
		protected int getToolIdentifier() {
			// Tool identifiers 0 to 8 are compared with the context's current tool index in
			// doCommand, so each must be unique. 0 is the selection tool.
			return 0;
		}	
		
	}
	
	/**
	 * Pencil and eraser keep the plain superclass button. The text and shape tools use sticky
	 * buttons.
	 */
	public static class PencilToolCommand extends WmiDrawingToolSelectionCommand {

    	private static final long serialVersionUID = -3449362365567144163L;

		public PencilToolCommand() {
			super("Drawing.PencilTool");
		}
   
		protected int getToolIdentifier() {
			return 1;
		}
    
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}
	
	public static class EraserToolCommand extends WmiDrawingToolSelectionCommand {
        private static final long serialVersionUID = 569163766557274302L;

		public EraserToolCommand() {
			super("Drawing.EraserTool");
		}
   
		protected int getToolIdentifier() {
			return 2;
		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}
	
	public static class TextToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 6125663897029166035L;

		public TextToolCommand() {
			super("Drawing.TextTool");
		}
   
		protected int getToolIdentifier() {
			return 3;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);
		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

	public static class LineToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 6131922805629583765L;

		public LineToolCommand() {
			super("Drawing.LineTool");
		}
   
		protected int getToolIdentifier() {
			return 4;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);

		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

	public static class RectangleToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 529278399156533576L;

		public RectangleToolCommand() {
			super("Drawing.RectangleTool");
		}
   
		protected int getToolIdentifier() {
			return 5;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);

		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

	public static class RoundRectangleToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 9028163774167882051L;

		public RoundRectangleToolCommand() {
			super("Drawing.RoundRectangleTool");
		}
   
		protected int getToolIdentifier() {
			return 6;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);

		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

	public static class OvalToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 5287701837621580486L;

		public OvalToolCommand() {
			super("Drawing.OvalTool");
		}
   
		protected int getToolIdentifier() {
			return 7;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);

		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

	public static class DiamondToolCommand extends WmiDrawingToolSelectionCommand {

        private static final long serialVersionUID = 3160146933260196239L;

		public DiamondToolCommand() {
			super("Drawing.DiamondTool");
		}
   
		protected int getToolIdentifier() {
			return 8;
		}

		/** 
		 * Create the toolbar button as a sticky button. 
		 */
		public AbstractButton createButton(int styleMask, int componentMask) {
			return this.createStickyButton(styleMask, componentMask);

		}
		
		/**
         * @see WmiDrawingToolSelectionCommand#isWriteTool
         */		
		protected boolean isWriteTool() {
			return true;
		}
	}

}
