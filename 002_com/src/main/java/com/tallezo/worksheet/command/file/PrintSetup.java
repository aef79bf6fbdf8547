/*
 * Runs Print Setup on its own thread, showing the page dialog seeded with the current worksheet
 * page format. A non-null result is stored as the current page and saved as the user's settings.
 * The main window is then raised, and run clears the busy flag itself, which is why autoResetBusy
 * returns false.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.WorksheetPrinter;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.JFrame;

public class PrintSetup extends FileCommand implements Runnable {

    public PrintSetup(){
	super("File.Print Setup",null);
    }

    public void doCommand(ActionEvent e){
	Thread t = new Thread(this);
	t.start();      
    }


    public boolean hasDialog(){
	return true;
    }

    public boolean isEnabled(){
	return(true);
    }

    public void run(){
	PrinterJob pj = PrinterJob.getPrinterJob();
	PageFormat pf = pj.pageDialog(WorksheetPrinter.getMaplePage());

	if(pf != null) {

	    WorksheetPrinter.setMaplePage(pf);

	    WorksheetPrinter.saveUserDefinedPageSettings(pf);
	}

	// Force this to layer over everything
	JFrame topLevel = MapleApp.getInstance().getTopLevelWindow();
	if(topLevel != null) {
	    topLevel.toFront();
	}

	this.setDoCommandBusy(false);
    }

    /**
     * Override autoResetBusy() to make sure it doesn't
     * occur.
     */
    public boolean autoResetBusy() {
	return false;
    }
}
