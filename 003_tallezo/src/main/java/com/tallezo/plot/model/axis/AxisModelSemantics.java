/*
 * Maps option names found in _AXIS structures to their parser objects through one shared table
 * that is built lazily. getInstance creates the single instance under a lock, and its constructor
 * fills the table the first time. One AxisColorParser serves all four colour spellings.
 */
package com.tallezo.plot.model.axis;

import com.tallezo.plot.model.axis.parser.AxisColorParser;
import com.tallezo.plot.model.axis.parser.AxisDirectionParser;
import com.tallezo.plot.model.axis.parser.AxisGridLinesParser;
import com.tallezo.plot.model.axis.parser.AxisLabelParser;
import com.tallezo.plot.model.axis.parser.AxisLocateParser;
import com.tallezo.plot.model.axis.parser.AxisModeParser;
import com.tallezo.plot.model.axis.parser.AxisTickmarksParser;

import java.util.HashMap;

/**
 * Helper class for semantic parsing of _AXIS structures.
 * Singleton
 */
public class AxisModelSemantics {
	private static HashMap parsers = null;
	private static AxisModelSemantics instance = null;
	
	private static void createParsers() {
		// The parser table is created once, on first use
		if(parsers==null){
			parsers = new HashMap();
			AxisColorParser colorParser;

			parsers.put("_DIRECTION", new AxisDirectionParser());
			parsers.put("_LOCATION", new AxisLocateParser());
			parsers.put("_MODE", new AxisModeParser());
			parsers.put("_LABEL", new AxisLabelParser());
			
			colorParser = new AxisColorParser();
			parsers.put("COLOR", colorParser);
			parsers.put("COLOUR", colorParser);
			parsers.put("_COLOR", colorParser);
			parsers.put("_COLOUR", colorParser);
			parsers.put("TICKMARKS", new AxisTickmarksParser());
			parsers.put("_GRIDLINES", new AxisGridLinesParser());
		}
	}
	
	public synchronized static AxisModelSemantics getInstance() {
		if (instance == null) {
			instance = new AxisModelSemantics();
		}
		return instance;
	}
	
	private AxisModelSemantics() {
		if (parsers == null) createParsers();
	}
	
	/**
	 * Lookup is by exact string: "COLOUR" and "_COLOUR" reach the same parser, while a name not in
	 * the table returns null.
	 */
	public synchronized IAxisModelParser getParser(String name) {
		return (IAxisModelParser)parsers.get(name);
	}
}
