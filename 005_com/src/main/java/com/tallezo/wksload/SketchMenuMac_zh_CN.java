/*
 * Builds the Sketch menu with Chinese labels through the WmiMenuBuilder hook. loadCommands gives
 * seven commands, looked up by id, their label, tooltip and shortcut resources. buildMenu sets the
 * menu title and waits until the menu is first opened to create its items. Each of the seven
 * private builders fetches one command proxy by the same id, creates a JMenuItem from it and makes
 * the proxy the item's action listener. The texts and meta-alt shortcuts in the builders repeat
 * strings set in loadCommands, so a change in one place should be made in the other.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/*
 * This class is used to load the Freehand/Sketch Menu.
 */
public class SketchMenuMac_zh_CN implements WmiMenuBuilder
{
    /**
     * Gives each command its resources and always returns true, even when a proxy lookup returned
     * null and that command was skipped.
     */
    public boolean loadCommands()
    {
    	WmiWorksheet.progress("loadCommands in SketchMenuMac_zh_CN.java");
        WmiCommand cmd = null;

        Map commands = new HashMap();
        // Automatic registration stays off while the resources below are assigned and is turned
        // back on only after all seven commands are done.
        WmiCommand.setAutoRegister(false);

        // Checks the local map first and falls back to the framework proxy for the id; cached
        // records which of the two supplied the command.
        cmd = (WmiCommand)commands.get("Tool.PencilTool");
        boolean cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Tool.PencilTool");
            cached = false;
        }
        if (cmd != null)
        {
            // Each resource array has thirteen slots. Here slot one is the label with its (~P)
            // mnemonic marker, slot two is the tooltip that buildPencilItem also sets, and slot
            // four is the shortcut string that buildPencilItem parses with KeyStroke. The four
            // tool commands put READ in slot eight, while the three sketch-editing commands put
            // WRITE there.
            String[] resources = {"绘图笔(~P)", "绘图笔工具", "PencilBW", "meta alt 1", null, null, null, "READ", null, "default", null, null, null};
            cmd.setResources(resources);
            
            // A command is registered explicitly here only if it came from the map; a proxy
            // fetched by id is not registered by this method.
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Tool.HiliteTool");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Tool.HiliteTool");
            cached = false;
        }
        if (cmd != null)
        {
            String[] resources = {"记号笔(~H)", "记号笔工具", "highlighter", "meta alt 2", null, null, null, "READ", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Tool.EraserTool");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Tool.EraserTool");
            cached = false;
        }
        if (cmd != null)
        {
            String[] resources = {"橡皮(~E)", "橡皮工具", "EraserBW", "meta alt 3", null, null, null, "READ", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Tool.SelectionTool");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Tool.SelectionTool");
            cached = false;
        }
        if (cmd != null)
        {
            String[] resources = {"选择(~T)", "选择工具", "select", "meta alt 4", null, null, null, "READ", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Sketch.StrokeStyle");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            cached = false;
        }
        if (cmd != null)
        {
            // This command and the two canvas commands leave slots three and four null, so they
            // get no shortcut string; the builders likewise set no accelerator for them.
            String[] resources = {"绘图笔样式设置(~S)...", "编辑绘图笔的样式", null, null, null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Sketch.CanvasStyle");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            cached = false;
        }
        if (cmd != null)
        {
            String[] resources = {"画布样式(~C)...", "编辑当前草图画板的样式", null, null, null, null, null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        cmd = (WmiCommand)commands.get("Sketch.ClearCanvas");
        cached = true;
        if (cmd == null)
        {
            cmd = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            cached = false;
        }
        if (cmd != null)
        {
            // Unlike the other commands, Clear Canvas also fills slot six, with the text 清除画布.
            String[] resources = {"清除画布(~L)", "擦除选择的草图画布", null, null, null, "清除画布", null, "WRITE", null, "default", null, null, null};
            cmd.setResources(resources);
            if (cached)
            {
            	WmiCommand.registerCommand(cmd);
            }
        }
        WmiCommand.setAutoRegister(true);

        return true;
    }

    // This is called to build the 'Sketch' menu. It simply rebuilds the 'Sketch' menu.
    public void buildMenu(JMenu menu)
    {
        buildSketchMenu(menu);
    }

    // This rebuilds the 'Sketch' menu; its items are added the first time the menu is selected.
    private void buildSketchMenu(final JMenu menu)
    {
    	// The title is set at once, but the menu stays empty until the listener below fires on its
    	// first selection.
    	menu.setText("草图");
    	
        // Items are built lazily. This listener fills the menu the first time the menu is selected
        // and then removes itself, so later openings do not add a second copy of every item.
        MenuListener mListener = new MenuListener()
        {
            public void menuCanceled(MenuEvent e) { }
            public void menuDeselected(MenuEvent e) { }
            public void menuSelected(MenuEvent e)
            {
                // A builder returns null when its command proxy is missing. That item is then left
                // out, but the two separators below are still added.
                Object prevMenuItem = null;
                
                prevMenuItem = buildPencilItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                // let's build the highlighter

                // add menu item as the next menu option
                prevMenuItem = buildHiliteItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                // Let's build the Eraser
                prevMenuItem = buildEraserItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                // Let's build the Select
                prevMenuItem = buildSelectionItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                // The separators split the menu into three groups: the four tools, then the two
                // canvas commands, then stroke style.
                menu.addSeparator();
                prevMenuItem = buildCanvasStyleItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                prevMenuItem = buildClearCanvasItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                menu.addSeparator();
                prevMenuItem = buildStrokeStyleItem(menu);
                if (prevMenuItem != null)
                {
                	menu.add((JMenuItem)prevMenuItem);
                }
                // Removing the listener inside its own callback is what limits the item building
                // to a single run.
                menu.removeMenuListener(this);
            }
        };
        menu.addMenuListener(mListener);
    }
    
    // This builds the Pencil Menu Item.
    private JMenuItem buildPencilItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		// Uses the same id that loadCommands configured; the casts below rely on the returned
		// proxy object being a WmiCommand.
		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
		if (command != null)
		{
			// The label is passed without the (~P) mnemonic marker that the loadCommands resource
			// carries.
			retVal = ((WmiCommand)command).createMenuItem("绘图笔");
			// The proxy itself handles the click, so choosing the item runs the Tool.PencilTool
			// command.
			retVal.addActionListener(command);
			retVal.setToolTipText("绘图笔工具");
			// KeyStroke.getKeyStroke reads this as the 1 key with meta and alt held down. For a
			// string it cannot parse it returns null, which leaves the item without a shortcut.
			retVal.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		// Null when no proxy exists for the id, in which case the caller skips the item.
		return retVal;
    } 
    
    /**
     * Follows the same steps as buildPencilItem for Tool.HiliteTool, with the shortcut meta alt 2.
     */
    private JMenuItem buildHiliteItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
		if (command != null)
		{
			retVal = ((WmiCommand)command).createMenuItem("记号笔");
			retVal.addActionListener(command);
			retVal.setToolTipText("记号笔工具");
			retVal.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }

    /**
     * Follows the same steps as buildPencilItem for Tool.EraserTool, with the shortcut meta alt 3.
     */
    private JMenuItem buildEraserItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
		if (command != null)
		{
			retVal = ((WmiCommand)command).createMenuItem("橡皮");
			retVal.addActionListener(command);
			retVal.setToolTipText("橡皮工具");
			retVal.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }

    /**
     * Follows the same steps as buildPencilItem for Tool.SelectionTool, with the shortcut meta alt
     * 4, and is the last item in the tool group.
     */
    private JMenuItem buildSelectionItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
		if (command != null)
		{
			retVal = ((WmiCommand)command).createMenuItem("选择");
			retVal.addActionListener(command);
			retVal.setToolTipText("选择工具");
			retVal.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }
    
    /**
     * Builds the canvas-style item. Unlike the tool items it sets no accelerator, which matches
     * the empty shortcut slot in its loadCommands resources.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
		if (command != null)
		{
			// The trailing ellipsis stays in the label, but the (~C) marker is dropped.
			retVal = ((WmiCommand)command).createMenuItem("画布样式...");
			retVal.addActionListener(command);
			retVal.setToolTipText("编辑当前草图画板的样式");
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }
    
    /**
     * Builds the clear-canvas item with no accelerator; the listener adds it right after the
     * canvas-style item.
     */
    private JMenuItem buildClearCanvasItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
		if (command != null)
		{
			retVal = ((WmiCommand)command).createMenuItem("清除画布");
			retVal.addActionListener(command);
			retVal.setToolTipText("擦除选择的草图画布");
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }
    
    /**
     * Builds the stroke-style item, which the listener places alone after the second separator.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu)
    {
    	JMenuItem retVal = null;
		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
		if (command != null)
		{
			// As with the canvas item, the ellipsis is kept and the (~S) marker from the resource
			// array is left out.
			retVal = ((WmiCommand)command).createMenuItem("绘图笔样式设置...");
			retVal.addActionListener(command);
			retVal.setToolTipText("编辑绘图笔的样式");
			
			((WmiCommand)command).addMenuListeners(menu, retVal);
		}
		
		return retVal;
    }
    
}
