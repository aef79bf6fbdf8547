package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;

/**
 * Handles plot-data elements by ignoring them. Neither action touches the session or the content.
 */
public class WmiClassicPlotDataImportAction implements ImportActionListener 
{
	/**
	 * simple default contructor
	 */
	public WmiClassicPlotDataImportAction() 
	{
	}
	
	public void beginAction( ImportSession session, Object content )
	{
		// Plot data is discarded, so there is nothing to do here.
	}

	public void endAction( ImportSession session, Object content )
	{
		// Plot data is discarded, so there is nothing to do here.
	}
}
