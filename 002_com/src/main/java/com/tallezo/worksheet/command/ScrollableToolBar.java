package com.tallezo.worksheet.command;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.util.Logger;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

/**
 * All tools live in toolBarPnl. Its last two components are always the up and down scroll buttons,
 * which the layout depends on.
 */
public abstract class ScrollableToolBar extends JToolBar implements ComponentListener, MapleToolBarInterface{

    //Toolbar
    private static final int DEFAULT_BUTTON_SPACING = 9;
    private static final int DEFAULT_SPACING = 5;
    private static final int HORIZONTAL_STRUT_SIZE = 10;

    //Toolbar heights
	public static final int SMALL_TOOLBAR_HEIGHT = 36;
    public static final int LARGE_TOOLBAR_HEIGHT = 52;

    /**
     * First repeat waits 1000 ms. runScroll then divides by 4 and settles at 248 ms per step.
     */
    private static final long SCROLL_DELAY_TIME = 1000;
    private static final int SCROLL_SPEED = 4;

    private JButton m_up = null;
    private JButton m_down = null;

    protected JPanel toolBarPnl = null;

    /*
     * Boolean that ensures scrolling continues as long as
     * the mouse button is held down.
     */
    private boolean holdScroll = false;

    /*
     * Keeps track of the first active button
     */
    protected int shift = 0;

    /*
     * Seperate thread created to allow mouse clicks to register.
     */
    private Thread scrollThread = null;

    /*
     * A Map of commands and thier buttons
     * Users must manually add buttons
     */
    protected java.util.HashMap commandMap = null;

    /*
     * The mouse listeners of the two scroll buttons.
     */
    private MouseListener mlstup = null;
    private MouseListener mlstdown = null;

    private JPopupMenu menu = null;

    /*
     * A boolean so once we add the components, we wont add or remove anymore
     */
    private boolean addLock = false;

    /**
     * resetTools calls the abstract buildTools before the subclass constructor body and its field
     * initializers run.
     */
    protected ScrollableToolBar() {
        super();
        resetTools();
    }

    /**
     * The ScrollableToolBar layout manager arranges the tools in a single row
     * from left to right, starting at the current shift. Tools that do not fit
     * are hidden, and the two scroll buttons are placed at the right end.
     */
    protected class ScrollableToolBarLayout implements LayoutManager{

        //Horizontal gap between components
        private int hgap = ScrollableToolBar.DEFAULT_SPACING;
        //Vertical gap between components
        private int vgap = ScrollableToolBar.DEFAULT_SPACING;
        private int height = 0;
        private int width = 0;

        public void addLayoutComponent(String name, Component comp){}

        public void removeLayoutComponent(Component comp){}

        //Calculates Preffered size of the panel
        public Dimension preferredLayoutSize(Container parent){
            processLayout(parent, false);
            return new Dimension(parent.getWidth(), this.getToolBarHeight());
        }

        //Calculates Minimum size of the panel
        public Dimension minimumLayoutSize(Container parent){
            processLayout(parent, false);
            return new Dimension(0, this.getToolBarHeight());
        }

        //Lays out the container
        public void layoutContainer(Container parent){
            processLayout(parent, true);
        }

        public int getToolBarHeight(){

            int pref;
            WorksheetProperties workProps = MapleApp.getInstance().getProperties();
            workProps.setGroup("Tools");

            //Check preferences for correct icons
            pref = LARGE_TOOLBAR_HEIGHT;
            if(workProps.getProperty("Preferred Icons", false).equals("Small_Icons")){
                pref = SMALL_TOOLBAR_HEIGHT;
            }
            return pref;
        }

        /**
         * When listLock is false, this only measures. Visibility, size and location change only
         * when listLock is true.
         */
        private void processLayout(Container parent, boolean listLock){

            synchronized(parent.getTreeLock()){
                // Negative shift is clamped to 0. There is no upper clamp; the up button is
                // disabled instead once the last tool fits.
                if(shift < 0) shift = 0;
                Insets insets = parent.getInsets();
                int maxWidth = parent.getWidth() - (insets.left + insets.right - 2 * hgap);
                int offset = 0;
                // The last two components are the scroll buttons
                int last = parent.getComponentCount() - 2;

                height = this.getToolBarHeight();

                // Width left for tools once room is kept for the scroll buttons.
                int cPrefWidth = maxWidth - parent.getComponent(last + 1).getWidth() - hgap;

                // The full width is used only while nothing is scrolled off the left.
                maxWidth = (shift != 0) ? cPrefWidth : maxWidth;

                offset += insets.left + hgap;

                if(listLock){
                    for(int i = 0; i < shift; ++i){
                        parent.getComponent(i).setVisible(false);
                    }
                }

                int i = shift;
                Dimension size = null;

                for( ; i < last; ++i){
                    Component m = parent.getComponent(i);

                    size = m.getPreferredSize();

                    // Only the last tool may use the room the scroll buttons would need. Earlier
                    // tools must leave room for them.
                    int cmpMaxWidth = ((i == last - 1) ? maxWidth : cPrefWidth ) - hgap;

                    if(offset + size.width < cmpMaxWidth){
                        if(listLock){
                            m.setVisible(true);
                            m.setSize(size.width, size.height);
                            m.setLocation(offset, (height - size.height) / 2);
                        }

                        offset += size.width + hgap;
                    }
                    else{
                        break;
                    }
                }

                int end = offset;
                // Scroll buttons are hidden only when every tool fits with nothing scrolled.
                if(i >= last && shift == 0){
                    parent.getComponent(last).setVisible(false);
                    parent.getComponent(last + 1).setVisible(false);
                }
                else{
                    Component m = parent.getComponent(last);
                    size = m.getPreferredSize();
                    offset = insets.left + hgap + cPrefWidth - size.width;

                    if(listLock){
                        m.setVisible(true);
                        // Up is enabled while tools remain past the right edge. Down is enabled
                        // while tools are scrolled off the left.
                        m.setEnabled(i < last);
                        m.setSize(size.width, size.height);
                        // The two arrows stack: up in the top half, down in the bottom half.
                        m.setLocation(offset, (height / 2) - size.height);

                        m = parent.getComponent(last + 1);
                        m.setVisible(true);
                        m.setEnabled(shift != 0);
                        size = m.getPreferredSize();
                        m.setSize(size.width, size.height);
                        m.setLocation(offset, (height / 2));
                    }
                    end = offset + size.width;
                }

                if(listLock){
                    // Hides tools after the first one that did not fit.
                    while(i < last) {
                        parent.getComponent(i++).setVisible(false);
                    }
                }

                width = end;
            }
        }
    }

    // API methods

    public void resizeToolBar(){
        toolBarPnl.invalidate();
        this.validate();
    }

    /**
     * The scroll buttons are added after buildTools and addLock, so they always end up as the last
     * two components.
     */
    public void resetTools(){

        synchronized(this.getTreeLock()){

            this.commandMap = new HashMap();
            this.toolBarPnl = new JPanel();
            this.addLock = false;

            this.buildTools();
            // From here on, add methods add nothing.
            addLock = true;

            this.setFloatable(false);

            if(this.toolBarPnl != null){

                // Added straight to the panel, so addLock does not stop them.
                m_up = new MapleTool("com/tallezo/worksheet/command/resources/spin_up.gif");
                m_down = new MapleTool("com/tallezo/worksheet/command/resources/spin_down.gif");

                /* Add listeners to the buttons                      */
                /* Listeners are used instead of ActionListeners so  */
                /* scrollers will continue as long as button is held */
                toolBarPnl.add(m_up);
                toolBarPnl.add(m_down);
                // m_up advances shift and shows later tools; m_down moves it back.
                mlstup = new Scroller(false);
                mlstdown = new Scroller(true);
                m_up.addMouseListener(mlstup);
                m_down.addMouseListener(mlstdown);

                toolBarPnl.setLayout(new ScrollableToolBarLayout());
                this.removeAll();
                this.add(toolBarPnl);
                this.validate();
            }
        }
    }

    public void resetScrollBarTools(){
        return;
    }

    protected abstract void buildTools();

    //Supposed to be private, but package access is needed
    final void runScroll(boolean scrollback, AbstractButton source){

        long time = 0;
        time = SCROLL_DELAY_TIME;

        // Runs on the scroll thread until the mouse is released. It also stops once the layout
        // disables the source button at either end.
        while(holdScroll){
            /* Only process the request if the component is safe to use */
            if( ! source.isEnabled() ){
                return;
            }
            long currentTime = System.currentTimeMillis();
            scrollOnce(scrollback);

            // Busy-waits on a minimum-priority thread, ending early on release.
            while(currentTime + time > System.currentTimeMillis() && this.holdScroll){
                // busy-wait until the delay has passed or the button is released
            }

            time /= SCROLL_SPEED;
            // Example: 250/4 = 62, and 1000 - 248 > 8, so time becomes 248 again.
            if(SCROLL_DELAY_TIME - (SCROLL_SPEED * time) > 2 * SCROLL_SPEED){
                time *= SCROLL_SPEED;
            }
        }
    }

    /**
     * No bounds check here. The layout clamps negative shift and disables the arrows at either
     * end.
     */
    protected void scrollOnce(boolean scrollback){
        if(scrollback) {
            shift--;
        }
        else {
            shift++;
        }
        toolBarPnl.invalidate();
        validate();
    }

    /**
     * After this, toolBarPnl is null, so resizeToolBar and scrollOnce must not be called.
     */
    public void releaseResources(){

        synchronized(this.getTreeLock()){

            ComponentDisposal.dispose(new Component[]{this.m_down, this.m_up, this.menu, this.toolBarPnl});

            if(this.m_up != null) {
                this.m_up.removeMouseListener(this.mlstup);
            }
            this.m_up = null;

            if(this.m_down != null) {
                this.m_down.removeMouseListener(this.mlstdown);
            }
            this.m_down = null;

            if(toolBarPnl != null) {
                toolBarPnl.removeAll();
            }
            this.toolBarPnl = null;

            if(this.scrollThread != null && this.scrollThread.isAlive()) {
                this.scrollThread.interrupt();
            }
            this.scrollThread = null;

            if(this.commandMap != null) {
                this.commandMap.clear();
            }
            this.commandMap = null;
        }
    }

    /*
     * Adds a component, such as a blank tool or a combo box, to the
     * scrollable toolbar. This method is for extermal manual insertion,
     * do not use unless necessary.
     */
    protected JComponent addComponent(JComponent comp){

        synchronized(this.getTreeLock()){
            if(!addLock){
                toolBarPnl.add(comp);
            }
        }
        return comp;
    }

    /*
     * Adds a panel to the scrollable toolbar. This method is for
     * extermal manual insertion, do not use unless necessary.
     */
    protected JPanel addPanel(JPanel panel){
        synchronized(this.getTreeLock()){
            if(!addLock){
                commandMap.put(panel.getName(), panel);
                toolBarPnl.add(panel);
            }
        }
        return panel;
    }

    /*
     * Adds a combo box to the scrollable toolbar. This method is for
     * extermal manual insertion, do not use unless necessary.
     */
    protected JComboBox addComboBox(JComboBox cmp){
        synchronized(this.getTreeLock()){
            if(!addLock){
                commandMap.put(cmp.getName(), cmp);
                toolBarPnl.add(cmp);
            }
        }
        return cmp;
    }

    /**
     * Takes a String argument containte in the commandMap, or "-" for tool separator
     * and implements a new button based on the String contain in the command map.
     * If "-" is used, a tool separator is added instead.
     *
     * @param commandName
     *		A String contain in the commandMap or "-" for tool separator.
     *
     * @return
     *          A AbstracButton whose look is based on the command given.
     */
    protected AbstractButton addButtonTool(String commandName){
        // Returns null for "-", for an unknown command, and once addLock is set.
        AbstractButton button = null;
        MapleCommand command = null;
        synchronized(this.getTreeLock()){
            if(!addLock){
                if("-".equals(commandName)){
                    toolBarPnl.add(Box.createHorizontalStrut(HORIZONTAL_STRUT_SIZE));                    
                }
                else {
                    try{
                        command = MapleCommand.getCommand(commandName);
                        // An unknown command adds nothing, so every later tool moves one position
                        // left.
                        if(command != null){
                            button = command.createTool(this);
                            // Uses the icon width for both dimensions. The layout later resets the
                            // size to the preferred size.
                            button.setSize(button.getIcon().getIconWidth(), button.getIcon().getIconWidth());
                            commandMap.put(commandName, button);
                            toolBarPnl.add(button);
                        }

                    }catch(NullPointerException e){
                        e.printStackTrace();
                        Logger.error( "Failed to create tool" );
                    }
                }
            }
        }
        return button;
    }

    /*
     * Adds a tool to the scrollable toolbar. This method is for
     * extermal manual insertion, do not use unless necessary.
     */
    protected JButton addTools(String CommandName){
        JButton button = null;
        // createTool must return a JButton here, or the cast throws.
        button = (JButton)addButtonTool(CommandName);
        return button;
    }

    protected class Scroller implements MouseListener{
        boolean scrollback;

        Scroller(boolean back){
            scrollback = back;
        }

        public void mousePressed(MouseEvent e){
            Object source = e.getSource();
            // Presses on a disabled arrow start no thread. Each enabled press starts a new one.
            if( source instanceof JButton && ((JButton)source).isEnabled() ){
                final JButton button = (JButton)source;
                holdScroll = true;
                scrollThread = new Thread(){
                    public void run(){
                        runScroll(scrollback, button);
                    }
                };
                scrollThread.setPriority(Thread.MIN_PRIORITY);
                scrollThread.start();
            }
        }

        public void mouseReleased(MouseEvent e){
            // Ends runScroll's loop and its wait.
            holdScroll = false;
        }

        public void mouseClicked(MouseEvent e){}
        public void mouseEntered(MouseEvent e){}
        public void mouseExited(MouseEvent e){}
    }

    //Converts an AbstractButton into a JMenuItem
    private JMenuItem createMenuItem(final AbstractButton b){
        JMenuItem item = new JMenuItem();
        item.setIcon(b.getIcon());
        item.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // The menu item forwards its action to the original button.
                b.doClick();
            }
        });
        return item;
    }

    //Finds the type of an object (end to end)
    private int getItemType(Object item){
        // 0 for JButton, 2 for JComboBox, 3 for JPanel, 1 for any other Component, -1 for anything
        // else. JButton must be tested before Component.
        int value = -1;
        if(item instanceof JButton){
            value = 0;
        }
        else if(item instanceof JComboBox){
            value = 2;
        }
        else if(item instanceof JPanel){
            value = 3;
        }
        else if(item instanceof Component){
            value = 1;
        }
        return value;
    }
    //Different Contexts implemented
    public void enterContext(){
    }
    public void exitContext(){
    }
    public void componentResized(ComponentEvent e){
        resizeToolBar();
    }

    public void componentHidden(ComponentEvent e){}
    public void componentMoved(ComponentEvent e){}
    public void componentShown(ComponentEvent e){}
}
