package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Greek-language plot menus: the animation menu and the export menu.
 * Each helper creates one menu item from a command and adds it to the given menu.
 */
public class JackalopePlotMenuUnix_el implements WmiMenuBuilder {

    /* Setup for main menuitem :Animation*/
    private void buildMenu1513(JMenu mnu) {

        // The menu label is set before any items are added. This menu gets no mnemonic of its own,
        // unlike the export menu.
        mnu.setText("\u039a\u03af\u03bd\u03b7\u03c3\u03b7");
        // Local variables used as temporary containers
        JMenuItem mnui;
        Object mnuu = null;
        Object mnuu1 = null;

        // Create items in the menu
        mnui = buildItem10802(mnu);
        // A builder returns null when its command proxy or its menu item could not be made, and
        // this check then leaves that entry out. The order of these calls is the order shown on
        // screen.
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10803(mnu);
        if (mnui != null) { mnu.add(mnui); }
        // Separators are added whether or not the items around them were built, so the group
        // breaks always sit in the same places: play and stop, next frame, the three playback
        // directions, single and continuous cycle, then the two speed steps.
        mnu.addSeparator();
        mnui = buildItem10804(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10805(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10806(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10807(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10808(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10809(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnu.addSeparator();
        mnui = buildItem10810(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10811(mnu);
        if (mnui != null) { mnu.add(mnui); }
    }

    /* Setup for menuitem Plot.Animation.PLAY*/
    private  JMenuItem buildItem10802(JMenu mnu) {
        // Starting at null means every path that does not reach a created item hands null back to
        // the caller, which then skips the entry.
        JMenuItem mnui = null;
        // The proxy is looked up by its dotted command name. A name that does not resolve gives
        // null and the whole entry is skipped, so a misspelt name drops the item without any
        // error.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.PLAY", true);
        if (cmd != null) {
           // The command builds the item from the label. The label ends with its mnemonic letter
           // in parentheses. Swing underlines the first match of the mnemonic in the text, in
           // either case, and this letter appears nowhere earlier in the label, so the underline
           // falls inside the parentheses. A lowercase 'l' maps to the same key as 'L'.
           mnui = cmd.createMenuItem("\u03a0\u03b1\u03af\u03be\u03b5 (l)");
           // The command object is also the ActionListener, so choosing the item runs the same
           // command whose proxy was looked up. Listeners are attached only when an item was
           // actually created.
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7/\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('l');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        // Returns either null or a fully wired item. The item is not added to mnu here. The caller
        // adds it, and that keeps ordering and separators in one place.
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.STOP*/
    private  JMenuItem buildItem10803(JMenu mnu) {
        JMenuItem mnui = null;
        // Same pattern as play: a missing proxy or a null item gives null and the entry is
        // skipped. The mnemonic 't' matches the letter in the parentheses.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.STOP", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a3\u03c4\u03ac\u03c3\u03b7 (t)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a3\u03c4\u03ac\u03c3\u03b7/\u03c0\u03b1\u03cd\u03c3\u03b7 \u03c4\u03b7\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('t');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.NEXTFRAME*/
    private  JMenuItem buildItem10804(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.NEXTFRAME", true);
        if (cmd != null) {
           // This label has no letter in parentheses and no mnemonic is set, so the entry can be
           // reached only by pointer or arrow keys.
           mnui = cmd.createMenuItem("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u039a\u03b1\u03c1\u03c1\u03ad");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03c0\u03cc\u03bc\u03b5\u03bd\u03bf \u03ba\u03b1\u03c1\u03c1\u03ad");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.FORWARD*/
    private  JMenuItem buildItem10805(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FORWARD", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("E\u03bc\u03c0\u03c1\u03cc\u03c2 (F)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03b5\u03bc\u03c0\u03c1\u03cc\u03c2");
              // Set mnemonic
              mnui.setMnemonic('F');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.BACKWARD*/
    private  JMenuItem buildItem10806(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.BACKWARD", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0391\u03bd\u03ac\u03c0\u03bf\u03b4\u03b1 (B)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a0\u03b1\u03af\u03be\u03b5 \u03c4\u03b7\u03bd \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b1 \u03c0\u03af\u03c3\u03c9");
              // Set mnemonic
              mnui.setMnemonic('B');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.OSCILLATE*/
    private  JMenuItem buildItem10807(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.OSCILLATE", true);
        if (cmd != null) {
           // The oscillate entry sits with forward and backward in one group. Together they are
           // the three playback directions between the two separators.
           mnui = cmd.createMenuItem("\u03a4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7 (O)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0397 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03c0\u03b1\u03af\u03b6\u03b5\u03b9 \u03ba\u03b1\u03b9 \u03c0\u03c1\u03bf\u03c2 \u03c4\u03b9\u03c2 \u03b4\u03cd\u03bf \u03ba\u03b1\u03c4\u03b5\u03c5\u03b8\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2");
              // Set mnemonic
              mnui.setMnemonic('O');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.SINGLE*/
    private  JMenuItem buildItem10808(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SINGLE", true);
        if (cmd != null) {
           // Single and continuous share a group after the third separator. Their mnemonics S and
           // C follow the letters in their labels' parentheses.
           mnui = cmd.createMenuItem("\u039c\u03bf\u03bd\u03cc\u03c2 (S)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u039c\u03bf\u03bd\u03cc\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
              // Set mnemonic
              mnui.setMnemonic('S');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.CONTINUOUS*/
    private  JMenuItem buildItem10809(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.CONTINUOUS", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 (C)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a3\u03c5\u03bd\u03b5\u03c7\u03ae\u03c2 \u039a\u03cd\u03ba\u03bb\u03bf\u03c2");
              // Set mnemonic
              mnui.setMnemonic('C');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.FASTER*/
    private  JMenuItem buildItem10810(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.FASTER", true);
        if (cmd != null) {
           // The label holds both "(FPS)" and "(I)". FPS contains no I, so the underline lands on
           // the letter in the last pair.
           mnui = cmd.createMenuItem("\u0391\u03cd\u03be\u03b7\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (I)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u0395\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('I');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot.Animation.SLOWER*/
    private  JMenuItem buildItem10811(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot.Animation.SLOWER", true);
        if (cmd != null) {
           // As with the faster entry, only the last parenthesised letter matches the mnemonic D.
           // The "(FPS)" part does not.
           mnui = cmd.createMenuItem("\u039c\u03b5\u03af\u03c9\u03c3\u03b5 \u03c4\u03b1 \u039a\u03b1\u03c1\u03ad \u03b1\u03bd\u03ac \u03b4\u03b5\u03c5\u03c4\u03b5\u03c1\u03cc\u03bb\u03b5\u03c0\u03c4\u03bf (FPS) (D)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("E\u03c0\u03b9\u03b2\u03c1\u03ac\u03b4\u03c5\u03bd\u03c3\u03b7 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2");
              // Set mnemonic
              mnui.setMnemonic('D');
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for main menuitem :Plot/Export*/
    private void buildMenu1514(JMenu mnu) {

        // Unlike the animation menu, the export menu also gets a mnemonic. The only Latin E in its
        // label is the one in parentheses, so the underline goes there.
        mnu.setText("\u0395\u03be\u03b1\u03b3\u03c9\u03b3\u03ae (E)");
        // The mnemonic is set on the menu itself, not on an item. Its letter must stay unique
        // among sibling menus for the key to open this one directly.
        mnu.setMnemonic('E');
        // Local variables used as temporary containers
        JMenuItem mnui;
        Object mnuu = null;
        Object mnuu1 = null;

        // Create items in the menu
        mnui = buildItem10812(mnu);
        // There are no separators in this menu, so all twelve export entries form one run. Plot2D
        // and Plot3D commands share it, and each entry appears only if its own proxy resolves. If
        // none resolve, the menu is left empty.
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10813(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10814(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10815(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10816(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10817(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10818(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10819(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10820(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10821(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10822(mnu);
        if (mnui != null) { mnu.add(mnui); }
        mnui = buildItem10823(mnu);
        if (mnui != null) { mnu.add(mnui); }
    }

    /* Setup for menuitem Plot2D.Export.BMP*/
    private  JMenuItem buildItem10812(JMenu mnu) {
        JMenuItem mnui = null;
        // This is the first of the six entries using the Plot2D prefix, BMP through WMF. They are
        // listed before the Plot3D ones.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.BMP", true);
        if (cmd != null) {
           // No tooltip and no mnemonic are set for this entry. Only the label and the listeners
           // are applied.
           mnui = cmd.createMenuItem("Bitmap");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.PNG*/
    private  JMenuItem buildItem10813(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PNG", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("PNG");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u03a6\u03bf\u03c1\u03b7\u03c4\u03ac \u0393\u03c1\u03b1\u03c6\u03b9\u03ba\u03ac \u0394\u03b9\u03ba\u03c4\u03cd\u03bf\u03c5 (PNG)");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.GIF*/
    private  JMenuItem buildItem10814(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.GIF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae GIF");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("\u039c\u03bf\u03c1\u03c6\u03ae \u0391\u03bd\u03c4\u03b1\u03bb\u03bb\u03b1\u03b3\u03ae\u03c2 \u0393\u03c1\u03b1\u03c6\u03b9\u03ba\u03ce\u03bd");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.JPEG*/
    private  JMenuItem buildItem10815(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.JPEG", true);
        if (cmd != null) {
           // No tooltip is set here, unlike the PNG and GIF entries above it.
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae JPEG");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.EPS*/
    private  JMenuItem buildItem10816(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.EPS", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u0395\u03bd\u03b8\u03c5\u03bb\u03b1\u03ba\u03c9\u03bc\u03ad\u03bd\u03bf Postscript");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.PDF*/
    private  JMenuItem buildItem10817(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.PDF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u03a6\u03bf\u03c1\u03b7\u03c4\u03bf\u03cd \u0395\u03b3\u03b3\u03c1\u03ac\u03c6\u03bf\u03c5 (PDF)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Portable Document Format");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot2D.Export.WMF*/
    private  JMenuItem buildItem10818(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot2D.Export.WMF", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("\u039c\u03b5\u03c4\u03b1-\u03b1\u03c1\u03c7\u03b5\u03af\u03bf Windows");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Windows Metafile");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.X3D*/
    private  JMenuItem buildItem10819(JMenu mnu) {
        JMenuItem mnui = null;
        // From here on the proxies use the Plot3D prefix. A missing 3D command removes only its
        // own entry, and the 2D entries above are unaffected.
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3D", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("E\u03c0\u03b5\u03ba\u03c4\u03ac\u03c3\u03b9\u03bc\u03bf 3D");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Extensible 3D");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.X3DG*/
    private  JMenuItem buildItem10820(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.X3DG", true);
        if (cmd != null) {
           // No tooltip is set for this entry, although the X3D entry just above has one.
           mnui = cmd.createMenuItem("\u0393\u03b5\u03c9\u03bc\u03b5\u03c4\u03c1\u03af\u03b1 X3D");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.COLLADA*/
    private  JMenuItem buildItem10821(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.COLLADA", true);
        if (cmd != null) {
           mnui = cmd.createMenuItem("COLLADA");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.POV*/
    private  JMenuItem buildItem10822(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.POV", true);
        if (cmd != null) {
           // The label carries the format's full name in parentheses, but no mnemonic is set. The
           // parentheses here do not mark a key.
           mnui = cmd.createMenuItem("\u0395\u03bc\u03bc\u03bf\u03bd\u03ae \u038c\u03c1\u03b1\u03c3\u03b7\u03c2 (Persistence of Vision)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }


    /* Setup for menuitem Plot3D.Export.DXF*/
    private  JMenuItem buildItem10823(JMenu mnu) {
        JMenuItem mnui = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Plot3D.Export.DXF", true);
        if (cmd != null) {
           // The label and the tooltip both name the format, and there is no mnemonic. This is the
           // last entry, so it closes the menu with no separator after it.
           mnui = cmd.createMenuItem("\u039c\u03bf\u03c1\u03c6\u03ae \u0391\u03bd\u03c4\u03b1\u03bb.\u03a3\u03c7\u03b5\u03b4\u03af\u03c9\u03bd (DXF)");
           if (mnui != null) {
              // Create the listener for the menuitem
              mnui.addActionListener(cmd);
              // Set tooltip text
              mnui.setToolTipText("Drawing Exchange Format");
              // Add menu listeners for highlights and enabling/disabling
              cmd.addMenuListeners(mnu, mnui);
           }
        }
        return mnui;
   }
}
