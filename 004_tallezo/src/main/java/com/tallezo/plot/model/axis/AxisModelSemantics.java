/*
 * Maps axis option names to the parsers that read them, through a lazily created singleton over
 * one shared static table. The first getInstance call creates the instance, whose constructor
 * fills the table once. getParser then looks up a parser by option name.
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

public class AxisModelSemantics
{
    private static HashMap parsers = null;
    private static AxisModelSemantics instance = null;

    private static void createParsers(){
        if(parsers == null){
            parsers = new HashMap();
            parsers.put("_DIRECTION",new AxisDirectionParser());
            parsers.put("_LOCATION",new AxisLocateParser());
            parsers.put("_MODE",new AxisModeParser());
            parsers.put("_LABEL",new AxisLabelParser());

            IAxisModelParser axisColorParser = new AxisColorParser();
            // All four colour spellings share this one parser instance.
            parsers.put("COLOR",axisColorParser);
            parsers.put("COLOUR",axisColorParser);
            parsers.put("_COLOR",axisColorParser);
            parsers.put("_COLOUR",axisColorParser);

            parsers.put("TICKMARKS",new AxisTickmarksParser());
            parsers.put("_GRIDLINES",new AxisGridLinesParser());
        }
    }

    public static synchronized AxisModelSemantics getInstance(){
        if(instance == null){
            instance = new AxisModelSemantics();
        }
        return instance;
    }

    private AxisModelSemantics(){
        if(parsers == null){
            createParsers();
        }
    }

    public synchronized IAxisModelParser getParser(final String option){
        // Names not in the table give null; keys are matched exactly, so a different letter case
        // also gives null.
        return (IAxisModelParser)parsers.get(option);
    }

}
