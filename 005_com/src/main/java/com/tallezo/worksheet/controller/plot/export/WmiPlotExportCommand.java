/*
 * Exports the plot of a plot view to a file in one format named by cmdName, whose extension,
 * allowed plot types, allowed platforms and export route are read from resources keyed by that
 * name. doCommand opens a save chooser; when a file is approved the chooser adds the extension,
 * checks that it can write, calls saveAs and remembers the folder. saveAs either hands the view to
 * the document view's PlotExportFactory or has the kernel write the file, saving the kernel's
 * plotdevice, plotoutput and plotoptions settings first and restoring them after the print. The
 * saved settings are static and shared by every instance.
 */
package com.tallezo.worksheet.controller.plot.export;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileWriteChooser;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.plot.WmiPlotUtil;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.filechooser.FileFilter;

public class WmiPlotExportCommand extends WmiPlotCommand {

	/**
	 * Kernel settings read before a kernel export and written back after it; static, so one
	 * export's values replace the last.
	 */
	private static String oldPlotDevice;
	private static StringBuffer oldPlotOutput;
	private static StringBuffer oldPlotOptions;
	/**
	 * Printed result of the latest InterfaceCommand, read right after each process() call.
	 */
	private static String saveInterfaceValue;
	
    protected static final String EX_RESOURCES = "com.tallezo.worksheet.controller.plot.resources.Plot"; //$NON-NLS-1$
    protected static final String EXT_KEY = ".ext"; //$NON-NLS-1$
    protected static final String TYPE_KEY = ".type"; //$NON-NLS-1$
    protected static final String KERNEL_KEY = ".usekernel"; //$NON-NLS-1$
    protected static final String PLATFORM_KEY = ".platform"; //$NON-NLS-1$

    /**
     * Platform bits, combined by OR in platformMask; getPlatformMask returns exactly one of them.
     */
    public static final int PLAT_UNIX = 0x01;
    public static final int PLAT_WIN = 0x02;
    public static final int PLAT_MAC = 0x04;
    public static final int PLAT_ALL = PLAT_UNIX|PLAT_WIN|PLAT_MAC;
    /**
     * setTypeMask produces the bits 1, 2 and 4; TYPE_ALL is all three.
     */
    public static final int TYPE_ALL = 0x07;

    public static final String STR_VAL_WIN      = "win"; //$NON-NLS-1$
    public static final String STR_VAL_MAC      = "mac"; //$NON-NLS-1$
    public static final String STR_VAL_UNIX     = "unix"; //$NON-NLS-1$

	/**
	 * Mac is tested before Windows, and a platform that is neither counts as Unix.
	 */
	protected static int getPlatformMask() {
		int thisPlat = PLAT_UNIX;
		if (RuntimePlatform.isMac())
			thisPlat = PLAT_MAC;
		else if (RuntimePlatform.isWindows())
			thisPlat = PLAT_WIN;
		return thisPlat;
	}
    
    protected WmiWorksheetModel sourceDocument;
    protected String extension;
    protected String name;
    protected boolean useKernel     = false;
    /**
     * Both masks start as everything and are narrowed only by non-empty resources.
     */
    protected int platformMask = PLAT_ALL;
    protected int typeMask = TYPE_ALL;

    /**
     * Set only while doCommand runs the chooser, so saveAs exports the view the command was
     * invoked on; otherwise saveAs falls back to WmiPlotUtil.getPlotView().
     */
    private WmiPlotView actionView = null;
    
    public WmiPlotExportCommand(String cmdName) {
        // The command name is "Plot.Export." plus cmdName, e.g. "Plot.Export.GIF".
        super("Plot.Export." + cmdName, null, 0); //$NON-NLS-1$
        initializeResources( cmdName );
    }
 
    public void doCommand( ActionEvent evt ) {
        WmiView view = getPlotView( evt );

        if( view != null ) {
            actionView = (WmiPlotView)view;
            sourceDocument = (WmiWorksheetModel) view.getDocumentView().getModel();
            FileExporter chooser = new FileExporter( name );
            ExportFileFilter filter = new ExportFileFilter( getExtension() );
            // Gives a description such as "*.jpg (" + label + ")", where the label is the resource
            // for name.
            String desc = "*" + getExtension() + " (" + getResource(name) + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            if( desc != null ) {
                filter.setDescription( desc );
            }
            chooser.setFileFilter( filter );
            chooser.exportAs();
        }
        // Cleared after the chooser returns so that a later saveAs does not reuse this view.
        actionView = null;
    }
    
    public void saveAs( String filenameAndPath ) {
        if( useKernel ) {
            saveAsKernelExport( filenameAndPath );
        }
        else {
            saveAsWorksheetExport( filenameAndPath );
        }
    }

    public String getExtension() {
        return extension;
    }
    
    protected void initializeResources( String cmdName ) {
        name = cmdName;
        // Any resource value other than "true", ignoring case, selects the PlotExportFactory
        // route.
        useKernel = Boolean.valueOf( getResource( cmdName + KERNEL_KEY ) ).booleanValue(); 

		setExtension( name );
		setPlatformMask( name );
		setTypeMask( name );
	}

    protected boolean isEnabled( WmiPlotView pView ) {
        boolean enabled = super.isEnabled( pView );
        if( enabled ) {
            int type = WmiPlotUtil.getTypeMask( pView );
            int plat = getPlatformMask();
            // A mask of exactly TYPE_ALL or PLAT_ALL enables every case; otherwise the mask must
            // share a bit with the view's type and with the running platform, so platformMask 0x05
            // (mac unix) disables the command on Windows (0x02).
            enabled &= (typeMask == TYPE_ALL || (typeMask & type) != 0);
            enabled &= (platformMask == PLAT_ALL || (platformMask & plat) != 0);
        }
        return enabled;
    }
    
	protected void setPlatformMask( String fType ) {

		// -1 marks that no token has been seen yet.
		int newMask = -1;
		String taggedStrVal = getResource( fType + PLATFORM_KEY );
		if( taggedStrVal != null  && taggedStrVal.length() > 0)
		{
			StringTokenizer tkn = new StringTokenizer( taggedStrVal );
			while( tkn.hasMoreTokens() )
			{
				String nextTok = tkn.nextToken();
				int nextMask;
				// Tokens are whitespace-separated: "mac" and "unix" map to their bits and every
				// other token counts as Windows, so "mac unix" gives 0x04|0x01 = 0x05.
				if( STR_VAL_MAC.equals( nextTok ) ) {
					nextMask = WmiPlotExportCommand.PLAT_MAC;
				}
				else if( STR_VAL_UNIX.equals( nextTok ) ) {
					nextMask = WmiPlotExportCommand.PLAT_UNIX;
				}
				else {
					nextMask = WmiPlotExportCommand.PLAT_WIN;
				}
				if( newMask == -1 ) {
					newMask = nextMask;
				}
				else {
					newMask |= nextMask;
				}
			}
			
			// A value of only whitespace has no tokens, so the mask becomes -1 with every bit set,
			// and every platform passes isEnabled.
			platformMask = newMask;
		}
	}
	

	protected void setTypeMask( String fType ) {

		int newMask = -1;
		String taggedStrVal = getResource( fType + TYPE_KEY );
		if( taggedStrVal != null && taggedStrVal.length() > 0 ) {

			StringTokenizer tkn = new StringTokenizer( taggedStrVal );
			boolean valid = true;
			int newTypeMask = -1;
			while( tkn.hasMoreTokens() )
			{
				String nextTok = tkn.nextToken();
				valid = true;
				
				// "2", "3" and "A" map to bits 1, 2 and 4 and other tokens are ignored, so "2 A"
				// gives 5 and "x" alone leaves typeMask as it was.
				if( "2".equals( nextTok ) ) { //$NON-NLS-1$
					newTypeMask = 1;
				}
				else if( "3".equals( nextTok ) ) { //$NON-NLS-1$
					newTypeMask = 2;
				}
				else if( "A".equals( nextTok ) ) { //$NON-NLS-1$
					newTypeMask = 4;
				}
				else {
					valid = false;
				}
				if( valid ) {
					if( newMask == -1 ) {
						newMask = newTypeMask;
					}
					else {
						newMask |= newTypeMask;
					}
				}
			}
			if( newMask != -1 ) {
				typeMask = newMask;
			}
		}
		// The final mask, default or parsed, is also copied into the inherited validTypes.
		validTypes = typeMask;
	}

	protected void setExtension(String fType) {
		String thisExtension = getResource( fType + EXT_KEY );
		if( thisExtension != null && thisExtension.length() > 0){
			// allow for leading '.' to be absent from resource property value
			if( thisExtension.charAt( 0 ) != '.' ) {
				thisExtension = '.' + thisExtension;
			}
			extension = thisExtension;
		}
		else {
			// Without a resource the extension comes from the name, so "JPG" gives ".jpg".
			extension = "." + fType.toLowerCase(); //$NON-NLS-1$
		}
	}

    protected String getResourcePath() {
        return EX_RESOURCES;
    }

    private void saveAsWorksheetExport( String filenameAndPath ) {
    	// With no view the export does nothing; an IOException from the factory is logged, not
    	// shown to the user.
    	WmiPlotView view = ( actionView != null ) ? actionView : WmiPlotUtil.getPlotView();
    	if(view != null) {
    		PlotExportFactory plotExportFactory = view.getDocumentView().getPlotExportFactory();
    		try {
    			plotExportFactory.export( view, name, filenameAndPath );
    		} catch( IOException e ) {
    			WmiErrorLog.log( e );
    		}
    	}
    }

    private void saveAsKernelExport( String filenameAndPath ) {
    	
        // Returns without exporting when there is no view, no plot manager or no DAG for the
        // current frame.
        WmiPlotView view = ( this.actionView != null ) ? this.actionView : WmiPlotUtil.getPlotView();
        if (view == null) {
        	return;
        }
        sourceDocument = (WmiWorksheetModel) view.getDocumentView().getModel();

        PlotManager pManager = view.getPlotManager();
        
        if (pManager == null) {
        	return;
        }
 
    	Dag dag = pManager.toDagCurrentFrame();
        if (dag == null) {
        	return;
        }
		// Each query's update() overwrites saveInterfaceValue, so its value is copied out before
		// the next query runs.
		InterfaceCommand cmd = new InterfaceCommand( sourceDocument, "plotdevice" ); //$NON-NLS-1$
		cmd.process();
		oldPlotDevice = saveInterfaceValue;

		cmd = new InterfaceCommand( sourceDocument, "plotoutput" ); //$NON-NLS-1$
		cmd.process();
		oldPlotOutput = new StringBuffer(saveInterfaceValue);
		// The saved plotoutput goes through Slashifier.slashify, as the new output path does
		// below, before both are placed in the command string.
		Slashifier.slashify( oldPlotOutput);

		cmd = new InterfaceCommand( sourceDocument, "plotoptions" ); //$NON-NLS-1$
		cmd.process();
		oldPlotOptions = new StringBuffer(saveInterfaceValue);

        // the view angles are stored as floats but passed to the kernel as ints
        int phi = (int) pManager.getPhiAsFloat();
        // Casting truncates toward zero, so 45.9 becomes 45.
        int theta = (int) pManager.getThetaAsFloat();

        // For EPS the command sets plotdevice=eps, sets plotoptions to the current phi and theta,
        // sets plotoutput to the quoted file path, prints the plot's DAG, then restores the three
        // saved settings in the order device, options, output.
        StringBuffer command = 
        	new StringBuffer("interface(plotdevice=" + name.toLowerCase() + ");");
        
		command.append("interface(plotoptions=`phi=" + phi + ",theta=" + theta + "`);");
		
		command.append("interface(plotoutput=\"");
		// The extension is appended here as well because saveAs is public and can be called
		// without going through the chooser.
		if (!filenameAndPath.endsWith( getExtension() )){
			filenameAndPath = filenameAndPath + getExtension();
		}
		StringBuffer sbFilePath = new StringBuffer(filenameAndPath);
		Slashifier.slashify(sbFilePath);
		command.append(sbFilePath);
		command.append("\");");
		command.append( DagBuilder.lPrint( dag ) );
		command.append(";");
		command.append("interface(plotdevice=" + oldPlotDevice.toString() + ");");
		command.append("interface(plotoptions=" + oldPlotOptions.toString() + ");");
		command.append("interface(plotoutput=" + oldPlotOutput.toString() + ");");

		KernelProxy kernel = KernelProxy.getInstance();
        // The whole sequence goes to the document's kernel in one evaluate call.
        kernel.evaluate(
            sourceDocument.getKernelID(), sourceDocument.getKernelListener(), command.toString() );
    }

    public int getType() {
        return 0;
    }

    /**
     * Each nested subclass only fixes cmdName; "JPG" gives the command "Plot.Export.JPG" and the
     * resource keys "JPG.ext", "JPG.type", "JPG.platform" and "JPG.usekernel".
     */
    public static class PlotExportJPG extends WmiPlotExportCommand{
        public PlotExportJPG() {
            super( "JPG" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportGIF extends WmiPlotExportCommand {
        public PlotExportGIF() {
            super( "GIF" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportEPS extends WmiPlotExportCommand {
        public PlotExportEPS() {
            super( "EPS" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportPOV extends WmiPlotExportCommand {
        public PlotExportPOV() {
            super( "POV" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportDXF extends WmiPlotExportCommand {
        public PlotExportDXF() {
            super( "DXF" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportWMF extends WmiPlotExportCommand {
        public PlotExportWMF() {
            super( "WMF" ); //$NON-NLS-1$
        }
    }
    
    public static class PlotExportBMP extends WmiPlotExportCommand {
        public PlotExportBMP() {
            super( "BMP" ); //$NON-NLS-1$
        }
    }
    
    /**
     * Accepts directories so the user can navigate, plus files ending with the export extension;
     * the test is case sensitive, so "a.JPG" does not match ".jpg", and null is rejected.
     */
    private class ExportFileFilter extends FileFilter {
        private String filterExtension;
        private String description;

        public ExportFileFilter( String ext ) {
            this.filterExtension = ext;
        }

        public boolean accept( File pathname ) {
            if( pathname != null ){
                return ( pathname.isDirectory()
                         || pathname.getName().endsWith( filterExtension ) );
            }
            return false;
        }

        public void setDescription( String descString ) {
            this.description = descString;
        }

        public String getDescription() {
            return this.description;
        }
    }


	/**
	 * Queries one kernel interface setting; for the value "plotdevice" the command is
	 * "interface(plotdevice);".
	 */
	private class InterfaceCommand extends BlockingEvaluation {
		String command = "interface("; //$NON-NLS-1$
		String value;

		private InterfaceCommand(WmiWorksheetModel document, String value) {
			super(document.getKernelID(), document.getKernelListener());
			this.value = value;
		}

		protected String getCommand() {
			StringBuffer sb = new StringBuffer(command);
			sb.append(value);
			sb.append(");");  //$NON-NLS-1$
			return sb.toString();
		}

		/**
		 * Only a Dag result is printed into saveInterfaceValue; any other result leaves the
		 * previous value in place.
		 */
		protected void update() {
			Object result = getResult();

			if (result instanceof Dag){
				saveInterfaceValue = DagBuilder.lPrint((Dag) result);
			}
		}
	}

    // file chooser used to pick the export target
    private class FileExporter extends WmiWorksheetFileWriteChooser {
        public FileExporter( String exportName ) {
            super( exportName );
            this.setDialogTitle( mapResourceKey( "Export_As" ) + mapResourceKey( exportName ) ); //$NON-NLS-1$
        }

        /**
         * Starts in the folder remembered under Files / Export As, if one is stored.
         */
        protected void exportAs() {
            String path = WmiWorksheet.getInstance().getProperties().getProperty("Files", "Export As", true); //$NON-NLS-1$ //$NON-NLS-2$
            
            if( path != null && path.length() > 0 ) {
                setCurrentDirectory( new File( path ) );
            }
            
            showSaveDialog( WmiWorksheet.getWindowFrame() );
        }

        public String getResourcePath() {
            return WmiPlotExportCommand.EX_RESOURCES;
        }
        
        /**
         * Appends the extension when it is absent, so ".../plot" becomes ".../plot.gif"; if
         * canWrite allows, the export runs and the parent folder is stored for the next exportAs.
         * Returns false when writing is refused.
         */
        protected boolean processApprovedFile( File requestedFile ) {

        	boolean approved = false;
            if( requestedFile != null ){
                String filePath = requestedFile.getAbsolutePath();
                if( !filePath.endsWith( WmiPlotExportCommand.this.getExtension() ) ){
                    filePath = filePath + WmiPlotExportCommand.this.getExtension();
                    requestedFile = new File( filePath );
                }
            }

            if( canWrite( requestedFile, true, true ) ) {
                WmiPlotExportCommand.this.saveAs( requestedFile.getAbsolutePath() );
                WmiWorksheet.getInstance().getProperties().setProperty("Files", "Export As", requestedFile.getParent(), true); //$NON-NLS-1$ //$NON-NLS-2$
                approved = true;
            }

            return approved;
        }
    }
}
