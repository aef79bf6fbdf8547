package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds Swing menus whose items each run a WmiCommand looked up by name. Every item is optional:
 * when a command or its item is unavailable, it is left out rather than shown disabled.
 */
public class JackalopePlotMenuMac_zh_TW implements WmiMenuBuilder
{
    /**
     * Builds the item for "Plot.Transform.MODE_TRANSLATE", or returns null if the command cannot
     * be resolved. All buildItem methods follow this pattern and differ only in command name,
     * label and tooltip.
     */
    private JMenuItem buildItem14290(JMenu parentMenu)
    {
        JMenuItem item = null;
        // A null proxy means no item at all. The caller checks for null, so the menu simply comes
        // out shorter.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_TRANSLATE", true);
        if (command != null) {
          // The item is created by the command itself, and it may also return null. Listeners are
          // wired only onto a non-null item.
          item = command.createMenuItem("\u5e73\u79fb ");
          if (item != null) {
              // WmiCommand serves as the item's ActionListener, so choosing the item invokes the
              // command directly. Without this line the item would show but do nothing.
              item.addActionListener(command);
              item.setToolTipText("\u5e73\u79fb");
              // This runs after the item exists because the command is given both the parent menu
              // and the item. It must be repeated for every item built from the same command.
              command.addMenuListeners(parentMenu, item);
          }
        }
        // Null here is a normal result, not an error.
        return item;
    }

    private JMenuItem buildItem14291(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern as the translate item; only the command name and strings differ.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_IN", true);
        if (command != null) {
          item = command.createMenuItem("\u653e\u5927");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u653e\u5927");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14292(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; the label and tooltip are identical strings here.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_SCALE_ZOOM_OUT", true);
        if (command != null) {
          item = command.createMenuItem("\u7e2e\u5c0f");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7e2e\u5c0f");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14293(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Here the tooltip text differs from the label text, unlike the zoom items.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transform.MODE_CLICK_AND_DRAG", true);
        if (command != null) {
          item = command.createMenuItem("\u9ede\u9078\u53ca\u62d6\u62c9 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u57f7\u884c\u9ede\u64ca\u4e26\u62d6\u62c9\u7a0b\u5f0f\u78bc");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text, then appends the four Plot.Probe items in a fixed order with no
     * separators. setText replaces any earlier text, but add always appends. Running this twice on
     * the same menu therefore lists each probe item twice.
     */
    private void buildMenu1949(JMenu parentMenu){
        // Label strings are used exactly as written, including any trailing space. Editing them
        // changes the displayed text and nothing else.
        parentMenu.setText("\u63a2\u91dd\u8cc7\u8a0a "); // \u63a2\u91dd\u8cc7\u8a0a
        JMenuItem item1P14294 = null;
        item1P14294 = buildItem14294(parentMenu);
        // Items that could not be built are skipped. With all four missing, the menu keeps its
        // text but has no entries.
        if (item1P14294 != null) parentMenu.add(item1P14294);
        JMenuItem item1P14295 = null;
        item1P14295 = buildItem14295(parentMenu);
        if (item1P14295 != null) parentMenu.add(item1P14295);
        JMenuItem item1P14296 = null;
        item1P14296 = buildItem14296(parentMenu);
        if (item1P14296 != null) parentMenu.add(item1P14296);
        JMenuItem item1P14297 = null;
        item1P14297 = buildItem14297(parentMenu);
        if (item1P14297 != null) parentMenu.add(item1P14297);
    }

    private JMenuItem buildItem14294(JMenu parentMenu)
    {
        JMenuItem item = null;
        // First entry in the probe menu. Its tooltip string differs from its label.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NONE", true);
        if (command != null) {
          item = command.createMenuItem("\u7121");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u9078\u64c7\u5de5\u5177");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14295(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; resolves the cursor probe command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_CURSOR", true);
        if (command != null) {
          item = command.createMenuItem("\u6e38\u6a19\u4f4d\u7f6e");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6e38\u6a19\u65bc\u7e6a\u5716\u5ea7\u6a19\u4e2d\u7684\u4f4d\u7f6e");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14296(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; the label and tooltip share one string.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARLINE", true);
        if (command != null) {
          item = command.createMenuItem("\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7dda\u4e0a\u6700\u8fd1\u7684\u9ede");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14297(JMenu parentMenu)
    {
        JMenuItem item = null;
        // Same pattern; resolves the nearest-datum probe command.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Probe.PROBE_NEARDATUM", true);
        if (command != null) {
          item = command.createMenuItem("\u6700\u8fd1\u7684\u6578\u64da");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5b9a\u7fa9\u5728\u5716\u5f62\u7d50\u69cb\u4e2d\u6700\u8fd1\u7684\u9ede");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text and fills it with Plot.Animation items in five groups split by
     * separators: 2 + 1 + 3 + 2 + 2 items.
     */
    private void buildMenu1950(JMenu parentMenu){
        parentMenu.setText("\u52d5\u756b"); // \u52d5\u756b
        JMenuItem item1P14298 = null;
        item1P14298 = buildItem14298(parentMenu);
        if (item1P14298 != null) parentMenu.add(item1P14298);
        JMenuItem item1P14299 = null;
        item1P14299 = buildItem14299(parentMenu);
        if (item1P14299 != null) parentMenu.add(item1P14299);
        // Separators are added whether or not the items around them were built. If NEXTFRAME is
        // missing, two separators end up next to each other. If both later items are missing, the
        // menu ends with a separator.
        parentMenu.addSeparator();
        JMenuItem item1P14300 = null;
        item1P14300 = buildItem14300(parentMenu);
        if (item1P14300 != null) parentMenu.add(item1P14300);
        parentMenu.addSeparator();
        JMenuItem item1P14301 = null;
        item1P14301 = buildItem14301(parentMenu);
        if (item1P14301 != null) parentMenu.add(item1P14301);
        JMenuItem item1P14302 = null;
        item1P14302 = buildItem14302(parentMenu);
        if (item1P14302 != null) parentMenu.add(item1P14302);
        JMenuItem item1P14303 = null;
        item1P14303 = buildItem14303(parentMenu);
        if (item1P14303 != null) parentMenu.add(item1P14303);
        parentMenu.addSeparator();
        JMenuItem item1P14304 = null;
        item1P14304 = buildItem14304(parentMenu);
        if (item1P14304 != null) parentMenu.add(item1P14304);
        JMenuItem item1P14305 = null;
        item1P14305 = buildItem14305(parentMenu);
        if (item1P14305 != null) parentMenu.add(item1P14305);
        parentMenu.addSeparator();
        JMenuItem item1P14306 = null;
        item1P14306 = buildItem14306(parentMenu);
        if (item1P14306 != null) parentMenu.add(item1P14306);
        JMenuItem item1P14307 = null;
        item1P14307 = buildItem14307(parentMenu);
        if (item1P14307 != null) parentMenu.add(item1P14307);
    }

    /**
     * Same pattern as the other buildItem methods; resolves "Plot.Animation.PLAY".
     */
    private JMenuItem buildItem14298(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (command != null) {
          item = command.createMenuItem("\u64ad\u653e ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u958b\u59cb/\u7e7c\u7e8c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Resolves "Plot.Animation.STOP". This is the second item before the first separator.
     */
    private JMenuItem buildItem14299(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (command != null) {
          item = command.createMenuItem("\u505c\u6b62 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u505c\u6b62/\u66ab\u505c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * The only item in the second animation group, between two separators.
     */
    private JMenuItem buildItem14300(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (command != null) {
          item = command.createMenuItem("\u4e0b\u4e00\u5e45");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u4e0b\u4e00\u5e45");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * FORWARD, BACKWARD and OSCILLATE form the third group. Each is resolved on its own, so any
     * subset may appear.
     */
    private JMenuItem buildItem14301(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (command != null) {
          item = command.createMenuItem("\u5411\u524d ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5411\u524d\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14302(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (command != null) {
          item = command.createMenuItem("\u5411\u5f8c ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5411\u5f8c\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14303(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (command != null) {
          item = command.createMenuItem("\u4f86\u56de\u64ad\u653e ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6b63\u53cd\u5411\u5404\u64ad\u653e\u4e00\u6b21");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * SINGLE and CONTINUOUS form the fourth group.
     */
    private JMenuItem buildItem14304(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (command != null) {
          item = command.createMenuItem("\u4e00\u6b21 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u64ad\u653e\u4e00\u6b21\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14305(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (command != null) {
          item = command.createMenuItem("\u9023\u7e8c ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5faa\u74b0\u64ad\u653e\u52d5\u756b");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * FASTER and SLOWER form the last group, after the final separator.
     */
    private JMenuItem buildItem14306(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (command != null) {
          item = command.createMenuItem("\u52a0\u5feb\u64ad\u653e\u901f\u5ea6 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u52a0\u901f\u52d5\u756b\u64ad\u653e\u901f\u5ea6");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    private JMenuItem buildItem14307(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (command != null) {
          item = command.createMenuItem("\u6e1b\u6162\u64ad\u653e\u901f\u5ea6 ");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u6e1b\u6162\u52d5\u756b\u64ad\u653e\u901f\u5ea6");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Sets the menu text and appends twelve export items with no separators. The first seven use
     * Plot2D.Export commands and the last five use Plot3D.Export commands. Each command is
     * resolved on its own, so a menu may hold only 2D entries, only 3D entries, or both.
     */
    private void buildMenu1951(JMenu parentMenu){
        parentMenu.setText("\u8f38\u51fa "); // \u8f38\u51fa
        JMenuItem item1P14308 = null;
        item1P14308 = buildItem14308(parentMenu);
        if (item1P14308 != null) parentMenu.add(item1P14308);
        JMenuItem item1P14309 = null;
        item1P14309 = buildItem14309(parentMenu);
        if (item1P14309 != null) parentMenu.add(item1P14309);
        JMenuItem item1P14310 = null;
        item1P14310 = buildItem14310(parentMenu);
        if (item1P14310 != null) parentMenu.add(item1P14310);
        JMenuItem item1P14311 = null;
        item1P14311 = buildItem14311(parentMenu);
        if (item1P14311 != null) parentMenu.add(item1P14311);
        JMenuItem item1P14312 = null;
        item1P14312 = buildItem14312(parentMenu);
        if (item1P14312 != null) parentMenu.add(item1P14312);
        JMenuItem item1P14313 = null;
        item1P14313 = buildItem14313(parentMenu);
        if (item1P14313 != null) parentMenu.add(item1P14313);
        JMenuItem item1P14314 = null;
        item1P14314 = buildItem14314(parentMenu);
        if (item1P14314 != null) parentMenu.add(item1P14314);
        JMenuItem item1P14315 = null;
        item1P14315 = buildItem14315(parentMenu);
        if (item1P14315 != null) parentMenu.add(item1P14315);
        JMenuItem item1P14316 = null;
        item1P14316 = buildItem14316(parentMenu);
        if (item1P14316 != null) parentMenu.add(item1P14316);
        JMenuItem item1P14317 = null;
        item1P14317 = buildItem14317(parentMenu);
        if (item1P14317 != null) parentMenu.add(item1P14317);
        JMenuItem item1P14318 = null;
        item1P14318 = buildItem14318(parentMenu);
        if (item1P14318 != null) parentMenu.add(item1P14318);
        JMenuItem item1P14319 = null;
        item1P14319 = buildItem14319(parentMenu);
        if (item1P14319 != null) parentMenu.add(item1P14319);
    }

    /**
     * Builds the BMP export item. No tooltip is set here, so the item has none unless the command
     * supplies one.
     */
    private JMenuItem buildItem14308(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (command != null) {
          item = command.createMenuItem("\u9ede\u93ae\u5716(BMP)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14309(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (command != null) {
          item = command.createMenuItem("PNG");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u651c\u5f0f\u7db2\u8def\u5716\u5f62(PNG)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14310(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (command != null) {
          item = command.createMenuItem("GIF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u5716\u5f62\u4ea4\u63db\u683c\u5f0f(GIF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set, like BMP.
     */
    private JMenuItem buildItem14311(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (command != null) {
          item = command.createMenuItem("JPEG");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set, like BMP.
     */
    private JMenuItem buildItem14312(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (command != null) {
          item = command.createMenuItem("\u58d3\u7e2e\u9801\u9762\u63cf\u8ff0\u8a9e\u8a00(EPS)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern, with a tooltip.
     */
    private JMenuItem buildItem14313(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (command != null) {
          item = command.createMenuItem("PDF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u651c\u5f0f\u6587\u4ef6\u683c\u5f0f(PDF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Same pattern; the tooltip mixes Latin text with escaped characters.
     */
    private JMenuItem buildItem14314(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (command != null) {
          item = command.createMenuItem("WMF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("Windows \u5716\u50cf\u6587\u4ef6(WMF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * First of the Plot3D.Export commands in this menu. It is still added to the same parent with
     * no separator before it.
     */
    private JMenuItem buildItem14315(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (command != null) {
          item = command.createMenuItem("X3D");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u53ef\u5ef6\u5c55 3D(X3D)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set.
     */
    private JMenuItem buildItem14316(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (command != null) {
          item = command.createMenuItem("X3D \u5e7e\u4f55(X3DG)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set; the label is plain Latin text.
     */
    private JMenuItem buildItem14317(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (command != null) {
          item = command.createMenuItem("COLLADA");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * No tooltip is set.
     */
    private JMenuItem buildItem14318(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (command != null) {
          item = command.createMenuItem("\u8996\u89ba\u66ab\u7559(POV)");
          if (item != null) {
              item.addActionListener(command);
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

    /**
     * Last item in the export menu, with a tooltip.
     */
    private JMenuItem buildItem14319(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (command != null) {
          item = command.createMenuItem("DXF");
          if (item != null) {
              item.addActionListener(command);
              item.setToolTipText("\u7e6a\u5716\u4ea4\u63db\u683c\u5f0f(DXF)");
              command.addMenuListeners(parentMenu, item);
          }
        }
        return item;
    }

}
