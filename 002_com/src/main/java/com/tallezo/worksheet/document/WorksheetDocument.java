package com.tallezo.worksheet.document;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelInterfacePropertiesChangeAdapter;
import com.tallezo.client.KernelInterfacePropertiesChangeEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.client.prettyprinter.FontMapper;
import com.tallezo.client.prettyprinter.J2DFontContext;
import com.tallezo.worksheet.KernelInterfacePropertiesMapper;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.MapleStatusBar;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.command.peninput.WorksheetPenToolSettings;
import com.tallezo.worksheet.document.view.ViewManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Stack;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.GapContent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledEditorKit;
import javax.swing.undo.UndoableEdit;

import org.w3c.dom.NodeList;

/**
 * The specific implementation of <code>AbstractDocument</code> used by
 * <code>WorksheetPane</code>.
 */
public class WorksheetDocument extends DefaultStyledDocument implements KernelConnectionListener, FontMapper, DagRenderContext {

    //These constants represent the various types of styles that a style can
    // have.  This is ambibuous, so a given style may have one or more of these
    // attributes.  This is used in a little trick that allows us to use a
    // bitmask to fully express the type of style that is being used/defined.

    /**
     * Denotes that the style is dealing with font styles.
     */
    public static final int FONT_STYLE = 1;

    /**
     * Denotes that the style is dealing with layout styles.
     */
    public static final int LAYOUT_STYLE = 1 << 1;

    /**
     * Denotes that the style is dealing with the worksheet pen styles.
    */
    public static final int STROKE_PRESET = 1 << 2;

    /**
     * Explicitly denotes that the style is a user-defined style
     */
    public static final int USER_DEFINED = 1 << 3;

    /**
     * This is not so much a style type as it is a flag. If set it indicates that a font style
     * is being used in the document
     */
    public static final int STYLE_IN_USE = 1 << 4;

    /**
     * Reported by the version getters when no version has been set.
     */
    public static final int CURRENT_WORKSHEET_VERSION_MAJOR = 6;

    public static final int CURRENT_WORKSHEET_VERSION_MINOR = 1;

    /**
     * Resource bundle name of the Trial resources.
     */
    private static final String TRIAL_RESOURCES = "com.tallezo.worksheet.resources.Trial";

    // The block inserted to give a section an empty title.
    private static final String INSERT_TITLE_STRING = "<Title><Text-field/></Title>";

    // The defined styles.
    private MapleStyleContext definedFontStyles;

    /**
     * Set only by setTransferStyles and cleared by clearTransferStyles. Consulted only when a name
     * is missing from the defined styles.
     */
    private MapleStyleContext transferFontStyles;

    private MapleStyleContext definedLayoutStyles;

    private MapleStyleContext transferLayoutStyles;

    private MapleStyleContext definedInkStyles;

    /**
     * Snapshots that revertStyle restores from. A style with a copy here counts as revertible.
     */
    private MapleStyleContext revertibleFontStyles;

    private MapleStyleContext revertibleLayoutStyles;

    private MapleStyleContext revertibleInkStyles;
    

    // The WorksheetPane that this document is associated with.  This will
    //  be null if the document is being processed separate from a pane.
    private WorksheetPane pane;

    // The component from whence this src macro was created
    private Component sourceRenderComponent = null;

    private KernelPropertyUpdater updater;

    // The filename that the document was saved to, or null if the document
    // has not yet been saved.
    private String filename;

    // The kernelID that this worksheet is using.  This is a number, 0 or 
    // higher, and is assigned at creation time.  The GUI uses this number
    // to determine which kernel the worksheet is talking to.
    private int kernelID;

    // The interface to the kernel.
    private KernelConnection connection;

    private KernelStartupListener startupListener;

    /**
     * Only stored and reported here.
     */
    private boolean kernelDisposed = false;
    
    private DocumentKernelListener kernelListener;

    private WorksheetVersion version = null;

    private AutoSaveDocument asd = null;

    /**
     * Stores a series of settings for use with the Worksheet Pen Tool
     */
    private WorksheetPenToolSettings penSettings = null;
    
    /**
     * Stores the settings for page numbers on the worksheet, this is null if
     * the worksheet is not paginated (HTML output).
     */
    private WorksheetPageNumbers pageNumbers = null;

    private int numCompoundWriters = 0;

    private int numCompoundReaders = 0;

    private Thread currCompoundWriter = null;

    /**
     * Non-null only while safeRemove runs.
     */
    private int[] deletionRange = null;

    /**
     * Construct a document for the specified pane.
     *
     * @param pane The pane this document belongs to, or null.
     */
    public WorksheetDocument(WorksheetPane pane) {
        // Starts with a gap buffer of 4096 characters. pane may be null, and every style context
        // built here receives that same pane.
        super(new GapContent(4096), new MapleStyleContext(pane));

        // Associate this document with the WorksheetPane that contains it.
        this.pane = pane;

        // Each document takes its own connection ID when it is created. getFullTitle shows that ID
        // plus one.
        kernelID = KernelProxy.getInstance().getNextConnectionID(false);
        debugMessage("kernelID = " + kernelID);
        // Create the KernelListener for this document.
        kernelListener = new DocumentKernelListener(this);

        // Register the KernelListener with the MapleStatusBar, which is
        // responsible for updating the status at the bottom of the
        // worksheet.
        MapleStatusBar statusBar = null;
        // The status bar follows kernel state only when there is a pane and it has a status bar.
        if(pane != null) {
            statusBar = pane.getStatusBar();
        }
        if(statusBar != null) {
            addKernelStateChangeListener(statusBar);
        }
        
        penSettings = new WorksheetPenToolSettings(this);

        definedFontStyles = new MapleStyleContext(pane);
        definedLayoutStyles = new MapleStyleContext(pane);
        definedInkStyles = new MapleStyleContext(pane);
        revertibleFontStyles = new MapleStyleContext(pane);
        revertibleLayoutStyles = new MapleStyleContext(pane);
        revertibleInkStyles = new MapleStyleContext(pane);

        // Auto-save starts at construction whenever the application options enable it.
        createAutoSave();
    }

    /**
     * Returns null when no worksheet is active.
     */
    public static WorksheetDocument getActiveDocument() {
        WorksheetPane windowPane = WorksheetPane.getActiveWorksheet();
        WorksheetDocument document = null;
        if (windowPane != null) {
            document = (WorksheetDocument)windowPane.getDocument();
        }
        return document;
    }

    /**
     * Gets the <code>WorksheetPane</code> that is associated with this
     * document.  This may return null while a document is still in the
     * process of being constructed or disposed.
     *
     * @return The <code>WorksheetPane</code> that is associated with 
     *   this document.
     */
    public WorksheetPane getWorksheetPane() {
        return pane;
    }

    /**
     * Cleans up the various resources that a document uses.  This
     * method must be called before this object is garbage collected,
     * or any of its contents object, otherwise things like the
     * <code>KernelListener</code> will stick around and do things.
     * After this method is called, this object is unusable.
     * 
     * This method does not lock the document.
     */
    public void releaseResources() {
        Element root = getDefaultRootElement();
        int elementCount = root.getElementCount();
        // Each top-level branch is told to clear its subtree before the document drops its own
        // resources.
        for(int i = 0; i < elementCount; i++) {
            Element e = root.getElement(0);
            if(e instanceof WorksheetBranchElement) {
                ((WorksheetBranchElement)e).replace();
            }
        }

        MapleStatusBar statusBar = null;
        if(pane != null) {
            statusBar = pane.getStatusBar();
        }
        if(statusBar != null) {
            removeKernelStateChangeListener(statusBar);
        }
        // The updater is removed from the connection before it is released and before the
        // connection reference is dropped, while both are still reachable.
        if(updater != null) {
            if(connection != null) {
                connection.getInterfaceProperties().removeChangeListener(updater);
            }
            updater.releaseResources();
            updater = null;
        }
        // The document stops listening before it asks the connection to shut down its kernel ID.
        if(connection != null) {
            connection.removeKernelConnectionListener(this);
            
            connection.tryShutdown(getKernelID());
            connection = null;
        }
        if(kernelListener != null) {
            kernelListener.releaseResources();
            kernelListener = null;
        }
        if(startupListener != null) {
            startupListener.releaseResources();
            startupListener = null;
        }
        // The font context and the font group are both keyed by this document.
        J2DFontContext.clearContext(this);
        FontManager.removeGroup(this);
        pane = null;
        sourceRenderComponent = null;
        version = null;
        killAutoSave();
        asd = null;
        penSettings = null;
        pageNumbers = null;
        definedFontStyles = null;
        transferFontStyles = null;
        definedLayoutStyles = null;
        transferLayoutStyles = null;
        definedInkStyles = null;
        revertibleFontStyles = null;
        revertibleLayoutStyles = null;
        revertibleInkStyles = null;
        // The superclass attribute context is released after the style contexts have been dropped.
        AttributeContext context = getAttributeContext();
        if(context instanceof MapleStyleContext) {
            ((MapleStyleContext)context).releaseResources();
        }
        killAutoSave();
    }

    /**
     * This method returns the major version of the worksheet associated with
     * this document. Version 6 is the default unless otherwise specified.
     *
     * @return the major version
     */
    public int getWorksheetVersionMajor() {
        // Until a version is set, the current format constants (6 and 1) are reported.
        int major = CURRENT_WORKSHEET_VERSION_MAJOR;

        if (version != null) {
            major = version.getMajorVersion();
        }

        return major;
    }

    /**
     * This method returns the minor version of the worksheet associated with
     * this document. Version 1 is the default unless otherwise specified.
     *
     * @return the minor version
     */
    public int getWorksheetVersionMinor() {
        int minor = CURRENT_WORKSHEET_VERSION_MINOR;

        if (version != null) {
            minor = version.getMinorVersion();
        }

        return minor;
    }

    /**
     * Returns the platform of the worksheet, which is the current
     * platform (the os.name system property).
     *
     * @return the operating system name
     */
    public String getWorksheetVersionPlatform() {
        return System.getProperty("os.name");
    }

    /**
     * Sets the version of the worksheet for the purposes of I/O and
     * content transformation.
     *
     * @param major The major version of the file.
     * @param minor The minor version of the file.
     */
    public void setWorksheetVersion(int major, int minor) {
        setWorksheetVersion(major, minor, System.getProperty("os.name"));
    }

    /**
     * Sets the version of the worksheet for the purposes of I/O and
     * content transformation.
     *
     * @param major The major version of the file.
     * @param minor The minor version of the file.
     * @param platform the last saved-to platform of the file (typically last opened)
     */
    public void setWorksheetVersion(int major, int minor, String platform) {
        version = new WorksheetVersion(major, minor, platform);
    }

    /**
     * This allows external classes access to the KernelListener registered
     * with this object.
     *
     * @return The <code>KernelListener</code> for this document.
     */
    public DocumentKernelListener getKernelListener() {
        return kernelListener;
    }

    public void setKernelDisposed( boolean newVal ) {
        kernelDisposed = newVal;
    }

    public boolean getKernelDisposed() {
        return kernelDisposed;
    }

    /**
     * The filename of the document, if it is loaded (or saved) from disk.
     *
     * @return the filename of the document, if it is loaded (or saved) from
     *    disk.
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Sets the filename of the document.  This is the name (both path and
     * actual filename) of the file associated with the document.
     *
     * @param filename The filename of the document.
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Gets the <code>String</code> that the GUI should use for
     * the title for this worksheet.
     *
     * @param title The title for the document, which is normally
     *   just the filename (without path information) of the file
     *   that this document is associated with, or "Untitled " plus
     *   a number if the document is new.
     * @return The formated title which includes the kernel number
     *   that this document is associated with.
     */
    public String getFullTitle(String title) {
        StringBuffer titleBuf = new StringBuffer();
        titleBuf.append(title);
        titleBuf.append(" - [Server ");
        // Server numbers shown to the user start at 1: title "Untitled 1" with kernel ID 0 gives
        // "Untitled 1 - [Server 1]".
        titleBuf.append(getKernelID() + 1);
        titleBuf.append("]");
        return titleBuf.toString();
    }
    
    /**
     * Gets the settings for the worksheet pen tool
     * 
     * @return a set of settings to use for the worksheet pen tool
     */
    public WorksheetPenToolSettings getPenToolSettings() {
        return penSettings;
    }
    
    /**
     * Gets the page number settings for this worksheet <br>
     * This is null if this worksheet won't show page numbers, or if
     * the worksheet is not paginated.
     * 
     * @return Null or a WorksheetPageNumbers object.
     */
    public WorksheetPageNumbers getPageNumberSettings() {
    	return pageNumbers;
    }
    
    /**
     * Applies a new group of page number settings to this worksheet
     * 
     * @param pageNumbers The new page number settings.
     */
    public void setPageNumbers(WorksheetPageNumbers pageNumbers) {
    	this.pageNumbers = pageNumbers;
    	// pageNumbers must not be null. The back reference set here is what its colour and font
    	// lookups read.
    	pageNumbers.document = this;
    }

    /**
     * Completely clears out all defined styles by replacing the style
     * contexts with new ones.
     */
    protected void clearDefinedStyles() {
        // Revertible and transferred styles are left as they are, and the superclass attribute
        // context is not replaced.
        definedFontStyles = new MapleStyleContext(pane);
        definedLayoutStyles = new MapleStyleContext(pane);
        definedInkStyles = new MapleStyleContext(pane);
    }

    /**
     * Create the root element and its children.
     *
     * @return The <code>Element</code> that will be the root of all
     *     other elements that will subsequently be created for this
     *     document.
     */
    protected AbstractElement createDefaultRoot() {
        AbstractElement rootElement = null;
        BranchElement worksheetElement = null;
        LeafElement leaf = null;

        try {
            // Builds worksheet > text field > text segment > text run, with the run covering
            // [0,1), which is the single character that empty Swing content holds.
            writeLock();

            // Create the most common structure. Its possible that 
            // more complex structures will have to be dealt with 
            // elsewhere.
            worksheetElement = createContainer(null, createAttributeSet(WorksheetTag.WORKSHEET, null));
            BranchElement paragraphElement = createContainer(worksheetElement, createAttributeSet(WorksheetTag.TEXT_FIELD, null));

            // Create the actual elements.
            BranchElement contentElement = createContainer(paragraphElement, createAttributeSet(WorksheetTag.TEXT_SEGMENT, null));
            leaf = createLeaf(paragraphElement, createAttributeSet(WorksheetTag.TEXT_RUN, null), 0, 1);

            // Organize the structure that was just created.
            Element[] children = new Element[1];
            // One single-slot array is reused at every level because replace copies its entries.
            // The tree is linked bottom-up, starting from the leaf.
            children[0] = leaf;
            contentElement.replace(0, 0, children);
            children[0] = contentElement;
            paragraphElement.replace(0, 0, children);
            children[0] = paragraphElement;
            worksheetElement.replace(0, 0, children);
        }
        finally {
            writeUnlock();
        }

        // Return the highest level element that was created.
        rootElement = worksheetElement;
        return rootElement;
    }

    /**
     * Creates an attribute set with the given name, copying the
     * attributes of the parent element if one is given.
     *
     * @param name The name of the set.
     * @param parent The element whose attributes are copied.  This
     *   value can be null.
     */
    public MutableAttributeSet createAttributeSet(Object name, Element parent) {
        MutableAttributeSet set = new SimpleAttributeSet();
        if (parent != null) {
            set.addAttributes(parent.getAttributes());
        }
        // The name is set after the parent's attributes are copied, so it overrides any name
        // inherited from the parent.
        set.addAttribute(StyleConstants.NameAttribute, name);
        return set;
    }

    /**
     * @inheritdoc
     */
    public Style getStyle(String nm) {
        return super.getStyle(nm);
    }

    /**
     * This method returns an enumeration of the font styles defined in the
     * document.
     *
     * @return an enumeration of the font styles defined in the document
     */
    public Enumeration getFontStyles() {
        return definedFontStyles.getStyleNames();
    }

    /**
     * This method returns an enumeration of the layout styles defined in the
     * document.
     *
     * @return an enumeration of all layout styles defined in the document
     */
    public Enumeration getLayoutStyles() {
        return definedLayoutStyles.getStyleNames();
    }

    /**
     * This method returns an enumeration of the ink styles defined in the
     * document.
     *
     * @return an enumeration of all ink styles defined in the document
     */
    public Enumeration getInkStyles() {
        return definedInkStyles.getStyleNames();
    }

    /**
     * This method returns the font style registered with the specified name.
     * <code>null</code> is returned if there is no such style.
     * 
     * @param styleName  the name of the style
     * @return the font style registered with the specified name or
     *         <code>null</code> if there is no such style
     */
    public AttributeSet getFontStyle(String styleName) {
        return getFontStyle(styleName, true);
    }

    /**
     * This method returns the font style registered with the specified name.
     * <code>null</code> is returned if there is no such style.
     *
     * @param styleName  the name of the style
     * @return the font style registered with the specified name or
     *         <code>null</code> if there is no such style
     */
    public AttributeSet getFontStyle(String styleName, boolean removeNames) {
        AttributeSet style = null;

        // Defined styles take precedence. Transferred styles are only a fallback, and only while a
        // transfer is set.
        Style temp = definedFontStyles.getStyle(styleName);
        if ((temp == null) && (transferFontStyles != null)) {
            //search in transferFontStyles
            temp = transferFontStyles.getStyle(styleName);
        }

        if (temp != null) {
            // A copy is returned, so changes made by the caller never reach the stored style.
            style = new SimpleAttributeSet(temp);

            if (removeNames) {
                // Remove the name and style type attributes from the copy.
                ((MutableAttributeSet) style).removeAttribute("name");
                ((MutableAttributeSet) style).removeAttribute("StyleType");
                ((MutableAttributeSet) style).removeAttribute(StyleConstants.NameAttribute);
            }
        }

        return style;
    }

    public AttributeSet getFontStyleDefault(String name) {
        AttributeSet retval = null;
        // Looks only in the revert snapshot and always strips the name and type attributes.
        Style temp = revertibleFontStyles.getStyle(name);
        if(temp != null) {
            retval = new SimpleAttributeSet(temp);

            ((MutableAttributeSet)retval).removeAttribute("name");
            ((MutableAttributeSet)retval).removeAttribute("StyleType");
            ((MutableAttributeSet)retval).removeAttribute(StyleConstants.NameAttribute);
        }

        return retval;
    }

    /**
     * This method returns the layout style registered with the specified name.
     * <code>null</code> is returned if there is no such style.
     *
     * @param styleName  the name of the style
     * @return the layout style registered with the specified name or
     *         <code>null</code> if there is no such style
     */
    public AttributeSet getLayoutStyle(String styleName) {
        return getLayoutStyle(styleName, true);
    }

    /**
     * This method returns the layout style registered with the specified name.
     * <code>null</code> is returned if there is no such style.
     *
     * @param styleName  the name of the style
     * @return the layout style registered with the specified name or
     *         <code>null</code> if there is no such style
     */
    public AttributeSet getLayoutStyle(String styleName, boolean removeNames) {
        AttributeSet style = null;

        Style temp = definedLayoutStyles.getStyle(styleName);
        if ((temp == null) && (transferLayoutStyles != null)) {
            //search in transferLayoutStyles
            temp = transferLayoutStyles.getStyle(styleName);
        }

        if (temp != null) {
            style = new SimpleAttributeSet(temp);

            if (removeNames) {
                // Remove the name and style type attributes from the copy.
                ((MutableAttributeSet) style).removeAttribute("name");
                ((MutableAttributeSet) style).removeAttribute("StyleType");
                ((MutableAttributeSet) style).removeAttribute(StyleConstants.NameAttribute);
            }
        }

        return(style);
    }

    public AttributeSet getLayoutStyleDefault(String name) {
        AttributeSet retval = null;
        Style temp = revertibleLayoutStyles.getStyle(name);
        if(temp != null) {
            retval = new SimpleAttributeSet(temp);

            ((MutableAttributeSet)retval).removeAttribute("name");
            ((MutableAttributeSet)retval).removeAttribute("StyleType");
            ((MutableAttributeSet)retval).removeAttribute(StyleConstants.NameAttribute);
        }

        return retval;
    }

    /**
     * This method returns the ink style registered with the specified name.
     * <code>null</code> is returned if there is no such style.
     *
     * @param styleName  the name of the style
     * @return the ink style registered with the specified name or
     *         <code>null</code> if there is no such style
     */
    public Style getInkStyle(String styleName) {
        // Unlike the font and layout lookups, this returns the stored style itself and has no
        // transfer fallback.
        return definedInkStyles.getStyle(styleName);
    }

    /**
     * This method will register a new font style with the specified name and
     * set of attributes.
     * 
     * @param styleName  the name of the new style
     * @param set  the set of attributes for this style
     */
    public void setStyle(String styleName, AttributeSet set) {

        //figure out what kind of style this is
        String typeStr = (String)set.getAttribute("StyleType");
        // StyleType holds the category bitmask as a decimal string, and a style is added to every
        // context whose bit is set. "3" registers it as both a font and a layout style, and "9" as
        // a user-defined font style. A non-numeric value throws NumberFormatException. addStyle
        // replaces any style already stored under the same name.
        if(typeStr != null) {
            int intType = Integer.parseInt(typeStr);

            Style style = null;
            if((intType & FONT_STYLE) > 0) {
                style = definedFontStyles.addStyle(styleName, null);
                style.addAttributes(set);
            }
            if((intType & LAYOUT_STYLE) > 0) {
                style = definedLayoutStyles.addStyle(styleName, null);
                style.addAttributes(set);
            }
            if((intType & STROKE_PRESET) > 0) {
                style = definedInkStyles.addStyle(styleName, null);
                style.addAttributes(set);
            }
        }
        // Listeners are notified even when there is no StyleType and nothing was registered.
        FontManager.styleUpdateNotification(this);
    }

    /**
     * @inheritdoc
     */
    public void removeStyle(String nm) {
        super.removeStyle(nm);
    }

    /**
     * Removes a style that is a specific type of style.
     * 
     * @param name the name of the style
     * @param styleType the type of style
     * @see #FONT_STYLE
     */
    public void removeStyle(String name, int styleType) {
        // Uses the same bitmask as setStyle. Each set bit removes the name from that category.
        if((styleType & FONT_STYLE) > 0) {
            definedFontStyles.removeStyle(name);
        }
        if((styleType & LAYOUT_STYLE) > 0) {
            definedLayoutStyles.removeStyle(name);
        }
        if((styleType & STROKE_PRESET) > 0) {
            definedInkStyles.removeStyle(name);
        }
        FontManager.styleUpdateNotification(this);
    }

    /**
     * This little method copies all the styles defined in a given
     * styleContext to another styles context
     * 
     * @param src the style context to copy from
     * @param dst the style context to copy to
     */
    private void copyStyleSet(StyleContext src, StyleContext dst) {
        Enumeration enumeration = src.getStyleNames();
        while(enumeration.hasMoreElements()) {
            //get style and its name
            String name = (String)enumeration.nextElement();
            Style srcStyle = src.getStyle(name);

            //make sure that the style types are represented in the
            // int form.
            String styleType = (String)srcStyle.getAttribute("StyleType");
            // Rewrites StyleType on the source style itself in plain decimal form before copying,
            // so "03" becomes "3". A non-numeric value throws.
            if(styleType != null) {
                int intStyleType = Integer.parseInt(styleType);
                srcStyle.addAttribute("StyleType", String.valueOf(intStyleType));
            }
            // Adding with a null parent replaces any style of the same name in dst.
            Style dstStyle = dst.addStyle(name, null);
            dstStyle.addAttributes(srcStyle);
        }
    }

    protected void setRevertibleStyle(String name, AttributeSet set) {
        Style style = null;

        //figure out what kind of style this is
        String typeStr = (String)set.getAttribute("StyleType");
        // The style goes into the matching revertible contexts first, and then into the defined
        // ones through setStyle.
        if(typeStr != null) {
            int intType = Integer.parseInt(typeStr);

            style = null;
            if((intType & FONT_STYLE) > 0) {
                style = revertibleFontStyles.addStyle(name, null);
                style.addAttributes(set);
            }
            if((intType & LAYOUT_STYLE) > 0) {
                style = revertibleLayoutStyles.addStyle(name, null);
                style.addAttributes(set);
            }
            if((intType & STROKE_PRESET) > 0) {
                style = revertibleInkStyles.addStyle(name, null);
                style.addAttributes(set);
            }
        }
        setStyle(name, set);
    }

    public boolean setRevertibleStyles() {
        // Takes a fresh snapshot of every defined style to serve as the revert target. Always
        // returns true.
        revertibleFontStyles = new MapleStyleContext(pane);
        revertibleLayoutStyles = new MapleStyleContext(pane);
        revertibleInkStyles = new MapleStyleContext(pane);
        copyStyleSet(definedFontStyles, revertibleFontStyles);
        copyStyleSet(definedLayoutStyles, revertibleLayoutStyles);
        copyStyleSet(definedInkStyles, revertibleInkStyles);
        return true;
    }

    /**
     * A style with no revert copy can be deleted. A style that has one can be deleted only if its
     * StyleType has the USER_DEFINED bit, as in "9". A missing or non-numeric StyleType leaves it
     * undeletable. The lookup keeps the name attributes so that StyleType is still present.
     */
    public boolean canDeleteFontStyle(String name) {
        boolean retval;

        //first test to see if the style can be reverted
        retval = !canRevertFontStyle(name);

        //if it can't be reverted, then check to see if it was added as a user-defined style
        if(!retval) {
            AttributeSet att = getFontStyle(name, false);
            if(att != null) {
                String typestring = (String)att.getAttribute("StyleType");
                if(typestring != null) {
                    int type;
                    try {
                        type = Integer.parseInt(typestring);
                        retval = (type & USER_DEFINED) > 0;
                    }
                    catch(NumberFormatException e) {}
                }
            }
        }

        return retval;
    }

    /**
     * Applies the same rule as canDeleteFontStyle, to layout styles.
     */
    public boolean canDeleteLayoutStyle(String name) {
        boolean retval;
        //first test to see if the style can be reverted
        retval = !canRevertLayoutStyle(name);

        //if it can't be reverted, then check to see if it was added as a user-defined style
        if(!retval) {
            AttributeSet att = getLayoutStyle(name, false);
            if(att != null) {
                String typestring = (String)att.getAttribute("StyleType");
                if(typestring != null) {
                    int type;
                    try {
                        type = Integer.parseInt(typestring);
                        retval = (type & USER_DEFINED) > 0;
                    }
                    catch(NumberFormatException e) {}
                }
            }
        }
        
        return retval;
    }

    public boolean canRevertFontStyle(String name) {
        return revertibleFontStyles.getStyle(name) != null;
    }

    public boolean canRevertLayoutStyle(String name) {
        return revertibleLayoutStyles.getStyle(name) != null;
    }

    public boolean canRevertInkStyle(String name) {
        return revertibleInkStyles.getStyle(name) != null;
    }

    /**
     * Restores each category in the bitmask from its revert copy, in the order font, layout, ink,
     * and stops at the first category without a copy. Categories already restored stay restored:
     * type 3 with a font copy but no layout copy restores the font style and returns false. A type
     * with none of these bits returns true and changes nothing.
     */
    public boolean revertStyle(String name, int type) {
        boolean retval = true;

        if((type & FONT_STYLE) > 0) {
            retval = false;
            Style style = revertibleFontStyles.getStyle(name);
            if(style != null) {
                retval = true;
                Style newstyle = definedFontStyles.addStyle(name, null);
                newstyle.addAttributes(style);
            }
        }

        if(retval && (type & LAYOUT_STYLE) > 0) {
            retval = false;
            Style style = revertibleLayoutStyles.getStyle(name);
            if(style != null) {
                retval = true;
                Style newstyle = definedLayoutStyles.addStyle(name, null);
                newstyle.addAttributes(style);
            }
        }

        if(retval && (type & STROKE_PRESET) > 0) {
            retval = false;
            Style style = revertibleInkStyles.getStyle(name);
            if(style != null) {
                retval = true;
                Style newstyle = definedInkStyles.addStyle(name, null);
                newstyle.addAttributes(style);
            }
        }

        return retval;
    }

    /**
     * This method extracts the font and layout styles in a Worksheet Element.
     *
     * @param worksheetElement The Worksheet from which the styles are extracted.
     *   This Element should have children corresponding to the font and
     *   layout styles.
     */
    public void setTransferStyles(org.w3c.dom.Element worksheetElement) {
        // Replaces any earlier transferred styles. Only font and layout tags are read, and they
        // are matched at any depth below worksheetElement. Styles without a name are mapped but
        // not stored.
        transferFontStyles = new MapleStyleContext(pane);

        transferLayoutStyles = new MapleStyleContext(pane);

        MutableAttributeSet set = null;
        StyleMapper styleMapper = new StyleMapper(0);
        NodeList nl = null;
        MutableAttributeSet attSet = null;
        String styleName = null;

        // Font styles
        nl = worksheetElement.getElementsByTagName(WorksheetTag.FONT.toString());
        for (int i = 0; i < nl.getLength(); i++) {
            attSet = WorksheetReader.getAttributes(nl.item(i));

            styleName = (String)attSet.getAttribute("name");

            set = styleMapper.mapStyle(WorksheetTag.FONT, attSet);
            if (styleName != null) {
                StyleMapper.expandStyleType(FONT_STYLE, set);
                Style style = transferFontStyles.addStyle(styleName, null);
                style.addAttributes(set);
            }
        }

        // Layout styles
        nl = worksheetElement.getElementsByTagName(WorksheetTag.LAYOUT.toString());
        for (int i = 0; i < nl.getLength(); i++) {
            attSet = WorksheetReader.getAttributes(nl.item(i));

            styleName = (String)attSet.getAttribute("name");

            set = styleMapper.mapStyle(WorksheetTag.LAYOUT, attSet);
            if (styleName != null) {
                StyleMapper.expandStyleType(LAYOUT_STYLE, set);
                Style style = transferLayoutStyles.addStyle(styleName, null);
                style.addAttributes(set);
            }
        }
    }

    /**
     * Clears out the styles that were transferred to the document.
     */
    public void clearTransferStyles() {
        transferFontStyles = null;
        transferLayoutStyles = null;
    }

    /**
     * Does this position fall within an <code>Element</code> that
     * represents the end-of-document.
     *
     * @return True if position is at the end-of-document.
     */
    public boolean isEndOfDocument(int pos) {
        boolean endOfDocument = false;

        // Check to see if the position falls in the last generic
        // element that all documents end with.
        Element root = getDefaultRootElement();
        // Only the root's last child counts, and only when it is the text field reached at pos.
        Element lastImportantElement = root.getElement(root.getElementCount() - 1);
        Element e = findElement(WorksheetTag.TEXT_FIELD, pos, Position.Bias.Forward);
        if (e == lastImportantElement) {
            endOfDocument = true;
        }

        return endOfDocument;
    }

    /**
     * Ensures that the specified position is a valid position to be
     * used in the document.  Negative offsets become 0, offsets past the
     * end are clamped to the document length, and an offset in the
     * end-of-document element is moved back by one (see isEndOfDocument).
     *
     * @param offset The offset to be tested.
     * @return The validated offset.
     */
    public static int validatePosition(WorksheetDocument document, int offset) {
        // Reset the caret position if necessary.
        if (offset < 0) {
            offset = 0;
        }
        else {
            // Offsets past the end clamp to the length, and an offset inside the final element
            // steps back by one. With length 10, offset 15 becomes 10, and then 9 if it lies in
            // that element. Offset 0 is never moved, and negative offsets become 0 without the end
            // check.
            int length = document.getLength();
            if (offset > length) {
                offset = length;
            }
            if (document.isEndOfDocument(offset) && offset > 0) {
                offset = offset - 1;
            }
        }

        return offset;
    }

    /**
     * Reads a file in and sets up the document with its information.
     * 
     * @param filename the name of the file to load
     */
    public void readFile(String filename) {
        try {
            // Hold the write lock while the file is read.
            writeLock();

            // Open a file that points at the specified filename, then
            // attempt to read it in.
            File file = new File(filename);
            // A missing file is ignored silently and the document is left unchanged. The write
            // lock covers the whole read.
            if(file.exists()) {
                WorksheetReader reader = new WorksheetReader(this);
                reader.readFile(file, filename);
            }
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This method loads a Worksheet document that represents a Help page.
     * 
     * @param helpPageURI  the URI for the Help page
     * @return true if the page was loaded
     */
    public boolean loadHelpPage(String helpPageURI) {
        return loadHelpPage(helpPageURI, false);
    }

    /**
     * This method loads a Worksheet document that represents a Help page.
     * 
     * @param helpPageURI  the URI for the Help page
     * @param isReadOnly <code>true</code> if the page is read-only
     * @return true if the page was loaded
     */
    public boolean loadHelpPage(String helpPageURI, boolean isReadOnly) {
        WorksheetReader reader = new WorksheetReader(this);
        return reader.loadHelp(helpPageURI, isReadOnly);
    }

    /**
     * This method saves the document out as a Help Worksheet in .mws form to a String.
     * 
     * @return the document as a String
     */
    public String saveHelpPage() {
        return saveHelpPage(true);
    }

    /**
     * This method saves the document out as Help Worksheet to a String.
     * 
     * @param asMWS set to <code>true</code> to save the document as .mws; <code>false</code> as .xml
     * @return the document as a String
     */
    public String saveHelpPage(boolean asMWS) {

        String result = null;

        try {
            readLock();

            // change the platform to HELP, create the writer,
            // then set the version back
            String verPlatform = getWorksheetVersionPlatform();
            int verMajor = getWorksheetVersionMajor();
            int verMinor = getWorksheetVersionMinor();
            // The platform is HELP only while the writer is constructed.
            // getWorksheetVersionPlatform always reports os.name, so afterwards the stored version
            // carries os.name and is set even if no version existed before.
            setWorksheetVersion(verMajor, verMinor, "HELP");

            WorksheetWriter writer = new WorksheetWriter(this);

            setWorksheetVersion(verMajor, verMinor, verPlatform);

            // The MWS form comes from the writer. The XML form is generated from the root element.
            if (asMWS) {
                result = writer.mwsAsString();
            } else {
                // generate the XML
                StringBuffer xml = new StringBuffer();
                writer.generateTransferXML(xml, getDefaultRootElement());
                result = xml.toString();
            }
        } finally {
            readUnlock();
        }

        return result;
    }

    /**
     * Creates a branch type <code>Element</code> that specifies attributes
     * that can be applied to some content.  This can be inserted with
     * the <code>insert</code> method.
     *
     * @param set The set of attributes.
     * @param bias The directionoal bias of the new element.
     * @return An <code>Element</code> that marks the start of
     *   a branch of the element tree.
     */
    public DefaultStyledDocument.ElementSpec makeStartTag(AttributeSet set, Position.Bias bias) {
        // The attributes are copied, so later changes to set do not reach the spec. A Forward bias
        // joins with the next element, any other non-null bias joins with the previous one, and
        // null leaves the spec's default direction.
        DefaultStyledDocument.ElementSpec retval = new DefaultStyledDocument.ElementSpec(set.copyAttributes(), DefaultStyledDocument.ElementSpec.StartTagType);

        if(bias != null) {
            if(bias == Position.Bias.Forward) {
                retval.setDirection(DefaultStyledDocument.ElementSpec.JoinNextDirection);
            }
            else {
                retval.setDirection(DefaultStyledDocument.ElementSpec.JoinPreviousDirection);
            }
        }

        return retval;
    }

    /**
     * Creates a branch type <code>Element</code> that is to be fractured.
     *
     * @param set The set of attributes.
     * @return An <code>Element</code> that marks the start of
     *   a branch of the element tree.
     */
    public DefaultStyledDocument.ElementSpec makeStartFracture(AttributeSet set) {
        DefaultStyledDocument.ElementSpec retval = new DefaultStyledDocument.ElementSpec(set.copyAttributes(), DefaultStyledDocument.ElementSpec.StartTagType);
        retval.setDirection(DefaultStyledDocument.ElementSpec.JoinFractureDirection);

        return retval;
    }

    /**
     * Creates an element that marks the end of a branch of the
     * element tree that is represented by a start tag.
     * This can be inserted with the <code>insert</code> method.
     *
     * @return An <code>Element</code> that marks the end of a
     *   branch of the element tree.
     */
    public DefaultStyledDocument.ElementSpec makeEndTag() {
        // End tags carry no attributes.
        return new DefaultStyledDocument.ElementSpec(null, DefaultStyledDocument.ElementSpec.EndTagType);
    }

    /**
     * Inserts the given element specs, passing them on to the method that
     * really performs the insert.
     * 
     * @param elements The elements to be inserted.
     * @param pos The position where the elements will be inserted.
     * @param description The description used for the resulting event.
     */
    public void insert(ArrayList elements, int pos, String description) {

        // This is just like insert(int, ElementSpec[]).  The only
        // difference is that this method takes an ArrayList, which
        // can often be more convenient.
        try {
            writeLock();

            // Every entry must be an ElementSpec; anything else fails the cast.
            int elementCount = elements.size();
            DefaultStyledDocument.ElementSpec[] elemArray = new DefaultStyledDocument.ElementSpec[elementCount];
            for (int i = 0; i < elementCount; i++) {
                elemArray[i] = (DefaultStyledDocument.ElementSpec)elements.get(i);
            }
            // On an empty document, just create the document directly.
            if (this.getLength() == 0) {
                // create rebuilds the whole element structure from the specs, so pos and
                // description are not used on this path.
                this.create(elemArray);
            }
            else {
                // A bad position is swallowed: nothing is inserted and the caller is not told.
                insert(pos, elemArray, description);
            }
        }
        catch (BadLocationException ble) {
        }
        finally {
            writeUnlock();
        }
    }

    /**
     * Inserts a bunch of elements.
     *
     * @param offset The offset to insert at.
     * @param specs ElementSpecs to be inserted.
     * @param actionName The description that will be used for the resulting event.
     */
    public void insert(int offset, DefaultStyledDocument.ElementSpec[] specs, String actionName) throws BadLocationException {
        try {
            this.writeLock();

            AbstractDocument.Content content = getContent();

            // determine the length of the data to be inserted
            int dataSize = specs.length;
            StringBuffer sb = new StringBuffer();
            // Only content specs carry characters; start and end tags add none. Specs StartTag,
            // content "ab", content "c" plus a newline, EndTag give 4 characters.
            for (int i = 0; i < dataSize; i++) {
                DefaultStyledDocument.ElementSpec spec = specs[i];
                int len = spec.getLength();
                if (len > 0) {
                    sb.append(spec.getArray(), spec.getOffset(), len);
                }
            }
            int length = sb.length();
            // don't insert anything is there is nothing to insert
            if (length == 0) {
                // Specs that carry no characters are dropped with no event and no undo record. The
                // finally block still releases the lock.
                return;
            }
            // Insert the string into the content.
            UndoableEdit edit = content.insertString(offset, sb.toString());

            // Create the event that holds the change information.
            WorksheetEvent ev = new WorksheetEvent(this,
                    offset,
                    length,
                    DocumentEvent.EventType.INSERT,
                    true,
                    actionName);

            // The element structure is built after the characters are in the content, at the same
            // offset and length, and its edits join this same event.
            ev.addEdit(edit);

            // create the destination data to insert into the element gap buffer
            this.buffer.insert(offset, length, specs, ev);

            ev.end();
            fireInsertUpdate(ev);
            fireUndoableEditUpdate(new UndoableEditEvent(this, ev));
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * Insert a string of content. This will cause the insertUpdate
     * method of any DocumentListeners to be called. Like all of the insert
     * methods in the JTextComponent, this will cause the logical formatting
     * style at the caret to be applied to the inserted text. To use a
     * different style, go to the protected methods so that a style can be
     * specified.
     *
     * @exception BadLocationException  the given insert position is not a valid
     * 				position within the document.
     */
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        this.insertString(offs, str, a, false);
    }

    /**
     * Insert a string of content. This will cause the insertUpdate
     * method of any DocumentListeners to be called. Like all of the insert
     * methods in the JTextComponent, this will cause the logical formatting
     * style at the caret to be applied to the inserted text. To use a
     * different style, go to the protected methods so that a style can be
     * specified.
     *
     * @param omitUpdate true to skip updating the auto-complete popup
     */
    public void insertString(int offs, String str, AttributeSet a, boolean omitUpdate) throws BadLocationException {

        try {
            writeLock();
            if (a != null) {
                Object nameObj = a.getAttribute(StyleConstants.NameAttribute);
                // This is a little bit of a kludge here. We need to be smart here
                //  and make it so that if character attributes only are specified, 
                //  the paragraph attributes remain.
                if (nameObj == null || !(nameObj instanceof WorksheetTag)) {
                    // Text still being composed by an input method takes the attributes of the
                    // element at offs plus an underline, instead of the attributes passed in.
                    Object inComposition = a.getAttribute(StyleConstants.ComposedTextAttribute);
                    if(inComposition != null) {
                        Element currentElement = findElement(offs, Position.Bias.Forward);
                        if(currentElement != null) {
                            a = currentElement.getAttributes();
                            SimpleAttributeSet newAttributes = new SimpleAttributeSet();
                            newAttributes.addAttributes(a);
                            StyleConstants.setUnderline(newAttributes, true);
                            a = newAttributes;
                        }
                    }
                    // We need to apply the attributes from the insersion point that we're at.
                    //  We don't want whatever random attributes were in the input attribute set
                    //  to be in the resulting elements.
                }
                else if ((WorksheetTag)nameObj == WorksheetTag.EQUATION &&
                        a.getAttribute("equation") == null ) {
                    // If you are inserting an equation without the equation
                    //  attribute, insert it as a text run using the input
                    //  attributes of the editor kit instead.
                    MutableAttributeSet mutAS = ((StyledEditorKit)pane.getEditorKit()).getInputAttributes();
                    // The editor kit's own input attributes are changed in place to the text run
                    // tag, so later typing also receives it. This path requires a pane.
                    mutAS.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
                    a = mutAS;
                }
            }
            super.insertString(offs, str, a);
        }
        finally {
            // The auto-complete popup is updated even when the insert throws, unless omitUpdate is
            // set.
            if(!omitUpdate && pane != null) {
                pane.updateAutoCompletePopup(str);
            }
            writeUnlock();
        }
    }

    /**
     * Inserts the string and fires an event with the given significance
     * and name.
     */
    public void insertString(int offset, String str, AttributeSet a, boolean significant, String actionName) throws BadLocationException {
        try {
            this.writeLock();

            AbstractDocument.Content content = getContent();

            // Insert the string into the content.
            UndoableEdit edit = content.insertString(offset, str);

            // Create the event that holds the change information.
            WorksheetEvent ev = new WorksheetEvent(this,
                    offset,
                    str.length(),
                    DocumentEvent.EventType.INSERT,
                    significant,
                    actionName);

            ev.addEdit(edit);

            // Give the event the rest of the stuff it needs for insertUpdate
            this.insertUpdate(ev, a);

            ev.end();
            // Document listeners always hear of the insert. Undo listeners hear of it only when
            // the content returned an edit and the text is not composed text.
            fireInsertUpdate(ev);
            // Composed (input method) text does not generate undoable edits.
            if (edit != null && ((a == null) || !a.isDefined(StyleConstants.ComposedTextAttribute))) {
                fireUndoableEditUpdate(new UndoableEditEvent(this, ev));
            }
        }
        finally {
            // The popup update here runs unconditionally, even when the insert fails.
            pane.updateAutoCompletePopup(str);
            writeUnlock();
        }
    }

    public void replaceContents(String newContent, AttributeSet newContentAttribute, int pos, int len) {
        // Nothing happens unless there is text to insert or a positive length to delete, and a
        // pane is attached.
        boolean hasContent = newContent != null && newContent.length() > 0;
        boolean hasDeletion = len > 0;
        boolean hasReplace = hasContent && hasDeletion;
        int startPos = pos;
        WorksheetPane planarSheetWindowPane = this.getWorksheetPane();
        if ((hasContent || hasDeletion) && planarSheetWindowPane != null) {
            try {
                // The write lock is held across the insert, the removal and the restyle.
                // AbstractDocument lets the owning thread take it again inside those calls.
                this.writeLock();

                // This test runs before the insert, while the elements at pos still hold the text
                // being replaced.
                boolean isPlaceholderStyledInput = this.testForPlaceholderStyledInput(pos, len);

                // Only a true replace, with both an insert and a delete, is grouped into one
                // Replace Selection edit. A lone insert or delete records its own edit.
                if (hasReplace) {
                    planarSheetWindowPane.startEdit("Replace Selection");
                }

                // The new text is inserted first, at pos, which pushes the text being replaced to
                // after it. The deletion then starts at pos plus the new length. Example: "abcd"
                // with pos 1, len 2 and new text "XY" becomes "aXYbcd" and then "aXYd".
                if (hasContent) {
                    this.insertString(pos, newContent, newContentAttribute);
                    pos += newContent.length();
                }
                if (hasDeletion) {
                    // keepLast is true only when text was inserted.
                    this.safeRemove(pos, len, hasContent);
                }

                // Text typed over a placeholder takes the Maple Input font style. It is applied
                // both to the inserted range and to the editor kit's input attributes, so further
                // typing keeps it.
                if (hasReplace && isPlaceholderStyledInput) {
                    AttributeSet attrs = this.getFontStyle("Maple Input");
                    // getFontStyle returns a new SimpleAttributeSet, so the cast holds. Adding the
                    // style name to it does not change the stored style.
                    if (attrs != null) {
                        ((SimpleAttributeSet)attrs).addAttribute("style", "Maple Input");
                        this.setCharacterAttributes(startPos, newContent.length(), attrs, false);
                        MutableAttributeSet inputAttrs = ((StyledEditorKit)planarSheetWindowPane.getEditorKit()).getInputAttributes();
                        inputAttrs.addAttributes(attrs);
                    }
                }

                if (hasReplace) {
                    planarSheetWindowPane.endEdit("Replace Selection");
                }
                // The caret ends just after the inserted text, or at the deletion start when
                // nothing was inserted.
                planarSheetWindowPane.setCaretPosition(pos);
            }
            catch (Exception e) {
                // Any failure beeps and is printed rather than passed to the caller.
                Toolkit.getDefaultToolkit().beep();
                e.printStackTrace();
            }
            finally {
                this.writeUnlock();
            }
        }
    }

    /**
     * Returns true only when every leaf from pos up to pos + len carries the style "Maple Input
     * Placeholder".
     */
    public boolean testForPlaceholderStyledInput(int pos, int len) {
        boolean nextCharIsPlaceholder = false;
        Element element = this.findElement(pos, Position.Bias.Forward);
        int offset = 0;
        if (element != null) {
            AttributeSet stylesPlaceholder = element.getAttributes();
            nextCharIsPlaceholder = stylesPlaceholder.containsAttribute("style", "Maple Input Placeholder");
            offset = element.getEndOffset();
        }
        // The loop jumps to the end offset of each leaf it checks, so every leaf is tested once.
        // With len 0, only the leaf at pos is tested.
        if (nextCharIsPlaceholder) {
            // Every element in the range must have the placeholder style.
            for (int i = pos; i < pos + len && nextCharIsPlaceholder; i = offset) {
                element = this.findElement(i, Position.Bias.Forward);
                if (element != null) {
                    offset = element.getEndOffset();
                    nextCharIsPlaceholder = element.getAttributes().containsAttribute("style", "Maple Input Placeholder");
                }
            }
        }
        return nextCharIsPlaceholder;
    }

    /**
     * This method removes the specified region from the document and ensures
     * that the TextField-style elements remain intact.
     * 
     * @param pos  the position to start removing
     * @param len  the number of characters to remove
     * @param keepLast  true to keep the last character of partially removed elements
     * @throws javax.swing.text.BadLocationException  the region is impossible to remove
     */
    public void safeRemove(int pos, int len, boolean keepLast) throws BadLocationException {
        WorksheetPane wsPane = getWorksheetPane();
        // Removal is skipped for help panes and for documents without a pane. No exception is
        // raised in either case.
        if ((wsPane != null) && !wsPane.isHelp()) {
            try {
                this.writeLock();

                // While this removal runs, the range is exposed through getDeletionRange as
                // [start, end): pos 5 and len 3 give {5, 8}. The finally block resets it to null,
                // so it is null at all other times.
                deletionRange = new int[]{pos, pos + len};
                
                // Views over the range are cleared before any element changes.
                ViewManager manager = wsPane.getViewManager();
                if(manager != null) {
                	manager.clear(pos, pos + len);
                }

                int start = pos;
                int end = (pos + len);

                Element firstElement = findElement(WorksheetTag.TEXT_FIELD, start, Position.Bias.Forward);
                Element lastElement = findElement(WorksheetTag.TEXT_FIELD, end, Position.Bias.Backward);
                // When start and end fall in the same text field, a plain remove is enough. Only a
                // range that crosses text fields is taken apart element by element.
                if(firstElement != lastElement) {
                    boolean allElementsFound = true;
                    Element e;

                    // make an list of the parts being removed
                    Stack removedElements = new Stack();

                    // Walks the range one field at a time. For each position it collects the text
                    // field there, or its outermost ancestor below the worksheet that starts at
                    // the same offset and ends no later than end + 1. The + 1 lets an element
                    // whose end offset includes its trailing character still count as covered. If
                    // no text field is found, the walk stops and the plain removal below is used.
                    while(start < end) {
                        e = findElement(WorksheetTag.TEXT_FIELD, start, Position.Bias.Forward);
                        if(e == null) {
                            allElementsFound = false;
                            break;
                        }
                        if(start == e.getStartOffset()) {
                            Element p = e.getParentElement();
                            // Widen to the outermost ancestor (below the worksheet)
                            // that starts here and lies within the range.
                            while(p != null && p.getStartOffset() == start && p.getEndOffset() <= end + 1 &&
                                    WorksheetTag.getTag(p) != WorksheetTag.WORKSHEET) {
                                e = p;
                                p = e.getParentElement();
                            }
                        }
                        removedElements.add(e);
                        start = e.getEndOffset();
                    }
                    if(allElementsFound) {
                        wsPane.startEdit("Delete");
                        // Elements come off the stack last-collected first. The removal therefore
                        // runs from the end of the range back toward its start, and the offsets of
                        // elements not yet handled do not move.
                        while(!removedElements.empty()) {
                            Element e2 = (Element)removedElements.peek();
                            // Elements lying wholly inside the range (again allowing end + 1) are
                            // removed as elements. Other elements only lose the characters that
                            // overlap the range.
                            if(e2.getStartOffset() >= pos && e2.getEndOffset() <= end + 1) {
                                removeElement(e2, "Delete");
                            }
                            else {
                                // Partial overlap example: element [10,20) with pos 15 and end 25
                                // gives removeStart 15, removeEnd 20 and realLen 5. With keepLast,
                                // realLen is 4, which keeps the element's final character.
                                int removeStart = Math.max(e2.getStartOffset(), pos);
                                int removeEnd = Math.min(e2.getEndOffset(), end);
                                int realLen = removeEnd - removeStart;
                                if(keepLast) {
                                    realLen--;
                                }
                                if(realLen > 0) {
                                    remove(removeStart, realLen);
                                }
                            }
                            removedElements.pop();
                        }
                        // Section repair and the refill of an empty worksheet happen inside the
                        // same Delete edit, so one undo step covers them all.
                        postRemove(pos, pos + len);
                        checkForEmptyWorksheet();
                        wsPane.endEdit("Delete");
                    }
                    else {
                        // This fallback calls the inherited remove directly and skips this class's
                        // override.
                        super.remove(pos, len);
                        checkForEmptyWorksheet();
                    }
                }
                else {
                    remove( pos, len );
                }
                
                // Sets the caret again at its current offset once the element structure has
                // changed.
                wsPane.setCaretPosition(wsPane.getCaretPosition());
            }
            finally {
                // Runs even when the removal throws, so the popup is refreshed, deletionRange is
                // cleared and the lock is released in every case.
                wsPane.updateAutoCompletePopup("");
                deletionRange = null;
                this.writeUnlock();
            }
        }
    }

    public void remove(int offs, int len) throws BadLocationException {
        // Every removal through this override updates the auto-complete popup, so it requires a
        // pane.
        super.remove(offs, len);
        pane.updateAutoCompletePopup("");
    }

    /**
     * This method checks the worksheet to see if it contains a group of elements
     * or a section. If elements of this type are found, nothing happens. If
     * not, then a new execution group is inserted before the cursor.
     *
     */
    protected void checkForEmptyWorksheet() {
        try {
            this.writeLock();

            // The worksheet counts as empty when neither a section nor a group lies on the descent
            // path at offset 0.
            Element element = this.findElement(WorksheetTag.SECTION, 0, Position.Bias.Forward);
            if(element == null) {
                element = this.findElement(WorksheetTag.GROUP, 0, Position.Bias.Forward);
            }

            if(element == null) {
                final String command = "Insert.Execution Group.Before Cursor";
                // The refill runs through the registered insert command. If that command is not
                // registered, nothing is inserted.
                MapleCommand maplecommand = MapleCommand.getCommand(command);
                if(maplecommand != null) {
                    maplecommand.doCommand(null);
                }
            }
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * Post removal cleanup
     */
    protected void postRemove(int start, int end) {
        try {
            this.writeLock();

            // Only the section that encloses the start of the removed range is repaired.
            Element section = this.findElement(WorksheetTag.SECTION, start, Position.Bias.Forward);
            if(section != null) {
                postRemoveRepairSection((BranchElement)section);
            }
        }
        finally {
            this.writeUnlock();
        }
    }

    private Element findTitle(Element section) {
        Element title = null;
        if(section != null) {
            // A section counts as titled only when its first child is a section title. A title
            // anywhere else is not found.
            Element firstElement = section.getElement(0);
            if(firstElement != null) {
                if(WorksheetTag.getTag(firstElement) == WorksheetTag.SECTION_TITLE) {
                    title = firstElement;
                }
            }
        }
        return title;
    }

    private boolean isSection(Element e) {
        return WorksheetTag.getTag(e) == WorksheetTag.SECTION;
    }

    private void repairSectionProcessChildren(Element e, LinkedList postRemovalList) {
        for(int i = 0; i < e.getElementCount(); i++) {
            Element child = e.getElement(i);
            if(isSection(child)) {
                if(findTitle(child) == null) {
                    postRemovalList.addFirst(child);
                }
            }
            repairSectionProcessChildren(child, postRemovalList);
        }
    }

    private void repairSectionProcessParents(Element e, LinkedList postRemovalList) {
        // Walk up through the enclosing sections that have no title.
        e = e.getParentElement();
        while(e != null && isSection(e) && findTitle(e) == null) {
            postRemovalList.addLast(e);
            e = e.getParentElement();
        }
    }

    /**
     * Gives untitled sections an empty title. Descendant sections are found depth first and added
     * to the front of the list, so they are handled in reverse document order. The enclosing
     * untitled sections are handled after them, from the innermost outward.
     */
    private void postRemoveRepairSection(Element section) {
        LinkedList postRemovalList = new LinkedList();
        repairSectionProcessChildren(section, postRemovalList);
        repairSectionProcessParents(section, postRemovalList);

        while(!postRemovalList.isEmpty()) {
            Element e = (Element)postRemovalList.removeFirst();
            // The empty title is inserted through the section's first child at position 0.
            e = e.getElement(0);
            InsertBlock.insertBlock(e, 0, INSERT_TITLE_STRING, null);
        }
    }

    /**
     * This is a simple wrapper method around the findElement method which will
     * find the correct element based on the current caret position.
     * 
     * @param bias the direction (forward or backward) to search if the caret is
     *            not already on a content node
     * @return the element at the caret position or <code>null</code> if the
     *            caret is not is a valid position
     */
    public Element findElement(WorksheetTag type, Position.Bias bias) {
        return this.findElement(type, pane.getCaretPosition(), bias);
    }

    /**
     * This method descends from the root towards the leaf at the given
     * offset and returns the deepest element on that path that has the
     * given tag.
     * 
     * @param offset the offset to start the search
     * @param bias the direction (forward or backward) to search
     * @return the element found that is of the given type or 
     *          <code>null</code> if the tag could not be found. 
     */
    public Element findElement(WorksheetTag tag, int offset, Position.Bias bias) {
        Element element = null;

        try {
            this.readLock();

            // Navigate down to the specific element that contains the offset
            Element current = this.getDefaultRootElement();
            while(!current.isLeaf()) {
                current = this.findChild(current, offset, bias);
                if(current != null) {
                    AttributeSet attributes = current.getAttributes();
                    Object tagObj = attributes.getAttribute(StyleConstants.NameAttribute);
                    if(tagObj != null && (tagObj instanceof WorksheetTag) && tagObj.equals(tag)) {
                        element = current;
                    }
                }
            }
        }
        finally {
            this.readUnlock();
        }

        return element;
    }

    /**
     * A command may need to know if the range of selection is only spread over one
     * element.
     *
     * @param start The starting position of the selection.
     * @param end The ending position of the selection.
     * @return True if the selection is only one element, false otherwise.
     */
    public boolean isRangeOnlyOneElement(int start, int end) {
        Element firstElement = this.findElement(start, Position.Bias.Forward);
        // True when the leaf at start reaches end, for example leaf [0,5) with end 5.
        return firstElement.getEndOffset() >= end;
    }

    /**
     * A command may need to know how many elements that the range of the selection
     * is spread over.
     *
     * @param start The starting position of the selection.
     * @param end The ending position of the selection.
     * @return The number of element that are included in the range.
     */
    public int getNumberElementsInRange(int start, int end) {
        Element currElement = this.findElement(start, Position.Bias.Forward);
        int position = start;
        // Set this to one since if one element is passed in, 
        //  there will always be one element incremented on by the while loop.
        int counter = 1;

        // Counts the leaves touched by [start, end). Leaves [0,5), [5,9) and [9,12) with start 2
        // and end 10 give 3. Start equal to end gives 1.
        while (currElement != null && position < end) {
            Element nextElement = this.findElement(position, Position.Bias.Forward);
            // We shouldn't get the same element twice.
            if (nextElement != currElement) {
                currElement = nextElement;
                counter++;
            }
            position = currElement.getEndOffset();
        }

        return counter;
    }

    /**
     * This method will start at the beginning of the selection range, and will
     * work its way to the next element until it is beyond the end of the 
     * selection.
     *
     * @param start The starting position of the selection.
     * @param end The ending position of the selection.
     * @return The array of <code>Elements</code> that encompasses the range.
     */
    public Element[] getElementsInRange(int start, int end) {
        LinkedList elements = new LinkedList();
        Element currElement = this.findElement(start, Position.Bias.Forward);
        int position = start;

        // Same walk as getNumberElementsInRange, except that start equal to end returns an empty
        // array.
        while (currElement != null && position < end) {
            currElement = this.findElement(position, Position.Bias.Forward);
            elements.add(currElement);
            position = currElement.getEndOffset();
        }

        return (Element[])elements.toArray(new Element[0]);
    }

    /**
     * This is a simple wrapper method around the findElement method which will
     * find the correct element based on the current caret position.
     * 
     * @param tags the array of WorksheetTags to search for
     * @param bias the direction (forward or backward) to search if the caret is
     *            not already on a text run
     * @return the element at the caret position or <code>null</code> if the
     *            caret is not in a valid text run
     */
    public Element findElement(WorksheetTag[] tags, Position.Bias bias) {
        return this.findElement(tags, pane.getCaretPosition(), bias);
    }

    /**
     * This method is the same as the method that takes a single tag value
     * except that it will search for the first occurrence of any one of the
     * specified tags.
     * 
     * @param tags the array of WorksheetTags to search for
     * @param offset the offset to start the search
     * @param bias the direction (forward or backward) to search
     * @return the closest element found that is of the given type or 
     *          <code>null</code> if the tag could not be found. 
     */
    public Element findElement(WorksheetTag[] tags, int offset, Position.Bias bias) {
        Element element = null;

        try {
            this.readLock();

            // call the single tag version of findElement for each tag
            for(int i = 0; i < tags.length; i++) {
                // Tags are tried in array order. The first tag with any match wins, even if a
                // later tag would match a deeper element.
                element = this.findElement(tags[i], offset, bias);
                if(element != null) {
                    break;
                }
            }
        }
        finally {
            this.readUnlock();
        }

        return element;
    }

    /**
     * Does the worksheet contain elements with tag in the array "tags"?
     * 
     * @param tags the tags to check for
     * @return <code>true</code> if one of the tags exists, 
     * <code>false</code> if none of the tags exist
     */
    public boolean containsElement(WorksheetTag[] tags) {
        boolean result = false;

        try {
            this.readLock();

            Element element = this.getDefaultRootElement();

            for(int i = 0; i < tags.length; i++) {
                result = this.containsElement(tags[i], element);
                if(result) {
                    break;
                }
            }
        }
        finally {
            this.readUnlock();
        }

        return result;
    }

    /**
     * This method visits every part of the document and determines if 
     * there is an element that matches the specified tag.
     * 
     * @param tag the tag to check for
     * @return <code>true</code> if the element exists, <code>false</code>
     * if it does not
     */
    public boolean containsElement(WorksheetTag tag) {
        boolean result = false;

        try {
            this.readLock();

            result = this.containsElement(tag, getDefaultRootElement());
        }
        finally {
            this.readUnlock();
        }

        return result;
    }

    /**
     * This method visits every part of the document and determines if 
     * there is an element that matches the specified tag.
     * 
     * @param tag the tag to check for
     * @param parent the element to search in
     * @return <code>true</code> if the element exists, <code>false</code>
     * if it does not
     */
    public boolean containsElement(WorksheetTag tag, Element parent) {
        boolean result = false;

        try {
            this.readLock();

            // Depth-first search over the whole subtree, not only the path at one offset. Stops at
            // the first match.
            if(parent != null) {
                AttributeSet attributes = parent.getAttributes();
                Object tagObj = attributes.getAttribute(StyleConstants.NameAttribute);
                if(tagObj != null && (tagObj instanceof WorksheetTag) && tagObj.equals(tag)) {
                    result = true;
                }

                if(!result) {
                    int childCount = parent.getElementCount();
                    for(int i = 0; i < childCount; i++) {
                        result = this.containsElement(tag, parent.getElement(i));
                        if(result) {
                            break;
                        }
                    }
                }
            }
        }
        finally {
            this.readUnlock();
        }

        return result;
    }

    /**
     * This is a simple wrapper method around the findElement method which will
     * find the correct element based on the current caret position.
     * 
     * @param bias the direction (forward or backward) to search if the caret is
     *            not already on a text run
     * @return the element at the caret position
     */
    public Element findElement(Position.Bias bias) {
        return this.findElement(pane.getCaretPosition(), bias);
    }

    /**
     * This method descends from the root to the leaf element at the given
     * offset, using the bias to choose between neighbours at boundaries.
     * 
     * @param offset the offset to start the search
     * @param bias the direction (forward or backward) to search
     * @return the leaf element found
     */
    public Element findElement(int offset, Position.Bias bias) {
        Element element = null;

        try {
            this.readLock();

            // Navigate down to the specific element that contains the offset
            element = this.getDefaultRootElement();
            while(!element.isLeaf()) {
                element = this.findChild(element, offset, bias);
            }
        }
        finally {
            this.readUnlock();
        }

        return element;
    }

    /**
     * Returns the child of the given parent that represents the offset.
     * If the offset lies on the boundary of the child, the bias selects
     * the previous (backward) or next (forward) child.
     *
     * @param parent the parent element to start the search
     * @param offset the offset to use
     * @param bias the direction (forward or backward) to search if the offset
     *              is a boundary
     * @return the child element representing the offset or <code>null</code>
     *          if the offset is invalid.
     */
    public Element findChild(Element parent, int offset, Position.Bias bias) {
        Element element = null;

        try {
            this.readLock();

            // Boundary example with children [0,5) and [5,9): offset 5 with Backward returns
            // [0,5), and with Forward returns [5,9). A Forward lookup that lands on a child ending
            // exactly at offset moves to the next child, unless that child is already the last.
            int index = parent.getElementIndex(offset);
            element = parent.getElement(index);
            if(element != null) {
                if((element.getStartOffset() == offset) && (bias == Position.Bias.Backward)) {
                    // At index 0 there is no previous child, so the first child is kept.
                    if(index > 0)
                        index--;
                } else if((element.getEndOffset() == offset) && (bias == Position.Bias.Forward)) {
                    if(index < parent.getElementCount() - 1)
                        index++;
                }
            }
            element = parent.getElement(index);
        }
        finally {
            this.readUnlock();
        }

        return element;
    }

    /**
     * A simple utility function that will determine how many nodes are 
     * between the given parent node and a particular child node.
     * 
     * @param ancestor The parent node
     * @param element The child node
     * 
     * @return The number of parents that are between the two given nodes.
     * 
     * <p>This method will always assume that the parent node is an ancestor
     * to the child.  If this is not the case then unpredictable results will
     * occur.
     */
    public int getDepth(Element ancestor, Element element) {
        int depth = 0;
        try {
            this.readLock();

            // Counts parent steps: 0 for the same element, 1 for a direct child. If ancestor is
            // not actually an ancestor, the count runs one step past the root.
            while(element != ancestor && element != null) {
                element = element.getParentElement();
                depth++;
            }
        }
        finally {
            this.readUnlock();
        }

        return depth;
    }

    /**
     * Gets the kernel ID.
     *
     * @return The ID number of the connection to the kernel.
     */
    public int getKernelID() {
        return kernelID;
    }

    public void setKernelID(int kernelID) {
        this.kernelID = kernelID;
    }

    /**
     * Sets the Kernel Interface.  The document has the ability to register
     * interest in the interface and do things based on what it gets
     * back.  That is handled elsewhere.
     * 
     * @param connection The interface to the kernel.
     */
    public void setConnection(KernelConnection connection) {
        debugMessage("setConnection");
        // connection must not be null. The previous updater is released and replaced, and the new
        // updater listens to the new connection's interface properties.
        if(this.updater != null) {
            this.updater.releaseResources();
        }
        this.updater = new KernelPropertyUpdater(connection);
        this.connection = connection;
        this.connection.getInterfaceProperties().addChangeListener(this.updater);
    }

    /**
     * Get the Kernel Interface associated with this document.
     * 
     * @return The KernelConnection associated with this document.
     */
    public KernelConnection getConnection() {
        return this.connection;
    }

    /**
     * Processes a changed state of the kernel.
     * 
     * @param ev The event describing the kernel's change of state.
     */
    public void processConnection(KernelConnectionEvent ev) {
        debugMessage("processConnection");

        // Only kernel state 1 starts the startup evaluation; every other state is ignored.
        if(ev.getKernelState() == 1) {
            // When a kernel is first connected, send it an initial
            //  evaluation handled by the startup listener.
            KernelProxy proxy = KernelProxy.getInstance();
            this.startupListener = new KernelStartupListener(this);
            proxy.evaluate(getKernelID(), startupListener, "gc();");
        }
    }

    /**
     * Processed a disconnection from the kernel.
     * 
     * @param ev The event sent when a kernel was disconnected.
     */
    public void processDisconnection(KernelConnectionEvent ev) {
    }

    /**
     * Registers an interest in keeping up to date with the
     * state of the kernel.
     * 
     * @param left The interested party.
     */
    public void addKernelStateChangeListener(KernelStateChangeListener left) {

        // The kernel listener is null once resources are released.
        if(this.kernelListener != null) {
            this.kernelListener.addStateChangeListener(left);
        }
    }

    /**
     * Removes an interest in keeping up to date with the
     * kernel.
     * 
     * @param left The no longer interested party.
     */
    public void removeKernelStateChangeListener(KernelStateChangeListener left) {

        // The kernel listener is null once resources are released.
        if(this.kernelListener != null) {
            this.kernelListener.removeStateChangeListener(left);
        }
    }

    /**
     * This allows access to the kernel interface properties associated to this document.
     * 
     * @return The kernel interface properties if there is a connection, <code>null</code> otherwise.
     */
    public KernelInterfaceProperties getInterfaceProperties() {
        return this.connection != null ? this.connection.getInterfaceProperties() : null;
    }

    public Object getInterfaceProperty(String key) {
        Object retval = null;
        KernelInterfaceProperties props = getInterfaceProperties();
        if(props != null) {
            retval = props.getValue(key);
        }
        return retval;
    }

    public int getInterfaceProperty(String key, int defaultval) {
        int retval = defaultval;
        Object obj = getInterfaceProperty(key);
        if(obj != null) {
            // Any parse failure returns the default: "12" gives 12, while "abc" gives defaultval.
            try {
                retval = Integer.parseInt(obj.toString());
            }
            catch(Throwable e) {}
        }
        return retval;
    }

    public boolean getInterfaceProperty(String key, boolean defaultval) {
        boolean retval = defaultval;
        Object obj = getInterfaceProperty(key);
        if(obj != null) {
            // Only the value Boolean.TRUE counts as true. The string "true", or any other non-null
            // value, gives false rather than the default.
            retval = obj.equals(Boolean.TRUE);
        }
        return retval;
    }



    public Component getSourceComponent() {
        // Falls back to the pane when no source component has been set.
        return sourceRenderComponent == null ? getWorksheetPane() : sourceRenderComponent;
    }

    /**
     * Sets the <code>Component</code> that holds the source AST
     *
     * @param component the <code>Component</code> that holds the source AST
     */
    public void setSourceComponent(Component component) {
        this.sourceRenderComponent = component;
    }

    /**
     *  This coordinates an update to the document, and correctly
     *  propagates the event through the undo manager.
     * 
     * @param edit The edit describing what type of update is going to occur.
     */
    public void editUpdate(EditUpdate edit) {
        try {
            this.writeLock();

            int offset = edit.getOffset();
            int len = edit.getLength();
            DocumentEvent.EventType type = edit.getType();
            String name = edit.getName();

            // Events built here are always significant and carry the edit's name for the undo
            // manager.
            WorksheetEvent event = new WorksheetEvent(this, offset, len, type, true, name);

            // Allow the edit to manipulate the event.
            edit.doUpdate(event);

            // A zero-length update fires neither document events nor undoable events.
            event.end();

            // Fire the appropriate event so that listeners can get
            // the word from on high.
            if(len > 0) {
                // The undoable edit is fired right away even when the insert notice is deferred.
                // Undo listeners can therefore see the edit before document listeners see the
                // insert.
                if(type == DocumentEvent.EventType.INSERT) {
                    final WorksheetEvent insertEvent = event;
                    // Insert notices are always fired on the event dispatch thread. From any other
                    // thread the notice is queued and fired later under a new write lock taken on
                    // that thread, after this method has already released its own lock.
                    if(SwingUtilities.isEventDispatchThread()) {
                        this.fireInsertUpdate(insertEvent);
                    }
                    else {
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    WorksheetDocument.super.writeLock();
                                    // An ArrayIndexOutOfBoundsException thrown by the deferred
                                    // notice is dropped.
                                    WorksheetDocument.super.fireInsertUpdate(insertEvent);
                                }
                                catch (ArrayIndexOutOfBoundsException e) {
                                    
                                }
                                finally {
                                    WorksheetDocument.super.writeUnlock();
                                }
                            }
                        });
                    }

                }
                else if(type == DocumentEvent.EventType.REMOVE) {
                    this.fireRemoveUpdate(event);
                }
                else {
                    this.fireChangedUpdate(event);
                }

                // Create an undoable edit event and alert the various
                // listeners.
                fireUndoableEditUpdate(new UndoableEditEvent(this, event));
            }

        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This is a simple wrapper around the buffer member variable's insert
     * method, giving other classes access to it.
     * 
     * @param offset
     *            the offset to insert at
     * @param length
     *            the length of the content
     * @param elementSpec
     *            the serialized representation of the elements to add to the
     *            document
     * @param event
     *            the DocumentEvent generated for the changes
     */
    public void insert(int offset, int length, DefaultStyledDocument.ElementSpec[] elementSpec, WorksheetEvent event) {
        // Takes no lock and fires no events. The caller must hold the write lock, place the
        // content and fire the event.
        buffer.insert(offset, length, elementSpec, event);
    }

    /**
     * This method will attempt to insert the string content provided at the
     * given offset. The content is presumed to be plain text to avoid complex
     * serialization of styled elements to the content.
     *
     * @param where the offset to start inserting at
     * @param string the plain text content to insert
     *
     * @return an UndoableEdit describing the insert operation or <code>null</code>
     *          if it could not be performed.
     */
    public UndoableEdit insertContent(int where, String string) {
        // Only the characters are inserted: no element changes, no events and no lock. A bad
        // offset returns null.
        AbstractDocument.Content content = this.getContent();
        UndoableEdit undo = null;

        try {
            undo = content.insertString(where, string);
        }
        catch (BadLocationException e) {
        }

        return undo;
    }

    /**
     * This method will adds a new attribute to the specified element.
     *
     * @param element  the element to add the new attribute to
     * @param name  the Object name/attribute or <code>null</code>
     * @param value  the attribute value
     */
    public void addAttribute(Element element, Object name, Object value) {
        try {
            this.writeLock();

            int start = element.getStartOffset();
            int length = element.getEndOffset() - start;
            MutableAttributeSet set = new SimpleAttributeSet();
            set.addAttribute(name, value);

            // This uses a plain document event, so it carries no name or significance. The undo
            // edit is created before the attributes change.
            DefaultDocumentEvent event = new DefaultDocumentEvent(start, length, DocumentEvent.EventType.CHANGE);
            event.addEdit(new AttributeUndoableEdit(element, set, false));

            // update the element and value properties of the event
            ((AbstractElement)element).addAttributes(set);

            event.end();

            this.fireChangedUpdate(event);
            this.fireUndoableEditUpdate(new UndoableEditEvent(this, event));
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This method will adds a new set of attributes to the specified element.
     *
     * @param element  the element to add the new attributes to
     * @param set  the attribute set containing the new attribute(s)
     */
    public void addAttributes(Element element, AttributeSet set, boolean isDirty, String name) {
        try {
            this.writeLock();

            int start = element.getStartOffset();
            int length = element.getEndOffset() - start;

            // isDirty becomes the event's significance, and name becomes its undo name.
            WorksheetEvent event = new WorksheetEvent(this, start, length, DocumentEvent.EventType.CHANGE, isDirty, name);
            event.addEdit(new AttributeUndoableEdit(element, set, false));

            // update the element and value properties of the event
            ((AbstractElement)element).addAttributes(set);

            event.end();

            this.fireChangedUpdate(event);
            this.fireUndoableEditUpdate(new UndoableEditEvent(this, event));
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This method will remove an existing attribute from the specified element.
     *
     * @param element  the element to remove the new attribute from
     * @param name  the attribute name
     */
    public void removeAttribute(Element element, Object name) {
        this.removeAttribute(element, name, true);
    }

    /**
     * This method will remove an existing attribute from the specified element.
     *
     * @param element  the element to remove the new attribute from
     * @param name  the attribute name
     */
    public void removeAttribute(Element element, Object name, boolean fireEvents) {
        try {
            this.writeLock();

            int start = element.getStartOffset();
            int length = element.getEndOffset() - start;

            DefaultDocumentEvent event = null;
            // With fireEvents false, the attribute is removed with no event and no undo record.
            if (fireEvents) {
                MutableAttributeSet attributes = new SimpleAttributeSet(element.getAttributes());
                attributes.removeAttribute(name);

                event = new DefaultDocumentEvent(start, length, DocumentEvent.EventType.CHANGE);
                event.addEdit(new AttributeUndoableEdit(element, attributes, false));
            }

            // Remove the attribute
            ((AbstractElement)element).removeAttribute(name);

            if (fireEvents) {
                event.end();

                this.fireChangedUpdate(event);
                this.fireUndoableEditUpdate(new UndoableEditEvent(this, event));
            }
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This method will remove all attributes from the specified element.
     *
     * @param element the element to remove attributes from
     * @param isDirty unused
     */
    public void clearAttributes(Element element, boolean isDirty) {
        try {
            this.writeLock();

            // Everything is removed silently, with no event and no undo record. The old set is
            // then handed back to the attribute context.
            AttributeSet attributes = element.getAttributes();

            ((AbstractElement)element).removeAttributes(attributes);

            // reclaim the attributes in the attribute context
            this.getAttributeContext().reclaim(attributes);
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * This method will remove an existing element from its parent using
     * the <Code>replace</code> method.  This does not, however, attempt to
     * fix the overall structure by appending or removing tags.  This just 
     * removes the specified element and fires a DocumentEvent to notify listeners.
     *
     * @param element  the element to remove from its parent
     */
    public void removeElement(Element element, String description) {
        this.removeElement(element, description, true);
    }

    public int[] getDeletionRange() {
        return deletionRange;
    }
    
    /**
     * This method will remove an existing element from its parent using
     * the <Code>replace</code> method.  This does not, however, attempt to
     * fix the overall structure by appending or removing tags.  This just 
     * removes the specified element and fires a DocumentEvent to notify listeners.
     *
     * @param element  the element to remove from its parent
     */
    public void removeElement(Element element, String description, boolean fireEvents) {
    	// Views are cleared before the write lock is taken. This step requires a pane.
    	ViewManager manager = pane.getViewManager();
    	if(manager != null) {
    		manager.clear(element.getStartOffset(), element.getEndOffset() + 1);
    	}
        try {
            this.writeLock();

            Element parent = element.getParentElement();
            Element[] oldElements = new Element[0];
            Element[] removed = new Element[1];
            removed[0] = element;

            int start = element.getStartOffset();
            int length = element.getEndOffset() - start;

            WorksheetEvent event = new WorksheetEvent(this, start, length, DocumentEvent.EventType.REMOVE, true, description);

            // The element is found in its parent by identity. If it has no parent or is not among
            // the parent's children, an event without edits is still fired.
            if(parent != null) {
                // find the index of the element to remove
                for(int i = 0; i < parent.getElementCount(); i++) {
                    if(parent.getElement(i) == element) {
                        // remove the specified element
                        ((AbstractDocument.BranchElement)parent).replace(i, 1, oldElements);
                        // The child is detached before its characters leave the content, and both
                        // edits go into one event.
                        event.addEdit(new ElementEdit(parent, i, removed, oldElements));
                        event.addEdit(this.getContent().remove(start, length));
                        break;
                    }
                }
            }

            event.end();

            fireRemoveUpdate(event);

            // fireEvents controls only the undo record. The remove notice is sent either way.
            if(fireEvents) {
                fireUndoableEditUpdate(new UndoableEditEvent(this, event));
            }
        }
        catch (BadLocationException e) {
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * Sets the given character attributes on the text runs in the given range.
     * If the range covers a whole text segment, the segment also receives the
     * character font attributes.
     *
     * @param offset  The starting offset.
     * @param length  The length.
     * @param attrs The attributes.
     * @param byMethod If true, existing attributes are replaced.
     */
    public void setCharacterAttributes(int offset, int length, AttributeSet attrs, boolean byMethod) {
        try {
            this.writeLock();

            DefaultDocumentEvent change = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);

            // split elements that need it
            this.buffer.change(offset, length, change);

            // set the attributes of the modified areas
            AttributeSet copy = attrs.copyAttributes();
            // buffer.change has already split runs at offset and at offset + length, so only runs
            // inside the range are visited. Each step jumps to the end of the run just changed.
            int lastEnd = Integer.MAX_VALUE;
            for(int pos = offset; pos < (offset + length); pos = lastEnd) {
                Element run = this.getCharacterElement(pos);
                lastEnd = run.getEndOffset();
                if(pos == lastEnd) {
                    // offset + length beyond length of document, bail.
                    break;
                }
                MutableAttributeSet attr = (MutableAttributeSet)run.getAttributes();
                // The undo edit is created before the run changes because AttributeUndoableEdit
                // copies the element's current attributes when it is constructed.
                change.addEdit(new AttributeUndoableEdit(run, copy, byMethod));
                if(byMethod) {
                    attr.removeAttributes(attr);
                }
                else if(attrs.containsAttribute("opaque", "false")) {
                    attr.removeAttribute(StyleConstants.Background);
                }
                attr.addAttributes(attrs);
            }

            // Note: This code will ALSO apply the linkTarget attribute to a Textsegment prior to setting the appropriate
            // character attribute on the TextRun.  It is desirable to have the link target attribute placed ONLY on the
            // TextRun, so it is removed from the TextSegment.
            //
            Element segment = this.findElement(WorksheetTag.TEXT_SEGMENT, offset, Position.Bias.Forward);
            if(segment != null) {
                int endDiff = (offset + length) - segment.getEndOffset();
                // The segment receives the character font attributes only when the range starts at
                // the segment's start and ends at its end or one character short of it. For
                // segment [10,20), offset 10 with length 10 or 9 qualifies.
                if((segment.getStartOffset() == offset) && ((endDiff == 0) || (endDiff == -1))) {
                    AttributeSet segmentAttrs = StyleMapper.copyCharacterFont(attrs);
                    AttributeSet removalAttrs = segmentAttrs.copyAttributes();
                    MutableAttributeSet attr = (MutableAttributeSet)segment.getAttributes();
                    change.addEdit(new AttributeUndoableEdit(segment, removalAttrs, false));
                    attr.addAttributes(segmentAttrs);

                    // Remove the linkTarget
                    attr.removeAttribute("linktarget");
                }
            }

            change.end();
            fireChangedUpdate(change);
            fireUndoableEditUpdate(new UndoableEditEvent(this, change));
        }
        finally {
            this.writeUnlock();
        }
    }

    /**
     * Applies the given attributes to all text fields, and the text segments
     * inside them, that lie within the range specified.
     *
     * @param offset The starting offset for the paragraphs to be changed.
     * @param length The length of characters spanning paragraphs to be changed.
     * @param newAttrs The attributes to be added.
     * @param replace If true, all current attributes should be removed before newAttrs is set.
     */
    public void setParagraphAttributes(int offset, int length, AttributeSet newAttrs, boolean replace) {
        try {
            // Paragraphs include all Element types of Text Fields.
            int end = offset + length;
            Element paragraph = this.findElement(WorksheetTag.TEXT_FIELD, offset, Position.Bias.Forward);
            // The range widens to whole text fields. With fields [0,8) and [8,15), offset 3 and
            // length 7 (end 10) become offset 0, end 15 and length 14.
            if(paragraph != null) {

                // Make the start position be the start of the elements.
                offset = Math.min(offset, paragraph.getStartOffset());
                while(paragraph != null && end > paragraph.getEndOffset()) {
                    paragraph = this.findElement(WorksheetTag.TEXT_FIELD, paragraph.getEndOffset(), Position.Bias.Forward);
                }
                // Increase the end position to cover the last element.
                end = paragraph.getEndOffset();

                // Force the length to cover the text fields.
                if(end > offset) {
                    // The length stops one short of the last field's end offset.
                    length = end - offset - 1;
                }
            }
            // The write lock is taken only after the range has been widened. The lookups above
            // take their own read locks.
            this.writeLock();
            DefaultDocumentEvent change = new DefaultDocumentEvent(offset, length, DocumentEvent.EventType.CHANGE);

            AttributeSet copy = newAttrs.copyAttributes();
            int pos = offset;
            do {
                int paragraphEnd = end;
                paragraph = this.findElement(WorksheetTag.TEXT_FIELD, pos, Position.Bias.Forward);
                if(paragraph != null) {
                    // Set the paragraph attributes on the text field.
                    paragraphEnd = paragraph.getEndOffset();
                    MutableAttributeSet attr = (MutableAttributeSet)paragraph.getAttributes();
                    change.addEdit(new AttributeUndoableEdit(paragraph, copy, replace));
                    if(replace) {
                        attr.removeAttributes(attr);
                    }
                    attr.addAttributes(newAttrs);
                }

                // Properly set the attributes on the text segments of this text field.
                Element current_text_segment = null;
                // Visits each text segment of the current field. A repeated lookup advances one
                // position at a time until it reaches a new segment or the field's end.
                while(pos <= paragraphEnd) {
                    Element proposed_text_segment = this.findElement(WorksheetTag.TEXT_SEGMENT, pos, Position.Bias.Forward);
                    if(proposed_text_segment == current_text_segment) {
                        pos++;
                        continue; // Need to advance if we don't get a new element.
                    }
                    if(proposed_text_segment == null) {
                        break; // Bail, we should be at the end of the document.
                    }
                    int segmentEnd = proposed_text_segment.getEndOffset();
                    if(segmentEnd > paragraphEnd) {
                        break; // Bail, we've gone to far, we are in the next paragraph.
                    }
                    MutableAttributeSet attr = (MutableAttributeSet)proposed_text_segment.getAttributes();
                    change.addEdit(new AttributeUndoableEdit(proposed_text_segment, copy, replace));

                    // Set the attributes.
                    if(replace) {
                        attr.removeAttributes(attr);
                    }
                    attr.addAttributes(newAttrs);

                    // Force the placed object to relayout since we are changing alignment.
                    if(newAttrs.isDefined(StyleConstants.Alignment) && proposed_text_segment.getElementCount() > 0) {
                        AttributeSet pabc = proposed_text_segment.getElement(0).getAttributes();
                        java.awt.Component placedObjectComponent = StyleConstants.getComponent(pabc);
                        if(placedObjectComponent != null) {
                            placedObjectComponent.invalidate();
                        }
                    }
                    pos = segmentEnd;
                    current_text_segment = proposed_text_segment;
                }
                // Continues from each field's end until the widened end is reached. The body runs
                // at least once, even for a zero length.
                pos = paragraphEnd;
            } while(pos < end);
            change.end();
            fireChangedUpdate(change);
            fireUndoableEditUpdate(new UndoableEditEvent(this, change));
        }
        finally {
            this.writeUnlock();
        }
    }

    public Content getTextContent() {
        return this.getContent();
    }

    /**
     * Creates a container element.
     *
     * @param parent The parent element.
     * @param a The attributes to apply to the new element.
     * @return The container element.
     */
    public BranchElement createContainer(Element parent, AttributeSet a) {
        return new WorksheetBranchElement(this, parent, a);
    }

    /**
     * Creates a branch element of this document's own type.
     *
     * @param p The parent element.
     * @param a The desired attributes of the new element.
     * @return The newly created element.
     */

    protected Element createBranchElement(Element p, AttributeSet a) {
        // All branches are WorksheetBranchElement, so child storage and offsets come from its
        // overrides.
        return new WorksheetBranchElement(this, p, a);
    }

    /**
     * Creates a leaf element.
     *
     * @param parent The parent element.
     * @param a The desired attributes of the new element.
     * @param start The start offset.
     * @param end The ending offset.
     * @return The created leaf element.
     */
    public LeafElement createLeaf(Element parent, AttributeSet a, int start, int end) {
        return (LeafElement)createLeafElement(parent, a, start, end);
    }

    /**
     * Secures the right to write to the document.
     */
    public void getWriteLock() {
        // Each call must be matched by a call to releaseWriteLock on the same thread.
        this.writeLock();
    }

    /**
     * Releases the lock that allows writing to the document.
     */
    public void releaseWriteLock() {
        this.writeUnlock();
    }

    /**
     * Debugging hook for messages; currently does nothing.
     * 
     * @param mesg The message.
     */
    public void debugMessage(String mesg) {
    }

    /**
     * Builds a debugging dump of the document structure.
     * 
     * @param verbose The amount of debugging message to see.
     */
    public void debugPrint(boolean verbose) {
        if(verbose) {
            verboseDebugPrint();
        }
        else {
            lightDebugPrint();
        }
    }

    /**
     * Dumps the element tree of the document into an in-memory stream.
     */
    public void verboseDebugPrint() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final PrintStream ps = new PrintStream(baos);

        ((AbstractElement)getDefaultRootElement()).dump(ps, 2);
    }

    /**
     * Builds a listing of the elements and their offsets, indented by depth.
     */
    public void lightDebugPrint() {
        StringBuffer mesg = new StringBuffer();
        ElementIterator iterator = new ElementIterator(this);
        Element currentElement = iterator.first();
        while(currentElement != null) {
            Element e = currentElement;
            // The count includes the element itself, so the root gets one level (two spaces) and
            // each child one more.
            int indent = 0;
            while(e != null) {
                e = e.getParentElement();
                indent++;
            }
            for(int i = 0; i < indent; i++) {
                mesg.append("  ");
            }
            mesg.append(currentElement.getAttributes().getAttribute(StyleConstants.NameAttribute));
            mesg.append(" [" + currentElement.getStartOffset() + "," + currentElement.getEndOffset() + "]");
            mesg.append("\n");
            currentElement = iterator.next();
        }
    }

    /**
     * Prints the element out and all of its parents to mesg.
     *
     * @param current The element with the parents to print.
     * @param mesg The accumulator.
     */
    public void printStack(Element current, StringBuffer mesg) {
        Stack stack = new Stack();
        // Pushing from the element upward puts the root on top, so output starts at the root and
        // adds one indent per level.
        while(current != null) {
            stack.push(current);
            current = current.getParentElement();
        }

        int cnt = 0;
        while(!stack.isEmpty()) {
            for(int i = 0; i < cnt; i++) {
                mesg.append("  ");
            }
            Element te = (Element)stack.peek();
            int yo = te.getStartOffset();
            int dog = te.getEndOffset();
            mesg.append(WorksheetTag.getTag(te) + "[" + yo + "," + dog + "]\n");
            stack.pop();
            cnt++;
        }
    }

    /**
     * Starts auto-saving if it is enabled in the application options.
     */
    protected void createAutoSave() {
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        // Selects the Options group on the shared application properties before reading from them.
        props.setGroup("Options");
        String enabled = props.getProperty("AutoSaveEnabled", false);
        String duration = props.getProperty("AutoSaveDuration", false);
        // Auto-save starts only when the value is exactly "true" and the duration is non-blank and
        // non-zero. A non-numeric duration throws NumberFormatException.
        if(enabled.equals("true") && duration.trim().length() != 0 && Integer.parseInt(duration.trim()) != 0) {
            createAutoSave(Integer.parseInt(duration.trim()));
        }
    }

    /**
     * Starts (or restarts) auto-saving with the given duration.
     *
     * @param duration the auto-save duration
     */
    public void createAutoSave(int duration) {
        // The auto-saver is created once. Later calls stop it and start it again with the new
        // duration.
        if(asd == null) {
            asd = new AutoSaveDocument(duration, this);
        }
        else {
            asd.stopAutoSave();
            asd.createAutoSave(duration);
        }
    }

    public void resetAutoSave() {
        if(asd != null) {
            asd.stopAutoSave();
            asd.createAutoSave();
        }
    }

    public void killAutoSave() {
        if(asd != null) {
            asd.stopAutoSave();
            asd = null;
        }
    }

    /**
     * Location codes: y is 1 for top and 0 for bottom, and x is 1 for left, 2 for centre and 0 for
     * right. The default Point(0,0) is therefore bottom right.
     */
    public static class WorksheetPageNumbers {
		
    	// Some constants to describe where to paint the page numbers.
    	public static final int LOCATION_TOP = 1; // Signifies the numbers at the top of the page
    	public static final int LOCATION_BOTTOM = 0; // The numbers at the bottom of the page
    	
    	public static final int LOCATION_LEFT = 1;
    	public static final int LOCATION_CENTER = 2;
    	public static final int LOCATION_RIGHT = 0;
    	
    	// Access to the fonts, colours, etc
    	private WorksheetDocument document = null;
    	
    	// Location of Arabic numbering (x,y) = (right-left, top-bottom)
    	private Point location = new Point(0,0);
    	
    	// The number to display on the first numbered page
    	private int firstNumber = 1;
    	
    	// The first page to appear Arabic numbered
    	private int firstNumberedPage = 1;
    	
    	// Style information for the fonts
    	private String styleName = "Page Number";
    	
    	// Are page numbers enabled or not
    	private boolean enabled = false;
    	
		/**
    	 * Constructor, doesn't set up document variable
    	 * 
    	 * @param enabled Are page numbers enabled or not
    	 * @param location Where to place numbers on a page
    	 * @param styleName What style name to use
    	 * @param firstNumber The number to display on the first numbered page
    	 * @param firstNumberedPage The first page to appear Arabic numbered
    	 */
    	public WorksheetPageNumbers(boolean enabled, Point location, String styleName, int firstNumber, int firstNumberedPage) {
    		// The given Point is kept as is, not copied.
    		this.enabled = enabled; this.location = location; this.styleName = styleName; this.firstNumber = firstNumber; this.firstNumberedPage = firstNumberedPage;
    	}
    	
    	/**
    	 * Constructor reading the settings from an attribute set,
    	 * doesn't set up document variable
    	 * 
    	 * @param settings The attributes holding the page number settings
    	 */
    	protected WorksheetPageNumbers(AttributeSet settings) {
    		String att = (String)settings.getAttribute("enabled");
    		enabled = (att != null && att.equalsIgnoreCase("true"));
    		
    		att = (String)settings.getAttribute("vertical-location");
    		// Only "top" is recognised vertically, and only "left" or "centred" horizontally,
    		// case-insensitively. Anything else, including "center", leaves 0.
    		if(att != null && att.equalsIgnoreCase("top")) { location.y = LOCATION_TOP; }
    		att = (String)settings.getAttribute("horizontal-location");
    		if(att != null && att.equalsIgnoreCase("left")) { location.x = LOCATION_LEFT; }
    		else if(att != null && att.equalsIgnoreCase("centred")) { location.x = LOCATION_CENTER; }
    		att = (String)settings.getAttribute("first-number");
    		// A missing or non-numeric value keeps the default of 1.
    		try { firstNumber = Integer.parseInt(att); } catch(NullPointerException | NumberFormatException npe) {}
    		att = (String)settings.getAttribute("first-numbered-page");
    		try { firstNumberedPage = Integer.parseInt(att); } catch(NullPointerException | NumberFormatException npe) {}
    		att = (String)settings.getAttribute("style");
    		if(att != null) { styleName = att; }
    	}
    	
    	/**
    	 * Default constructor, doesn't set up document variable
    	 */
    	private WorksheetPageNumbers() {}

    	/**
    	 * Gets a set of default settings for page numbers
    	 * (disabled by default)
    	 * 
    	 * @return the default page number settings
    	 */
    	public static WorksheetPageNumbers getDefaultSettings() {
    		return new WorksheetPageNumbers();
    	}
    	
    	/**
    	 * Gets the colour to use for page numbers
    	 * 
    	 * @return The colour to use for page numbers
    	 */
		public Color getColor() {
			// Until setPageNumbers attaches a document, or when the style is missing, the lookup
			// throws NullPointerException and black is used.
			Color color = Color.black;
			try {
	    		color = StyleConstants.getForeground(document.getFontStyle(styleName, false));
			} catch(NullPointerException npe) {}
			return color;
		}

		public int getFirstNumber() {
			return firstNumber;
		}

		public int getFirstNumberedPage() {
			return firstNumberedPage;
		}
		
		public Font getFont() {
			// Serif, 12 point, plain are the defaults, used when no document is attached or the
			// style is missing.
			String name = "Serif";
			int size = 12; int style = Font.PLAIN;
			try {
				AttributeSet font = document.getFontStyle(styleName, false);
				name = StyleConstants.getFontFamily(font);
				size = StyleConstants.getFontSize(font);
				if(StyleConstants.isBold(font)) style |= Font.BOLD;
				if(StyleConstants.isItalic(font)) style |= Font.ITALIC;
			} catch(NullPointerException npe) {}
			return new Font(name, style, size);
		}

		public Point getLocation() {
			return location;
		}

		public String getStyleName() {
			return styleName;
		}
		
		public boolean isEnabled() {
			return enabled;
		}

		public boolean isUnderlined() {
			// Not underlined when the style cannot be found.
			boolean ul = false;
			try {
				AttributeSet font = document.getFontStyle(styleName, false);
				ul = StyleConstants.isUnderline(font);
			} catch(NullPointerException npe) {}
			return ul;
		}
    }
    
    /**
     * Extension of BranchElement that manages its own array of children.
     *
     */
    public static class WorksheetBranchElement extends BranchElement {
        private Element[] kids;
        private int size;
        private final WorksheetDocument document;

        /**
         * Creates a document element.
         *
         * @param parent The parent element.
         * @param a The attributes to be associated with the element.
         */
        public WorksheetBranchElement(WorksheetDocument document, Element parent, AttributeSet a) {
            // BranchElement is an inner class of AbstractDocument, so the super call is qualified
            // with the document. The overridden accessors below read kids and size rather than the
            // inherited child storage.
            document.super(parent, a);
            this.document = document;
            this.size = 0;
            this.kids = new AbstractElement[1];
        }

        /**
         * Gets a child element based on position.
         * 
         * @param pos  the position to find cildren for
         * @return the element for the position
         */
        public Element positionToElement(int pos) {
            Element retval = null;
            int index = getElementIndex(pos);
            // getElementIndex returns 0 even when there are no children, so the index is checked
            // against size before kids is read.
            if(index < size) {
                retval = kids[index];
            }
            if(retval != null) {
                // A child is returned only when pos lies in its half-open range [start, end).
                // Otherwise the result is null.
                if((pos < retval.getStartOffset()) || (pos >= retval.getEndOffset())) {
                    retval = null;
                }
            }
            return retval;
        }

        /**
         * Handle replacing this element, and also replacing all of its children
         * with the appropriate replace() messages.
         */
        public void replace() {
            int removeCount = getElementCount();
            Element[] removed = new Element[removeCount];
            // Each child branch clears its own subtree first, depth first, before this element's
            // child slots are replaced.
            for(int i = 0; i < getElementCount(); i++) {
                removed[i] = null;
                Element e = getElement(i);
                if(e instanceof WorksheetBranchElement) {
                    ((WorksheetBranchElement)e).replace();
                }
            }
            replace(0, removeCount, removed);
        }

        /**
         * Replaces content with the given elements.  If there are no elements
         * to remove, this degenerates to an insert.  If there are no elements
         * to add, this degenerates to a remove.  If there are no elements to
         * add or remove, this is a no-op.
         *
         * @param offset The offset into the element to begin the replace.
         * @param length The length of the elements to be replaced (number of elements in the list).
         * @param elements The new elements.
         */
        public void replace(int offset, int length, Element[] elements) {
            // Shifts the children after the replaced run by delta slots and writes the new
            // elements in. Worked case: size 3, capacity 4, replace(1, 1, [a, b]) gives delta 1,
            // src 2, nmove 1, dest 3 and a new size of 4.
            int delta = elements.length - length;
            int src = offset + length;
            int nmove = size - src;
            int dest = src + delta;
            this.size = this.size + delta;
            // Growth starts once size reaches capacity, not only when it passes it, so at least
            // one slot always stays free. In the case above capacity goes from 4 to max(8, 4) = 8,
            // and the head, the new elements and the tail are copied separately into the new
            // array.
            if(this.size >= this.kids.length) {
                int newLength = Math.max(2 * this.kids.length, this.size);
                AbstractElement[] newChildren = new AbstractElement[newLength];
                System.arraycopy(this.kids, 0, newChildren, 0, offset);
                System.arraycopy(elements, 0, newChildren, offset, elements.length);
                System.arraycopy(this.kids, src, newChildren, dest, nmove);
                this.kids = newChildren;
            }
            else {
                // When working in place, the tail moves before the new elements are written so
                // that children still waiting to shift are not overwritten. System.arraycopy
                // handles the overlap.
                System.arraycopy(this.kids, src, this.kids, dest, nmove);
                System.arraycopy(elements, 0, this.kids, offset, elements.length);
                // Slots past the new size are set to null so removed children are not held by this
                // array.
                if(this.size < this.kids.length) {
                    Arrays.fill(this.kids, this.size, this.kids.length, null);
                }
            }
        }

        /**
         * Directly releases all children.  This can not be undone.
         */
        public void releaseChildren() {
            this.kids = new AbstractElement[1];
            this.size = 0;
        }

        /**
         * Gets the name of this element.
         *
         * @return The name of the WorksheetTag if the element has one,
         *   otherwise the inherited name.
         */
        @Override
        public String getName() {
            Object name = null;

            // Attempt to use the tag to get the name of the element.
            WorksheetTag tag = WorksheetTag.getTag(this);
            if(tag != null) {
                name = tag.toString();
            }
            else {
                name = super.getName();
            }
            return (String)name;
        }

        /**
         * Gets the startOffset of the element.
         *
         * @return The startOffset value.
         */
        @Override
        public int getStartOffset() {
            int retval = 0;

            // The startoffset of this element is defined as the startoffset of the
            //  first child. If there are no children, then we define it to
            //  be zero.
            if(size > 0) {
                retval = kids[0].getStartOffset();
            }
            return retval;
        }

        /**
         * Gets the endOffset of the element.
         *
         * @return The endOffset value.
         */
        @Override
        public int getEndOffset() {
            int retval = 0;

            // The end offset of an element is defined as the end offset of its
            //  last child. If it has no child, then we define the offset to be 0.
            if(size > 0) {
                retval = kids[size - 1].getEndOffset();
            }
            return retval;
        }

        /**
         * Gets the child at the given index.
         *
         * @return The child, or null if the index is out of range.
         */
        @Override
        public Element getElement(int index) {
            if((index < 0) || (index >= size)) {
                return null;
            }
            else {
                return kids[index];
            }
        }

        /**
         * Gets the number of children in the element.
         *
         * @return The number of children in the element.
         */
        @Override
        public int getElementCount() {
            return size;
        }

        /**
         * Gets the element index closest to a given model location.  This is implemented
         * using binary search.  If the model position is already at or beyond the last
         * elements end offset then the index will return the last valid element.
         *
         * @param modelPosition The position in the model to search for.
         * @return The element index.  If this is a zero length element, or the
         *   position is before the start, the return value is 0.
         */
        @Override
        public int getElementIndex(int modelPosition) {
            // Results: an empty branch and any position before the first child give 0. A position
            // at or past the last child's end gives the last index. Callers that read the child
            // must still check the index against getElementCount.
            int index = 0;

            // The bounds of the binary search.
            int start = 0;
            int end = size - 1;
            int i = 0; // Prevents excess construction/destruction
            int startOffset = getStartOffset();
            int endOffset = getEndOffset();

            // If this is a zero length document, then we need
            //  to return 0.
            if((size == 0) || (modelPosition < startOffset)) {
                index = 0;
            }
            else if(modelPosition >= endOffset) {
                // Clamp example: with children [0,5), [5,9) and [9,12], position 12 gives index 2.
                index = size - 1;
            }
            else {
                boolean found = false;

                // Binary search.  The value of start and end will change.
                //  If start ever becomes greater than end, then we will
                //  break out of the loop, and the last best value will be that
                //  value.
                while(start <= end) {
                    // Search example: with children [0,5), [5,9) and [9,12), position 7 hits the
                    // middle child on the first probe and returns 1.
                    i = (start + end) / 2;
                    Element e = kids[i];

                    // Since more than one integer may encompass the same block
                    //  of data in the model, we can't be satisfied by only checking
                    //  the startOffset, but must also check the endOffset.
                    startOffset = e.getStartOffset();
                    endOffset = e.getEndOffset();
                    if((modelPosition >= startOffset) && (modelPosition < endOffset)) {
                        index = i;
                        found = true;
                        break;
                    }
                    else if(modelPosition < startOffset) {
                        end = i - 1;
                    }
                    else {
                        start = i + 1;
                    }
                }
                // This is reached only when the position falls in a gap between children, and the
                // following child is returned. With children [0,5) and [6,9], position 5 ends the
                // search at i = 1 with 5 < 6, so the result is 1.
                if(!found) {
                    index = (modelPosition < startOffset) ? i : i + 1;
                }
            }
            return index;
        }

        /**
         * Returns an enumeration of this element's children
         * 
         * @return The enumeration of this element's children, or null if there are none
         */
        public Enumeration children() {
            Enumeration retval = null;
            // An element with no children returns null rather than an empty enumeration, so
            // callers must test for null.
            if(size > 0) {
                Vector vector = new Vector(size);
                for(int i = 0; i < size; i++) {
                    vector.addElement(kids[i]);
                }
                retval = vector.elements();
            }
            return retval;
        }
    }

    /**
     * This is a specialization of a <code>DocumentEvent</code>, which was
     * done so that the WorksheetEvent could handle the difference between an
     * insignificant insert or delete and one that is significant.  This is
     * represented as a boolean flag.
     */
    public static class WorksheetEvent extends DefaultDocumentEvent {
        private boolean significant;
        private String name;
        private final WorksheetDocument document;

        /**
         * Constructs a default document event.
         *
         * @param offset An int specifying the offset into the document
         *   of the change (must be >= 0).
         * @param length An int specifying the length of the change 
         *   (must be >= 0).
         * @param type The event type, usually an insert,
         *   delete, etc.
         * @param significant True if the change is actually a change
         *   in the document.
         * @param name The name of the event to be used in the undo manager.
         */
        public WorksheetEvent(WorksheetDocument document, int offset, int length, DocumentEvent.EventType type, boolean significant, String name) {
            document.super(offset, length, type);
            this.document = document;
            this.name = name;
            this.significant = significant;
        }

        /**
         * Gets a boolean that determines if the event is significant or not.
         *
         * @return true if it is a signficant event.
         */
        public boolean isSignificant() {
            return significant;
        }

        /**
         * Gets the name of the event.  This is the name that will be shown
         * in the <code>UndoManager</code>.
         *
         * @return The name of the event.
         */
        public String getPresentationName() {
            // Falls back to the superclass name when no name was given.
            return this.name != null ? this.name : super.getPresentationName();
        }

        /**
         * When the event is dead, the elements added or removed by its
         * element edits are offered to the view manager for reclaiming.
         */
        @Override
        public void die() {
            // Once resources are released the document has no pane, so nothing is offered for
            // reclaiming.
            ViewManager manager = this.document.pane != null ? this.document.pane.getViewManager() : null;
            if(manager != null) {
                int size = this.edits.size();
                for(int i = 0; i < size; i++) {
                    Object obj = this.edits.get(i);
                    // Both the added and the removed children of every element edit are offered
                    // for reclaiming before the event dies.
                    if(obj instanceof ElementEdit) {
                        Element[] temp = ((ElementEdit)obj).getChildrenAdded();
                        if(temp != null) {
                            for(int j = 0; j < temp.length; j++) {
                                manager.candidateForReclaim(temp[j]);
                            }
                        }
                        temp = ((ElementEdit)obj).getChildrenRemoved();
                        if(temp != null) {
                            for(int j = 0; j < temp.length; j++) {
                                manager.candidateForReclaim(temp[j]);
                            }
                        }
                    }
                }
            }
            super.die();
        }
    }

    /**
     * Defines the version/platform pairing for a Worksheet.
     */
    protected static class WorksheetVersion {
        private int major;

        private int minor;

        private String platform;

        protected WorksheetVersion(int major, int minor, String platform) {
            this.major = major;
            this.minor = minor;
            this.platform = platform;
        }

        public int getMajorVersion() {
            return this.major;
        }

        public int getMinorVersion() {
            return this.minor;
        }

        public String getPlatform() {
            return this.platform;
        }
    }

    /**
     * This class watches the kernel interface properties and maps the
     * application properties onto them on connection.
     */
    protected static class KernelPropertyUpdater extends KernelInterfacePropertiesChangeAdapter {
        private KernelConnection connection = null;

        public KernelPropertyUpdater(KernelConnection connection) {
            this.connection = connection;
        }

        public void releaseResources() {
            this.connection = null;
        }

        @Override
        public void processConnected(KernelInterfacePropertiesChangeEvent e) {
            // Application properties are mapped onto the kernel only when at most one kernel
            // connection listener is registered on this connection.
            if(this.connection.getNumberKernelConnectionListeners() <= 1) {
                KernelInterfacePropertiesMapper.getInstance().map(MapleApp.getInstance().getProperties(), this.connection.getInterfaceProperties());
            }
        }

        @Override
        public void processPropertiesUpdated(KernelInterfacePropertiesChangeEvent e) {
            // Any property update invalidates the shared formatter context.
            AbstractFormatter.invalidateContext();
        }
    }
}
