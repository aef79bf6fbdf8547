package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Builds the Japanese-language plot menus from named WmiCommand proxies. Every item builder
 * returns null when its command cannot be resolved, and every menu builder adds only non-null
 * items. A missing command therefore drops that one entry rather than failing the whole menu.
 */
public class JackalopePlotMenuUnix_ja implements WmiMenuBuilder
{
    
    /**
     * All item builders follow this pattern. They look up the command, let it create the item,
     * wire the command as the item's action listener, and then register menu listeners. The item
     * is returned unattached, because the calling menu builder does the add.
     */
    private JMenuItem buildItem10460( JMenu inMenu )
    {
        JMenuItem outItem = null;
        // The lookup may return null. In that case nothing is created and the method returns null.
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0X", true );
        if ( ic != null ) {
            // The command creates the item itself, and it may also return null. The label text
            // here is shown as given.
            outItem = ic.createMenuItem( "水平方向を編集" );
            if (outItem != null) {
                // The command object is also the listener, so choosing the item runs the same
                // command that created it.
                outItem.addActionListener( ic );
                outItem.setToolTipText( "水平方向の軸のラベルを編集" );
                // This runs only after the item has its listener. The caller has not yet added
                // outItem to inMenu at this point, so any handling here must not rely on the item
                // already being a child of the menu.
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10461( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0X", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "水平方向を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "水平方向の軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10462( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向へ追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向へ軸のラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10463( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向の軸のラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10464( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "垂直方向を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "垂直方向の軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10465( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10466( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10467( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE0Z", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "Z 軸を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "Z 軸ラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10468( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.ADD1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10469( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.EDIT1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10470( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.Labels.REMOVE1Y", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "第 2 軸を削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "第 2 軸のラベルを削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10471( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.DEFAULT_GRIDLINES", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "グリッド線の切り替え(G)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "グリッド線の切り替え" );
                // Swing underlines the first occurrence of the mnemonic character in the text. In
                // "グリッド線の切り替え(G)" the only 'G' is inside the trailing "(G)", so that letter is the
                // one marked.
                outItem.setMnemonic( 'G' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10472( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Axes.GRIDLINE_PROPERTIES", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "グリッド線のプロパティの設定(G)..." );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "グリッド線のプロパティの変更" );
                outItem.setMnemonic( 'G' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Fills the legend menu in a fixed order: show, edit, add, remove, then the position submenu.
     * The title and mnemonic are set first, so the menu still has a caption if every item is
     * dropped.
     */
    private void buildMenu1470(JMenu inMenu)
    {
        // The 'D' in "凡例 (D)" sits at index 4, after the two kanji, a space and "(". It is the
        // only 'D', so it is the character underlined.
        inMenu.setText("凡例 (D)");
        inMenu.setMnemonic('D');

        JMenuItem addJMenuItem = null;
        JMenuItem editJMenuItem = null;
        JMenuItem removeJMenuItem = null;
        addJMenuItem = buildItem10473( inMenu );
        if ( addJMenuItem != null ) {
            inMenu.add( addJMenuItem );
        }
        editJMenuItem = buildItem10474( inMenu );
        if ( editJMenuItem != null ) {
            inMenu.add( editJMenuItem );
        }
        // Despite its name, the variable holds the Plot.Legend.ADD item here. It is reassigned to
        // the Plot.Legend.REMOVE item just below.
        removeJMenuItem = buildItem10475( inMenu );
        if ( removeJMenuItem != null ) {
            inMenu.add( removeJMenuItem );
        }
        removeJMenuItem = buildItem10476( inMenu );
        if ( removeJMenuItem != null ) {
            inMenu.add( removeJMenuItem );
        }
        // The position submenu is always added, even if buildMenu1471 resolves no commands. In
        // that case an empty "位置(P)" submenu appears.
        JMenu position = new JMenu();
        buildMenu1471(position);
        inMenu.add(position);
    }

    
    private JMenuItem buildItem10473( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.SHOW", true );
        if ( ic != null ) {
            // The legend items set a mnemonic but no tooltip text, so no tooltip is shown for
            // them.
            outItem = ic.createMenuItem( "凡例の表示 (S)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setMnemonic( 'S' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10474( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.EDIT", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の編集(E)..." );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setMnemonic( 'E' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10475( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.ADD", true );
        if ( ic != null ) {
            // This item and the remove item below set neither a tooltip nor a mnemonic, so they
            // can be reached only by mouse or arrow keys.
            outItem = ic.createMenuItem( "凡例の追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10476( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Legend.REMOVE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "凡例の削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }


    /**
     * Fills the legend position submenu with top, bottom, left and right, in that order. Each
     * entry is optional, and the submenu stays empty if none of the four commands resolve.
     */
    private void buildMenu1471(JMenu inMenu)
    {
        inMenu.setText("位置(P)");
        inMenu.setMnemonic('P');

        JMenuItem menuItem = null;
        menuItem = buildItem10477( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10478( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10479( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10480( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
    }

    
    private JMenuItem buildItem10477( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._TOP",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "上部(T)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "上部" );
                outItem.setMnemonic( 'T' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10478( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._BOTTOM",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "底部(B)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "底部" );
                outItem.setMnemonic( 'B' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10479( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._LEFT",true);
        if ( ic != null ) {
            // The mnemonic must be a character present in the label for Swing to underline it.
            // "左(F)" contains 'F' only inside the parentheses.
            outItem = ic.createMenuItem( "左(F)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "左" );
                outItem.setMnemonic( 'F' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10480( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Legend.LegendPosition._RIGHT",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "右(R)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "右" );
                outItem.setMnemonic( 'R' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }
    
    /**
     * Fills the title menu. The three title items come first, then a separator, then the three
     * caption items.
     */
    private void buildMenu1472(JMenu inMenu)
    {
        inMenu.setText("タイトル(T)");
        inMenu.setMnemonic('T');

        JMenuItem menuItem = null;
        menuItem = buildItem10481( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10482( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10483( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        // The separator is added whether or not any title or caption items resolved. If the
        // commands on one side are all missing, the menu can begin or end with a bare separator.
        inMenu.addSeparator();

        menuItem = buildItem10484( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10485( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
       }
        menuItem = buildItem10486( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
       }
    }


    
    private JMenuItem buildItem10481( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.ADDTITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10482( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.EDITTITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10483( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.REMOVETITLE",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "タイトルの削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "タイトルの削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10484( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.ADDCAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの追加" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの追加" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10485( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.EDITCAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの編集" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの編集" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10486( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy("Plot.Title.REMOVECAPTION",true);
        if ( ic != null ) {
            outItem = ic.createMenuItem( "キャプションの削除" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "キャプションの削除" );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Builds the scaling toggle. 'N' appears in "絶対軸(N)" only inside the parentheses.
     */
    private JMenuItem buildItem10487( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.SCALING", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "絶対軸(N)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "スケールの切り替え" );
                outItem.setMnemonic( 'N' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    /**
     * Fills the manipulation menu in order: probe, rotate and translate, followed by three more
     * item builders. Each item is appended only when its builder returns non-null, so the visible
     * order is kept but gaps close up.
     */
    private void buildMenu1473(JMenu inMenu)
    {
        inMenu.setText("操作(M)");
        inMenu.setMnemonic('M');

        JMenuItem menuItem = null;
        menuItem = buildItem10488( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10489( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10490( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10491( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10492( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
        menuItem = buildItem10493( inMenu );
        if ( menuItem != null ) {
            inMenu.add( menuItem );
        }
    }

    
    private JMenuItem buildItem10488( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_PPROBE", true );
        if ( ic != null ) {
            // The label ends in "(P)", and the mnemonic below is 'P' so that this letter is
            // underlined.
            outItem = ic.createMenuItem( "座標のプローブ(P)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "座標のプローブ" );
                outItem.setMnemonic( 'P' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10489( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_ROTATE", true );
        if ( ic != null ) {
            // The 'R' mnemonic matches the "(R)" in "回転(R)". The right-position item in the legend
            // submenu also uses 'R', but that item lives in a different menu.
            outItem = ic.createMenuItem( "回転(R)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "プロットの回転" );
                outItem.setMnemonic( 'R' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

    
    private JMenuItem buildItem10490( JMenu inMenu )
    {
        JMenuItem outItem = null;
        WmiCommand ic = WmiCommand.getCommandProxy( "Plot.Transform.MODE_TRANSLATE", true );
        if ( ic != null ) {
            outItem = ic.createMenuItem( "移動(A)" );
            if (outItem != null) {
                outItem.addActionListener( ic );
                outItem.setToolTipText( "移動" );
                outItem.setMnemonic( 'A' );
                ic.addMenuListeners( inMenu, outItem );
            }
        }
        return outItem;
    }

}
