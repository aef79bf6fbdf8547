/*
 * Produces the opening and closing of an RTF export: beginModel opens the RTF group and writes the
 * header, and endModel closes that group. Before anything is written, the header pass walks the
 * whole model tree and the document's named font and layout styles. That pass fills the shared
 * RtfStyleRegistry with fonts, colors, character styles and paragraph styles. Only once collection
 * is complete are the font table, color table, stylesheet and optional list tables written, so
 * every index they use is final. The registry contents and the style counter persist between
 * calls, so a second export on the same instance continues from where the first stopped.
 */
package com.tallezo.mathdoc.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

/**
 * Handler for managing the export of an entire Maple document.  The main
 * responsibility for this class is to write out the document level model
 * attributes and the definitions for the character and paragraph styles
 * found in the document.
 */
public class RtfDocumentWriter implements ModelImportHandler {

    /**
     * Supplies the RTF control words for character and layout attributes that make up each style
     * definition.
     */
    protected WmiRTFFormatter context;
    /**
     * Shared registry whose font and color lists are returned live and mutated directly by this
     * class.
     */
    protected RtfStyleRegistry styles;
    /**
     * Next style number, shared by character (\cs) and paragraph (\s) styles so numbers never
     * repeat across kinds; e.g. two font styles then one layout style give \cs0, \cs1, \s2. Only
     * the constructor sets it to zero.
     */
    protected int styleCounter;

    public RtfDocumentWriter(WmiRTFFormatter context, RtfStyleRegistry styles) {
        this.context = context;
        this.styles = styles;
        this.styleCounter = 0;
    }

    /**
     * Writes the RTF header: font table, color table, stylesheet and,
     * if enabled, the list tables.
     */
    private void writeDocumentHeader(WmiMathDocumentModel model, WmiAttributeSet attrs, AbstractModelWriter writer)
        throws WmiNoReadAccessException, IOException
    {
        // Add a default font and color
        styles.addFont("Times New Roman");
        // With the font added just above, these are the first entries, so Times New Roman is font
        // 0 as \deff0 in beginModel expects and black is color 0; the string matches toRtfColor's
        // format, so a black found in the model is caught by contains and not added twice.
        styles.addColor("\\red0\\green0\\blue0");

        // first, construct the entire font property table and the style
        // table by iterating through the document's style namespace
        this.collectModelStyles(model);
        // Named font styles are registered with acceptNull true, so a style without colors still
        // contributes the black and white defaults; each also gets a numbered character style
        // definition.
        Iterator iter = model.getFontStyleNames();
        while (iter.hasNext()) {
            String name = (String)iter.next();
            WmiFontAttributeSet attributes = model.getFontStyle(name);
            this.registerCharacterFormat(attributes, true);
            this.registerCharacterStyle(attributes);
        }

        // make sure all of the layout styles have been registered
        iter = model.getLayoutStyleNames();
        while (iter.hasNext()) {
            String name = (String)iter.next();
            WmiLayoutAttributeSet style = model.getLayoutStyle(name);
            // Gives each named layout style a paragraph style number and keeps its attribute set
            // for later lookup by name.
            this.registerLayoutStyle(style);
        }

        // now we write everything out
        StringBuffer extras = new StringBuffer();
        // The hook fills the buffer now, but its text is written only after every table, at the
        // very end of the header.
        if (attrs != null) {
            this.appendHeaderExtras(attrs, extras);
        }

        // A font's position in the registry list becomes its \f number, the same value indexOfFont
        // returns.
        writer.writeRaw("{\\fonttbl\n");
        ArrayList fonts = this.styles.getFontList();
        for (int i = 0; i < fonts.size(); ++i) {
            writer.writeRaw("{\\f" + i + " ");
            writer.writeEscaped((String)fonts.get(i));
            writer.writeRaw(";}\n");
        }

        // Add an additional font to support Greek characters
        writer.writeRaw("{\\f31\\froman\\fcharset161\\fprq2 Times New Roman Greek;}");
        writer.writeRaw("}\n");

        writer.writeRaw("{\\colortbl\n");
        ArrayList colors = this.styles.getColorList();
        for (int i = 0; i < colors.size(); ++i) {
            String color = (String)colors.get(i);
            // Entries are written in list order, so a color's list index is its number in the
            // color table.
            writer.writeRaw(color + ";\n");
        }
        writer.writeRaw("}\n");

        writer.writeRaw("{\\stylesheet\n");
        // Output order follows HashMap key order; the numbers inside each definition were fixed at
        // registration, so this order does not change them.
        for ( String name : (Set<String>) styles.getCharacterStyleNames() )
        {
            String style = this.styles.getCharacterStyle(name);
            // The stored definition already begins with its \csN number; \additive makes the
            // character style layer over paragraph formatting.
            writer.writeRaw("{\\*" + style + "\\additive " + name + ";}\n");
        }
        for ( String name : (Set<String>) styles.getParagraphStyleNames() )
        {
            String style = this.styles.getParagraphStyle(name);
            // The stored definition begins with its \sN number, followed directly by the style
            // name.
            writer.writeRaw("{" + style + name + ";}\n");
        }
        writer.writeRaw("}\n");

        // Written only when the registry's list flag has been turned on; otherwise no list tables
        // appear.
        if (this.styles.getListsEnabled()) {
            // Use the simplest list style possible.
            writer.writeRaw("{\\*\\listtable\n");

            // ordered list
            writer.writeRaw("{\\list\\listtemplateid1\\listsimple1{\\listlevel\\");
            writer.writeRaw("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1");
            writer.writeRaw("{\\leveltext\\\'01\\u9679 ?;}");
            writer.writeRaw("{\\levelnumbers;}\\f1\\fbias0 }{\\listname ;}\\listid1}\n");

            // unordered list
            writer.writeRaw("{\\list\\listtemplateid2\\listsimple1{\\listlevel\\");
            writer.writeRaw("levelnfc23\\leveljc0\\levelfollow0\\levelstartat1");
            writer.writeRaw("{\\leveltext\\\'01-;}");
            writer.writeRaw("{\\levelnumbers;}\\f1\\fbias0 }{\\listname ;}\\listid2}}\n");

            // now map the list table to list overrides
            writer.writeRaw("{\\*\\listoverridetable\n");
            // \ls1 and \ls2 are the override numbers paragraphs refer to; they map to list ids 1
            // (ordered) and 2 (unordered) defined above.
            writer.writeRaw("{\\listoverride\\listid1\\listoverridecount0\\ls1}\n");
            writer.writeRaw("{\\listoverride\\listid2\\listoverridecount0\\ls2}}\n");
        }

        // Extra header text from subclasses goes after all tables and before any title.
        if (extras.length() > 0) {
            writer.writeRaw(extras.toString());
        }
    }

    /**
     * Walks recursively starting from <code>node</code> down the
     * tree structure, registering the character formats of named
     * elements before the actual export begins.
     */
    private void collectModelStyles(WmiModel node)
        throws WmiNoReadAccessException
    {
        // A null node contributes nothing and ends that branch of the walk.
        if (node != null) {
            if (node instanceof WmiFontAttributeSource) {
                WmiAttributeSet attributes = node.getAttributes();
                // acceptNull is false here, so a color that toRtfColor maps to null is not
                // replaced by a default.
                this.registerCharacterFormat(attributes, false);
            }

            if (node instanceof WmiCompositeModel) {
                WmiCompositeModel container = (WmiCompositeModel)node;
                for (int i = 0; i < container.getChildCount(); ++i) {
                    // Depth-first walk: each child's subtree is fully registered before the next
                    // sibling.
                    this.collectModelStyles(container.getChild(i));
                }
            }
        }
    }

    /**
     * Adds one attribute set's font family and foreground and background colors to the registry
     * lists, skipping values already present; with acceptNull true, a color that maps to null
     * becomes black (foreground) or white (background).
     */
    private void registerCharacterFormat(WmiAttributeSet attributes, boolean acceptNull) {
        ArrayList fonts = this.styles.getFontList();
        ArrayList colors = this.styles.getColorList();

        // font information
        String family = this.styles.getFontFamilyName(attributes);
        if (family != null && family.length() > 0) {
            if (!fonts.contains(family)) {
                fonts.add(family);
            }
        }

        // foreground color information
        Object foreground = attributes.getAttribute("foreground");
        Color foregroundColor;
        if (foreground instanceof Color) {
            foregroundColor = (Color)foreground;
        }
        else {
            // convert to a Color object
            int rgb = WmiColorAttributeKey.createColorIndexFromRGBString(foreground.toString());
            // Non-Color values are parsed from their string form into a packed RGB int before
            // conversion.
            foregroundColor = new Color(rgb);
        }
        String rtfForegroundColor = this.styles.toRtfColor(foregroundColor);
        if (rtfForegroundColor == null && acceptNull) {
            rtfForegroundColor = "\\red0\\green0\\blue0";
        }
        if (rtfForegroundColor != null) {
            if (!colors.contains(rtfForegroundColor)) {
                colors.add(rtfForegroundColor);
            }
        }

        // background color information
        Object background = attributes.getAttribute("background");
        Color backgroundColor;
        if (background instanceof Color) {
            backgroundColor = (Color)background;
        }
        else {
            // convert to a Color object
            int rgb = WmiColorAttributeKey.createColorIndexFromRGBString(background.toString());
            backgroundColor = new Color(rgb);
        }
        String rtfBackgroundColor = this.styles.toRtfColor(backgroundColor);
        // Unless opaque is exactly the string true, the background is registered as white whatever
        // its color; e.g. a red background without opaque adds \red255\green255\blue255, not
        // \red255\green0\blue0.
        if (!"true".equals((String)attributes.getAttribute("opaque"))) {
            rtfBackgroundColor = "\\red255\\green255\\blue255";
        }
        else {
            if (rtfBackgroundColor == null && acceptNull) {
                rtfBackgroundColor = "\\red255\\green255\\blue255";
            }
        }
        if (rtfBackgroundColor != null) {
            if (!colors.contains(rtfBackgroundColor)) {
                colors.add(rtfBackgroundColor);
            }
        }
    }

    private void registerCharacterStyle(WmiAttributeSet attrs) {
        StringBuffer buffer = new StringBuffer();
        // The post-increment consumes a number even when the name below is empty and nothing is
        // stored.
        buffer.append("\\cs" + (this.styleCounter++));
        buffer.append(this.context.getFontCharacterTags(attrs));

        String name = (String)attrs.getAttribute("font_style_name");
        // An empty name discards the definition, leaving a gap in the style numbering.
        if (name.length() > 0) {
            this.styles.addCharacterStyle(name, buffer.toString());
        }
    }

    private void registerLayoutStyle(WmiLayoutAttributeSet style) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\\s" + (this.styleCounter++));
        buffer.append(this.context.getLayoutParagraphTags(style));

        String name = (String)style.getAttribute((Object) "layout_style_name");
        if (name.length() > 0) {
            this.styles.addParagraphStyle(name, buffer.toString());
            this.styles.addLayoutStyle(name, style);
        }
    }

    /**
     * For subclasses to provide the title of the document
     */
    protected String getTitle() {
        // Returning null makes beginModel skip the info group entirely.
        return null;
    }

    /**
     * Hook for subclasses to append extra header content.
     */
    protected void appendHeaderExtras(WmiAttributeSet attrs, StringBuffer buffer) {
    }

    // ============================================================= //
    // IMPLEMENTATION of ModelImportHandler                          //
    // ============================================================= //

    public void beginModel(AbstractModelWriter writer, WmiModel node)
        throws WmiNoReadAccessException, IOException
    {
        if (writer != null) {
            writer.writeBeginModel(WmiModelTag.DOCUMENT);
            // Opens the outermost RTF group, which endModel closes.
            writer.writeRaw("{\\rtf1\\ansi");
            writer.writeRaw("\\ansicpg1252");  // code page for Windows-1252
            writer.writeRaw("\\deff0\n");      // Use typeface 0 as the default

            // Write everything that goes at the top of the RTF document.
            this.writeDocumentHeader(node.getDocument(), node.getAttributesForRead(), writer);

            String title = this.getTitle();
            if (title != null) {
                // The title text is written raw into the info group.
                writer.writeRaw("{\\info{\\title " + title + "}}\n");
            }
        }
    }

    public void endModel(AbstractModelWriter writer, WmiModel node)
        throws IOException
    {
        if (writer != null) {
            // Closes the group opened by beginModel's {\rtf1.
            writer.writeRaw("}");
            writer.writeEndModel(WmiModelTag.DOCUMENT);
        }
    }

    public boolean isRecursive() {
        return true;
    }

}
