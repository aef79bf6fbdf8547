package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/*
 * Menu item builders for the palette and zoom entries of the Greek View menu.
 */
public class ViewMenuWin_el implements WmiMenuBuilder {

    /**
     * Builds the entry for the command key passed to getCommandProxy. It returns null when there
     * is no proxy or createMenuItem gives none, and callers must drop a null entry rather than add
     * it.
     */
    private JMenuItem buildItem4781(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuAlphaCyrillic = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (mnuAlphaCyrillic != null) {
            order = mnuAlphaCyrillic.createMenuItem("Κυριλλικά");
            
            if (order != null) {
                // The command is its own action listener, so choosing the item runs the command
                // under that key. addMenuListeners is given both the parent menu and the finished
                // item.
                order.addActionListener(mnuAlphaCyrillic);
                mnuAlphaCyrillic.addMenuListeners(menu, order);
            }
        }
        
        // A null result marks the entry as absent, not as an error.
        return order; 
    }

    /**
     * Script alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4782(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuAlphaScript = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (mnuAlphaScript != null) {
            order = mnuAlphaScript.createMenuItem("Καλλιγραφικά");
            
            if (order != null) {
                order.addActionListener(mnuAlphaScript);
                mnuAlphaScript.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Open-face alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4783(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuAlphaOpenFace = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (mnuAlphaOpenFace != null) {
            order = mnuAlphaOpenFace.createMenuItem("Ανοικτού Τύπου");
            
            if (order != null) {
                order.addActionListener(mnuAlphaOpenFace);
                mnuAlphaOpenFace.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Fraktur alphabet palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4784(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuAlphaFraktur = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (mnuAlphaFraktur != null) {
            order = mnuAlphaFraktur.createMenuItem("Μεσαιωνικού Τύπου");
            
            if (order != null) {
                order.addActionListener(mnuAlphaFraktur);
                mnuAlphaFraktur.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Common symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4785(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathCommon = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (mnuMathCommon != null) {
            order = mnuMathCommon.createMenuItem("Κοινά Σύμβολα");
            
            if (order != null) {
                order.addActionListener(mnuMathCommon);
                mnuMathCommon.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Standard relational palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4786(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathRelationalStandard = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (mnuMathRelationalStandard != null) {
            order = mnuMathRelationalStandard.createMenuItem("Σχέσεων");
            
            if (order != null) {
                order.addActionListener(mnuMathRelationalStandard);
                mnuMathRelationalStandard.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Round relational palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4787(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathRelationalRound = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (mnuMathRelationalRound != null) {
            order = mnuMathRelationalRound.createMenuItem("Σχεσιακά Περίκλεισης");
            
            if (order != null) {
                order.addActionListener(mnuMathRelationalRound);
                mnuMathRelationalRound.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Operators palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4788(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathOperators = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (mnuMathOperators != null) {
            order = mnuMathOperators.createMenuItem("Τελεστές");
            
            if (order != null) {
                order.addActionListener(mnuMathOperators);
                mnuMathOperators.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Large operators palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4789(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathLargeOperators = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (mnuMathLargeOperators != null) {
            order = mnuMathLargeOperators.createMenuItem("Μεγάλοι Τελεστές");
            
            if (order != null) {
                order.addActionListener(mnuMathLargeOperators);
                mnuMathLargeOperators.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Negated symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4790(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathNegated = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (mnuMathNegated != null) {
            order = mnuMathNegated.createMenuItem("Αναίρεσης");
            
            if (order != null) {
                order.addActionListener(mnuMathNegated);
                mnuMathNegated.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Fenced palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4791(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathFenced = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (mnuMathFenced != null) {
            order = mnuMathFenced.createMenuItem("Αγκύλες");
            
            if (order != null) {
                order.addActionListener(mnuMathFenced);
                mnuMathFenced.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Arrows palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4792(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathArrows = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (mnuMathArrows != null) {
            order = mnuMathArrows.createMenuItem("Βέλη");
            
            if (order != null) {
                order.addActionListener(mnuMathArrows);
                mnuMathArrows.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Constants and symbols palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4793(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathConstantsAndSymbols = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (mnuMathConstantsAndSymbols != null) {
            order = mnuMathConstantsAndSymbols.createMenuItem("Σταθερές και Σύμβολα");
            
            if (order != null) {
                order.addActionListener(mnuMathConstantsAndSymbols);
                mnuMathConstantsAndSymbols.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Punctuation palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4794(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathPunctuation = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (mnuMathPunctuation != null) {
            order = mnuMathPunctuation.createMenuItem("Στίξεως");
            
            if (order != null) {
                order.addActionListener(mnuMathPunctuation);
                mnuMathPunctuation.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Miscellaneous palette entry. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4795(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuMathMiscellaneous = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (mnuMathMiscellaneous != null) {
            order = mnuMathMiscellaneous.createMenuItem("Διάφορα");
            
            if (order != null) {
                order.addActionListener(mnuMathMiscellaneous);
                mnuMathMiscellaneous.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ShowAllPalettes. It acts on all palettes at once rather than one.
     */
    private JMenuItem buildItem4796(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuShowAllPalettes = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (mnuShowAllPalettes != null) {
            order = mnuShowAllPalettes.createMenuItem("Εμφάνιση 'Ολων των Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuShowAllPalettes);
                mnuShowAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ShowDefaultPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4797(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuShowDefaultPalettes = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (mnuShowDefaultPalettes != null) {
            order = mnuShowDefaultPalettes.createMenuItem("Εμφάνιση Προεπιλεγμένων Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuShowDefaultPalettes);
                mnuShowDefaultPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.ExpandAllPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4798(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuExpandAllPalettes = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (mnuExpandAllPalettes != null) {
            order = mnuExpandAllPalettes.createMenuItem("Πλήρης Ανάπτυξη Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuExpandAllPalettes);
                mnuExpandAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Entry for View.Palettes.CollapseAllPalettes. Same null rules as buildItem4781.
     */
    private JMenuItem buildItem4799(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuCollapseAllPalettes = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (mnuCollapseAllPalettes != null) {
            order = mnuCollapseAllPalettes.createMenuItem("Σύμπτυξη Ολων των Παλετών");
            
            if (order != null) {
                order.addActionListener(mnuCollapseAllPalettes);
                mnuCollapseAllPalettes.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Dock expand entry. Unlike the palette entries, it adds a tooltip and a mnemonic, both only
     * when the item exists.
     */
    private JMenuItem buildItem4800(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuExpandAllDocks = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (mnuExpandAllDocks != null) {
            order = mnuExpandAllDocks.createMenuItem("Ανάπτυξη Αγκυρώσεων (E)");
            
            if (order != null) {
                order.addActionListener(mnuExpandAllDocks);
                // Tooltip and mnemonic are set before addMenuListeners, so the item is fully
                // configured when it is handed to the command.
                order.setToolTipText("Πλήρης Ανάπτυξη αγκυρώσεων παλετών");
                // The Greek label holds no Latin E, so Swing underlines the E inside "(E)". Keep
                // the mnemonic and the bracketed letter the same.
                order.setMnemonic('E');
                
                mnuExpandAllDocks.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * Dock collapse entry. It adds a tooltip and a mnemonic like buildItem4800.
     */
    private JMenuItem buildItem4801(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuCollapseAllDocks = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (mnuCollapseAllDocks != null) {
            order = mnuCollapseAllDocks.createMenuItem("Σύμπτυξη Αγκυρώσεων (C)");
            
            if (order != null) {
                order.addActionListener(mnuCollapseAllDocks);
                order.setToolTipText("Συμπτύσσει όλες τις αγκυρώσεις παλετών");
                // Must match the letter in "(C)" in the label, as with the expand entry.
                order.setMnemonic('C');
                
                mnuCollapseAllDocks.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }
    
    /**
     * Fills the zoom submenu. It sets the title and mnemonic, then adds each available entry in a
     * fixed order, with one separator before the last two calls.
     */
    private void buildMenu481(JMenu menu)
    {
        // Name the menu
        menu.setText("Συντελεστής Μεγέθυνσης (Z)");
        // Matches the "(Z)" at the end of the menu title.
        menu.setMnemonic('Z');
        
        // Local variables
        JMenu subMenu = null;
        JMenu childMenu = null;
        JMenuItem menuItem;
        
        // command: View.ZoomFactor.ZoomDefault
        menuItem = buildItem4802(menu);
        // A null item means no command proxy or no menu item was produced. It is skipped, and the
        // remaining entries keep their relative order.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom75
        menuItem = buildItem4803(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom100
        menuItem = buildItem4804(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom125
        menuItem = buildItem4805(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // command: View.ZoomFactor.Zoom150
        menuItem = buildItem4806(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        // Items appear in call order, so reordering these calls reorders the menu.
        menuItem = buildItem4807(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4808(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4809(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        // separator
        menu.addSeparator();
        
        menuItem = buildItem4810(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildItem4811(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        return;
    }
    
    /**
     * Default zoom entry. A tooltip and accelerator are set only on a non-null item, and a null
     * return drops the entry in buildMenu481.
     */
    private JMenuItem buildItem4802(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoomDefault = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (mnuZoomDefault != null) {
            order = mnuZoomDefault.createMenuItem("Default");
            
            if (order != null) {
                order.addActionListener(mnuZoomDefault);
                order.setToolTipText("Zoom To Default");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, so a
                // mistyped spec leaves the item without a shortcut instead of failing.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                
                mnuZoomDefault.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 75% zoom entry, bound to ctrl 1.
     */
    private JMenuItem buildItem4803(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom75 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (mnuZoom75 != null) {
            order = mnuZoom75.createMenuItem("75%");
            
            if (order != null) {
                order.addActionListener(mnuZoom75);
                order.setToolTipText("Μεγέθυνση 75%");
                // The digit follows the entry's position, not its percentage: ctrl 1 picks 75%,
                // ctrl 2 100%, ctrl 3 125% and ctrl 4 150%, with ctrl 0 on the default entry.
                // Changing one digit can make two items share a shortcut.
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                
                mnuZoom75.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 100% zoom entry, bound to ctrl 2.
     */
    private JMenuItem buildItem4804(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom100 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (mnuZoom100 != null) {
            order = mnuZoom100.createMenuItem("100%");
            
            if (order != null) {
                order.addActionListener(mnuZoom100);
                order.setToolTipText("Μεγέθυνση 100%");
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                
                mnuZoom100.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 125% zoom entry, bound to ctrl 3.
     */
    private JMenuItem buildItem4805(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom125 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (mnuZoom125 != null) {
            order = mnuZoom125.createMenuItem("125%");
            
            if (order != null) {
                order.addActionListener(mnuZoom125);
                order.setToolTipText("Μεγέθυνση 125%");
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                
                mnuZoom125.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

    /**
     * 150% zoom entry, bound to ctrl 4.
     */
    private JMenuItem buildItem4806(JMenu menu)
    {
        JMenuItem order = null; 
        WmiCommand mnuZoom150 = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (mnuZoom150 != null) {
            order = mnuZoom150.createMenuItem("150%");
            
            if (order != null) {
                order.addActionListener(mnuZoom150);
                order.setToolTipText("Μεγέθυνση 150%");
                order.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                
                mnuZoom150.addMenuListeners(menu, order);
            }
        }
        
        return order; 
    }

}
