/*
 * Clipboard content for one selected plot component. The constructor reads the selected
 * component's dag and equation from the plot manager and creates the memento at once. It fails
 * with NoPlotComponentSelectedException if either read throws or the dag is null. The native plot
 * flavor yields the PlotMemento, the string flavor the equation, and the plain text flavor an
 * InputStream of the equation's bytes. The edit and ownership hooks do nothing.
 */
package com.tallezo.worksheet.document.plot;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.PlotManager;
import com.tallezo.worksheet.command.edit.DataTransferCommand;
import com.tallezo.worksheet.document.EditUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.swing.text.AbstractDocument;

public class PlotSelection extends EditUpdate implements Transferable, ClipboardOwner {
	public static class NoPlotComponentSelectedException extends RuntimeException {}
	
	/**
	 * These values are indexes into flavors, so they must follow the array's order.
	 */
	private static final int UNKNOWN      = -1 ;
	private static final int NATIVE_PLOT  = 0  ;
	private static final int STRING       = 1  ;
	private static final int PLAIN_TEXT   = 2  ;

	private static final DataFlavor[] flavors = {
		DataTransferCommand.NATIVE_PLOT_FLAVOR,
		DataFlavor.stringFlavor,
		DataFlavor.plainTextFlavor
	};
    
	private Dag dag = null;
	private String equation = null;
    private PlotMemento memento = null;
	private WorksheetPlotModel plot = null;
	private PlotManager pm = null;
	private int numSelected = 1;
    
	public PlotSelection(WorksheetPlotModel plot) {
		super(plot.getDocument(), null);
		this.plot = plot;
		this.pm = plot.getPlotManager();
		
		// Any exception from the plot manager is replaced with NoPlotComponentSelectedException.
		try {
			this.dag = pm.toDagSelectedPC();
			this.equation = pm.getEquationSelectedPC();
		} catch (Exception ex) {
			throw new NoPlotComponentSelectedException();
		}

		if(dag == null){
			throw new NoPlotComponentSelectedException();
		}
		
		// build the memento from the currently selected plot component
		getPlotMemento();
	}
	
	/*
	 * If the DF is an DataFlavor.plainTextFlavor or DataFlavor.stringFlavor, return
	 * the equation as the data, otherwise if the DF is the native plot flavor, 
	 * return the memento of the plot. 
	 */
	public Object getTransferData( DataFlavor df ) throws UnsupportedFlavorException, IOException{
		Object obj = null;
		
		if( df != null ){
			if( df.equals( flavors[NATIVE_PLOT] ) ){
			    obj = getPlotMemento();
			}else if( df.equals( flavors[STRING] ) ){
			    obj = getEquation();
			}else if( df.equals( flavors[PLAIN_TEXT] ) ){
			    // plainTextFlavor expects an InputStream in the unicode charset, so the equation is
			    // encoded into one.
			    obj = new ByteArrayInputStream( getEquation().getBytes( "Unicode" ) );
			}
		}
		
		// obj stays null for a null flavor or one not in flavors. Because getEquation never
		// returns null, both text flavors always yield data.
		if( obj == null ){
		    throw new UnsupportedFlavorException( df );
		}
		
		return obj;
	}

	@Override
	public void doUpdate(WorksheetDocument.WorksheetEvent evt) {		
	}

	public boolean isDataFlavorSupported(DataFlavor df) {
		boolean ok = false;
		if( df != null ){
			for (int i = 0; i < flavors.length; i++) {
				if( df.equals( flavors[i] ) ){
					ok = true;
					break;
				}
			}
		}
		return ok;
	}

	public DataFlavor[] getTransferDataFlavors() {
		// Returns a copy, so callers cannot reorder the shared static array that the index
		// constants depend on.
		return flavors.clone();
	}

	public void lostOwnership(Clipboard clipboard, Transferable contents) {		
	}

	protected void insertElement(AbstractDocument.BranchElement parent,
			AbstractDocument.BranchElement groupElement, boolean b) {
		
	}
	
	public String getEquation(){
		// An empty string stands in for a missing equation, so the transfer data is never null.
		return (equation != null) ? equation : "";
	}
    
    private PlotMemento getPlotMemento(){
    	// Created once and reused. PlotMemento reads the selected component when it is built, so
    	// building it in the constructor captures the selection at copy time rather than when the
    	// data is read.
    	if( memento == null ){
            memento = new PlotMemento( plot );
    	}
        return memento;
    }
    
}
