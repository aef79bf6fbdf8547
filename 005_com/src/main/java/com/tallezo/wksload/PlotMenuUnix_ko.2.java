package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

//-----------------------------------
//  Platform type:     Unix Korean
//-----------------------------------

public class PlotMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Entry point of the builder. It fills the given menu in place with its text, mnemonic,
     * submenus and items. Entries are appended with JMenu.add, so the menu should arrive empty;
     * running this twice on the same menu would list every entry twice.
     */
    public void buildMenu( JMenu menu ) {
        buildMenu2655( menu );
    }


    /**
     * Builds the top-level plot menu. Separators split it into four groups: nine submenus, then
     * three submenus plus one direct item, then two submenus, then two more. Separators are added
     * whatever their neighbours hold, so if a whole group came out empty, two separators would sit
     * side by side.
     */
    private void buildMenu2655( JMenu menu ) {
        menu.setText( "\ud50c\ub86f(P)" );
        menu.setMnemonic( 'P' );
        // These hold the one direct item of this menu. They stay null when its builder returns
        // null, and then nothing is added.
        JMenuItem mi2717 = null;
        JMenuItem miNext2717 = null;

        // Each submenu is filled by its own builder before it is attached, so it is complete when
        // it joins the menu. A submenu is attached even if its builder added no items, so it can
        // show up empty.
        JMenu menu2656 = new JMenu();
// The label and break only scope this step, since control would leave the block at its end anyway.
// A label covers only its own statement, so the same name BEAN can be reused for every block.
BEAN:
{
            buildMenu2656( menu2656 );
            menu.add( menu2656 );
            break BEAN;
        }

        JMenu menu2657 = new JMenu();
BEAN:
{
            buildMenu2657( menu2657 );
            menu.add( menu2657 );
            break BEAN;
        }

        JMenu menu2658 = new JMenu();
BEAN:
{
            buildMenu2658( menu2658 );
            menu.add( menu2658 );
            break BEAN;
        }

        JMenu menu2659 = new JMenu();
BEAN:
{
            buildMenu2659( menu2659 );
            menu.add( menu2659 );
            break BEAN;
        }

        JMenu menu2660 = new JMenu();
BEAN:
{
            buildMenu2660( menu2660 );
            menu.add( menu2660 );
            break BEAN;
        }

        JMenu menu2661 = new JMenu();
BEAN:
{
            buildMenu2661( menu2661 );
            menu.add( menu2661 );
            break BEAN;
        }

        JMenu menu2662 = new JMenu();
BEAN:
{
            buildMenu2662( menu2662 );
            menu.add( menu2662 );
            break BEAN;
        }

        JMenu menu2663 = new JMenu();
BEAN:
{
            buildMenu2663( menu2663 );
            menu.add( menu2663 );
            break BEAN;
        }

        JMenu menu2664 = new JMenu();
BEAN:
{
            buildMenu2664( menu2664 );
            menu.add( menu2664 );
            break BEAN;
        }

        // Closes the first group of nine submenus.
        menu.addSeparator();
        JMenu menu2665 = new JMenu();
BEAN:
{
            buildMenu2665( menu2665 );
            menu.add( menu2665 );
            break BEAN;
        }

        JMenu menu2667 = new JMenu();
BEAN:
{
            buildMenu2667( menu2667 );
            menu.add( menu2667 );
            break BEAN;
        }

        JMenu menu2669 = new JMenu();
BEAN:
{
            buildMenu2669( menu2669 );
            menu.add( menu2669 );
            break BEAN;
        }

        // This item goes straight into the top-level menu, not into a submenu. If its builder
        // returns null, it is skipped and this group keeps only its three submenus.
        miNext2717 = buildItem20063( menu );
        if( miNext2717 != null ) {
            mi2717 = miNext2717;
            menu.add( mi2717 );
        }

        menu.addSeparator();
        JMenu menu2670 = new JMenu();
BEAN:
{
            buildMenu2670( menu2670 );
            menu.add( menu2670 );
            break BEAN;
        }

        JMenu menu2671 = new JMenu();
BEAN:
{
            buildMenu2671( menu2671 );
            menu.add( menu2671 );
            break BEAN;
        }

        menu.addSeparator();
        JMenu menu2672 = new JMenu();
BEAN:
{
            buildMenu2672( menu2672 );
            menu.add( menu2672 );
            break BEAN;
        }

        JMenu menu2673 = new JMenu();
BEAN:
{
            buildMenu2673( menu2673 );
            menu.add( menu2673 );
            break BEAN;
        }

    }


    /**
     * Fills the submenu for the Plot.Style commands with ten items in fixed order. Each item is
     * appended only when its builder returns non-null. A left-out item just moves the later ones
     * up, and nothing marks the gap.
     */
    private void buildMenu2656( JMenu menu ) {
        menu.setText( "\uc2a4\ud0c0\uc77c(S)" );
        menu.setMnemonic( 'S' );
        JMenuItem mi2718 = null;
        JMenuItem miNext2718 = null;

        // miNext takes the builder result, which may be null. mi is set only after the check, so a
        // null never reaches JMenu.add.
        miNext2718 = buildItem19944( menu );
        if( miNext2718 != null ) {
            mi2718 = miNext2718;
            menu.add( mi2718 );
        }

        JMenuItem mi2719 = null;
        JMenuItem miNext2719 = null;

        miNext2719 = buildItem19945( menu );
        if( miNext2719 != null ) {
            mi2719 = miNext2719;
            menu.add( mi2719 );
        }

        JMenuItem mi2720 = null;
        JMenuItem miNext2720 = null;

        miNext2720 = buildItem19946( menu );
        if( miNext2720 != null ) {
            mi2720 = miNext2720;
            menu.add( mi2720 );
        }

        JMenuItem mi2721 = null;
        JMenuItem miNext2721 = null;

        miNext2721 = buildItem19947( menu );
        if( miNext2721 != null ) {
            mi2721 = miNext2721;
            menu.add( mi2721 );
        }

        JMenuItem mi2722 = null;
        JMenuItem miNext2722 = null;

        miNext2722 = buildItem19948( menu );
        if( miNext2722 != null ) {
            mi2722 = miNext2722;
            menu.add( mi2722 );
        }

        JMenuItem mi2723 = null;
        JMenuItem miNext2723 = null;

        miNext2723 = buildItem19949( menu );
        if( miNext2723 != null ) {
            mi2723 = miNext2723;
            menu.add( mi2723 );
        }

        JMenuItem mi2724 = null;
        JMenuItem miNext2724 = null;

        miNext2724 = buildItem19950( menu );
        if( miNext2724 != null ) {
            mi2724 = miNext2724;
            menu.add( mi2724 );
        }

        JMenuItem mi2725 = null;
        JMenuItem miNext2725 = null;

        miNext2725 = buildItem19951( menu );
        if( miNext2725 != null ) {
            mi2725 = miNext2725;
            menu.add( mi2725 );
        }

        JMenuItem mi2726 = null;
        JMenuItem miNext2726 = null;

        miNext2726 = buildItem19952( menu );
        if( miNext2726 != null ) {
            mi2726 = miNext2726;
            menu.add( mi2726 );
        }

        JMenuItem mi2727 = null;
        JMenuItem miNext2727 = null;

        miNext2727 = buildItem19953( menu );
        if( miNext2727 != null ) {
            mi2727 = miNext2727;
            menu.add( mi2727 );
        }

    }


    /**
     * Every buildItem method follows this pattern. It looks up the command proxy by its string id
     * and lets the command create the item. No proxy, or no item, gives null, and the caller
     * leaves the entry out. The command is also the item's action listener, so choosing the item
     * runs that command. The parent menu is passed in only so addMenuListeners can tie the item to
     * it; the item is not yet in the menu at this point.
     */
    private JMenuItem buildItem19944( JMenu menu ) {
        JMenuItem jmi = null;
        // The id string is the only link to the command. If getCommandProxy returns null for it,
        // the entry is dropped without any error from this class.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCH",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ud328\uce58(P)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Polygon with Outline" );
                // The mnemonic letter matches the one in parentheses at the end of the label, so
                // the key and the underlined letter agree. If one is changed without the other,
                // the key still works but the label no longer shows it.
                jmi.setMnemonic( 'P' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19945( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.PATCHNOGRID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uadf8\ub9ac\ub4dc \uc5c6\uc74c \ud328\uce58(G)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Polygon" );
                jmi.setMnemonic( 'G' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19946( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.LINE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc120(L)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Line" );
                jmi.setMnemonic( 'L' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19947( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.POINT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc810(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Point" );
                // setMnemonic(char) treats 'a' to 'z' as their uppercase keys, so 'o' here is the
                // O key. The lowercase only keeps it in line with the letter written in the label.
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19948( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style._POINTLINE",true );
        if( command != null ) {
            // This label is a plain literal with no letter in parentheses. Swing underlines the
            // first 'P' it finds in the label for the mnemonic.
            jmi = command.createMenuItem( "Point and Line" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style pointline" );
                jmi.setMnemonic( 'P' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19949( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface with Outline" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface with Outline" );
                // No mnemonic is set for this item or for the next four Plot.Style items, so they
                // can be reached only by arrow keys or the mouse. They still get a tooltip.
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19950( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACENOGRID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19951( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.SURFACECONTOUR",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Surface with Contour" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Surface with Contour" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19952( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.CONTOUR",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Contour" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Contour" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19953( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Style.HIDDEN",true );
        if( command != null ) {
            jmi = command.createMenuItem( "Hidden" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setToolTipText( "Plot style Hidden" );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Fills the Plot.Symbol submenu: ten symbol items, then a separator and the default item, then
     * a separator and the symbol size item. If the default item is dropped, its two separators end
     * up next to each other.
     */
    private void buildMenu2657( JMenu menu ) {
        menu.setText( "\uc2ec\ubcfc(S)" );
        menu.setMnemonic( 'S' );
        JMenuItem mi2728 = null;
        JMenuItem miNext2728 = null;

        miNext2728 = buildItem19954( menu );
        if( miNext2728 != null ) {
            mi2728 = miNext2728;
            menu.add( mi2728 );
        }

        JMenuItem mi2729 = null;
        JMenuItem miNext2729 = null;

        miNext2729 = buildItem19955( menu );
        if( miNext2729 != null ) {
            mi2729 = miNext2729;
            menu.add( mi2729 );
        }

        JMenuItem mi2730 = null;
        JMenuItem miNext2730 = null;

        miNext2730 = buildItem19956( menu );
        if( miNext2730 != null ) {
            mi2730 = miNext2730;
            menu.add( mi2730 );
        }

        JMenuItem mi2731 = null;
        JMenuItem miNext2731 = null;

        miNext2731 = buildItem19957( menu );
        if( miNext2731 != null ) {
            mi2731 = miNext2731;
            menu.add( mi2731 );
        }

        JMenuItem mi2732 = null;
        JMenuItem miNext2732 = null;

        miNext2732 = buildItem19958( menu );
        if( miNext2732 != null ) {
            mi2732 = miNext2732;
            menu.add( mi2732 );
        }

        JMenuItem mi2733 = null;
        JMenuItem miNext2733 = null;

        miNext2733 = buildItem19959( menu );
        if( miNext2733 != null ) {
            mi2733 = miNext2733;
            menu.add( mi2733 );
        }

        JMenuItem mi2734 = null;
        JMenuItem miNext2734 = null;

        miNext2734 = buildItem19960( menu );
        if( miNext2734 != null ) {
            mi2734 = miNext2734;
            menu.add( mi2734 );
        }

        JMenuItem mi2735 = null;
        JMenuItem miNext2735 = null;

        miNext2735 = buildItem19961( menu );
        if( miNext2735 != null ) {
            mi2735 = miNext2735;
            menu.add( mi2735 );
        }

        JMenuItem mi2736 = null;
        JMenuItem miNext2736 = null;

        miNext2736 = buildItem19962( menu );
        if( miNext2736 != null ) {
            mi2736 = miNext2736;
            menu.add( mi2736 );
        }

        JMenuItem mi2737 = null;
        JMenuItem miNext2737 = null;

        miNext2737 = buildItem19963( menu );
        if( miNext2737 != null ) {
            mi2737 = miNext2737;
            menu.add( mi2737 );
        }

        menu.addSeparator();
        JMenuItem mi2738 = null;
        JMenuItem miNext2738 = null;

        miNext2738 = buildItem19964( menu );
        if( miNext2738 != null ) {
            mi2738 = miNext2738;
            menu.add( mi2738 );
        }

        menu.addSeparator();
        JMenuItem mi2739 = null;
        JMenuItem miNext2739 = null;

        miNext2739 = buildItem19965( menu );
        if( miNext2739 != null ) {
            mi2739 = miNext2739;
            menu.add( mi2739 );
        }

    }


    private JMenuItem buildItem19954( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._ASTERISK",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ubcc4\ud45c(A)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                // Plot.Symbol items set no tooltip, unlike the Plot.Style items; they get only a
                // label and a mnemonic.
                jmi.setMnemonic( 'A' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19955( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._DIAGONALCROSS",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uac01\uc120 \uad50\ucc28(D)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'D' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19956( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.BOX",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc0c1\uc790(B)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'B' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19957( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDBOX",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \uc0c1\uc790(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19958( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CIRCLE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc6d0(C)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'C' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19959( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDCIRCLE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \uc6d0(i)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'i' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19960( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.CROSS",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc2ed\uc790\uac00(r)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'r' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19961( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DIAMOND",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub2e4\uc774\uc544\ubaac\ub4dc(m)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'm' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19962( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol._SOLIDDIAMOND",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc18d\ucc2c \ub2e4\uc774\uc544\ubaac\ub4dc(l)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'l' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19963( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.POINT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc810(P)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'P' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19964( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.DEFAULT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub514\ud3f4\ud2b8(D)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'D' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19965( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Symbol.SYMBOLSIZE",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uae30\ud638 \ud06c\uae30(S)..." );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'S' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    /**
     * Fills the Plot.Linestyle submenu: seven items, then a separator and one item, then a
     * separator and one more item. The same null check applies, so any item whose builder returns
     * null is simply left out.
     */
    private void buildMenu2658( JMenu menu ) {
        menu.setText( "\uc120(L)" );
        menu.setMnemonic( 'L' );
        JMenuItem mi2740 = null;
        JMenuItem miNext2740 = null;

        miNext2740 = buildItem19966( menu );
        if( miNext2740 != null ) {
            mi2740 = miNext2740;
            menu.add( mi2740 );
        }

        JMenuItem mi2741 = null;
        JMenuItem miNext2741 = null;

        miNext2741 = buildItem19967( menu );
        if( miNext2741 != null ) {
            mi2741 = miNext2741;
            menu.add( mi2741 );
        }

        JMenuItem mi2742 = null;
        JMenuItem miNext2742 = null;

        miNext2742 = buildItem19968( menu );
        if( miNext2742 != null ) {
            mi2742 = miNext2742;
            menu.add( mi2742 );
        }

        JMenuItem mi2743 = null;
        JMenuItem miNext2743 = null;

        miNext2743 = buildItem19969( menu );
        if( miNext2743 != null ) {
            mi2743 = miNext2743;
            menu.add( mi2743 );
        }

        JMenuItem mi2744 = null;
        JMenuItem miNext2744 = null;

        miNext2744 = buildItem19970( menu );
        if( miNext2744 != null ) {
            mi2744 = miNext2744;
            menu.add( mi2744 );
        }

        JMenuItem mi2745 = null;
        JMenuItem miNext2745 = null;

        miNext2745 = buildItem19971( menu );
        if( miNext2745 != null ) {
            mi2745 = miNext2745;
            menu.add( mi2745 );
        }

        JMenuItem mi2746 = null;
        JMenuItem miNext2746 = null;

        miNext2746 = buildItem19972( menu );
        if( miNext2746 != null ) {
            mi2746 = miNext2746;
            menu.add( mi2746 );
        }

        menu.addSeparator();
        JMenuItem mi2747 = null;
        JMenuItem miNext2747 = null;

        miNext2747 = buildItem19973( menu );
        if( miNext2747 != null ) {
            mi2747 = miNext2747;
            menu.add( mi2747 );
        }

        menu.addSeparator();
        JMenuItem mi2748 = null;
        JMenuItem miNext2748 = null;

        miNext2748 = buildItem19974( menu );
        if( miNext2748 != null ) {
            mi2748 = miNext2748;
            menu.add( mi2748 );
        }

    }


    private JMenuItem buildItem19966( JMenu menu ) {
        JMenuItem jmi = null;
        // Plot.Linestyle items follow the Plot.Symbol pattern, with a label and mnemonic but no
        // tooltip.
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.SOLID",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uc194\ub9ac\ub4dc(S)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'S' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19967( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DOT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub3c4\ud2b8(o)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'o' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19968( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASH",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uc26c(a)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'a' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19969( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle.DASHDOT",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\ub300\uc26c \ub3c4\ud2b8(h)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'h' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

    private JMenuItem buildItem19970( JMenu menu ) {
        JMenuItem jmi = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Plot.Linestyle._LONGDASH",true );
        if( command != null ) {
            jmi = command.createMenuItem( "\uae34 \ub300\uc26c(L)" );
            if( jmi != null ) {
                jmi.addActionListener(command);
                jmi.setMnemonic( 'L' );
                command.addMenuListeners( menu, jmi );
            }
        }
        return jmi;
    }

}
