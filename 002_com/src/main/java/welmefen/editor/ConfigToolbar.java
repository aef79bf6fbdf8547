/*
 * Lays out ConfigButtons in a row and acts on them as a group. addButton creates each button with
 * the shared callback, window and this toolbar. The group methods then rebuild images, pack, clear
 * highlights or hide submenus across all of them. adjustButtonAlignment widens shared maxima of
 * ascent, descent and width, which buttons read back through the getters.
 */
package welmefen.editor;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import welmefen.fonts.ExtendedChar;
import welmefen.fonts.FontBroker;

public class ConfigToolbar extends Panel implements MouseListener {
  Vector buttons;
  int numButtons = 0;
  public ConfigCallback callBack;
  public java.awt.Window mainWindow;
  boolean menuOpenMode = false;
  int maxAscent, maxDescent, maxWidth;
  int fontsize = 36;
  Font myfont;
  MediaTracker tracker = null;
  int trackerid = -1;
  Color myColor = Color.red.darker();
     
    
  public ConfigToolbar(ConfigCallback cb, java.awt.Window parentWindow, Color mycolor) {
    tracker = new MediaTracker(parentWindow);
    callBack = cb;
    mainWindow = parentWindow;
    buttons = new Vector();
    myColor = mycolor;
    setBackground(mycolor);
    // Maxima start at 1, so the getters return at least 1 before any button reports its size.
    maxAscent = 1; maxDescent = 1; maxWidth= 1;
    FontBroker.initialize(true);
    myfont  = new Font("TimesRoman", 0, fontsize);
    this.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
    this.addMouseListener(this);
  }
  public ConfigButton addButton(String name) {
    numButtons++;
    ConfigButton b = new ConfigButton(callBack, mainWindow, this, name);
    buttons.addElement(b);
    add(b);
    return b;
  }
  public int getMaxAscent() { return maxAscent; }
  public int getMaxDescent() { return maxDescent; }
  public int getMaxWidth() { return maxWidth; }
    
  /**
   * Maxima only grow. Descent is height minus ascent: a=20, h=28, w=15 gives descent 8, so
   * maxDescent rises from 1 to 8 and maxWidth to 15.
   */
  public void adjustButtonAlignment(int a, int h, int w) {
    int d = h-a;
    if (maxAscent < a) maxAscent = a;
    if (maxDescent < d) maxDescent = d;
    if (maxWidth < w) maxWidth = w;
  }
  public void adjustButtonAlignment(ExtendedChar ec) {
    ec.setFont(myfont, this);
    if (maxAscent < ec.getAscent()) maxAscent = ec.getAscent();
    if (maxDescent < ec.getDescent()) maxDescent = ec.getDescent();
    if (maxWidth < ec.getWidth()) maxWidth = ec.getWidth();
  }
  /**
   * Synchronized so each caller gets a distinct id: 0 on the first call, then 1, 2 and so on.
   */
  public synchronized int getTrackerID() {
    trackerid++;
    return trackerid;
  }
  public void clearHighlights() {
    for (int i = 0; i < numButtons; i++) {
      ((ConfigButton) buttons.elementAt(i)).clearHighlight();
    }
  }
  public void hideAllSubMenus() { 
    hideOtherSubMenus(null);
  }
  public void hideOtherSubMenus(ConfigButton thisButton) { 
    try {
    for (int i = 0; i < numButtons; i++) {
      ConfigButton bb = (ConfigButton) buttons.elementAt(i);
      // Short-circuit order runs each palette's own hideOtherSubMenus before deciding, even for
      // thisButton. A submenu is hidden only when that call returns false and the button is not
      // thisButton, so with null every such submenu is hidden.
      if (bb.buttonPalette != null && !bb.getPalette().hideOtherSubMenus(thisButton) && bb != thisButton) {
	bb.hideSubMenu();
      }
    }
    } catch (ArrayIndexOutOfBoundsException e) {}
  }
  /**
   * Every button builds its images before any button is repainted.
   */
  public void makeImages() {
    for (int i = 0; i < numButtons; i++) {
      ConfigButton bb = (ConfigButton) buttons.elementAt(i);
      bb.makeImages();
    }
    for (int i = 0; i < numButtons; i++) {
      ConfigButton bb = (ConfigButton) buttons.elementAt(i);
      bb.repaint();
    }
  }
  public void pack() {
    for (int i = 0; i < numButtons; i++) {
      ConfigButton bb = (ConfigButton) buttons.elementAt(i);
      bb.pack();
    }
  }
  /**
   * A press on the toolbar leaves menu-open mode and closes every submenu.
   */
  public void mousePressed(MouseEvent e) { 
    menuOpenMode = false;
    hideAllSubMenus();
  }
  public void mouseReleased(MouseEvent e) {}
  public void mouseEntered(MouseEvent e) {}
  public void mouseExited(MouseEvent e) {
    callBack.setPromptString(null);
  }
  public void mouseClicked(MouseEvent e) {}
  /**
   * Each palette is cleared and each button removed from the panel before the vector is emptied.
   */
  public void clear() {
    tracker = null;
    Enumeration elements = buttons.elements();
    while (elements.hasMoreElements()) {
      ConfigButton b = (ConfigButton) elements.nextElement();
      if (b.buttonPalette != null) b.buttonPalette.clear();
      remove(b);
    }
    buttons.removeAllElements();
  }
}
