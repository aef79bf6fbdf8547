package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-language plot submenus for glossiness, orientation, lighting and axes. Each
 * entry is looked up as a command proxy by its string key. Whenever that lookup returns null, the
 * entry is left out rather than causing a failure.
 */
public class PlotMenuUnix_ja
    implements WmiMenuBuilder
{

    /**
     * Returns null when either the command proxy or its menu item cannot be created. Callers rely
     * on that null to skip the entry. The item is only wired to parent here; adding it to parent
     * is left to the caller.
     */
    private JMenuItem buildItem19548( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Transparency.TRANSPARENCY", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("透明度の設定");
                // Listeners are registered against parent, which is the same menu the caller later
                // adds this item to.
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private void buildMenu2605( JMenu parent )
    {
        parent.setText( "光沢度(I)" );
        // The mnemonic must match the Latin letter in parentheses in the label. Swing underlines
        // the first occurrence of that character in the text, ignoring case, so changing one
        // without the other moves or loses the underline.
        parent.setMnemonic( 'I' );
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        // Items are appended in call order, and an item that comes back null leaves no gap. The
        // five fixed levels run from 0.0 to 1.0 in steps of 0.25, followed by the free-form
        // setting item after the separator.
        menuItem = buildItem19549( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19550( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19551( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19552( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19553( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        // The separator is added unconditionally, so it is present whether or not the item below
        // it is built.
        parent.addSeparator();
        menuItem = buildItem19554( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    private JMenuItem buildItem19549( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        // The key suffix is the glossiness value times 100: GLOSSINESS25 pairs with 0.25 and
        // GLOSSINESS100 with 1.0. When a level changes, keep the key, label and tooltip in step.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS00", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.0");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.0 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19550( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS25", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.25");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.25 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19551( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS50", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.5");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.5 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19552( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS75", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("0.75");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=0.75 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19553( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS100", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("1.0");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度=1.0 に設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19554( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        // Unlike the fixed levels, this key has no numeric suffix; it backs the "設定..." item.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Glossiness.GLOSSINESS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("設定...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("光沢度の設定");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private void buildMenu2606( JMenu parent )
    {
        parent.setText( "軸方向 (O)" );
        // This menu uses 'O' as its mnemonic, and the axes style item "なし(O)" uses 'O' too. The
        // two sit in different menus, so they do not clash.
        parent.setMnemonic( 'O' );
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        // The first three entries restore defaults for rotation, translation and size separately,
        // after one entry for all defaults. The three single-axis views follow, then the
        // projection item after the separator.
        menuItem = buildItem19555( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19556( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19557( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19558( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19559( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19560( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19561( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19562( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    private JMenuItem buildItem19555( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        // Orientation and lighting items set no tooltip, unlike the glossiness and axes items, so
        // they show the label alone.
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SETTINGS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルト");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19556( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_ROTATION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトの回転状態へ戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19557( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_TRANSLATION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトの移動位置に戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19558( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.DEFAULT_SCALE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("デフォルトのサイズに戻す");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19559( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.X_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("X 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19560( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Y_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Y 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19561( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.Z_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Z 軸方向");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19562( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Orient.PROJECTION", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("投影法");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private void buildMenu2607( JMenu parent )
    {
        parent.setText( "照明(H)" );
        parent.setMnemonic( 'H' );
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        // Lighting entries are added with no separator: NONE first, the four numbered lights in
        // order, and USER last.
        menuItem = buildItem19563( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19564( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19565( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19566( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19567( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19568( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    private JMenuItem buildItem19563( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.NONE", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("なし");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19564( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_1", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 1");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19565( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_2", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 2");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19566( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_3", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 3");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19567( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.LIGHT_4", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("照明 4");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19568( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Light.USER", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ユーザ定義");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private void buildMenu2608( JMenu parent )
    {
        parent.setText( "軸(A)" );
        // The menu mnemonic 'A' only has to be unique among the sibling menus this one is placed
        // beside, not among its own items.
        parent.setMnemonic( 'A' );
        
        JMenuItem menuItem = null;
        JMenu menu = null;
        // The four axis styles come first, each with its own mnemonic (N, B, F, O). Keep those
        // letters distinct within this menu, or keyboard selection becomes ambiguous.
        menuItem = buildItem19569( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19570( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19571( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19572( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        // Each separator here is added unconditionally. A group whose item is not built still
        // leaves its separator in place.
        parent.addSeparator();
        menuItem = buildItem19573( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        menuItem = buildItem19574( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        // The second-axis group runs create, remove, then move to the first or second axis.
        menuItem = buildItem19575( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19576( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19577( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19578( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        
        parent.addSeparator();
        // The submenu is created, filled by buildMenu2609 and then added. Unlike single items, it
        // has no null check, so it is added even if it ends up with no entries.
        menu = new JMenu();
        buildMenu2609( menu );
        parent.add( menu );
        
        parent.addSeparator();
        menuItem = buildItem19591( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
        menuItem = buildItem19592( parent );
        if ( menuItem != null )
        {
            parent.add( menuItem );
        }
    }


    private JMenuItem buildItem19569( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NORMAL3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("標準(N)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルを標準に設定");
                // The item mnemonic must match the letter in parentheses in the label, as with the
                // menu mnemonics.
                menuItem.setMnemonic('N');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19570( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.BOX3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("ボックス(B)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルをボックスに設定");
                menuItem.setMnemonic('B');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19571( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.FRAME3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("フレーム(F)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のスタイルをフレームに設定");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19572( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.NONE3D", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("なし(O)");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸をスタイルなしに設定");
                menuItem.setMnemonic('O');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19573( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.SET_DEFAULT_VIEW", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("表示のリセット");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The tooltip repeats the label word for word; if the label is changed, update the
                // tooltip with it.
                menuItem.setToolTipText("表示のリセット");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19574( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.PROPERTIES", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("プロパティ(P)...");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("軸のプロパティの変更");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19575( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.CREATE_SECOND_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸を作成");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸を作成");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19576( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.REMOVE_SECOND_AXIS", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸を削除");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸を削除");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19577( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW0", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 1 軸へ移動");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 1 軸へ移動");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }


    private JMenuItem buildItem19578( JMenu parent )
    {
        JMenuItem menuItem = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Plot.Axes.VIEW1", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("第 2 軸へ移動");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("第 2 軸へ移動");
                command.addMenuListeners(parent, menuItem );
            }
        }
    	
        return menuItem;
    }

}
