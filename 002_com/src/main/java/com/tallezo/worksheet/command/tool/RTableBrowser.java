/*
 * Opens a modal dialog for browsing a table held by the kernel and identified by a numeric id. The
 * dialog builds an RTableDescriptor for the id, then shows the table as a spreadsheet and, when
 * the table has more than one dimension, also as an image with an options tab. Insert is enabled
 * only while the image tab is selected and the image panel reports its image ready; it puts the
 * image into the worksheet scaled up to a minimum size. Any failure to read the table surfaces as
 * RTableAccessException and becomes an error dialog.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.insert.InsertImage;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.RenderedImage;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RTableBrowser extends ToolCommand
{
	/**
	 * Width of the strut after the buttons on platforms other than Mac.
	 */
	private static final int BUTTON_OFFSET = 40;

    private static final int DEFAULT_BROWSER_WIDTH = 500;
    private static final int DEFAULT_BROWSER_HEIGHT = 450;
    private static final int DEFAULT_BROWSER_WIDTH_MAC = 600;
    private static final int DEFAULT_BROWSER_HEIGHT_MAC = 550;

    private static final int TABLE_PANEL_INDEX = 0;
    private static final int IMAGE_PANEL_INDEX = 1;
    private static final int OPTION_PANEL_INDEX = 2;

	/**
	 * Smallest size the longer side of an inserted image is scaled up to reach.
	 */
	public static final int MINIMUM_IMAGE_SIZE = 100;


	public RTableBrowser()
	{
		super("Tool." + "Browse Matrix", null);
	}

	public void doCommand(ActionEvent e)
	{
		WorksheetPane activePane = WorksheetPane.getActiveWorksheet();
		// A negative id names no table, so createOptionsPanel refuses it and the error is shown.
		RTableBrowser.browseRTable(activePane, -1);
	}

	public boolean hasDialog()
	{
		return true;
	}

	public boolean isEnabled()
	{
		return (WorksheetPane.getActiveWorksheet() != null);
	}


    /**
     * A table id below zero is refused; show blocks until the dialog closes because it is modal.
     */
    public static void browseRTable(WorksheetPane pane, long rTableSelection)
    {
    	try
		{
    	    BrowserDialog browser = new BrowserDialog(pane, rTableSelection);
    	    browser.show();
		}
		catch (RTableAccessException exc)
		{
		    // Reached when no table is given or the descriptor cannot read the table's dimensions.
		    WorksheetDialog.showError("RTable_Browse_Error", "Cant_browse_data", StringTools.getResourceBundle("com.tallezo.worksheet.command.tool.resources.Tool"));
		}
    }

    protected static class BrowserDialog
    extends WorksheetDialog
    implements ChangeListener
    {

	    private JTabbedPane tabbedPane;
	    private JPanel optionPanel;
	    private JPanel tablePanel;
	    private JPanel imagePanel;
	    private DialogButton insertButton;
	    private DialogButton cancelButton;
	    private JTable table;
	    private JTable options;
	    private WorksheetPane pane;
	    private long tableID;
	    private RTableDescriptor descriptor = null;

	    /**
	     * Throws RTableAccessException when the id is negative or the table's dimensions cannot be
	     * read.
	     */
	    protected BrowserDialog(WorksheetPane pane, long selection)
	    throws RTableAccessException
	    {
	        super();

	        this.setTitle("Browse_Matrix");
	        this.setModal(true);

	        JPanel contentPane = new JPanel();
	        contentPane.setLayout(new BorderLayout());

		this.insertButton = new DialogButton(this, "Insert");
		this.cancelButton = new DialogButton(this, "Done_Label");
	        this.pane = pane;
	        this.tableID = selection;

            this.tabbedPane = new DialogTabbedPane(this);
            this.tabbedPane.addChangeListener(this);

            // The options panel must be created first because it builds the descriptor that the
            // table and image panels and the tab choice read; if it throws, construction stops and
            // the exception reaches browseRTable.
            this.optionPanel = this.createOptionsPanel();
            this.tablePanel = this.createTablePanel();
           	this.imagePanel = this.createImagePanel();

            this.tabbedPane.addTab("Table", tablePanel);

	        // Image and Options tabs exist only for tables with two or more dimensions, so the
	        // image tab is index 1 whenever it exists.
	        if(descriptor.getDimensionCount() > 1)
	        {
	        	this.tabbedPane.addTab("Image", imagePanel);
            	this.tabbedPane.addTab("Options", optionPanel);
	        }
        contentPane.add(tabbedPane, BorderLayout.CENTER);


		JPanel buttonPanel = new JPanel();
		if (RuntimePlatform.isMac()) {
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(12,0,0,0));
		}
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));

		buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(this.insertButton);
        if (RuntimePlatform.isMac()) {
            buttonPanel.add(Box.createHorizontalStrut(12));
        }
		buttonPanel.add(this.cancelButton);
		if (!RuntimePlatform.isMac()) {
			buttonPanel.add(Box.createHorizontalStrut(BUTTON_OFFSET));
		}

		contentPane.add(buttonPanel, BorderLayout.SOUTH);

		// Insert starts disabled; stateChanged and notifyImageReady enable it.
		this.insertButton.setEnabled(false);

		this.cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				BrowserDialog.this.dispose();
			}
		});
       this.insertButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
    			BrowserDialog.this.insertImage();
            }
        });


        if ( RuntimePlatform.isMac() ) {
            contentPane.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
        }

        this.getContentPane().add(contentPane);

        Dimension d = null;
        if ( RuntimePlatform.isMac() ) {
            d = new Dimension(DEFAULT_BROWSER_WIDTH_MAC, DEFAULT_BROWSER_HEIGHT_MAC);
        } else {
            d = new Dimension(DEFAULT_BROWSER_WIDTH, DEFAULT_BROWSER_HEIGHT);
        }
        // Sizes the content panel per platform before pack lays out the dialog.
        contentPane.setMinimumSize(d);
        contentPane.setPreferredSize(d);
		this.pack();
	}

	/**
	 * Rebuilds the table and image panels from the current descriptor, keeps the options panel,
	 * and reselects the tab that was showing. The old image panel's pending updates are stopped
	 * first so it does no more work after being replaced.
	 */
	public void resetViews() {

	    int selection = this.tabbedPane.getSelectedIndex();

	    // Shutdown all the panels which require asynchronous processing,
	    // such as the image panel.
	    if ( this.imagePanel != null ) {
	        ((RTableImage)this.imagePanel).killPendingUpdates();
	    }
	    this.tabbedPane.removeAll();

	    this.tablePanel = createTablePanel();
	    this.imagePanel = createImagePanel();

        this.tabbedPane.addTab("Table", this.tablePanel);

        if ( this.descriptor.getDimensionCount() > 1 ) {
        	this.tabbedPane.addTab("Image", this.imagePanel);
            this.tabbedPane.addTab("Options", this.optionPanel);
        }

        this.validate();
        this.tabbedPane.setSelectedIndex(selection);
        this.optionPanel.repaint();
    }

	/**
	 * Stops pending image updates before the dialog is disposed.
	 */
	public void dispose() {
	    if ( this.imagePanel != null ) {
	        ((RTableImage)this.imagePanel).killPendingUpdates();
	    }
	    super.dispose();
	}

    /**
     * Sets this.descriptor as a side effect; a negative id throws before the options table is
     * built.
     */
    protected JPanel createOptionsPanel()
				throws RTableAccessException  {

        JPanel optionPanel = new JPanel();

        // Build the descriptor only for a valid table id.
        if ( this.tableID >= 0 ) {
                this.descriptor = new RTableDescriptor(
                		(WorksheetDocument) this.pane.getDocument(), this.tableID);
        } else {
                throw new RTableAccessException();
        }

        optionPanel.setLayout(new BorderLayout());
        this.options = new RTableOptions(this, this.descriptor);
        optionPanel.add(new JScrollPane(this.options), BorderLayout.CENTER);

        return optionPanel;
    }

    protected JPanel createTablePanel() {
        JPanel tablePanel = new JPanel();
        this.table = new RTableSpreadsheet(this.descriptor);
        JScrollPane tableScrollPane = new JScrollPane(this.table);
		tablePanel.setLayout(new BorderLayout());
        tablePanel.add(tableScrollPane, BorderLayout.CENTER);
		((RTableSpreadsheet)this.table).updateSpreadsheet();
        return tablePanel;

    }

    protected JPanel createImagePanel(){

    	return new RTableImage(this, this.descriptor);
    }



	public String getResourcePath()
	{
		return "com.tallezo.worksheet.command.tool.resources.Tool";
	}

    /**
     * Index 1 is the image tab. Leaving it disables Insert and turns tile updates off; selecting
     * it turns tile updates on and enables Insert only if the image is already ready.
     */
    public void stateChanged(ChangeEvent e) {
        if (this.tabbedPane != null) {
            boolean imageTypePane = this.tabbedPane.getSelectedIndex() == 1;
            this.insertButton.setEnabled(imageTypePane && ((RTableImage)this.imagePanel).isImageReady());
            ((RTableImage)this.imagePanel).enableTileUpdates(imageTypePane);
        }
    }

    /**
     * Scales by the smallest whole factor that brings the longer side to at least
     * MINIMUM_IMAGE_SIZE. For a 30 by 20 image the loop stops at 4 (3 gives 90, 4 gives 120), so
     * 120 by 80 is inserted; a longer side already at that size keeps factor 1.
     */
    public void insertImage() {
        RenderedImage imageObject = (RenderedImage)((RTableImage)this.imagePanel).getImage();

        int width=imageObject.getWidth(), height=imageObject.getHeight();

		int maxDim = (width > height)? width:height;
		int multFactor;

		// scale small images up to at least the minimum size
		for(multFactor = 1; multFactor*maxDim < RTableBrowser.MINIMUM_IMAGE_SIZE; multFactor++);
		if(multFactor != 1){
			width *= multFactor;
			height *= multFactor;
    	}

        InsertImage.insertImage(this.pane, imageObject, width, height);


    }

    /**
     * Called when the image becomes ready; enables Insert only if the image tab is showing.
     */
    public void notifyImageReady() {
        if ((this.tabbedPane != null) && (this.tabbedPane.getSelectedIndex() == 1)) {
            this.insertButton.setEnabled(true);
        }
    }
}

}
