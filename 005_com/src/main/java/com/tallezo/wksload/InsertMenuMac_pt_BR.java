/*
 * Registers the worksheet Insert commands as named proxies with Brazilian Portuguese resource
 * strings, then fills a Swing Insert menu with items bound to those proxies. loadCommands switches
 * automatic registration off and creates each WmiCommandProxy. It gives each proxy a thirteen-slot
 * resource array, registers it under a dotted name such as "Insert.Text", and then switches
 * automatic registration back on. buildMenu later looks up the same names through
 * WmiCommand.getCommandProxy, so loadCommands must run first and both halves must agree on every
 * name string. Item builders return a JMenuItem or null and only non-null items are added, while
 * submenus and separators are added unconditionally.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so every method works only on the static command registry in WmiCommand and on
 * the JMenu passed in; buildMenu keeps nothing between calls and creates fresh items each time it
 * runs.
 */
public class InsertMenuMac_pt_BR implements WmiMenuBuilder
{
    /**
     * Nothing to set up; the class keeps no state, and all work is done by loadCommands and
     * buildMenu.
     */
    public InsertMenuMac_pt_BR()
    {
    }
    
    /**
     * Returns true on every path that finishes normally; an exception from a proxy constructor or
     * a registry call propagates to the caller rather than producing false.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this method and file before any command is created.
        WmiWorksheet.progress("loadCommands in InsertMenuMac_pt_BR.java");
        
        // Commands already built by this loader; nothing is stored here, so the
        // code editor command below is always taken from the registered proxies.
        HashMap<String, WmiCommand> map = new HashMap<>();
        // One variable is reused for every proxy, so each proxy must be passed to registerCommand
        // before the next assignment replaces it; this method keeps no other reference to it.
        WmiCommand wmiCommand = null;
        // Turns automatic registration off for the whole batch; every proxy below is registered
        // explicitly with registerCommand, and the flag is switched back on near the end of the
        // method.
        WmiCommand.setAutoRegister(false);
        
        // Every proxy follows one pattern: the implementing class name as a string, then the
        // dotted command name, the group "Worksheet", a fixed run of numeric and boolean
        // arguments, and the shared resource bundle name. The menu builders find each proxy only
        // by the dotted name, so renaming a command here means changing the string in the matching
        // getCommandProxy call too.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Each resource array has thirteen slots filled by position. Comparing with the builders
        // shows slot 0 holds the item text with a tilde-marked suffix, slot 1 the tooltip text and
        // slot 3 the accelerator string. This command fills only slot 5 plus the "WRITE", "FALSE"
        // and "default" slots that every command here except Insert.Attachment shares.
        wmiCommand.setResources(new String[] { null, null, null, null, null, "Inserir Componente", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 0, 1 and 3 carry the same text, tooltip and "meta J" that buildAfterCursorItem
        // sets on its item, so editing one copy without the other makes the resources and the
        // built item disagree. Slot 2 is filled for only two other commands and slot 11 for only
        // one other.
        wmiCommand.setResources(new String[] { "Depois do Cursor (~A)", "Inserir Entrada do Maple depois do grupo de execução atual", "insertxg", "meta J", null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Execução", null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta K" here and in buildBeforeCursorItem pairs with "meta J" for the after-cursor
        // group; the paragraph commands use the same letters with shift added, so the four
        // shortcuts stay distinct.
        wmiCommand.setResources(new String[] { "Antes do Cursor (~B)", "Inserir Entrada Maple antes do grupo de execução atual", null, "meta K", null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // No accelerator slot is filled for any of the four table-relative commands, and their
        // builders set no accelerator either.
        wmiCommand.setResources(new String[] { "Depois da Tabela (~F)", "Inserir Entrada do Maple depois da tabela atual", null, null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Antes da Tabela (~E)", "Inserir Entrada Maple antes da tabela atual", null, null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The builder passes "A partir do Arquivo: " to createMenuItem, the slot 0 text without
        // its tilde suffix; slot 1 is null here and the builder sets no tooltip.
        wmiCommand.setResources(new String[] { "A partir do Arquivo: (~I)", null, null, null, null, "Inserir Imagem a partir do Arquivo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "A partir do Anexo", null, null, null, null, "Inserir Imagem a partir do Anexo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The "meta L" in slot 3 is repeated as the accelerator in buildLabelItem; slot 1 is null
        // and that builder sets no tooltip.
        wmiCommand.setResources(new String[] { "Rótulo...(~L)", null, null, "meta L", null, "Inserir Rótulo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Entrada Maple (~M)", null, null, "meta M", null, "Inserir Entrada do Maple", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Objeto... (~J)", null, null, null, null, "Inserir Objeto", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta ENTER" is also parsed by KeyStroke.getKeyStroke in buildPageBreakItem. That method
        // returns null for a string it cannot parse, and a null accelerator simply leaves the item
        // without a shortcut, so a mistyped copy produces no error.
        wmiCommand.setResources(new String[] { "Quebra de Página (~B)", null, null, "meta ENTER", null, "Inserir Quebra de Página", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "shift meta J" is the after-cursor execution-group shortcut plus shift;
        // buildParagraphAfterCursorItem sets the same string and the same tooltip text as slot 1.
        wmiCommand.setResources(new String[] { "Depois do Cursor (~A)", "Inserir um novo parágrafo depois do parágrafo atual.", null, "shift meta J", null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 matches the tooltip set in buildParagraphBeforeCursorItem, and "shift meta K"
        // matches its accelerator.
        wmiCommand.setResources(new String[] { "Antes do Cursor (~B)", "Inserir novo parágrafo antes do parágrafo atual", null, "shift meta K", null, "InsertParagraph", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slot 1 is null here and buildParagraphAfterTableItem sets no tooltip, unlike its
        // before-table counterpart, which fills both.
        wmiCommand.setResources(new String[] { "Depois da Tabela (~F)", null, null, null, null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Antes da Tabela (~E)", "Inserir um novo parágrafo antes da tabela atual.", null, null, null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 1 and 5 both hold "Inserir Texto"; buildTextItem repeats the slot 1 text as its
        // tooltip and "meta T" as its accelerator.
        wmiCommand.setResources(new String[] { "Texto (~X)", "Inserir Texto", null, "meta T", null, "Inserir Texto", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "meta R" and the slot 1 text are repeated in build2DMathItem as accelerator and tooltip.
        wmiCommand.setResources(new String[] { "Matemática 2D (~2)", "Inserir Matemática Executável 2D", null, "meta R", null, "Inserir Matemática 2D", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Both plot commands share the slot 5 text "Inserir Gráfico" and differ only in class,
        // name and slot 0.
        wmiCommand.setResources(new String[] { "2D (~2)", null, null, null, null, "Inserir Gráfico", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "3D (~3)", null, null, null, null, "Inserir Gráfico", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Seção (~S)", null, null, null, null, "Inserir Seção", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Desenhar (~D)", null, null, null, null, "Inserir Desenho", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Subseção (~U)", null, null, null, null, "Inserir Subseção", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Tabela...(~A)", null, null, null, null, "Inserir Tabela", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The code editor proxy is registered here and is looked up again after the batch, where
        // the same thirteen values are applied a second time.
        wmiCommand.setResources(new String[] { "Região de Edição de Código (~E)", "Inserir Região de Edição de Código", "cer", null, null, "Inserir Região de Edição de Código", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Referência...(~R)", null, null, null, null, "Inserir Referência", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { null, "Inserir texto sem formatação após o grupo de execução atual", "input", null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Texto", null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Hiperlink (~H)", null, null, null, null, "Inserir Hiperlink", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        wmiCommand.setResources(new String[] { "Unidade (~U)", null, null, "meta shift U", null, "Unidade", null, "WRITE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        // The attachment proxy is the only command here built with 0 in the seventh constructor
        // argument, where every other passes 2.
        wmiCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Slots 7 and 8 hold "NONE" and null instead of the "WRITE" and "FALSE" used by the other
        // commands; slot 1 matches the tooltip that buildAttachmentItem sets.
        wmiCommand.setResources(new String[] { "Anexar um Arquivo", "Adicionar uma expressão à lista", null, null, null, "Anexar um Arquivo", null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(wmiCommand);
        WmiCommand wmiCodeEditorCommand = map.get( "Insert.CodeEditor" );
        // The flag stays true only when the map lookup succeeds; with the lookup above returning
        // null it is cleared below, so registerCommand is not called for this proxy a second time.
        boolean reregister = true;
        if ( wmiCodeEditorCommand == null )
        {
            // Uses the one-argument getCommandProxy, not the two-argument form that every menu
            // builder calls with true.
            wmiCodeEditorCommand = WmiCommand.getCommandProxy( "Insert.CodeEditor" );
            reregister = false;
        }
        // When the registry returns no proxy under that name, nothing is changed and the method
        // still goes on to restore automatic registration.
        if ( wmiCodeEditorCommand != null )
        {
            // The values are identical to those given when the code editor proxy was created
            // above.
            wmiCodeEditorCommand.setResources(new String[] { "Região de Edição de Código (~E)", "Inserir Região de Edição de Código", "cer", null, null, "Inserir Região de Edição de Código", null, "WRITE", "FALSE", "default", null, null, null }); 
            // True only for a proxy that came from the local map, never for one fetched from the
            // registry.
            if ( reregister )
            {
                WmiCommand.registerCommand(wmiCodeEditorCommand);
            }
        }
        // Restores automatic registration. There is no finally block, so if anything above throws,
        // the flag stays off for any code that runs afterwards.
        WmiCommand.setAutoRegister(true);
        
        return true;
    }
    
    /**
     * Delegates to buildInsertMenu. The proxies come from the registry, so loadCommands has to
     * have run first; each lookup that returns null leaves its item out.
     */
    public void buildMenu(JMenu insertMenu)
    {
        buildInsertMenu(insertMenu);
    }
    
    /**
     * Builds the contents of the "Insert" menu.
     *
     * @param insertMenu  the Insert menu
     */
    private void buildInsertMenu(JMenu insertMenu)
    {
        JMenuItem comp = null;
        
        // The menu title, like many item labels in this class, ends with a trailing space.
        insertMenu.setText("Inserir ");
        
        // Holds each new submenu in turn; every submenu gets a fresh JMenu, is filled by its build
        // method, and only then is added, so no submenu object is shared.
        JMenu submenu = null;
        
        // Each item builder returns null when its command is unavailable;
        // only the items that were created are added to the menu.
        
        comp = buildTextItem(insertMenu);
        // The order of these build-and-add steps is the order of items on screen; each builder
        // receives the menu its item goes into and hands it on to addMenuListeners.
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildMapleInputItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = build2DMathItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildLabelItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildReferenceItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildHyperlinkItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildPageBreakItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }

        // Separators are added whether or not the items around them were built, so if a whole
        // group is missing, two separators can end up next to each other.
        insertMenu.addSeparator();

        comp = buildCanvasItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }

        // The image submenu is added even if neither of its items was built, in which case an
        // empty "Imagem" submenu appears.
        submenu = new JMenu();
        buildImageMenu(submenu);
        insertMenu.add(submenu);

        // The attachment item goes into the top-level menu, next to the image submenu rather than
        // inside it.
        comp = buildAttachmentItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        
        // Like the image submenu, the plot submenu is added even when both plot items are missing.
        submenu = new JMenu();
        buildPlotMenu(submenu);
        insertMenu.add(submenu);
        // The table item follows the plot submenu directly, with no separator between them.
        comp = buildTableItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildCodeEditorItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }

        insertMenu.addSeparator();

        // The execution-group and paragraph submenus are filled by parallel methods that each
        // place a separator between the cursor-relative and the table-relative items.
        submenu = new JMenu();
        buildExecutionGroupMenu(submenu);
        insertMenu.add(submenu);

        submenu = new JMenu();
        buildParagraphMenu(submenu);
        insertMenu.add(submenu);

        insertMenu.addSeparator();

        // The section and subsection items come last, after their own separator.
        comp = buildSectionItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }
        comp = buildSubsectionItem(insertMenu);
        if(comp != null) {
            insertMenu.add(comp);
        }

    }

    /**
     * Creates the JMenuItem for inserting text. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildTextItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        // Looks the proxy up by the name registered in loadCommands; every builder in this class
        // passes true as the second argument.
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Text", true );
        if (wmiCommand != null) 
        {
            // The text is a literal equal to the slot 0 resource text without its tilde suffix, so
            // a label change has to be made in both places.
            mi = wmiCommand.createMenuItem("Texto ");
            // createMenuItem may return null; then no listener or shortcut is set and this method
            // returns null, so the caller skips the item.
            if (mi != null) 
            {
                // The command itself is the action listener, so choosing the item hands the event
                // straight to the proxy.
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.Text resources.
                mi.setToolTipText("Inserir Texto");
                // "meta T" uses the meta modifier, which Swing maps to the Command key on macOS;
                // the string matches slot 3 of the resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta T"));
                // Called last, after listener, tooltip and accelerator are set; it receives the
                // parent menu, which for submenu items is the submenu rather than the top-level
                // menu.
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
      
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting Maple input. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildMapleInputItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.MapleInput", true );
        if (wmiCommand != null) 
        {
            // No tooltip follows, which matches the null slot 1 of the Insert.MapleInput
            // resources.
            mi = wmiCommand.createMenuItem("Entrada Maple ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // "meta M" matches slot 3 of the Insert.MapleInput resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta M"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
     
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting 2-D math. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem build2DMathItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.2DMath", true );
        if (wmiCommand != null) 
        {
            // The label keeps the "2D" spelling used in slot 0 of the Insert.2DMath resources.
            mi = wmiCommand.createMenuItem("Matemática 2D ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                mi.setToolTipText("Inserir Matemática Executável 2D");
                // "meta R" matches slot 3 of the Insert.2DMath resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta R"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
  
        return mi;
    }


    /**
     * Creates the JMenuItem for inserting labels. The command proxy
     * creates the menu item, the accelerator is set, and the command
     * is attached to the item as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildLabelItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Label", true );
        if (wmiCommand != null) 
        {
            // This label ends in an ellipsis and has no trailing space.
            mi = wmiCommand.createMenuItem("Rótulo...");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // "meta L" matches slot 3 of the Insert.Label resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta L"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting references. The command proxy
     * creates the menu item and is attached to it as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildReferenceItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Reference", true );
        if (wmiCommand != null) 
        {
            // No accelerator is set, which matches the null slot 3 of the Insert.Reference
            // resources.
            mi = wmiCommand.createMenuItem("Referência...");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the hyperlink item with neither tooltip nor accelerator, matching its null slots 1
     * and 3, and returns null when the command or the item cannot be obtained.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu)
    {
        JMenuItem mi = null;

        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Hyperlink", true );
        if ( wmiCommand != null )
        {
            mi = wmiCommand.createMenuItem("Hiperlink ");
            if ( mi != null )
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting page breaks. The command proxy
     * creates the menu item, the accelerator is set, and the command
     * is attached to the item as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildPageBreakItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.PageBreak", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Quebra de Página ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // "ENTER" is the key name KeyStroke expects for the Enter key; combined with meta
                // it gives the page-break shortcut.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta ENTER"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting canvases. The command proxy
     * creates the menu item and is attached to it as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildCanvasItem(JMenu menu)
    {
        JMenuItem mi = null;

        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Canvas", true );
        if ( wmiCommand != null ) 
        {
            // The canvas item gets no tooltip or accelerator, matching its null slots 1 and 3.
            mi = wmiCommand.createMenuItem("Desenhar ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Builds the contents of the "Image" submenu.
     */
    private void buildImageMenu(JMenu menu)
    {
        // The title is set first, so the submenu has a label even when both items below are
        // missing.
        menu.setText("Imagem");
        
        JMenuItem comp = null;
        
        // Both image items receive the submenu, not the top-level Insert menu, as their parent.
        comp = buildImageFileItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
        comp = buildImageAttachmentItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
    }

    /**
     * Creates the JMenuItem for inserting images from a file. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildImageFileItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Image.FromFile", true );
        if (wmiCommand != null) 
        {
            // This label ends with a colon and a space, as slot 0 of the Insert.Image.FromFile
            // resources does before its suffix.
            mi = wmiCommand.createMenuItem("A partir do Arquivo: ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting images from an attachment.
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildImageAttachmentItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Image.FromAttachment", true );
        if (wmiCommand != null) 
        {
            // This label has no trailing space and no tilde suffix in its resources either.
            mi = wmiCommand.createMenuItem("A partir do Anexo");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the top-level attachment item with a tooltip but no accelerator, and returns null
     * when the command or the item cannot be obtained.
     */
    private JMenuItem buildAttachmentItem(JMenu menu)
    {
        JMenuItem mi = null;

        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Attachment", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Anexar um Arquivo");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.Attachment resources.
                mi.setToolTipText("Adicionar uma expressão à lista");
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Fills the "Gráfico " submenu with the 2-D and then the 3-D plot item, adding only those that
     * were built; the caller adds the submenu even if it stays empty.
     */
    private void buildPlotMenu(JMenu menu)
    {
        menu.setText("Gráfico ");
        
        JMenuItem comp = null;
        
        comp = buildPlot2DItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
        comp = buildPlot3DItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
    }

    /**
     * Creates the 2-D plot item with neither tooltip nor accelerator, and returns null when the
     * command or the item cannot be obtained.
     */
    private JMenuItem buildPlot2DItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy("Insert.Plot.2D", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("2D ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the 3-D plot item in the same way as the 2-D one, with the label "3D ".
     */
    private JMenuItem buildPlot3DItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Plot.3D", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("3D ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting new tables. The command proxy
     * creates the menu item and is attached to it as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildTableItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Table", true );
        if (wmiCommand != null) 
        {
            // The table label ends in an ellipsis with no trailing space; no tooltip or
            // accelerator is set.
            mi = wmiCommand.createMenuItem("Tabela...");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the code editor item with a tooltip but no accelerator; its proxy is the one whose
     * resources loadCommands sets twice.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu)
    {
        JMenuItem mi = null;

        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.CodeEditor", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Região de Edição de Código ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.CodeEditor resources.
                mi.setToolTipText("Inserir Região de Edição de Código");
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Builds the contents of the "Execution Group" submenu.
     */
    private void buildExecutionGroupMenu(JMenu menu)
    {
        menu.setText( "Grupo de Execução " );
    
        JMenuItem comp = null;
        
        // Before-cursor comes ahead of after-cursor in the submenu, the reverse of the order in
        // which loadCommands registers these two commands.
        comp = buildBeforeCursorItem(menu);
        if (comp != null) {
            menu.add(comp);
        }
        comp = buildAfterCursorItem(menu);
        if (comp != null) {
            menu.add(comp);
        }
        // The separator is added even when the items on either side are missing.
        menu.addSeparator();
        comp = buildBeforeTableItem(menu);
        if (comp != null) {
            menu.add(comp);
        }
        comp = buildAfterTableItem(menu);
        if (comp != null) {
            menu.add(comp);
        }        
    }

    /**
     * Creates the JMenuItem for inserting execution groups before the cursor. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildBeforeCursorItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.ExecutionGroup.BeforeCursor", true );
        if ( wmiCommand != null ) 
        {
            mi = wmiCommand.createMenuItem("Antes do Cursor ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                mi.setToolTipText("Inserir Entrada Maple antes do grupo de execução atual");
                // "meta K" matches slot 3 of the Insert.ExecutionGroup.BeforeCursor resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta K"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting execution groups
     * after the cursor.
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildAfterCursorItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.ExecutionGroup.AfterCursor", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Depois do Cursor ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                mi.setToolTipText("Inserir Entrada do Maple depois do grupo de execução atual");
                // "meta J" matches slot 3 of the Insert.ExecutionGroup.AfterCursor resources.
                mi.setAccelerator(KeyStroke.getKeyStroke("meta J"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting execution groups before the table. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildBeforeTableItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.ExecutionGroup.BeforeTable", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Antes da Tabela ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.ExecutionGroup.BeforeTable resources; no
                // accelerator is set.
                mi.setToolTipText("Inserir Entrada Maple antes da tabela atual");
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting execution groups
     * after the table.
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildAfterTableItem(JMenu menu)
    {
        JMenuItem mi = null;

        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.ExecutionGroup.AfterTable", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Depois da Tabela ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.ExecutionGroup.AfterTable resources; no
                // accelerator is set.
                mi.setToolTipText("Inserir Entrada do Maple depois da tabela atual");
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Builds the contents of the "Paragraph" submenu.
     */
    private void buildParagraphMenu(JMenu menu)
    {
        // The paragraph submenu mirrors the execution-group one: cursor items, a separator, then
        // table items.
        menu.setText("Parágrafo ");
        
        JMenuItem comp = null;
        
        comp = buildParagraphBeforeCursorItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
        comp = buildParagraphAfterCursorItem(menu);
        if(comp != null) {
            menu.add(comp);
        }

        // As in the execution-group submenu, this separator is added even when the items around it
        // are missing.
        menu.addSeparator();
        
        comp = buildParagraphBeforeTableItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
        comp = buildParagraphAfterTableItem(menu);
        if(comp != null) {
            menu.add(comp);
        }
    }

    /**
     * Creates the JMenuItem for inserting paragraphs before the cursor. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Paragraph.BeforeCursor", true );
        if ( wmiCommand != null ) 
        {
            mi = wmiCommand.createMenuItem("Antes do Cursor ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text as slot 1 of the Insert.Paragraph.BeforeCursor resources.
                mi.setToolTipText("Inserir novo parágrafo antes do parágrafo atual");
                // The modifiers may appear in any order in the string; "shift meta K" adds shift
                // to the execution-group "meta K".
                mi.setAccelerator(KeyStroke.getKeyStroke("shift meta K"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting paragraphs
     * after the cursor.
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Paragraph.AfterCursor", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Depois do Cursor ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                mi.setToolTipText("Inserir um novo parágrafo depois do parágrafo atual.");
                // "shift meta J" adds shift to the execution-group "meta J", so the two
                // after-cursor shortcuts stay distinct.
                mi.setAccelerator(KeyStroke.getKeyStroke("shift meta J"));
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting paragraphs before the table. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Paragraph.BeforeTable", true );
        if (wmiCommand != null) 
        {
            mi = wmiCommand.createMenuItem("Antes da Tabela ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                // Same text, period included, as slot 1 of the Insert.Paragraph.BeforeTable
                // resources.
                mi.setToolTipText("Inserir um novo parágrafo antes da tabela atual.");
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting paragraphs
     * after the table.
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Paragraph.AfterTable", true );
        if (wmiCommand != null) 
        {
            // No tooltip is set after this, matching the null slot 1 of the
            // Insert.Paragraph.AfterTable resources.
            mi = wmiCommand.createMenuItem("Depois da Tabela ");
            if (mi != null) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }
        
        return mi;
    }

    /**
     * Creates the JMenuItem for inserting sections. The command proxy
     * creates the menu item and is attached to it as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildSectionItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Section", true );
        if ( wmiCommand != null ) 
        {
            // No accelerator or tooltip is set, matching the null slots 1 and 3 of the
            // Insert.Section resources.
            mi = wmiCommand.createMenuItem("Seção ");
            if ( mi != null ) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }

    /**
     * Creates the JMenuItem for inserting subsections. The command proxy
     * creates the menu item and is attached to it as its action listener. 
     *
     * @return the JMenuItem to add to the menu or NULL
     *         if the option should be disabled
     */
    private JMenuItem buildSubsectionItem(JMenu menu)
    {
        JMenuItem mi = null;
        
        WmiCommand wmiCommand = (WmiCommand)WmiCommand.getCommandProxy( "Insert.Subsection", true );
        if ( wmiCommand != null ) 
        {
            // Like the section item, this gets only a listener and the parent menu's listeners,
            // matching the null slots 1 and 3 of the Insert.Subsection resources.
            mi = wmiCommand.createMenuItem("Subseção ");
            if ( mi != null ) 
            {
                mi.addActionListener(wmiCommand);
                wmiCommand.addMenuListeners(menu, mi);
            }
        }

        return mi;
    }
}
