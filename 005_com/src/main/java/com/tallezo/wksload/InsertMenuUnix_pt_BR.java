/*
 * Registers the commands behind a worksheet Insert menu under string keys, then builds a Swing
 * Insert menu from them with Portuguese labels, tooltips, mnemonics and key strokes. loadCommands
 * creates one WmiCommandProxy per key, gives it a resource array and registers it, with WmiCommand
 * auto-registration switched off until it finishes. buildMenu later looks each command up again by
 * the same key through WmiCommand.getCommandProxy, asks it for a menu item, wires the command as
 * that item's action listener and adds the item. A lookup or item creation that yields null just
 * drops that entry. Most label, tooltip and key-stroke text is written twice, once in a resource
 * array and once as a literal in a builder method, so the two copies must be edited together.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the command registry and
 * buildMenu fills a menu supplied by the caller. The class keeps no fields, so every call works
 * only from the literals written in its methods.
 */
public class InsertMenuUnix_pt_BR implements WmiMenuBuilder {

	/**
	 * Every block follows the same steps. It constructs a proxy from a handler class name, a
	 * command key, the group "Worksheet", a fixed run of flags and the shared resource bundle
	 * name. It then attaches a resource array and registers the proxy. setResources is called
	 * before registerCommand in every block; keep that order in any new block so the object is
	 * registered with its texts already attached. Twenty-nine proxies are created, and the method
	 * returns true on every path shown.
	 */
	@Override
	public boolean loadCommands() {
		// Reports through WmiWorksheet.progress, with a message naming this method and class,
		// before any command is created.
		WmiWorksheet.progress("loadCommands in InsertMenuUnix_pt_BR.java");
		
        // cmd is reused by every block. Each registerCommand call receives the object built just
        // above it, and the next constructor then overwrites the variable.
        WmiCommand cmd = null;
        HashMap map = new HashMap();

        // Auto-registration stays off from here until just before the return. Every block
        // therefore calls registerCommand itself, and any block added in between must do the same.
        WmiCommand.setAutoRegister(false);

        // Across these blocks the constructor arguments differ only in the handler class name and
        // the command key; the attachment command near the end is the one exception. The resource
        // array carries the per-command texts.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertComponent", "Insert.Component", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ null, null, null, null, null, "Inserir Componente", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfter", "Insert.ExecutionGroup.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The resource entries line up with what the builders below hard-code. The first entry is
        // the label with a tilde before the mnemonic letter: "~A" here matches setMnemonic('A') in
        // buildAfterCursorGroupItem. The second is the tooltip, and the fourth is the key-stroke
        // string, "ctrl J". The builders pass their own literals to the menu item, so a text
        // changed here has to be changed there too.
        cmd.setResources(new String []{ "Depois do Cursor (~A)", "Inserir Entrada do Maple depois do grupo de execução atual", "insertxg", "ctrl J", null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Execução", null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBefore", "Insert.ExecutionGroup.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This label is identical to the one for Insert.Paragraph.BeforeCursor. The two items are
        // told apart only by the submenu each one is placed in by buildInsertMenu.
        cmd.setResources(new String []{ "Antes do Cursor (~B)", "Inserir Entrada Maple antes do grupo de execução atual", null, "ctrl K", null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupAfterTable", "Insert.ExecutionGroup.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Depois da Tabela (~F)", "Inserir Entrada do Maple depois da tabela atual", null, null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertExGroupBeforeTable", "Insert.ExecutionGroup.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Antes da Tabela (~E)", "Inserir Entrada Maple antes da tabela atual", null, null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImage", "Insert.Image.FromFile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // Only the first entry and the sixth entry differ from the template used by most blocks.
        // buildImageFromFileItem therefore sets a mnemonic but no tooltip or accelerator.
        cmd.setResources(new String []{ "A partir do Arquivo: (~I)", null, null, null, null, "Inserir Imagem a partir do Arquivo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertImageFromAttachment", "Insert.Image.FromAttachment", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "A partir do Anexo", null, null, null, null, "Inserir Imagem a partir do Anexo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertLabel", "Insert.Label", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "ctrl L" here and in buildLabelItem must stay the same string; each copy is the only
        // place its side of the pair is defined.
        cmd.setResources(new String []{ "Rótulo...(~L)", null, null, "ctrl L", null, "Inserir Rótulo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertMapleInput", "Insert.MapleInput", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Entrada Maple (~M)", null, null, "ctrl M", null, "Inserir Entrada do Maple", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertOleObject", "Insert.Object", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Objeto... (~J)", null, null, null, null, "Inserir Objeto", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPageBreak", "Insert.PageBreak", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "ctrl ENTER" is also the exact string buildPageBreakItem hands to
        // KeyStroke.getKeyStroke. It has to remain a parseable key-stroke description there, or
        // that item gets no accelerator.
        cmd.setResources(new String []{ "Quebra de Página (~B)", null, null, "ctrl ENTER", null, "Inserir Quebra de Página", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfter", "Insert.Paragraph.AfterCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The paragraph key strokes are the execution-group ones with shift added: "shift ctrl J"
        // here, against "ctrl J" for Insert.ExecutionGroup.AfterCursor.
        cmd.setResources(new String []{ "Depois do Cursor (~A)", "Inserir um novo parágrafo depois do parágrafo atual.", null, "shift ctrl J", null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBefore", "Insert.Paragraph.BeforeCursor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Antes do Cursor (~B)", "Inserir novo parágrafo antes do parágrafo atual", null, "shift ctrl K", null, "InsertParagraph", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphAfterTable", "Insert.Paragraph.AfterTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The second entry is null, and buildParagraphAfterTableItem sets no tooltip either, so
        // the two sides agree.
        cmd.setResources(new String []{ "Depois da Tabela (~F)", null, null, null, null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertParagraphBeforeTable", "Insert.Paragraph.BeforeTable", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Antes da Tabela (~E)", "Inserir um novo parágrafo antes da tabela atual.", null, null, null, "Inserir Parágrafo", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlainText", "Insert.Text", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Texto (~X)", "Inserir Texto", null, "ctrl T", null, "Inserir Texto", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsert2DMathCommand", "Insert.2DMath", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // "ctrl R" and the tooltip text are repeated literally in buildMath2DItem.
        cmd.setResources(new String []{ "Matemática 2D (~2)", "Inserir Matemática Executável 2D", null, "ctrl R", null, "Inserir Matemática 2D", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot2D", "Insert.Plot.2D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "2D (~2)", null, null, null, null, "Inserir Gráfico", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertPlot3D", "Insert.Plot.3D", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "3D (~3)", null, null, null, null, "Inserir Gráfico", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSection", "Insert.Section", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Seção (~S)", null, null, null, null, "Inserir Seção", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCanvas", "Insert.Canvas", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Desenhar (~D)", null, null, null, null, "Inserir Desenho", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertSubsection", "Insert.Subsection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Subseção (~U)", null, null, null, null, "Inserir Subseção", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTable", "Insert.Table", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Tabela...(~A)", null, null, null, null, "Inserir Tabela", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertCodeEditor", "Insert.CodeEditor", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // This same array is applied to the Insert.CodeEditor key a second time after all blocks
        // have run, in the block headed by the existing comment further down. A change to these
        // texts has to be made in both arrays and in buildCodeEditorItem.
        cmd.setResources(new String []{ "Região de Edição de Código (~E)", "Inserir Região de Edição de Código", "cer", null, null, "Inserir Região de Edição de Código", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference", "Insert.Reference", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Referência...(~R)", null, null, null, null, "Inserir Referência", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertTextExGroupAfter", "Insert.TextExecutionGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        // The first entry is null here, unlike the commands that get a menu item below, whose
        // first entry holds the tilde label.
        cmd.setResources(new String []{ null, "Inserir texto sem formatação após o grupo de execução atual", "input", null, null, "Inserir Grupo", null, "WRITE", "FALSE", "default", null, "Grupo de Texto", null, });
        WmiCommand.registerCommand(cmd);
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertHyperlink", "Insert.Hyperlink", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Hiperlink (~H)", null, null, null, null, "Inserir Hiperlink", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertUnit", "Insert.Unit", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Unidade (~U)", null, null, "ctrl shift U, alt shift U", null, "Unidade", null, "WRITE", "FALSE", "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        // Unlike every other command here, this one passes 0 where the others pass 2. Its
        // resources use "NONE" and null where the others use "WRITE" and "FALSE".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.insert.WmiWorksheetInsertAttachment", "Insert.Attachment", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.insert.resources.Insert", null, true);
        cmd.setResources(new String []{ "Anexar um Arquivo", "Adicionar uma expressão à lista", null, null, null, "Anexar um Arquivo", null, "NONE", null, "default", null, null, null, });
        WmiCommand.registerCommand(cmd);

        // Re-apply the code editor resources to the already registered proxy
        cmd = (WmiCommand)map.get("Insert.CodeEditor");
		// registerCMD records where cmd came from. true means it came from the local map and still
		// needs registerCommand. false means it was fetched from the registry by key, so only its
		// resources are replaced in place.
		boolean registerCMD = true; 
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("Insert.CodeEditor");
			registerCMD = false; 
        }
		// When both lookups yield null, the update is skipped without any error.
		if (cmd != null) {
			cmd.setResources(new String []{ "Região de Edição de Código (~E)", "Inserir Região de Edição de Código", "cer", null, null, "Inserir Região de Edição de Código", null, "WRITE", "FALSE", "default", null, null, null });
			if (registerCMD == true) {
				WmiCommand.registerCommand(cmd);
			}
		}

        // Auto-registration is restored only here, after the last explicit registration, so
        // commands created later by other code are not affected by the switch above.
        WmiCommand.setAutoRegister(true);
 
        // true is returned unconditionally; nothing above changes the result.
        return(true); 
	}
	
    /**
     * Delegates to buildInsertMenu. The JMenu passed in is relabelled and filled rather than
     * replaced, so the caller keeps using its own reference.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildInsertMenu(menu);
    }

    /**
     * Fills the menu in a fixed order: text-level inserts, separator, drawing, the image submenu,
     * attachment, the plot submenu, table and code editor, separator, the execution-group and
     * paragraph submenus, separator, then section and subsection. Items whose builder returns null
     * are skipped, but the four submenus are always added, so a submenu can show up empty. The
     * mnemonics used at this level (X, M, 2, L, R, H, B, D, O, A, E, G, P, S, U) are all distinct,
     * so a new top-level item needs a letter outside that set.
     */
    private void buildInsertMenu(JMenu insertMenu) {
        JMenu menu;
        JMenuItem item;

        // The label shows the mnemonic letter in parentheses, and setMnemonic must name that same
        // letter for the display and the key to agree.
        insertMenu.setText("Inserir (I)");
        insertMenu.setMnemonic('I');

        // Each builder receives the parent menu only to pass it to addMenuListeners. It never adds
        // the item itself, which is why the result is added here after the null check.
        item = buildTextItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildMapleInputItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildMath2DItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildLabelItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildReferenceItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildHyperlinkItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildPageBreakItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        insertMenu.addSeparator();

        item = buildCanvasItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        // A fresh JMenu is created for each submenu, and the local variable is simply reassigned.
        // buildImageMenu gives its submenu a label but no mnemonic, unlike the plot,
        // execution-group and paragraph submenus.
        menu = new JMenu();
        buildImageMenu(menu);
        insertMenu.add(menu);

        item = buildAttachmentItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        menu = new JMenu();
        buildPlotMenu(menu);
        insertMenu.add(menu);

        item = buildTableItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildCodeEditorItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        insertMenu.addSeparator();

        menu = new JMenu();
        buildExecutionGroupMenu(menu);
        insertMenu.add(menu);

        menu = new JMenu();
        buildParagraphMenu(menu);
        insertMenu.add(menu);

        insertMenu.addSeparator();

        item = buildSectionItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

        item = buildSubsectionItem(insertMenu);
        if (item != null)
            insertMenu.add(item);

    }

    /**
     * This is the template every item builder below repeats. It looks up the proxy by key, asks it
     * for a JMenuItem with a plain label, makes the proxy the action listener, sets the tooltip,
     * mnemonic and accelerator, and calls addMenuListeners with the parent menu. It returns null
     * when either the lookup or createMenuItem yields null. The key must match the one registered
     * in loadCommands character for character.
     */
    private JMenuItem buildTextItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Text", true);

        if (cmd != null) {
            // The label is the resource label with its tilde removed, so "Texto (~X)" becomes
            // "Texto (X)". The mnemonic is set separately on the next lines, so the letter must be
            // edited in both places.
            item = cmd.createMenuItem("Texto (X)");
            if (item != null) {
                // Making the proxy the ActionListener sends the item's action events straight to
                // the command object.
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Texto");
                item.setMnemonic('X');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without an accelerator. A typo in any of
                // these key-stroke literals therefore fails quietly instead of throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl T"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * No tooltip is set, which matches the null second entry in the Insert.MapleInput resources.
     */
    private JMenuItem buildMapleInputItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.MapleInput", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Entrada Maple (M)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl M"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * '2' is also the mnemonic of the 2D plot item. That item lives in the plot submenu, so the
     * two letters do not clash.
     */
    private JMenuItem buildMath2DItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.2DMath", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Matemática 2D (2)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Matemática Executável 2D");
                item.setMnemonic('2');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl R"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic and accelerator only; the Insert.Label resources have no tooltip entry.
     */
    private JMenuItem buildLabelItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Label", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Rótulo...(L)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl L"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets only a mnemonic, with no tooltip or accelerator, matching the null entries of the
     * Insert.Reference resources.
     */
    private JMenuItem buildReferenceItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Reference", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Referência...(R)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic only; 'H' is used nowhere else at the top level.
     */
    private JMenuItem buildHyperlinkItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Hyperlink", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Hiperlink (H)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * 'B' here belongs to the top level of the Insert menu. The 'B' items in the execution-group
     * and paragraph submenus sit in separate menus, so none of them collide.
     */
    private JMenuItem buildPageBreakItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.PageBreak", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Quebra de Página (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl ENTER"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'D' only, since the Insert.Canvas resources give no tooltip or key stroke.
     */
    private JMenuItem buildCanvasItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Canvas", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Desenhar (D)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Either item may be omitted. The submenu itself is still added by buildInsertMenu, and it is
     * given a label but no mnemonic.
     */
    private void buildImageMenu(JMenu menu) {
        JMenuItem item;

        menu.setText("Imagem");

        item = buildImageFromFileItem(menu);
        if (item != null)
            menu.add(item);

        item = buildImageFromAttachmentItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * The label keeps the colon from its resource text, "A partir do Arquivo: (~I)", minus the
     * tilde. 'I' is free here because this submenu holds only one other item, and that item has no
     * mnemonic.
     */
    private JMenuItem buildImageFromFileItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Image.FromFile", true);

        if (cmd != null) {
            item = cmd.createMenuItem("A partir do Arquivo: (I)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The only builder in this class that sets neither a mnemonic nor a tooltip, matching its
     * resource array, whose first entry has no tilde.
     */
    private JMenuItem buildImageFromAttachmentItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Image.FromAttachment", true);

        if (cmd != null) {
            item = cmd.createMenuItem("A partir do Anexo");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets a tooltip but no mnemonic. Its proxy is the one built in loadCommands with arguments
     * and resource entries that differ from all the others.
     */
    private JMenuItem buildAttachmentItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Attachment", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Anexar um Arquivo");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Adicionar uma expressão à lista");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'O' for the submenu, with '2' and '3' for its two items.
     */
    private void buildPlotMenu(JMenu menu) {
        JMenuItem item;

        menu.setText("Gráfico (O)");
        menu.setMnemonic('O');

        item = buildPlot2DItem(menu);
        if (item != null)
            menu.add(item);

        item = buildPlot3DItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * The label "2D (2)" is the resource label "2D (~2)" without the tilde.
     */
    private JMenuItem buildPlot2DItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Plot.2D", true);

        if (cmd != null) {
            item = cmd.createMenuItem("2D (2)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('2');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same pattern as the 2D builder, keyed to Insert.Plot.3D with mnemonic '3'.
     */
    private JMenuItem buildPlot3DItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Plot.3D", true);

        if (cmd != null) {
            item = cmd.createMenuItem("3D (3)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('3');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * 'A' is used by the table item at the top level and by the "after" items inside the two
     * submenus; each sits in a different menu.
     */
    private JMenuItem buildTableItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Table", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Tabela...(A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * This builder uses its own literals, so the two resource arrays applied to Insert.CodeEditor
     * in loadCommands do not change what is passed to the item here.
     */
    private JMenuItem buildCodeEditorItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.CodeEditor", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Região de Edição de Código (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Região de Edição de Código");
                item.setMnemonic('E');

                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Places Before ahead of After in each pair, which reverses the order in which loadCommands
     * registers them. Menu order comes only from the calls in this method, not from registration
     * order. The separator splits the cursor-relative items from the table-relative ones.
     */
    private void buildExecutionGroupMenu(JMenu menu) {
        JMenuItem item;

        menu.setText("Grupo de Execução (G)");
        menu.setMnemonic('G');

        item = buildBeforeCursorGroupItem(menu);
        if (item != null)
            menu.add(item);

        item = buildAfterCursorGroupItem(menu);
        if (item != null)
            menu.add(item);

        menu.addSeparator();

        item = buildBeforeTableGroupItem(menu);
        if (item != null)
            menu.add(item);

        item = buildAfterTableGroupItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * ctrl K and ctrl J are paired here with Before and After; the paragraph builders use the same
     * two keys with shift added.
     */
    private JMenuItem buildBeforeCursorGroupItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.ExecutionGroup.BeforeCursor", true
        );
 
        if (cmd != null) {
            item = cmd.createMenuItem("Antes do Cursor (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Entrada Maple antes do grupo de execução atual");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl K"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mirrors buildBeforeCursorGroupItem with mnemonic 'A' and accelerator "ctrl J".
     */
    private JMenuItem buildAfterCursorGroupItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.ExecutionGroup.AfterCursor", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Depois do Cursor (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Entrada do Maple depois do grupo de execução atual");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl J"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The table-relative items get a tooltip and a mnemonic but no accelerator.
     */
    private JMenuItem buildBeforeTableGroupItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.ExecutionGroup.BeforeTable", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Antes da Tabela (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Entrada Maple antes da tabela atual");
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * 'F' for the last item; the four mnemonics in this submenu are B, A, E and F.
     */
    private JMenuItem buildAfterTableGroupItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.ExecutionGroup.AfterTable", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Depois da Tabela (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir Entrada do Maple depois da tabela atual");
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Uses the same layout and the same mnemonic letters (B, A, E, F) as the execution-group
     * submenu, under its own menu mnemonic 'P'.
     */
    private void buildParagraphMenu(JMenu menu) {
        JMenuItem item;

        menu.setText("Parágrafo (P)");
        menu.setMnemonic('P');

        item = buildParagraphBeforeCursorItem(menu);
        if (item != null)
            menu.add(item);

        item = buildParagraphAfterCursorItem(menu);
        if (item != null)
            menu.add(item);

        menu.addSeparator();

        item = buildParagraphBeforeTableItem(menu);
        if (item != null)
            menu.add(item);

        item = buildParagraphAfterTableItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * The accelerator "shift ctrl K" differs from the execution-group "ctrl K" only by shift, so
     * changing either one may create a clash with the other.
     */
    private JMenuItem buildParagraphBeforeCursorItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.Paragraph.BeforeCursor", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Antes do Cursor (B)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir novo parágrafo antes do parágrafo atual");
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl K"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The tooltip text ends with a period, exactly as in the Insert.Paragraph.AfterCursor
     * resources; the two copies are separate literals.
     */
    private JMenuItem buildParagraphAfterCursorItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.Paragraph.AfterCursor", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Depois do Cursor (A)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir um novo parágrafo depois do parágrafo atual.");
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("shift ctrl J"));
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * A tooltip and a mnemonic, but no accelerator.
     */
    private JMenuItem buildParagraphBeforeTableItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.Paragraph.BeforeTable", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Antes da Tabela (E)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Inserir um novo parágrafo antes da tabela atual.");
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * No tooltip is set, matching the null second entry of the Insert.Paragraph.AfterTable
     * resources.
     */
    private JMenuItem buildParagraphAfterTableItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy(
            "Insert.Paragraph.AfterTable", true
        );

        if (cmd != null) {
            item = cmd.createMenuItem("Depois da Tabela (F)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mnemonic 'S' only; this is added after the last separator of the top-level menu.
     */
    private JMenuItem buildSectionItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Section", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Seção (S)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The last item added to the Insert menu, using mnemonic 'U' only.
     */
    private JMenuItem buildSubsectionItem(JMenu menu) {
        JMenuItem item;
        WmiCommand cmd;

        item = null;
        cmd  = WmiCommand.getCommandProxy("Insert.Subsection", true);

        if (cmd != null) {
            item = cmd.createMenuItem("Subseção (U)");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
