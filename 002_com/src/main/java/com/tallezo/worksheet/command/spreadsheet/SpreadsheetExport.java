/*
 * Exports the focused spreadsheet's computed outputs by asking for a target file and then sending
 * one text command to the active document's kernel. export shows the save chooser, whose
 * approveSelection asks before overwriting an existing file. It then writes every output from row
 * 0 and column 0 up to the extents into a nested matrix literal and appends the target format.
 * Each nested subclass only supplies a menu path, an action name and the format word it hands to
 * export when a spreadsheet has focus.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public abstract class SpreadsheetExport extends SpreadsheetCommand {
	protected SpreadsheetExport( String commandString, String key ){
		super(commandString,key);
	}
		
	/**
	 * Reports that running this command opens a dialog, which is the save chooser shown by export.
	 */
	public boolean hasDialog() {
		return true;
	}

	public void export( MapleSpreadsheet ss, String format ) {
		MapleFileChooser chooser = new SpreadsheetExportChooser(this);
		int returnVal = chooser.showSaveDialog(MapleApp.getFrameWindow());
		
		// On cancel or error no command is built and the kernel is not contacted.
		if (returnVal != JFileChooser.APPROVE_OPTION) {
			return;
		}
		
		// Backslash separators become forward slashes, so path separators are not doubled by
		// quoteString.
		String fileName = chooser.getSelectedFile().getPath().replace( '\\', '/' );
		StringBuffer command = new StringBuffer();
		
		command.append( "ExportMatrix(" );
		command.append( quoteString(fileName) );
		command.append( ", Matrix(<" );
		
		// Extents are treated as inclusive last indices: extents {1,2} yield <a|b|c>,<d|e|f>,
		// which is two rows of three cells.
		int[] extents = ss.getExtents();
		int height = extents[0];
		int width = extents[1];
		
		for( int y=0; y<=height; y++ ){
			command.append( "<" );
			for( int x=0; x<=width; x++ ){
				
				Object element = ss.getOutputAt(y,x);
				
				// Dags are printed as expressions, strings are quoted and empty cells become a
				// blank; any other object adds nothing but its separator.
				if( element instanceof Dag ){
					command.append( DagBuilder.lPrint((Dag)element) );
				} else if( element instanceof String ){
					command.append( quoteString((String)element));
				} else if( element == null ){
					command.append( " " );
				}
				
				// Bars separate cells within a row and commas separate rows, with no separator
				// after the last one.
				if( x < width ){
					command.append( "|" );
				}
			}
			command.append( ">" );
			if( y < height ){
				command.append( "," );
			}
		}
		command.append( ">), target=" );
		command.append( format );
		command.append( ", format=rectangular);" );
		
		KernelProxy kernelProxy = KernelProxy.getInstance();
		WorksheetDocument doc = WorksheetDocument.getActiveDocument();
		// The finished text is evaluated in the active document's kernel, reporting to that
		// document's listener.
		kernelProxy.evaluate(doc.getKernelID(), doc.getKernelListener(), command.toString() );
	}
	
	/**
	 * Example: the text ab"c is returned as "ab\"c", ready to embed in the kernel command.
	 */
	protected static String quoteString( String in ){
		// escape backslashes and quotes so the text stays a single string literal
		String escaped = in == null ? null : in.replace( "\\", "\\\\" ).replace( "\"", "\\\"" );
		return ("\"" + escaped + "\"");
	}
	
	/**
	 * Save chooser whose title comes from the owning command's resource bundle.
	 */
	protected static class SpreadsheetExportChooser extends MapleFileChooser {
		private final SpreadsheetExport owner;

		protected SpreadsheetExportChooser( SpreadsheetExport e ){
			owner = e;
			setDialogTitle(StringTools.mapString("Export_Matrix",owner.getStaticResourceBundle()));
		}
		
		public void approveSelection(){
			File file = getSelectedFile();
			
			// Not calling super.approveSelection keeps the chooser open, so a No answer lets the
			// user pick another name.
			if(file.exists()){
				int overwrite = WorksheetDialog.showMessage( "File_Overwrite",
				"Overwrite_existing_file",
				file.getName(),
				JOptionPane.QUESTION_MESSAGE,
				JOptionPane.YES_NO_OPTION,
				owner.getStaticResourceBundle() );
				
				if( overwrite != JOptionPane.YES_OPTION ){
					// If the file exists and we don't want to overwrite it,
					// just return and don't call super.approveSelection();
					return;
				}
			}
			
			super.approveSelection();
		}
	}
	
	
	/***********************************************************************
	 * 
	 *                       DERIVED CLASSES 
	 *
	 ***********************************************************************/
	
	
	public static class SpreadsheetExportTabDelimited extends SpreadsheetExport {
		public SpreadsheetExportTabDelimited(){
			super("Spreadsheet.Export Data.Tab Delimited",null);
		}
		
		public String getActionName(){
			return "Spreadsheet_Export_Tab_Delimited";
		}
		
		/**
		 * Each subclass overrides doCommand to call export directly instead of the inherited
		 * action-map dispatch; the second argument is the format written after target=.
		 */
		public void doCommand( ActionEvent e ){
			MapleSpreadsheet ss = getSelectedSpreadsheet();
			
			if( ss != null ){
				export(ss,"delimited");
			}
		}
	}
	
	public static class SpreadsheetExportMatlab extends SpreadsheetExport {
		public SpreadsheetExportMatlab(){
			super("Spreadsheet.Export Data.Matlab",null);
		}
		
		public String getActionName(){
			return "Spreadsheet_Export_Matlab";
		}
		
		public void doCommand( ActionEvent e ){
			MapleSpreadsheet ss = getSelectedSpreadsheet();
			
			if( ss != null ){
				export(ss,"Matlab");
			}
		}
	}
	
	public static class SpreadsheetExportMatrixMarket extends SpreadsheetExport {		
		public SpreadsheetExportMatrixMarket(){
			super("Spreadsheet.Export Data.MatrixMarket",null);
		}
		
		public String getActionName(){
			return "Spreadsheet_Export_MatrixMarket";
		}
		
		public void doCommand( ActionEvent e ){
			MapleSpreadsheet ss = getSelectedSpreadsheet();
			
			if( ss != null ){
				export(ss,"MatrixMarket");
			}
		}
	}
}
