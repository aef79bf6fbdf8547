/*
 * Hosts a PEquation in an AWT panel and keeps its display settings in fields that act as
 * bean-style properties. The constructor builds the handler, the equation and a default mathml
 * parser. The first paint pushes every stored setting into the equation, parses the current text
 * and registers actions. After that, most setters forward their value to the equation straight
 * away and redraw. The shared isInitialized flag decides whether a setter only stores its value or
 * also rebuilds the display. Equation text can also be loaded from a local file, or from a URL
 * when the panel sits inside an Applet.
 */
package com.tallezo.welmefen.app;

import com.tallezo.welmefen.constants.ColorDictionary;
import com.tallezo.welmefen.fonts.FontBroker;
import com.tallezo.welmefen.parser.Parser;
import com.tallezo.welmefen.parser.mathml.mathml;
import com.tallezo.welmefen.schema.Box;
import com.tallezo.welmefen.schema.ContentBox;
import com.tallezo.welmefen.util.ErrorHandler;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

public class ViewerPanel extends Panel implements Serializable 
{
    Handler handler = null;
    ErrorHandler err = new ErrorHandler();
    PEquation eq = null;
    Parser parser = null;
    String parserName = null;
    /**
     * An empty math element, so a panel painted before any setEquation call parses to an empty
     * display.
     */
    String equation = "<math></math>";
    String sourceFile = null;
    String macros = "";
    String macroFile = null;
    String bgColor = null;
    String fgColor = null;
    String align = "center";
    String valign = "baseline";
    boolean controls = false;
    boolean linebreak = false;
    boolean selection = false;
    boolean overflow = false;
    boolean autodetect = false;
    int pointsize = 18;
    int padding = 1;
    /**
     * False until the first paint; setters called before then only record their values, and
     * initialize() later applies them all at once.
     */
    boolean isInitialized = false;

    public ViewerPanel() {
        super();        
        // The handler is created first because the equation and the parser below are both built
        // around it.
        handler = new Handler();
        handler.setParameters(this, null);

        FontBroker.initialize(true);
        eq = new PEquation(handler); // equation
        parser = new mathml(); // parser
        parser.init(handler);
        parserName = "mathml"; // used just to show the default parser name
    }

    public void paint(Graphics g){
        // The equation is resized on every paint, so its layout follows the panel's current size.
        eq.setSize(getSize().width, getSize().height);
        // Parsing is delayed until the first paint. The redraw right after initialize() lays out
        // the freshly parsed content before it is painted.
        if (!isInitialized){
            initialize();
            eq.redraw();
            isInitialized = true;
        }
        eq.paint(g);        
    }

    /**
     * Events go straight to the equation; returning false tells AWT the event was not consumed.
     */
    public boolean handleEvent(Event evt){
        if(eq != null)
            return eq.handleEvent(evt);
        else
            return false; 
    }

    /**
     * The order matters: the formatting values and panel colors are set on the equation before
     * initBG/initFG apply them. Only then is the text parsed into eq.markupRoot, and
     * registerActions runs last so it sees the parsed tree.
     */
    private void initialize(){
        // apply the initial formatting values
        eq.setPadding(padding);
        eq.setPointSize(pointsize);
        eq.setLinebreak(linebreak);
        eq.setOverflow(overflow);
        eq.setControls(controls);
        eq.setSelection(selection);
        eq.setAlign(align);
        eq.setVAlign(valign);
        eq.setBackground(getBackground());
        eq.setForeground(getForeground());
        // try to initialize these initial values 
        eq.initBG();
        eq.initFG();
        // Without an explicit color string, the panel's current AWT color is recorded as a keyword
        // such as "white", or as "#rrggbb".
        if (bgColor == null)
            bgColor = ColorDictionary.getKeyword(getBackground());
        if (fgColor == null)
            fgColor = ColorDictionary.getKeyword(getForeground());

        try {
            // Any parse exception is swallowed, so malformed input leaves whatever the parser
            // built so far rather than stopping the first paint.
            parser.parse(equation, macros, eq.markupRoot, err);
        } catch (Exception  e) {
        }
        eq.registerActions(); 
    }

    /**
     * Preferred and minimum size are the same value, both taken from the equation.
     */
    public Dimension getPreferredSize()
    {
        return eq.getMinimumSize();
    }

    public Dimension getMinimumSize()
    {
        return eq.getMinimumSize();
    }

    public int preferredAscent(){
        return eq.getPreferredAscent();
    }

    public int preferredHeight(){
        return eq.getPreferredHeight();
    }

    public int preferredWidth(){
        return eq.getPreferredWidth();
    }

    // returns Equation object wrapped in the PEquation object
    public Equation getMathMLDocument()
    {
        return eq;
    }

    public String getParserName()
    {
        return parserName;
    }

    // set the parser name and, once initialized, re-parse
    // the current equation with the new parser
    public void setParserName(String name)
    {
        // The name must not be null. It is lowercased, so "WebTex" and "webtex" count as the same
        // parser.
        name = name.toLowerCase();
        if(!name.equals(parserName)){ 
            try
            {
                // The class name repeats the parser name as package and class, e.g. "webtex" loads
                // com.tallezo.welmefen.parser.webtex.webtex.
                parser = (Parser)Class.forName("com.tallezo.welmefen.parser." + 
                    name + "." + name).newInstance();
                parser.init(handler);
                parserName = name;
            }
            catch (Exception e)
            {
                // On any failure, parser and parserName stay unchanged and a small red error
                // window opens at a fixed screen position; closing it hides and disposes it.
                Frame invalidDialogFrame = new Frame("Error");
                Label warning = new Label("Trying to set invalid parser name", Label.CENTER);
                warning.setBackground(Color.red);
                invalidDialogFrame.add(warning);
                invalidDialogFrame.addWindowListener(new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        invalidDialogFrame.setVisible(false);
                        invalidDialogFrame.dispose();
                    }
                });
                invalidDialogFrame.setSize(200, 100);
                invalidDialogFrame.setLocation(700, 100);
                invalidDialogFrame.setVisible(true);
            }

            // Re-parses after a name change, even a failed one, using whichever parser is now
            // current.
            if (isInitialized)
                setEquation(equation);
        }
    }

    public String getEquation()
    {
        return equation;
    }

    // test and assign the PEquation data
    public void setEquation(String newEquation)
    {
        // The trimmed text is what is stored, what autodetection inspects, and what setSourceFile
        // compares against.
        equation = newEquation.trim();

        if (autodetect) 
        { 
            // Text starting with "<math" is treated as MathML; any other text not starting with
            // "<" is treated as webtex.
            if (equation.startsWith("<math")) // assume xml ( mathml elements )
                parserName = "mathml";
            else if (equation.startsWith("<"))
            {
                // A prefixed root counts as MathML when "math" sits between the first colon and
                // the first ">". For example, "<m:math>" gives colon 2, math 3, ">" 7, so the
                // mathml parser is chosen. For "<mrow>", both indexOf calls return -1, the test
                // fails, and parserName keeps its previous value.
                int openColonIndex = equation.indexOf(":");
                int closeMarkupIndex = equation.indexOf(">");
                int mathElementIndex = equation.indexOf("math");
                if (openColonIndex < mathElementIndex && mathElementIndex < closeMarkupIndex)
                    parserName = "mathml";
            }
            else
                parserName = "webtex";

            try
            {
                // A fresh parser instance is created even when the name did not change. If
                // creation fails, the old parser object stays in use while parserName may already
                // hold the new name.
                parser = (Parser)Class.forName("com.tallezo.welmefen.parser." + 
                    parserName + "." + parserName).newInstance();
                parser.init(handler);
            }
            catch (Exception e)
            {
            }
        }
        if (isInitialized)
        {
            // New root boxes replace the old tree so the parse does not add to earlier content.
            // The colors are then reapplied to the new root before parsing.
            eq.setRoot(new Box(eq), new ContentBox(eq));
            eq.initFG();
            eq.initBG();
            try {
                parser.parse(newEquation, macros, eq.markupRoot, err);
            } catch (Exception e) {
            }
            eq.registerActions();
            // Redraw the equation itself
            eq.redraw();
            repaint();
        }    
    }

    public String getMacros()
    {
        return macros;
    }

    public void setMacros(String macros)
    {
        // Unchanged macros return early, which avoids a needless re-parse and redraw.
        if (this.macros.equals(macros))
            return;
        this.macros = macros;
        if (isInitialized)
        {
            // Rebuilds from the stored equation with the new macros, in the same steps setEquation
            // uses.
            eq.setRoot(new Box(eq), new ContentBox(eq));
            eq.initFG();
            eq.initBG();
            try {
                parser.parse(equation, macros, eq.markupRoot, err);
            } catch (Exception e) {
            }

            eq.registerActions();
            // Redraw the equation itself
            eq.redraw();
            repaint(); 
        }        
    }

    public String getMacroFile()
    {
        return macroFile;
    }    

    public void setMacroFile(String macroFile)
    {
        this.macroFile = macroFile;
    }

    public String getSourceFile()
    {
        return sourceFile;
    }

    // it should be only allowed to get the local file if
    // the panel's parent is NOT a Applet ( Browser )
    public void setSourceFile(String sourceFile)
    {
        // Walks up the container chain. Any Applet ancestor switches loading from the local file
        // system to a URL.
        Container p = getParent();
        boolean sourceFromFile = true;
        Object source = null;
        while (p != null){
            if (p instanceof Applet){
                sourceFromFile = false;
                break;
            }
            p = p.getParent();
        }
        if (sourceFromFile){
            source = new File(sourceFile);
            File sourceFileName = (File)source;
            // A path that does not exist changes nothing, and sourceFile keeps its old value.
            if (sourceFileName != null && sourceFileName.exists()){
                this.sourceFile = sourceFile;
                String newEquation = convertToString(source);
                // Empty or unreadable content is reported on standard output. Content equal to the
                // current trimmed equation is not parsed again.
                if (newEquation != null && !newEquation.equals("")) {
                    if (!equation.equals(newEquation.trim()))
                        setEquation(newEquation);
                }
                else
                    System.out.println("Can't load the source from the file: " + sourceFile); 
            } 
        }else{
            try {
                source = new URL(sourceFile);
                // sourceFile is recorded as soon as the URL parses, even if opening or reading it
                // fails later. A malformed URL is ignored silently.
                this.sourceFile = sourceFile;
                String newEquation = convertToString(source);
                if (newEquation != null && !newEquation.equals("")) {
                    if (!equation.equals(newEquation.trim()))
                        setEquation(newEquation);
                }
                else
                    System.out.println("Can't load the source from the URL: " + sourceFile);
            } catch (MalformedURLException e) {
            }
        }
    }

    public String getAlign() {
        return align;
    }

    public void setAlign(String align)
    {
        this.align = align;
        if (isInitialized)
        {
            eq.setAlign(align);
            eq.redraw();
            repaint();
        }        
    }    

    public String getVAlign() {
        return valign;
    }

    public void setVAlign(String valign)
    {
        this.valign = valign;
        if (isInitialized)
        {
            eq.setVAlign(valign);
            eq.redraw();
            repaint();
        }

    }    

    public String getBgColor()
    {
        return bgColor;
    }

    public void setBgColor(String bgColor)
    {
        this.bgColor = bgColor;
        // super.setBackground is called here so the overriding setBackground below cannot replace
        // the given string with a keyword. An unrecognised string resolves to null.
        super.setBackground(ColorDictionary.resolveColor(bgColor));
        if (isInitialized)
        {
            eq.initBG();
            eq.redraw();
            repaint();
        }     
    }    

    public String getFgColor()
    {
        return fgColor;
    }

    public void setFgColor(String fgColor)
    {
        this.fgColor = fgColor;
        super.setForeground(ColorDictionary.resolveColor(fgColor));
        if (isInitialized)
        {
            eq.initFG();
            eq.redraw();
            repaint();
        }        
    }

    // Overrides, the Panel class's public void setBackground(Color c)
    public void setBackground(Color c)
    {
        // For example, Color(255,0,0) is recorded as "red" and Color(1,2,3) as "#010203".
        bgColor = ColorDictionary.getKeyword(c); // convert the Color object to a keyword
        super.setBackground(c);
        if (isInitialized)
        {
            eq.initBG();
            eq.redraw();
            repaint();
        }        
    }

    // Overrides, the Panel class's public void setForeground(Color c)
    public void setForeground(Color c)
    {
        fgColor = ColorDictionary.getKeyword(c); // convert the Color object to a keyword
        super.setForeground(c);
        if (isInitialized)
        {
            eq.initFG();
            eq.redraw();
            repaint();
        }        
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding)
    {
        this.padding = padding;
        if (isInitialized)
        {
            eq.setPadding(padding);
            eq.redraw();
            repaint();
        }        
    }    

    public int getPointsize() {
        return pointsize;
    }

    public void setPointsize(int pointsize)
    {
        this.pointsize = pointsize;
        if (isInitialized)
        {
            eq.setPointSize(pointsize);
            eq.redraw();
            repaint();
        }        
    }  

    public boolean isAutodetect() {
        return autodetect;
    }

    public void setAutodetect(boolean autodetect)
    {
        // Takes effect only on the next setEquation call; the current parser is kept until then.
        this.autodetect = autodetect;
    }    

    public boolean isLinebreak() {
        return linebreak;
    }

    public void setLinebreak(boolean linebreak)
    {
        this.linebreak = linebreak;
        if (isInitialized)
        {
            eq.setLinebreak(linebreak);
            eq.redraw();
            repaint();
        }        
    }    

    public boolean isControls() {
        return controls;
    }

    public void setControls(boolean controls)
    {
        this.controls = controls;
        if (isInitialized)
        {
            eq.setControls(this.controls);
            eq.redraw();
            repaint();
        }        
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection)
    {
        this.selection = selection;
        if (isInitialized)
        {
            eq.setSelection(this.selection);
            eq.redraw();
            repaint();
        }
    }    

    public boolean isOverflow() {
        return overflow;
    }

    public void setOverflow(boolean overflow)
    {
        // Only stored; the value reaches the equation through initialize() on the first paint.
        this.overflow = overflow;
    }    

    /**
     * Reads the whole File or URL line by line and adds the platform line separator after every
     * line, including the last. Returns null when the source cannot be opened or is neither a File
     * nor a URL. A read error partway through returns the lines read so far.
     */
    private String convertToString(Object source) {
        String lineSeparator = System.getProperty("line.separator");
        StringBuffer convertedBuffer = new StringBuffer();
        InputStream is = null;
        if (source instanceof File)
        {
            try
            {
                is = new FileInputStream((File)source);
            }
            catch (FileNotFoundException e)
            {
                return null;
            }
            catch (SecurityException e)
            {
                return null;
            }
        }
        else if (source instanceof URL)
        {
            try
            {
                is = ((URL)source).openStream();
            }
            catch (IOException e)
            {
                return null;
            }
        }
        else
        {
            System.out.println("You can only load source from a File or a URL");
            return null;
        }
        if (is != null) {
            BufferedReader dis = new BufferedReader(new InputStreamReader(is));
            String line = null;
            try {
                while ( (line = dis.readLine()) != null) {
                    convertedBuffer.append(line + lineSeparator);
                }
            } catch (IOException e) {
            }
        }
        return convertedBuffer.toString();
    }
}
