/*
 * Builds palette menus from a small tag markup of tb groups, btn buttons whose text names a
 * command, and nested sub groups. parse first expands incl tags from a resource bundle, then
 * splits the text on angle brackets and walks the tokens. It keeps one stack of ToolbarGroup state
 * for the open tb and sub tags and one of ViewStack entries for the PaletteMenu currently
 * receiving entries. A button directly followed by a sub becomes a palette entry that the sub's
 * buttons fill, and other buttons become menu items. buttonCount, currentPalette and
 * skippingButtons carry over between calls, so openSubGroup, addButton and closeSubGroup must run
 * in document order, as parse drives them.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.components.palettes.WmiMathMLEditorPalette;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathMLEditorDocumentView;

import java.util.ArrayList;
import java.util.Stack;
import java.util.StringTokenizer;

public class ToolbarParser
{

    private String source = "";
    private WmiMathMLEditorDocumentView editorView = null;
    private PaletteMenu rootPalette = null;
    private WmiResourcePackage resources = null;
    private Stack groupStack = null;
    private Stack frameStack = null;
    private int buttonCount = 0;
    private boolean skippingButtons = false;
    private WmiMathMLEditorPalette currentPalette = null;

    /**
     * Command names whose buttons never create entries or items; a standard button directly
     * followed by a sub sets skippingButtons until the next /sub.
     */
    private static ArrayList standardCommands = new ArrayList();

    static
    {
        standardCommands.add("HELP");
        standardCommands.add("CUT");
        standardCommands.add("COPY");
        standardCommands.add("PASTE");
        standardCommands.add("UNDO");
        standardCommands.add("BIGGER");
        standardCommands.add("SMALLER");
        standardCommands.add("TOOLBOX");
        standardCommands.add("CHECKSYNTAX");
    }

    /**
     * rootMenu must be a PaletteMenu; it becomes the bottom of the frame stack. The resource
     * package supplies include text and is passed to every entry the parser creates.
     */
    public ToolbarParser(WmiMenu rootMenu, String source, WmiMathMLEditorDocumentView editorView)
    {
        this.source = source;
        this.editorView = editorView;
        this.groupStack = new Stack();
        this.frameStack = new Stack();
        ViewStack viewTop = new ViewStack(this, null);
        viewTop.view = (PaletteMenu)rootMenu;
        frameStack.push(viewTop);
        resources = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.components.resources.palette.parser");
    }

    /**
     * Splitting "<tb><btn>CUT</btn></tb>" on < and > gives "", "tb", "", "btn", "CUT", "/btn", "",
     * "/tb", so blank tokens between tags are skipped and a button's text sits in the token right
     * after its tag.
     */
    public void parse()
    {
        source = resolveIncludes(source);
        String[] tokens = source.split("[<>]");
        int tokenCount = tokens.length;
        int index = 0;
        String currentToken = tokens[index];
        while (currentToken.trim().equals(""))
        {
            index++;
            currentToken = tokens[index];
        }
        // Stops at the first /tb token, which the source must contain.
        while ((index < tokenCount) && (!currentToken.equals("/tb")))
        {
            if (currentToken.startsWith("tb"))
            {
                openGroup(currentToken);
            }
            else if (currentToken.startsWith("btn"))
            {
                // Moves to the button's text, which addButton receives as endToken; the /btn after
                // it is passed over by the branch that takes no action.
                index++;
                addButton(tokens, index, currentToken, tokens[index]);
            }
            else if (currentToken.startsWith("sub"))
            {
                openSubGroup(currentToken);
            }
            else if (currentToken.startsWith("/sub"))
            {
                closeSubGroup();
            }
            else if (currentToken.startsWith("/btn"))
            {
                // closing button tags need no action
            }
            else if (currentToken.startsWith("sep/"))
            {
                addSeparator();
            }

            index++;
            currentToken = tokens[index];       
            while (currentToken.trim().equals(""))
            {
                index++;
                currentToken = tokens[index];
            }
        }
    }

    /**
     * Each incl tag is replaced, from its < through its >, by the resource string named after its
     * =. Example: <incl ref="#greek/"> yields "#greek/", then loses its quotes, the leading # and
     * the trailing /, and is looked up as greek.
     */
    public String resolveIncludes(String xml)
    {
        boolean processed = false;
        StringBuffer buffer = new StringBuffer(xml);
        int start = 0;
        int inclStart = 0;
        int end = 0;
        while (!processed)
        {
            inclStart = buffer.indexOf("<incl", start);
            int equals = buffer.indexOf("=", inclStart);
            end = buffer.indexOf(">", inclStart);
            if ((inclStart >= 0) && (end >= 0))
            {
                String arg = buffer.substring(equals + 1, end);
                arg = arg.trim();
                arg = stripQuotes(arg);
                if (arg.startsWith("#"))
                {
                    arg = arg.substring(1);
                }
                if (arg.endsWith("/"))
                {
                    arg = arg.substring(0, arg.length() - 1);
                }
                String replacement = resources.getStringForKey(arg);
                if (replacement != null)
                {
                    buffer.delete(inclStart, end + 1);
                    buffer.insert(inclStart, replacement);
                    // Scanning restarts where the insert begins, so includes inside the inserted
                    // text are expanded too.
                    start = inclStart;
                }
                else
                {
                    // An unknown key stays in the text, and the scan resumes at that tag's closing
                    // >.
                    start = end;
                }
            }
            else
            {
                processed = true;
            }
        }
        return buffer.toString();
    }
    
    /**
     * Removes every single and double quote anywhere in the string, so 'a"b' becomes ab.
     */
    private String stripQuotes(String s)
    {
        String result = "";
        result = s.replaceAll("\"", "");
        return result.replaceAll("'", "");
    }
    
    public void openGroup(String attributes)
    {
        // Attributes are split on whitespace, so each must be written as key=value with no spaces;
        // the tag name has no = and is skipped. For example, cols='3' gives 3.
        StringTokenizer tokenizer = new StringTokenizer(attributes);
        ToolbarGroup group = new ToolbarGroup(this, null);
        String value = "";
        while (tokenizer.hasMoreTokens())
        {
            String currentToken = tokenizer.nextToken();
            int equals = currentToken.indexOf("=");
            if (equals >= 0)
            {
                String key = currentToken.substring(0, equals).trim();
                value = currentToken.substring(equals + 1).trim();
                if (key.equals("size"))
                {
                    group.size = stripQuotes(value);
                }
                else if (key.equals("cols"))
                {
                    try
                    {
                        group.columns = Integer.parseInt(stripQuotes(value));
                    }
                    catch (NumberFormatException e)
                    {
                        group.columns = 4;
                    }
                }
            }
        }
        groupStack.push(group);
    }

    /**
     * Adds nothing while skippingButtons is set. command holds the whole btn tag, from which type
     * and cue are read; only cue is passed on, and endToken, the text between the tags, names the
     * entry.
     */
    public void addButton(String[] tokens, int index, String command, String endToken)
    {
        if (!endToken.equals("/btn") && !skippingButtons)
        {
            // get the attributes
            StringTokenizer tokenizer = new StringTokenizer(command);
            String type = "";
            String cue = "";
            while (tokenizer.hasMoreTokens())
            {
                String currentToken = tokenizer.nextToken();
                int equals = currentToken.indexOf("=");
                if (equals >= 0)
                {
                    String key = currentToken.substring(0, equals).trim();
                    String value = currentToken.substring(equals + 1).trim();
                    if (key.equals("type"))
                    {
                        type = stripQuotes(value).trim();
                    }
                    else if (key.equals("cue"))
                    {
                        cue = stripQuotes(value).trim(); 
                    }
                }
            }

            // find the first non-blank token after the button
            int i = index + 3;
            // index+1 holds /btn and index+2 the blank between tags, so the search starts at the
            // tag after the button: text at k, /btn at k+1, "" at k+2, sub at k+3.
            String nextToken = tokens[i];       
            while (nextToken.trim().equals(""))
            {
                i++;
                nextToken = tokens[i];
            }
           
            ToolbarGroup group = (ToolbarGroup) groupStack.peek();
            PaletteMenu window = ((ViewStack)frameStack.peek()).view;
            // An opening sub group has not yet received a nested sub, so its buttons become
            // numbered items of the group's palette.
            if (group.opening && !standardCommands.contains(endToken))
            {
                // A nested sub inside an opening group moves the current window's children into a
                // new PaletteMenu and pushes it, so the sub's entry and later entries land there;
                // ownsWindow lets closeSubGroup pop it.
                if (nextToken.startsWith("sub"))
                {
                    // create a PaletteMenu and transfer children from current window
                    PaletteMenu newWindow = new PaletteMenu("MathMLEditorContextMenu", "com.tallezo.mathdoc.components.resources.palette.Palette", "com/tallezo/mathdoc/components/resources/palette/", 2, editorView, false, false, "");
                    ((ViewStack)frameStack.peek()).view.transferTo(newWindow, editorView);
                    ViewStack newView = new ViewStack(this, null);
                    newView.view = newWindow;
                    frameStack.push(newView);
                    group.ownsWindow = true;
                    group.opening = false;
                    WmiMathMLEditorPalette palette = newWindow.addPaletteEntry(endToken, resources, cue);
                    group.palette = palette;
                    currentPalette = palette;
                }
                else
                {
                    WmiMathMLEditorPalette palette = group.palette;
                    // Items are numbered from buttonCount, which openSubGroup set to 0.
                    palette.setColumnCount(group.columns);
                    palette.addItem(endToken, resources, buttonCount, cue);
                    buttonCount ++;
                }
            }
            else
            {
                // addMenuItem is reached only for groups that are not opening, so each menu item
                // added here gets number 0.
                if (!group.opening) buttonCount = 0;
                if (!standardCommands.contains(endToken))
                {
                    if (nextToken.startsWith("sub"))
                    {
                        group.palette = window.addPaletteEntry(endToken, resources, cue);
                        currentPalette = group.palette;
                    }
                    else
                    {
                        window.addMenuItem(endToken, resources, buttonCount, cue);
                    }
                }
                else
                {
                    if (nextToken.startsWith("sub"))
                    {
                        // A standard command heading a sub makes later buttons be skipped until
                        // the next /sub clears the flag.
                        skippingButtons = true;
                    }
                }
                String size = group.size;
            }
        } 
    }

    /**
     * The new group starts as opening and targets currentPalette, the entry made by the button
     * just before this sub. Attributes are parsed as in openGroup.
     */
    public void openSubGroup(String attributes)
    {
        buttonCount = 0;
        StringTokenizer tokenizer = new StringTokenizer(attributes);
        ToolbarGroup group = new ToolbarGroup(this, null);
        group.opening = true;
        group.palette = currentPalette;
        String value = "";
        while (tokenizer.hasMoreTokens())
        {
            String currentToken = tokenizer.nextToken();
            int equals = currentToken.indexOf("=");
            if (equals >= 0)
            {
                String key = currentToken.substring(0, equals).trim();
                value = currentToken.substring(equals + 1).trim();
                if (key.equals("size"))
                {
                    group.size = stripQuotes(value);
                }
                else if (key.equals("cols"))
                {
                    try
                    {
                        group.columns = Integer.parseInt(stripQuotes(value));
                    }
                    catch (NumberFormatException e)
                    {
                        group.columns = 4;
                    }
                }
            }
        }
        groupStack.push(group);
    }
    
    /**
     * A group that pushed its own window pops it. Otherwise its palette is sized from cols and the
     * items counted: cols=3 with 7 items gives configureSize(3, 7). Both shared counters are then
     * reset for what follows.
     */
    public void closeSubGroup()
    {
        ToolbarGroup group = (ToolbarGroup)groupStack.pop();
        if (group.ownsWindow)
        {
            frameStack.pop();
        }
        else
        {
            if (group.palette != null && !skippingButtons)
            {
                group.palette.configureSize(group.columns, buttonCount);
            }
        }
        skippingButtons = false;
        buttonCount = 0;
    }

    public void addSeparator()
    {
    }
    
}
