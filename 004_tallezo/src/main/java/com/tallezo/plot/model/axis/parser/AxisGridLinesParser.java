/*
 * Reads a _GRIDLINES entry of an axis structure into an AxisGridLinesOption and sets it on the
 * axis model. The first argument is parsed as a tick specification and also tested for the name
 * DEFAULT. Each later argument is a keyword function (thickness, major lines, line style, color or
 * subticks) that adjusts the option. Entries are handled in order and the loop stops at the first
 * failure, so the error message describes that entry. Any failure becomes one PlotStructureError
 * at the end, and the option reaches the model only when nothing failed.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotStructureError;

import java.awt.Color;

/**
 * Parses the _GRIDLINES object within the _AXIS object.
 * 
 */
public class AxisGridLinesParser implements IAxisModelParser
{
    public static final String GRIDLINES = "_GRIDLINES";
    /**
     * THICKNESS and LINESTYLE are matched without a leading underscore, unlike the other keywords.
     */
    public static final String THICKNESS="THICKNESS";
    public static final String MAJORLINES="_MAJORLINES";
    public static final String LINESTYLE="LINESTYLE";
    public static final String SUBTICKS="_SUBTICKS";
    public static final String TICK_LINESTYLE="_TICKS";
            
    public AxisGridLinesParser()
    {
        super();
    }

    public void parse(Dag dag, WmiAxisModel axisModel) throws PlotStructureError
    {
       
       boolean parseFailed=false;
       String errorMessage = "invalid _GRIDLINES object in _AXIS : "+(dag!=null?
                                                                      DagBuilder.lPrint(dag):"NULL");
       AxisGridLinesOption gridLinesOption=null;
       // When isFunctionNamed reports false, the method returns without setting an option or
       // throwing.
       if( DagUtil.isFunctionNamed(dag,GRIDLINES) ){
           Dag function = dag.getChild(1);
           int length = function.getLength();
           // An argument list with no entries has no tick specification to read, so it is rejected
           // at once with the generic message.
           if( length<1){
               parseFailed=true;
               throw new PlotStructureError(errorMessage);
           }
           else
           {
               try{
               Dag specialCase = function.getChild(0);
               //Parse the _GRIDLINES = _TICK | DEFAULT | _DEFAULT
                   AxisTick tick = null;
                   try{
                       tick = PlotDataNode.parseTick(specialCase);
                   }catch(PlotStructureError ex){
                      // A bad tick keeps the generic message. Because the loop condition tests
                      // parseFailed, no later argument is examined.
                      parseFailed=true; 
                   }
               // A DEFAULT name both feeds parseTick and sets the hasGridLines flag passed to the
               // option.
               boolean hasGridLines = DagUtil.isNameNamed(specialCase,"DEFAULT");
               gridLinesOption = new AxisGridLinesOption(tick,hasGridLines,axisModel.getDirection());
               // Arguments from index 1 on are keyword functions; index 0 was the tick
               // specification.
               for(int i=1;i<length && parseFailed!=true;i++){
                   Dag value = function.getChild(i);
                   if(value != null ){
                       //_GRIDLINES( <axis> = THICKNESS( <number> ) );
                       if(DagUtil.isFunctionNamed(value,THICKNESS)){
                           int thickness = DagUtil.parseInt(value.getChild(1).getChild(0));
                           // Accepted thickness is 1 to 50: 50 is set, while 0 or 51 fails.
                           if( thickness >0 && thickness < 51){
                               gridLinesOption.setThickness(thickness);
                           }
                           else{
                               parseFailed=true; 
                               errorMessage="invalid line thickness in _GRIDLINES : "+DagBuilder.lPrint(value);
                           }
                       }else if(DagUtil.isFunctionNamed(value,MAJORLINES)){
                           // -1 is kept when the integer cannot be read, and the positive check
                           // below then skips the setter. A value of 0 or below is ignored without
                           // failing.
                           int majorLines = -1;
                           try{
                               majorLines = DagUtil.parseInt(value.getChild(1).getChild(0));
                           }catch(NumberFormatException e){
                               parseFailed=true; 
                               errorMessage="invalid _MAJORLINES in _GRIDLINES : "+DagBuilder.lPrint(value.getChild(1).getChild(0));
                           }
                           if( majorLines>0){
                               gridLinesOption.setMajorLines(majorLines);
                           }
                       }else if(DagUtil.isFunctionNamed(value,LINESTYLE ) ){
                           Dag linestyleDag = value.getChild(1).getChild(0);
                           // LINESTYLE(_TICKS) hides the grid lines instead of choosing a style;
                           // any other value must be an integer from 0 to 5.
                           if( DagUtil.isNameNamed(linestyleDag,TICK_LINESTYLE)){
                               gridLinesOption.setVisible(false);
                           }else
                           {
                               int linestyle = DagUtil.parseInt(value.getChild(1).getChild(0));
                               if(linestyle >-1 && linestyle < 6){
                                   gridLinesOption.setLineStyle(linestyle);
                               }
                               else{
                                   parseFailed=true; 
                                   errorMessage="invalid linestyle in _GRIDLINES : "+DagBuilder.lPrint(value);
                               }
                           }
                       }else if(DagUtil.isFunctionNamed(value,"COLOR" ) ||
                                 DagUtil.isFunctionNamed(value,"_COLOR" ) ||
                                 DagUtil.isFunctionNamed(value,"COLOUR" ) ||
                                 DagUtil.isFunctionNamed(value,"_COLOUR" ) )
                       {
                           //_GRIDLINES( <axis> = COLOR|_COLOR|COLOUR|_COLOUR( <data> ))
                           Dag colourDag = value.getChild(1).getChild(0);
                           Color []color = null;
                           String name = colourDag.getData();
                           // The scheme name is matched by position, so "_RGB" (index 0) and "RGB"
                           // (index 1) both select the RGB parser; the whole argument list is
                           // passed on.
                           if("_RGB".indexOf(name) == 0 
                              || "_RGB".indexOf(name)==1 ){
                               color = PlotDataNode.parseColorRGB(value.getChild(1));
                           }
                           else if("_HSV".indexOf(name) ==0 
                                   || "_HSV".indexOf(name)==1 )
                           {
                               color = PlotDataNode.parseColorHSV(value.getChild(1));
                           }
                           else if("_HUE".indexOf(name) == 0 
                                   || "_HUE".indexOf(name)==1 )
                           {
                               color = PlotDataNode.parseColorHUE(value.getChild(1));
                           }
                           else{
                               parseFailed=true; 
                               errorMessage="invalid COLOR specification in _GRIDLINES : "+DagBuilder.lPrint(value);
                           }
                           // An unknown scheme leaves color null, so this check also fails and
                           // rewrites the same message. Only the first color of a one-element
                           // result is used.
                           if( color == null || color.length!=1)
                           {
                               parseFailed=true; 
                               errorMessage="invalid COLOR specification in _GRIDLINES : "+DagBuilder.lPrint(value);
                           }else{
                               gridLinesOption.setColor(color[0]);
                           }
                       }else if( DagUtil.isFunctionNamed(value,SUBTICKS)){
                           Dag specifier = value.getChild(1).getChild(0);
                           // Only the exact spellings true, TRUE, false and FALSE are accepted; a
                           // mixed-case name such as True fails.
                           if (DagUtil.isName( specifier )){
                               boolean drawSubticks = false;
                               String name = specifier.getData();
                               //true false in lower or upper case
                               if("true".equals(name) || "TRUE".equals(name)){
                                   drawSubticks = true;
                               }
                               else if ( "FALSE".equals(name) || "false".equals(name) ){
                                   drawSubticks = false;
                               }
                               else{
                                  parseFailed=true; 
                                  errorMessage="invalid "+SUBTICKS+" object : "+DagBuilder.lPrint(value)+". Expected truefalse value.";
                               }
                               // parseFailed was false when this entry began, so here it reflects
                               // only the name check above.
                               if(!parseFailed)
                                  gridLinesOption.setDrawSubticks(drawSubticks);
                           }
                           else{
                               parseFailed=true; 
                               errorMessage="invalid "+SUBTICKS+" object : "+DagBuilder.lPrint(value)+". Expected truefalse value.";
                           }
                       }else
                       {
                           // Any keyword not listed above fails the whole entry.
                           parseFailed=true; 
                           errorMessage="unknown object in _GRIDLINES : "+DagBuilder.lPrint(value);
                       }
                   }
               }//end for 
               }catch(PlotStructureError ex){
                   // Errors thrown by the color parsers and other helpers inside the try replace
                   // the generic message with their own text.
                   parseFailed=true; errorMessage=ex.getLocalizedMessage();
               }
           }
       }
       if(parseFailed)
           throw new PlotStructureError(errorMessage);
       else{
           // The option is applied only after every argument has been read, so a failure leaves
           // the model untouched by this entry.
           if( gridLinesOption != null && axisModel!=null){
               axisModel.setAttribute(gridLinesOption);
           }
       }
    }

}
