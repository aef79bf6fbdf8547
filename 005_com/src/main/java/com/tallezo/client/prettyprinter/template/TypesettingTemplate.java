/*
 * Turns dags for Typesetting:- functions into layout boxes. It reads the function name from the
 * parent's first child, looks it up in a shared static map, and hands the parent and its arguments
 * to the nested template stored there. Names mapped to null and names missing from the map both
 * make apply return null. Most nested templates lay out sub-dags with DagBuilder.createLayout.
 * Fraction, power, subscript, root and bracket work goes to DivideTemplate, PowerTemplate,
 * SubScriptTemplate, RootTemplate and BracketTemplate.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.util.HashMap;

/**
 * A class to apply Typesetting
 * templates to special functions.
 */
public class TypesettingTemplate implements SpecialFunctionTemplate {
  
    /**
     * Keys are full names as they appear in the function-name child. A null value registers a name
     * with no template, so get returns null for it, just as for an unknown name. The map is filled
     * once during class initialisation and shared by every instance.
     */
    protected static HashMap templateMap = new HashMap();
    static {
        templateMap.put("Typesetting:-mfrac", new MFracTemplate());
        templateMap.put("Typesetting:-mi", new MITemplate());
        templateMap.put("Typesetting:-mmultiscripts", null);
        templateMap.put("Typesetting:-mscripts", null);
        templateMap.put("Typesetting:-mn", new MNTemplate());
        templateMap.put("Typesetting:-mo", new MOTemplate());
        templateMap.put("Typesetting:-mover", null);
        templateMap.put("Typesetting:-mambiguous", null);
        templateMap.put("Typesetting:-maction", null);
        templateMap.put("Typesetting:-mroot", null);
        templateMap.put("Typesetting:-mrow", new MRowTemplate());
        templateMap.put("Typesetting:-mspace", new MSpaceTemplate());
        templateMap.put("Typesetting:-msqrt", new MSqrtTemplate());
        templateMap.put("Typesetting:-ms", new MSTemplate());
        templateMap.put("Typesetting:-mstyle", null);
        templateMap.put("Typesetting:-msub", new MSubTemplate());
        templateMap.put("Typesetting:-msubsup", null);
        templateMap.put("Typesetting:-msup", new MSupTemplate());
        templateMap.put("Typesetting:-mtext", new MTextTemplate());
        templateMap.put("Typesetting:-merror", null);
        templateMap.put("Typesetting:-munder", null);
        templateMap.put("Typesetting:-mphantom", null);
        templateMap.put("Typesetting:-munderover", null);
        templateMap.put("Typesetting:-mprescripts", null);
        templateMap.put("Typesetting:-none", null);
        templateMap.put("Typesetting:-mfenced", new MFencedTemplate());
        templateMap.put("Typesetting:-mtable", null);
        templateMap.put("Typesetting:-mtr", null);
        templateMap.put("Typesetting:-mtd", null);
        templateMap.put("Typesetting:-mprintslash", new MPrintslashTemplate());
        templateMap.put("Typesetting:-mparsed", null);
        templateMap.put("Typesetting:-mverbatim", new MVerbatimTemplate());
    }
    
    /**
     * Applies the template registered for the function
     * name held in the first child of the parent. Returns
     * null if no template is registered for that name.
     */
    public LayoutBox apply(LayoutFormatter f,
                           Dag parent,
                           Dag args[])
     {
        LayoutBox box = null;
        // We assume that this is the internal representation of
        // the function name.
        String internalFunctionName = parent.getChild(0).getData();
       
        // The raw map returns Object, so a cast is needed. Every non-null value put in the static
        // block implements SpecialFunctionTemplate.
        SpecialFunctionTemplate fac = (SpecialFunctionTemplate)templateMap.get(internalFunctionName);
        if (fac != null) {
            box = fac.apply(f, parent, args); 
        }

        return box;
    }

    //    Typesetting:-mverbatim(X):
    //            > f3 := "Typesetting:-mverbatim(x+y)":
    //            > Typesetting:-Typeset(f3);
    //
    //          x + y
    //
    public static class MVerbatimTemplate implements SpecialFunctionTemplate {
        /**
         * Rebuilds a dag from the flattened string in args[0] and lays that dag out, so the
         * expression shows as ordinary layout. If DagBuilder.createDag throws IOException, the
         * exception is dropped and null is returned.
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            // The actual expression is the flattened string version.
            String expr = args[0].getData();
            try {
                Dag subexpr = DagBuilder.createDag(expr);
                result = DagBuilder.createLayout(f, subexpr);
            }
            catch (IOException e){}

            return result;
        }
    }

    //    Typesetting:-mprintslash(fnName = X , closeopt = X, ref=X..., dagToPrintAsProcedure)
    //
    //    X is either Typesetting:-mi etc, or a function named anything else
    //
    //    For example, suppose
    //
    //        myDag1 := DAG(proc() 1 end)
    //        myDag2 := DAG(Typesetting:-mprintslash(fnName = T , ref = x::1, ref=a::1, myDag1))
    //        myDag3 := DAG(Typesetting:-mprintslash(fnName = T , ref = x::1, ref=a::2, myDag1))
    //
    //    then these dags will be displayed as follows:
    //
    //    T(x::1)(a::1)proc() 1 end
    //    T(x::1)(a::2)proc() 1 end

    public static class MPrintslashTemplate implements SpecialFunctionTemplate {
        /**
         * Reads nothing from args. DagUtil.getDisplayDataFromPrintslash gets the whole parent and
         * picks out the dag to show, which is then laid out normally.
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;

            Dag toDisplay = DagUtil.getDisplayDataFromPrintslash(parent);
            result = DagBuilder.createLayout(f, toDisplay);
            return result;
        }
    }

    //    #    Typesetting:-mfenced(Typesetting:-equation(open = "<"), Typesetting:-equation(close = ">"), X):
    private static class MFencedTemplate implements SpecialFunctionTemplate {
            /**
             * Puts every function-typed argument into one inline box in argument order and reads
             * the open and close equations to pick bracket ids. Arguments that are neither
             * functions nor equations are ignored, and so are equations with any other left-hand
             * name.
             */
            public LayoutBox apply(LayoutFormatter f, Dag parent, Dag args[])
            {
                    LayoutBox result = null;
                    InlineLayoutBox in = null;
           // Round brackets are used when no open or close equation is given.
           String open = "(", close = ")";

           in = new InlineLayoutBox();

           for (int i = 0; i < args.length; i++){
               if (DagUtil.isFunction(args[i])){
             in.addChild(DagBuilder.createLayout(f, args[i]));
               }
               else if (DagUtil.isEquation(args[i])){
             // Only the right-hand data is kept, so when open appears twice the later equation
             // wins; the same holds for close.
             if (args[i].getChild(0).getData().equals("open")){
                 open = args[i].getChild(1).getData();
             }
             else if (args[i].getChild(0).getData().equals("close")){
                 close =args[i].getChild(1).getData();
             }
               }
           }

                // Example: open = "[" with no close equation gives ids 95 and 92.
                result = BracketTemplate.apply(f, in, getIDForBracketChar(open, true), getIDForBracketChar(close, false));

           return result;
            }

       /**
        * Maps bracket text to an id by exact match, and the open flag matters only for empty text.
        * For example, "{" gives 93 and "}" gives 94 on either side, while "" gives 92 as a closing
        * bracket but 91 as an opening one.
        */
       private int getIDForBracketChar(String brCharData, boolean open)
       {
            // Also returned for "(" and for any text not matched below, such as "<".
            int id = 91;

         if (brCharData.equals(")")) {
         id = 92;
         }
         else if (brCharData.equals("[")) {
         id = 95;
         }
         else if (brCharData.equals("]")) {
         id = 96;
         }
         else if (brCharData.equals("{")) {
         id = 93;
         }
         else if (brCharData.equals("}")) {
         id = 94;
         }
         else if (brCharData.length() == 0 && !open) {
         // This is for the case when open obj = nil.
         // This assumes you can have a nil closing
         // bracket, but not a nil opening bracket.
         id = 92;
         }
               return id;
       }
    }


    private static class MSupTemplate implements SpecialFunctionTemplate {

        /**
         * Lays out args[0] and args[1] and passes them to PowerTemplate.apply as supPart and base
         * in that order. Any further arguments are ignored.
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null, supPart, base;

            supPart = DagBuilder.createLayout(f, args[0]);
            base = DagBuilder.createLayout(f, args[1]);

            result = PowerTemplate.apply(f, supPart, base);

            return result;
        }
    }

    private static class MSubTemplate implements SpecialFunctionTemplate {

        /**
         * Combines args[0] and args[1] into a table-reference dag and lets SubScriptTemplate lay
         * that dag out.
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            Dag subTableRefDag;

            subTableRefDag = DagUtil.createTableRefDag(args[0], args[1]);
            result = SubScriptTemplate.apply(f, subTableRefDag);

            return result;
        }
    }
  
    private static class MSTemplate extends MTextTemplate {
        /**
         * Overrides only the wrapper, so ms shows the args[0] data inside double quotes while
         * mtext shows it bare.
         */
        protected String getStringWrapperChar() {
           return "\"";
        }
    }
 
    private static class MTextTemplate implements SpecialFunctionTemplate {

        /**
         * Builds wrapper + args[0] data + wrapper and makes a custom notation box from it. For the
         * data abc, mtext shows abc and the ms subclass shows "abc".
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            StringBuffer stringBuff = new StringBuffer();

            stringBuff.append(getStringWrapperChar());            
            stringBuff.append(args[0].getData());
            stringBuff.append(getStringWrapperChar());
            
            result = NotationLayoutBox.createCustomBox(f, stringBuff.toString(), 4);

            return result;
        }

        protected String getStringWrapperChar() {
            return "";
        }

    }
  
    private static class MSqrtTemplate implements SpecialFunctionTemplate {

            private static RootTemplate ROOT_FAC = new RootTemplate();

            public LayoutBox apply(LayoutFormatter f,
                                                        Dag parent,
                                                        Dag args[])
            {
                    LayoutBox result = null;
                    // Parent and args pass through unchanged to RootTemplate, and layout is
                    // applied to its box before it is returned.
                    result = ROOT_FAC.apply(f, parent, args);
                    result.applyLayout();
                    return result;
            }
    }

    private static class MSpaceTemplate implements SpecialFunctionTemplate {

        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            
            // Always gives a single-space box; args are not read.
            result = NotationLayoutBox.createCustomBox(f, " ", 5);

            return result;
        }
    }

    private static class MOTemplate implements SpecialFunctionTemplate {

        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;

            // Entity text in args[0] is replaced before the box is made, so the operator shown is
            // the substituted string.
            result = NotationLayoutBox.createCustomBox(f, substituteEntities(args[0].getData()), 5);

            return result;
        }

  
        /**
         * "&plus;" gives " + " padded with spaces, "&alpha;" gives "alpha", "&;" gives "" and text
         * without both & and ; is returned unchanged.
         */
        private String substituteEntities(String entity) {
            
            String result = entity;
            
            // The four named entities are matched exactly first. For example, &minus; gives " - "
            // and &InvisibleTimes; gives one space.
            if (result.equals("&InvisibleTimes;")) {
                result = " ";
            } else if (result.equals("&plus;")) {
                result = " + ";
            } else if (result.equals("&CenterDot;")) {
                result = " * ";
            } else if (result.equals("&minus;")) {
                result = " - ";
            } else if (result.startsWith("&") && result.endsWith(";")) {
                result = result.substring(1);
                result = result.substring(0, result.length()-1);
            }

            return result;
        }
    }

    private static class MNTemplate implements SpecialFunctionTemplate {

        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;

            result = NotationLayoutBox.createCustomBox(f, args[0].getData(), 4);

            return result;
        }
    }

    private static class MRowTemplate implements SpecialFunctionTemplate {

        /**
         * Adds each function-typed argument to one inline box in order and applies layout once
         * after all children are added. Arguments that are not functions are dropped.
         */
        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            InlineLayoutBox mRowBox;
            Dag arg;

            mRowBox = new InlineLayoutBox();
            for (int i = 0; i < args.length; i++) {
                arg = args[i];
                if (DagUtil.isFunction(arg)) {
                    if (!DagUtil.isFunctionNamed(arg, "Typesetting:-mi") || arg.getChild(0).getData().length() != 0) {
                        // Empty "Typesetting:-mi" entries are skipped
                        mRowBox.addChild(DagBuilder.createLayout(f, arg));
                    }
                }
            }
            mRowBox.applyLayout();

            result = mRowBox;

            return result;
        }
    }

    private static class MITemplate implements SpecialFunctionTemplate {
        /**
         * args[0] is laid out by this shared NameDagFactory rather than through DagBuilder, then
         * layout is applied.
         */
        private static NameDagFactory NAME_FAC = new NameDagFactory();

        public LayoutBox apply(LayoutFormatter f,
                               Dag parent,
                               Dag args[])
        {
            LayoutBox result = null;
            Dag arg = args[0];
            
            result = NAME_FAC.createLayout(f, arg);
            result.applyLayout();

            return result;
        }
    }

    private static class MFracTemplate implements SpecialFunctionTemplate {

            /**
             * Lays out args[0] as n and args[1] as d, applying layout to each. It then scans every
             * argument, those two included, for a bevelled equation before DivideTemplate combines
             * them.
             */
            public LayoutBox apply(LayoutFormatter f,
                                                        Dag parent,
                                                        Dag args[])
            {
                    LayoutBox result = null;
                       LayoutBox n = null, d = null;

            n = DagBuilder.createLayout(f, args[0]);
                    d = DagBuilder.createLayout(f, args[1]);

            n.applyLayout();
            d.applyLayout();

               boolean isBevelled = false;
               for (int i = 0; i < args.length; i++) {
                  Dag arg = args[i];
                  if (DagUtil.isEquation(arg) &&
                        DagUtil.isNameNamed(arg.getChild(0), "bevelled")) {
            // Any right-hand data other than the exact text false turns bevelling on, so bevelled
            // = 1 also does. Among several bevelled equations, one that is not false is enough.
            if (!arg.getChild(1).getData().equals("false")){
                            isBevelled = true;
                        }
                  }
               }

               // The flag becomes the last DivideTemplate argument: 1 when bevelled, 0 otherwise.
               result = DivideTemplate.apply(f, n, d, isBevelled ? 1 : 0);

            result.applyLayout();

            return result;
            }
    }

}

// end of file
