package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogTabbedPane;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommand;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.io.WmiExcelUtils;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.RenderedImage;
import java.io.IOException;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Command for browsing the contents of an rtable.
 */
public class WmiRTableBrowserCommand extends WmiWorksheetToolsCommand implements WmiMathActionModel.WmiMathActionCommand {
	
	/** Lower limit on image size for insert */
    public final static int MINIMUM_IMAGE_SIZE = 100;
	
	public final static String COMMAND_NAME = "Tools.BrowseMatrix";
	
	//Location of strings/message required by the BrowseMatrix dialog
	public static final String BASE_RESOURCES = "com.tallezo.worksheet.controller.tools.rtable.resources.RTable";
	public static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.tools.rtable.resources.RTable";
	
	public WmiRTableBrowserCommand() {
		super(COMMAND_NAME);
	}

	/**
	 * Allows the Browser to be displayed from the menu bar
	 */
	public void doCommand(ActionEvent e)
	{
		WmiWorksheetView docView = (WmiWorksheetView)this.getDocumentView(e);
		String rtableID = null;
		if (docView != null) {
			// From the menu no rtable id is known, so the dialog always gets null here.
			browseRTable(docView, rtableID);	
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
	/**
	 * The command is enabled whenever there is a view.
	 */
	public boolean isEnabled(WmiView view)
	{
		// True for any non-null view; no rtable needs to be selected.
		boolean isEnabled = false;
		if (view != null) {
			isEnabled = true;
		}
		return isEnabled;
	}
	
	/**
	 * Allows the Browser to be shown when clicked an rtable action model.
	 * @param mouseEvent The mouse click, whose source is the view that received it.
	 * @param actionModel Model to which the command should be applied.
	 * @param offset Location relative to the context where the mouse event occurred.
	 */
	public void execute(MouseEvent mouseEvent, WmiMathActionModel actionModel, int offset) {
        
		WmiView sourceView = (WmiView)mouseEvent.getSource();
		WmiWorksheetView docView = (WmiWorksheetView)sourceView.getDocumentView();
		boolean fetchRTableId = true;
		boolean readLocked = false;
		String rtableID = null;
		boolean displayDialog = false;
		
		//Ignore the attempt to launch the dialog from help
		if (docView instanceof WmiHelpWorksheetView) {
			return;
		}

		// A caller that already holds the write lock can read the attribute directly. Otherwise a
		// read lock is taken, and if it cannot be had nothing is shown.
		if (!WmiModelLock.ownsWriteLock(actionModel)) {
			readLocked = WmiModelLock.readLock(actionModel, true);
			fetchRTableId = readLocked;
		}
		
		if (fetchRTableId) {
			try {
				
				Object result = actionModel.getAttributesForRead().getAttribute("rtableid");
				
				if (result != null) {
					rtableID = (String)result;
					displayDialog = true;
				}	else {
					//Something is wrong with the the rtable, so bring up a localized error dialog.
					displayRtableBrowseError();	
				}
			} catch (WmiNoReadAccessException noReadEx) { WmiErrorLog.log(noReadEx); }
			finally {
				// Only a lock this method took is released; an existing write lock is left alone.
				if (readLocked) WmiModelLock.readUnlock(actionModel);
			}
			// The dialog is opened only after the read lock has been released.
			if (displayDialog)
				browseRTable(docView, rtableID);
		}
	}
	
	public String getResourcePath() {
        return DLG_RESOURCES;
    }

	/**
	 * Launch the browser dialog
	 * 
	 * @param view   Worksheet view originating the request
	 * @param mapleId  Maple name of the RTable to be displayed
	 */
	public static void browseRTable(WmiWorksheetView view, String mapleId) {
		try {
			// show() is reached only if the constructor finishes. Each exception it throws gets
			// its own notice instead of the browser.
			new WmiBrowserDialog(view, mapleId).show();
		} catch (WmiRTableAccessException rtableEx) {
			//We was unable to browse the rtable.  Display a dialog.
			displayRtableBrowseError();
		} catch (WmiEmptyRTableException emptyEx) {
			//The chosen rtable is empty.
			//Display a dialog and don't launch the main browser dialog
			displayEmptyRTableNotice();
		} catch (IOException ioEx) {
			//IOException is thrown if a dimension of the rtable is too large to display.  
			displayIOExceptionNotice();
		}
	}
	
	/**
	 * Display a localized error dialog.  
	 */
	private static void displayRtableBrowseError() {
		Toolkit.getDefaultToolkit().beep();
		WmiMessageDialog dlg = new WmiMessageDialog(BASE_RESOURCES);
		dlg.setTitle("RTable_Browse_Error");
		dlg.setMessage("Cant_browse_data");
		dlg.setMessageType(102);
		dlg.show();
	}
	
	/**
	 * Display a localized dialog for an empty matrix.  
	 */
	private static void displayEmptyRTableNotice() {
		Toolkit.getDefaultToolkit().beep();
		WmiMessageDialog dlg = new WmiMessageDialog(BASE_RESOURCES);
		dlg.setTitle("RTable_Browse_Error");
		dlg.setMessage("Empty_rtable");
		dlg.setMessageType(103);
		dlg.show();
    }
	
	/**
	 * Display a localized dialog for a matrix whose contents could not be read.  
	 */
	private static void displayIOExceptionNotice() {
		Toolkit.getDefaultToolkit().beep();
		WmiMessageDialog dlg = new WmiMessageDialog(BASE_RESOURCES);
		dlg.setTitle("RTable_Browse_Error");
		dlg.setMessage("RTable_read_failure");
		dlg.setMessageType(103);
		dlg.show();
    }

	/**
	 * Posted with invokeLater, so the kernel evaluation runs on the event thread after the current
	 * event has been handled.
	 */
	private static class RTableInsert implements Runnable
	{
		private int kernelID;
		private WmiGroupKernelAdapter adapter;
		private String strCommand;
		
		private RTableInsert(int kernelID, WmiGroupKernelAdapter adapter, String strCommand)
		{
			this.kernelID = kernelID;
			this.adapter = adapter;
			this.strCommand = strCommand;
		}
		
		public void run()
		{
			KernelProxy.getInstance().evaluate(kernelID, adapter,
                    strCommand, MapleNumbers.MRF_MapleEvaluateTextToDotm);
		}
	}

	protected static class WmiBrowserDialog extends WmiWorksheetDialog implements ChangeListener, WmiRTableSpreadsheetListener
	{

		// Offset the Done button in the dialog on the X
		private final static int BUTTON_OFFSET = 40;
		
		//Master tabbed pane
		private JTabbedPane tabbedPane;
		
		//The options panel
		private JPanel optionPanel;
		
		//The table tab
		private JPanel tablePanel;
		
		//Image
		private JPanel imagePanel;
		
		//The Insert button
        private WmiDialogButton insertButton;
        
        //Export to Excel button
        private WmiDialogButton exportButton;

		//The table of values
		private WmiRTableSpreadsheet table;

		//The table of options
		private JTable options;
		
		//The worksheet view requesting the browser
		private WmiWorksheetView view;
		
		//The maple name of the rtable
		private String tableID;
		
		private WmiRTableDescriptor descriptor = null;
		
		private WindowListener listener = null;
		
		/**
		 * staleImage is set by invalidateImage() and cleared at the next tab change, when the
		 * views are rebuilt. requiresInsertOnClose is never cleared and makes Done write the
		 * rtable back into the worksheet.
		 */
		private boolean staleImage = false;
		private boolean requiresInsertOnClose = false;
		
		//dimension to use for a non-mac image
		private static final int DEFAULT_BROWSER_WIDTH = 500;
		private static final int DEFAULT_BROWSER_HEIGHT = 450;
		
		//dimension to use for a mac image
		private static final int DEFAULT_BROWSER_WIDTH_MAC = 600;
		private static final int DEFAULT_BROWSER_HEIGHT_MAC = 550;
		
		//maximum approximate size of one dimension displayed in dialog
		private final static int MAX_DIMENSION = 10000;
	
		//Index of the image panel in the tabbedPane
		private final static int IMAGE_PANEL_INDEX = 1; //Table, then Image, then Options

		/**
		 * Create a new WmiBrowserDialog for view with an rtable named mapleId 
		 * @param view    The view requesting to show the browser
		 * @param mapleId The maple name of the table to browse, or null
		 * @throws WmiRTableAccessException
		 * @throws WmiEmptyRTableException
		 */
		protected WmiBrowserDialog(WmiWorksheetView view, String mapleId) throws WmiRTableAccessException, WmiEmptyRTableException, IOException {
			super();
			this.setTitle("Browse_Matrix");
	
			JPanel aggregatePanel = new JPanel();
			aggregatePanel.setLayout(new BorderLayout());
			
			//Create the insert button
			this.insertButton = createButton("Insert");
			
			//Create the export button
			this.exportButton = createButton("Export");
	
			//Create the done button
			this.createCancelButton("Done_Label");
            
			this.view = view;
			this.tableID = mapleId;
			
			//Create the tabbed pane
			this.tabbedPane = new WmiDialogTabbedPane(DLG_RESOURCES);
			// Adding the first tab fires stateChanged. That is why table, imagePanel and
			// insertButton all exist before the first addTab below.
			this.tabbedPane.addChangeListener(this);
			
			// Must run before the size check and the other panels: it creates descriptor, which
			// they all read, and it throws for an empty rtable.
			this.optionPanel = this.createOptionsPanel();
			
			if (descriptor != null) {
				int ndim = this.descriptor.getDimensionCount();
				
				for( int i = 0; i < ndim; i++ )
				{
					// The span is max minus min. For example, bounds 1..10001 give 10000, which is
					// allowed, while 1..10002 give 10001 and the dialog is refused.
					int dim = this.descriptor.getDimensionMaximum(i) - this.descriptor.getDimensionMinimum(i);
			
					if( dim > MAX_DIMENSION )
					{
						throw new IOException();
					}
				}
			}

			this.tablePanel = this.createTablePanel();
			this.imagePanel = this.createImagePanel();
			this.tabbedPane.addTab("Table", tablePanel);
			int ndim = descriptor.getDimensionCount();
			// A one-dimensional rtable shows only the Table tab. Its options panel is built but
			// never added.
			if (ndim > 1) {
				this.tabbedPane.addTab("Image", imagePanel);
				this.tabbedPane.addTab("Options", optionPanel);
			}
			
			aggregatePanel.add(tabbedPane, BorderLayout.CENTER);

			JPanel buttonPanel = new JPanel();
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(this.insertButton);
			buttonPanel.add(this.exportButton);
			//Add components to dialog
			
			if (RuntimePlatform.isMac())
			{
				buttonPanel.add(Box.createHorizontalStrut(12));
			}

			buttonPanel.add(this.cancelButton);
			
			if (!RuntimePlatform.isMac())
			{
				buttonPanel.add(Box.createHorizontalStrut(WmiBrowserDialog.BUTTON_OFFSET));
			}
				
			aggregatePanel.add(buttonPanel, BorderLayout.SOUTH);
			// Stays disabled until the Image tab is selected and its image is ready; see
			// stateChanged and notifyImageReady.
			this.insertButton.setEnabled(false);
			
			// The spreadsheet is flushed before each action that acts on the rtable.
			this.insertButton.addActionListener( new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					table.flush();
					insertImage();
				}
			} );
			
			this.exportButton.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					table.flush();
					WmiExcelUtils.export( tableID, (WmiWorksheetModel) WmiBrowserDialog.this.view.getModel(), WmiWorksheet.getWindowFrame() );
				}
			} );
			
			this.getContentPane().add(aggregatePanel);
			
			Dimension defaultSize = null;
			
			//Hacks to specify dialog size.
			if( RuntimePlatform.isMac() )
			{
				defaultSize = new Dimension(DEFAULT_BROWSER_WIDTH_MAC, DEFAULT_BROWSER_HEIGHT_MAC);	
			}else{
				defaultSize = new Dimension(DEFAULT_BROWSER_WIDTH, DEFAULT_BROWSER_HEIGHT);
			}
			
			aggregatePanel.setMinimumSize(defaultSize);
			aggregatePanel.setPreferredSize(defaultSize);
			
			// Closing from the window frame flushes and disposes without going through
			// cancelAction, so no write-back happens on this path.
			listener = new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					table.flush();
					dispose();
				}
			};
			
			this.addWindowListener(listener);
			//Layout the dialog, calling addComponents, but before show is called.
			layoutDialog();
		}
		
		/**
		 * Recreate the tabbed pane and ensure the previously selected tab
		 * is still selected.
		 */
		public void resetViews() {
			
			// The selection is saved before removeAll() and restored once the same tabs have been
			// re-added.
			int selectedIndex = this.tabbedPane.getSelectedIndex();
			
			// The old image panel's pending updates are stopped before it is replaced.
			if (imagePanel != null) 
				((WmiRTableImage)imagePanel).killPendingUpdates();
			
			this.tabbedPane.removeAll();
			
			this.tablePanel = this.createTablePanel();
			this.imagePanel = this.createImagePanel();
			this.tabbedPane.addTab("Table", tablePanel);
			
			if (descriptor.getDimensionCount() > 1) {
				this.tabbedPane.addTab("Image", imagePanel);
				this.tabbedPane.addTab("Options", optionPanel);
			}
			
			this.validate();
			
			this.tabbedPane.setSelectedIndex(selectedIndex);
			
			optionPanel.repaint();
		}
		
		//@see com.tallezo.worksheet.controller.tools.rtable.WmiRTableSpreadsheetListener
		public void invalidateImage() {
			this.staleImage = true;
			this.requiresInsertOnClose = true;
		}
		
		public void dispose() {
			if (imagePanel != null) 
				((WmiRTableImage)imagePanel).killPendingUpdates();
			
			// windowClosing calls dispose(), so the listener is detached here to drop the dialog's
			// reference to it.
			this.removeWindowListener(listener);
			listener = null;
			super.dispose();
		}
		
		/**
		 * Create and return the options panel.  This panel contains
		 * the table of options for the rtable.
		 * 
		 * @return The options panel
		 * @throws WmiRTableAccessException
		 * @throws WmiEmptyRTableException
		 */
		protected JPanel createOptionsPanel() throws WmiRTableAccessException, WmiEmptyRTableException {
			JPanel infoTab = new JPanel();
			this.descriptor = new WmiRTableDescriptor((WmiWorksheetModel)this.view.getModel().getDocument(), tableID);
			
			if (this.descriptor.isEmpty()) {
				throw new WmiEmptyRTableException(); 
			}

			infoTab.setLayout(new BorderLayout());
			
			this.options = new WmiRTableOptions( this, descriptor );
			
			JScrollPane scrollPane = new JScrollPane(options);
			infoTab.add(scrollPane, BorderLayout.CENTER);
			
			return infoTab;
		}

		/**
		 * Create and return the table tab in the browser dialog
		 * @return The table tab panel.
		 */
		protected JPanel createTablePanel() {
			JPanel tableTab = new JPanel();
			
			table = new WmiRTableSpreadsheet(this, descriptor);
			JScrollPane sp = new JScrollPane(table);
			tableTab.setLayout(new BorderLayout());
			tableTab.add(sp, BorderLayout.CENTER);
			table.addRowHeader();
			return tableTab;
		}
	
		protected JPanel createImagePanel() {
			JPanel imageTab;
			
			imageTab = new WmiRTableImage(this, descriptor);
			return imageTab;
		}
	
		//@see com.tallezo.mathdoc.dialog.WmiDialog.getResourcePath()
		public String getResourcePath() {
			return DLG_RESOURCES;
		}

		//@see javax.swing.event.ChangeListener#stateChanged
		public void stateChanged(ChangeEvent e) {
			//Poke the events into the table so they're properly handled
			if( this.tabbedPane != null) {
				if (this.table != null)
					this.table.flush();
				
				if (this.staleImage) {
					// Cleared before resetViews(), whose removeAll and addTab fire stateChanged
					// again; otherwise the rebuild would repeat.
					this.staleImage = false;
					this.resetViews();
				}
				
				boolean imageSelected = (this.tabbedPane.getSelectedIndex() == IMAGE_PANEL_INDEX);
				// Insert, the combo box and tile updates are active only while the Image tab is
				// showing. Tile updates stop when another tab is chosen.
				this.insertButton.setEnabled( imageSelected && ((WmiRTableImage)this.imagePanel).isImageReady() );
				((WmiRTableImage)this.imagePanel).setComboBoxState(imageSelected && ((WmiRTableImage)this.imagePanel).isImageReady());
				((WmiRTableImage)this.imagePanel).enableTileUpdates(imageSelected);
			}
		}

		/**
		 * Insert the image display by the browser 
		 */
		public void insertImage() {
			
			RenderedImage imageToInsert = ((WmiRTableImage) this.imagePanel).getImage();
				
			int imageWidth, imageHeight, imageSize, scalingFactor;
			
			imageWidth = imageToInsert.getWidth();
			imageHeight = imageToInsert.getHeight();
			imageSize = ( imageWidth > imageHeight ) ? imageWidth : imageHeight;
				
			//This is a stretch fix for the too small image problem.
			scalingFactor = 1;
			// This finds the smallest whole factor that brings the longer side to at least
			// MINIMUM_IMAGE_SIZE. For a 30x20 image, 3*30=90 is too small and 4*30=120 is enough,
			// so it is inserted at 120x80.
			while ( scalingFactor * imageSize < MINIMUM_IMAGE_SIZE ) {
				scalingFactor++;
			}
			
			if (scalingFactor != 1) {
				imageWidth *= scalingFactor;
				imageHeight *= scalingFactor;
			}
			
			boolean insertedImage = false;
			
			WmiModel model = (this.view != null) ? this.view.getModel() : null;
			WmiMathDocumentModel mathModel = (model != null) ? model.getDocument() : null;
			if (mathModel != null) {
			    try
				{
					// The document is write-locked while the image is inserted and the model
					// updated. The finally block always releases the lock.
					WmiModelLock.writeLock(mathModel, true);
					WmiWorksheetInsertImage insertImageCommand = (WmiWorksheetInsertImage) WmiCommand.getCommandInstance("Insert.Image.FromFile");
					if (insertImageCommand != null) {
						String cmdName = insertImageCommand.getResource(5);
						insertImageCommand.insertImage(this.view, imageToInsert, new Integer(imageWidth), new Integer(imageHeight));
						mathModel.update(cmdName);
						insertedImage = true;
					}
				} catch (WmiNoReadAccessException e) { WmiErrorLog.log(e); 
				} catch (WmiNoWriteAccessException writeA) { WmiErrorLog.log(writeA);
			    } catch (WmiModelIndexOutOfBoundsException e) { WmiErrorLog.log(e);
			    }catch (WmiNoUpdateAccessException e) { WmiErrorLog.log(e);
				} finally {
					WmiModelLock.writeUnlock(mathModel);	
			    }
			}
			
			// Reached when there is no document model, no image command, or an exception was
			// logged.
			if (!insertedImage) {
				//Show an error dialog.
				Toolkit.getDefaultToolkit().beep();
				WmiMessageDialog dlg = new WmiMessageDialog(BASE_RESOURCES);
				dlg.setTitle("RTable_Browse_Error");
				dlg.setMessage("Cant_insert_image");
				dlg.setMessageType(102);
				dlg.show();
			}
		}
		
		public void insertRtable() {
			WmiModel model = (this.view != null) ? this.view.getModel() : null;
			WmiMathDocumentModel mathModel = (model != null) ? model.getDocument() : null;
			
			if (mathModel != null) {
				//Gain access to the data model, dispatch the command that stores a reference to the table
				WmiView posView = this.view.getPositionMarker().getView();
				// The command runs against the execution group around the position marker. If the
				// marker is not in an execution group, nothing is written back.
				WmiView groupView = WmiViewSearcher.findFirstAncestor(posView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
				
				if (groupView != null) {
					WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)groupView.getModel();
					WmiGroupKernelAdapter groupAdapter = new WmiGroupKernelAdapter(groupModel, 0, false);
					int kernelID = ((WmiWorksheetModel)mathModel).getKernelID();
					// Evaluates to "_rtable[" + tableID + "];" in the worksheet's kernel.
					String strCommand = "_rtable" + "[" + this.tableID + "];";
					
					SwingUtilities.invokeLater(new RTableInsert(kernelID, groupAdapter, strCommand));
				}
			}
		}
		
		public void notifyImageReady() {
			//Once it's ready, keep the button enabled...
			if( this.tabbedPane != null )
			{
				// An image that finishes while another tab is selected enables nothing here;
				// stateChanged enables it when the Image tab is chosen.
				boolean imageTabSelected = ( this.tabbedPane.getSelectedIndex() == IMAGE_PANEL_INDEX );
				if( imageTabSelected )
				{
					this.insertButton.setEnabled( true );
					((WmiRTableImage)this.imagePanel).setComboBoxState( true );
				}
			}
			
		}

		/*
		 * (non-Javadoc)
		 * @see com.tallezo.mathdoc.dialog.WmiDialog#addComponents()
		 * 
		 * Empty to override the call in WmiDialog.layoutDialog().
		 * The components of this dialog are added in the constructor. 
		 */
		protected void addComponents() {}
		
		@Override 
		protected void cancelAction() {
			this.table.flush();
			// The rtable is written back only if the spreadsheet reported an edit through
			// invalidateImage().
			if (this.requiresInsertOnClose)
				this.insertRtable();
			super.cancelAction();
		}
	}

}
