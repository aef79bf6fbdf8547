/*
 * A scrollable tool bar holding two button tools, fill and evaluate. buildTools creates them from
 * the keys in ITEMS, and releaseResources disposes of both before the superclass cleanup runs.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.worksheet.command.ScrollableToolBar;

import java.awt.Component;

import javax.swing.AbstractButton;

public class SpreadsheetToolBar extends ScrollableToolBar
{
    /**
     * buildTools reads these keys by position, so the first key always becomes fill and the second
     * becomes evaluate.
     */
    private static final String[] ITEMS = new String[]{
                    "Spreadsheet.Fill.Detailed",
                    "Spreadsheet.Evaluate Spreadsheet",
                };

    private AbstractButton fill    = null;
    private AbstractButton evaluate = null;

	protected void buildTools()
	{
		int idx = 0;

        fill    = this.addButtonTool(ITEMS[idx++]);
		evaluate = this.addButtonTool(ITEMS[idx++]);
	}

	public String getName()
	{
		return "Spreadsheet Tools";
	}

	public void resizeToolBar()
	{
		// The second resize runs after validate(), so it sees the laid-out buttons.
		super.resizeToolBar();
		validate();
		super.resizeToolBar();
	}

	public void releaseResources()
	{
		ComponentDisposal.dispose(new Component[]{fill, evaluate});

        fill = null;
        evaluate = null;

		super.releaseResources();
	}

}
