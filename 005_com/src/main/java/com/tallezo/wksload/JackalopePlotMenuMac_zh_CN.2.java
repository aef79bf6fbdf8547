package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Fills the top-level plot menu and its submenus with items tied to WmiCommand proxies. All labels
 * and tooltips are Unicode escapes, so the source stays ASCII and does not depend on the file
 * encoding.
 */
public class JackalopePlotMenuMac_zh_CN implements WmiMenuBuilder
{
    /**
     * Implements <code>WmiMenuBuilder.buildMenu</code>
     * @param menu the menu to build
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // Every call builds the whole tree again, and nothing clears existing entries. Calling
        // this twice on the same menu therefore appends a second copy of every entry.
        buildMenu1800(menu);
    }

    /**
     * builds the menu 图形
     * @param menu the menu to build
     */
    private void buildMenu1800(JMenu menu)
    {
// Replaces whatever text the caller's menu already had.
menu.setText("\u56FE\u5F62");
JMenuItem menuSeparator;
JMenu subMenu;
// Typed as Object but only ever holds a buildItem result, so the JMenuItem cast always succeeds.
Object menuItem = null;
// A fresh JMenu is needed for each slot. Swing removes a component from its old parent when it is
// added again, so reusing one instance would leave only the last submenu.
subMenu = new JMenu();
// The submenu is filled before it is attached. Its items register listeners against the submenu
// itself, not against this top-level menu.
buildMenu1801(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1802(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1803(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1804(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1805(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1806(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1807(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1808(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1809(subMenu);
menu.add(subMenu);
// Separators are added whether or not the items around them were built. If a whole group comes
// back empty, separators can end up next to each other or at an edge.
menu.addSeparator();
subMenu = new JMenu();
buildMenu1810(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1812(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1814(subMenu);
menu.add(subMenu);
// A single leaf item sits among the submenus. A null result means its command was not available,
// and the slot is simply left out.
menuItem = buildItem13223(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menu.addSeparator();
subMenu = new JMenu();
buildMenu1815(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1816(subMenu);
menu.add(subMenu);
menu.addSeparator();
subMenu = new JMenu();
buildMenu1817(subMenu);
menu.add(subMenu);
subMenu = new JMenu();
buildMenu1818(subMenu);
menu.add(subMenu);
    }

    /**
     * builds the menu 样式
     * @param menu the menu to build
     */
    private void buildMenu1801(JMenu menu)
    {
// Entries appear in call order. A null item is skipped, and the items after it move up with no
// gap.
menu.setText("\u6837\u5F0F");
JMenuItem menuSeparator;
JMenu subMenu;
Object menuItem = null;
// Each buildItem call receives this submenu so the item's menu listeners attach to the menu that
// will hold it.
menuItem = buildItem13104(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13105(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13106(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13107(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13108(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13109(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13110(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13111(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13112(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13113(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 带轮廓线的多边形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13104(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The command name is the only link between this item and its action, so it must match a
// registered command. A null proxy means no item is built and null is returned, which the caller
// skips.
command = WmiCommand.getCommandProxy("Plot.Style.PATCH", true);
if (command != null) {
    // createMenuItem may also return null. In that case no listeners are attached and null is
    // returned.
    menuItem = command.createMenuItem("\u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
    if (menuItem != null) {
        // The command is its own action listener, so choosing the item dispatches straight to it.
        menuItem.addActionListener(command);
        // Only the style items carry tooltips; the symbol and line items set none. The tooltip is
        // the label with a fixed prefix.
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u8F6E\u5ED3\u7EBF\u7684\u591A\u8FB9\u5F62");
        // Called before the caller adds the item, with the menu the item is about to join.
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 多边形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13105(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.PATCHNOGRID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u591A\u8FB9\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u591A\u8FB9\u5F62");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13106(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.LINE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13107(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.POINT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点和线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13108(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The tooltip text here is not the same as the label text, so the two have to be edited
// separately.
command = WmiCommand.getCommandProxy("Plot.Style._POINTLINE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9\u548C\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u70B9\u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 带线的曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13109(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.SURFACE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5E26\u7EBF\u7684\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u5E26\u7EBF\u7684\u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13110(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.SURFACENOGRID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 带等高线的曲面
     * @param menu the menu to build
     */
    private JMenuItem buildItem13111(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The tooltip wording differs from the label here as well.
command = WmiCommand.getCommandProxy("Plot.Style.SURFACECONTOUR", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5E26\u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF\u7684\u66F2\u9762");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 等高线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13112(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.CONTOUR", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7B49\u9AD8\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u7B49\u9AD8\u7EBF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 隐藏
     * @param menu the menu to build
     */
    private JMenuItem buildItem13113(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Style.HIDDEN", true);
if (command != null) {
    menuItem = command.createMenuItem("\u9690\u85CF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        menuItem.setToolTipText("\u7ED8\u56FE\u7C7B\u578B \u9690\u85CF");
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the menu 符号
     * @param menu the menu to build
     */
    private void buildMenu1802(JMenu menu)
    {
menu.setText("\u7B26\u53F7");
JMenuItem menuSeparator;
JMenu subMenu;
Object menuItem = null;
menuItem = buildItem13114(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13115(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13116(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13117(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13118(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13119(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13120(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13121(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13122(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13123(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
// Sets the default entry apart from the specific symbols. This separator is added even when the
// items around it are missing.
menu.addSeparator();
menuItem = buildItem13124(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
// Keeps the size dialog entry apart from the symbol choices, unconditionally.
menu.addSeparator();
menuItem = buildItem13125(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 星号
     * @param menu the menu to build
     */
    private JMenuItem buildItem13114(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Symbol items set no tooltip, unlike the style items.
command = WmiCommand.getCommandProxy("Plot.Symbol._ASTERISK", true);
if (command != null) {
    menuItem = command.createMenuItem("\u661F\u53F7");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 斜十字
     * @param menu the menu to build
     */
    private JMenuItem buildItem13115(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol._DIAGONALCROSS", true);
if (command != null) {
    menuItem = command.createMenuItem("\u659C\u5341\u5B57");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 立方体
     * @param menu the menu to build
     */
    private JMenuItem buildItem13116(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.BOX", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7ACB\u65B9\u4F53");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心立方体
     * @param menu the menu to build
     */
    private JMenuItem buildItem13117(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDBOX", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u7ACB\u65B9\u4F53");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 圆圈
     * @param menu the menu to build
     */
    private JMenuItem buildItem13118(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.CIRCLE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5706\u5708");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心圆圈
     * @param menu the menu to build
     */
    private JMenuItem buildItem13119(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDCIRCLE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u5706\u5708");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 十字
     * @param menu the menu to build
     */
    private JMenuItem buildItem13120(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.CROSS", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5341\u5B57");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 棱形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13121(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.DIAMOND", true);
if (command != null) {
    menuItem = command.createMenuItem("\u68F1\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 实心棱形
     * @param menu the menu to build
     */
    private JMenuItem buildItem13122(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol._SOLIDDIAMOND", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u5FC3\u68F1\u5F62");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13123(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// The label matches the style submenu's point item, but the command names differ. Choosing this
// entry runs the symbol command, not the style one.
command = WmiCommand.getCommandProxy("Plot.Symbol.POINT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 默认
     * @param menu the menu to build
     */
    private JMenuItem buildItem13124(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.DEFAULT", true);
if (command != null) {
    // The label is passed as written, trailing space included.
    menuItem = command.createMenuItem("\u9ED8\u8BA4 ");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 符号大小...
     * @param menu the menu to build
     */
    private JMenuItem buildItem13125(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Symbol.SYMBOLSIZE", true);
if (command != null) {
    menuItem = command.createMenuItem("\u7B26\u53F7\u5927\u5C0F...");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the menu 线
     * @param menu the menu to build
     */
    private void buildMenu1803(JMenu menu)
    {
// This submenu follows the same pattern as the others. Items whose command or menu item is null
// are left out, and the separators still appear.
menu.setText("\u7EBF");
JMenuItem menuSeparator;
JMenu subMenu;
Object menuItem = null;
menuItem = buildItem13126(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13127(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13128(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13129(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13130(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13131(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menuItem = buildItem13132(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menu.addSeparator();
menuItem = buildItem13133(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
menu.addSeparator();
menuItem = buildItem13134(menu);
if (menuItem != null) {
    menu.add((JMenuItem) menuItem);
}
    }

    /**
     * builds the item 实线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13126(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
// Line style items also carry no tooltip. A null proxy means the method returns null.
command = WmiCommand.getCommandProxy("Plot.Linestyle.SOLID", true);
if (command != null) {
    menuItem = command.createMenuItem("\u5B9E\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点
     * @param menu the menu to build
     */
    private JMenuItem buildItem13127(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle.DOT", true);
if (command != null) {
    // Shares its label with point items in the other submenus; only the command name tells them
    // apart.
    menuItem = command.createMenuItem("\u70B9");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 虚线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13128(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle.DASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u865A\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 点划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13129(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle.DASHDOT", true);
if (command != null) {
    menuItem = command.createMenuItem("\u70B9\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 长划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13130(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle._LONGDASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u957F\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 间隔划线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13131(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDASH", true);
if (command != null) {
    menuItem = command.createMenuItem("\u95F4\u9694\u5212\u7EBF");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

    /**
     * builds the item 间隔点线
     * @param menu the menu to build
     */
    private JMenuItem buildItem13132(JMenu menu)
    {
JMenuItem menuItem = null;
WmiCommand command = null;
command = WmiCommand.getCommandProxy("Plot.Linestyle._SPACEDOT", true);
if (command != null) {
    // The label is passed as written, trailing space included.
    menuItem = command.createMenuItem("\u95F4\u9694\u70B9\u7EBF ");
    if (menuItem != null) {
        menuItem.addActionListener(command);
        command.addMenuListeners(menu, menuItem);
    }
}
        return menuItem;
    }

}
