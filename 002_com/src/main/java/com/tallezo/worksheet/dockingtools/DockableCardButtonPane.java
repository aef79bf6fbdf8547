package com.tallezo.worksheet.dockingtools;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Class for JPanels to be Dockable. Has a JButton as header that lets you pick which card on the panel you
 * want to see.
 *
 */
public class DockableCardButtonPane extends JPanel implements Dockable
{
	/**
	 * Highlight settings are static, so the setters below change highlighting for every pane at
	 * once.
	 */
	public static boolean buttonHighlightEnabled = true;
	public static Color highlightedButtonColor = Color.BLUE;
	public static Color unhighlightedButtonColor = Color.BLACK;

	protected DockableTitleButton titleButton;
	protected JPanel buttonPane;
	protected JPanel contentPane;
	protected JPanel cardPane;
	protected String title;
	protected CardLayout cardControl;
	protected JButton selectedButton = null;
	protected Object dockHost;
	private JPanel filler;

	/**
	 * Hosted panes keyed by title. A second pane with the same title replaces the first entry.
	 */
	private HashMap dockedHere = new HashMap();

	/**
	 * One listener is shared by all title buttons. It finds the pane to switch by walking up from
	 * the clicked button.
	 */
	private static final ActionListener panelSwitcher = new PanelSwitcher();

	/**
	 * Builds no layout, so every component field stays null until buildLayout runs.
	 */
	public DockableCardButtonPane() {
	}

	public DockableCardButtonPane(String title) {
		// buildLayout must run first. setTitle only sets the button text and registers the content
		// card when the title button exists.
		buildLayout();
		setTitle(title);
	}

	/**
	 * Rebuilds the pane from scratch. removeAll drops old children.
	 * Row 0 holds the title button and row 1 a filler. The filler
	 * takes most spare height (weighty 0.9 against 0.01), which keeps the button at the top.
	 */
	protected void buildLayout() {
		this.removeAll();
		this.setLayout(new BorderLayout());
		buttonPane = new JPanel();
		this.buttonPane.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints(); // An instance of
														// the
														// class
														// that holds the
														// parameters
														// for
														// a
														// component
														// that uses
														// GridBagLayout;
														// one that
														// specifies
														// the
														// parameters
														// for each
														// component
														// individually
		c.weightx = 1.0;
		c.weighty = 0.01;
		c.fill = GridBagConstraints.HORIZONTAL; // fill in horizontal
												// direction
		c.ipadx = 0; // no internal pad x
		c.ipady = 0; // no internal pad y
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 0;
		c.gridy = 0;

		buttonPane.add(titleButton = new DockableTitleButton(this), c);
		c.weightx = 1.0;
		c.weighty = 0.9;
		c.fill = GridBagConstraints.BOTH;
		c.ipadx = 0;
		c.ipady = 0;
		c.gridx = 0;
		c.gridy = 1;
		filler = new JPanel();
		buttonPane.add(filler, c);

		titleButton.setRequestFocusEnabled(false);
		titleButton.setFocusable(false);
		titleButton.addActionListener(panelSwitcher);

		this.add(buttonPane, BorderLayout.NORTH);
		// The content pane is not added here. setTitle registers it as a card under the title.
		contentPane = new ContentPane(titleButton);
		cardPane = new JPanel();
		this.add(cardPane, BorderLayout.CENTER);
		cardControl = new CardLayout();
		cardPane.setLayout(cardControl);
	}

	String nowShowing = null;

	public String getNameOfTopmostPane() {
		return nowShowing;

	}

	/**
	 * The name is a card name. It is either this pane's own title or the title of a hosted pane.
	 * CardLayout.show does nothing for a name with no card.
	 */
	public void switchTo(String name) {
		DockableCardButtonPane dcbp = (DockableCardButtonPane)dockedHere.get(name);
		buttonHighlight(name.equals(getTitle())?this:dcbp);
		nowShowing = name;
		cardControl.show(cardPane,name);
	}

	/**
	 * When the titles match, this pane's own button is used in place of the hosted pane's button.
	 */
	protected void buttonHighlight(DockableCardButtonPane dckPnl) {
		if(buttonHighlightEnabled) {
			// deselect the old one
			if(selectedButton != null)
				selectedButton.setForeground(unhighlightedButtonColor);

			JButton newButton = null;
			if(dckPnl != null) {
				newButton = dckPnl.getButton();
			}

			if(dckPnl != null && getTitle().equals(dckPnl.getTitle())) {
				newButton = getButton();
			}

			// highlight the new one
			if(newButton != null)
				newButton.setForeground(highlightedButtonColor);
			selectedButton = newButton;
		}
	}

	public static void setButtonHighlightEnabled(boolean on) {
		DockableCardButtonPane.buttonHighlightEnabled = on;
	}

	public static void setButtonHighlightColor(Color c) {
		DockableCardButtonPane.highlightedButtonColor = c;
	}

	public static void setButtonUnHighlightColor(Color c) {
		DockableCardButtonPane.unhighlightedButtonColor = c;
	}

	/**
	 * Removes every button and re-adds them so the new button takes the row before the filler.
	 * This relies on the filler being the last child. With only the title button and filler
	 * present, the title button goes to row 0, the new button to row 1 and the filler to row 2.
	 */
	public void addPane(DockableCardButtonPane panel) {
		JButton btn = panel.getButton();
		// The hosted pane's button now lives in this strip, so its own strip is removed.
		panel.hideButton();
		Component[] components = buttonPane.getComponents();
		for(int i = 0; i < components.length; i++) {
			buttonPane.remove(components[i]);
		}

		GridBagConstraints c = new GridBagConstraints(); // An instance of
														// the
														// class
														// that holds the
														// parameters
														// for
														// a
														// component
														// that uses
														// GridBagLayout;
														// one that
														// specifies
														// the
														// parameters
														// for each
														// component
														// individually
		c.weightx = 1.0;
		c.weighty = 0.01;
		c.fill = GridBagConstraints.HORIZONTAL; // fill in horizontal
												// direction
		c.ipadx = 0; // no internal pad x
		c.ipady = 1; // internal pad y of one pixel
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 0;
		c.gridy = 0;
		// re-add all buttons except the trailing filler
		for(int i = 0; i < components.length - 1; i++) {
			buttonPane.add(components[i], c);
			c.gridy++;
		}
		buttonPane.add(btn, c);
		c.gridy++;
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.BOTH;
		c.ipadx = 0;
		c.ipady = 0;
		buttonPane.add(filler, c);

		buttonPane.revalidate();

		cardPane.add(panel.getContentPane(), panel.getTitle());
		// The new card was added last, so last() shows it.
		cardControl.last(cardPane);
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Each call made after buildLayout registers the content pane again under the new title.
	 */
	public void setTitle(String title) {
		if(title == null) {
			throw new NullPointerException("Title cannot be null"); //$NON-NLS-1$
		}

		this.title = title;
		if(titleButton != null) {
			titleButton.setText(title);

			cardPane.add(contentPane, title);

		}
	}

	public JButton getButton() {
		return titleButton;
	}

	public JPanel getContentPane() {
		return contentPane;
	}

	public void hideButton() {
		remove(buttonPane);
	}

	public void dock(DockingHost dh) throws DockException {
		this.dock(dh, dh.getPreferredDockLocation());
	}

	public void dock(DockingHost dockHost, int dockLocation) throws DockException {
		// Check to make sure DockingHost says the given location is
		// valid.
		if(dockHost.isValidDockLocation(dockLocation)) {
			// North and south docks put the button strip on the west side. East and west docks put
			// it on top.
			if(dockLocation == DockingHost.DOCK_NORTH || dockLocation == DockingHost.DOCK_SOUTH) {
				remove(buttonPane);
				add(buttonPane, BorderLayout.WEST);
			} else {
				remove(buttonPane);
				add(buttonPane, BorderLayout.NORTH);
			}
			// If the Dock location is open, then dock to the
			// DockingHost.
			if(dockHost.isDockOpen(dockLocation)) {
				// dockHost records a DockingHost here, or a hosting pane below. undock branches on
				// which one it is.
				dockHost.dock(this, dockLocation);
				buttonHighlight(this);
				this.dockHost = dockHost;
			}
			// If something else is already occupying the dock, it must
			// be another DockableCardButtonPane to host us
			else {
				Dockable dock = dockHost.getDocked(dockLocation);
				if(dock instanceof DockableCardButtonPane) {
					((DockableCardButtonPane)dock).addPane(this);
					((DockableCardButtonPane)dock).dockedHere.put(getTitle(), this);
					((DockableCardButtonPane)dock).switchTo(getTitle());
					this.dockHost = dock;
				} else {
					/*
					 * Currently don't support docking this panel next
					 * to anything other than itself
					 */
					throw new DockException("DockableCardButtonPane can only dock in open dock, or in a dock" +
													" occupied by another DockableCardButtonPane"); //$NON-NLS-1$
				}
			}
		} else {
			throw new DockException("Docking Host says location " + dockLocation + " is not valid."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Does nothing unless the given host reports this pane as docked. dockHost is cleared either
	 * way.
	 */
	public void undock(DockingHost dockingHost) {
		// Don't do anything unless the dockingHost this palette is
		// docked by is given in the undock call.
		if(dockingHost.isDocked(this)) {
			// We are directly docked to a DockingHost.
			if(dockHost instanceof DockingHost) {
				// we have nothing hosted, just undock.
				if(dockedHere.size() == 0) {
					dockingHost.undock(this);
					// we need to first undock all of the hosted panes
					// from this one before undocking. The first of these
					// is re-docked in our place
				} else {
					// save what position we're currently docked in
					int whereDocked = dockingHost.getWhereDocked(this);

					// get one of the panes we're hosting
					Iterator it = dockedHere.values().iterator();
					// HashMap order decides which hosted pane takes this pane's place, not docking
					// order. The rest then dock into the same, now occupied, location and join
					// that pane as cards.
					DockableCardButtonPane toDock = (DockableCardButtonPane)it.next();

					// remove it from us
					toDock = removeHosted(this, toDock);
					// Removing through the iterator keeps the iteration over dockedHere valid.
					it.remove();

					// now undock us
					dockingHost.undock(this);

					// now dock the first pane
					try {
						toDock.dock(dockingHost, whereDocked);
						buttonHighlight(toDock);
					} catch (DockException e) {
						e.printStackTrace();
					}

					// dock the rest of the hosted panes.
					while(it.hasNext()) {
						// get one
						toDock = (DockableCardButtonPane)it.next();

						// remove it from us
						toDock = removeHosted(this, toDock);
						it.remove();

						// dock it
						try {
							toDock.dock(dockingHost, whereDocked);
						} catch (DockException e) {
							e.printStackTrace();
						}
					}
				}

				// We are hosted by another DockableCardButtonPane
			} else if(dockHost instanceof DockableCardButtonPane) {
				DockableCardButtonPane topObject = (DockableCardButtonPane)dockHost;
				removeHosted(topObject, this);
				topObject.dockedHere.remove(getTitle());
			}
		}
		// We're no longer in a dock
		dockHost = null;
	}

	/**
	 * Detaches the pane's card and button from the host and shows the host's own card. It then
	 * puts the pane's button and content back into the pane so it can stand alone.
	 */
	private DockableCardButtonPane removeHosted(DockableCardButtonPane here,
													   DockableCardButtonPane undock)
	{
		here.cardPane.remove(undock.getContentPane());
		here.buttonPane.remove(undock.getButton());
		here.switchTo(here.getTitle());
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.01;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTH;
		c.gridx = 0;
		c.gridy = 0;
		undock.buttonPane.add(undock.getButton(), c, 0);
		undock.add(undock.buttonPane, BorderLayout.NORTH);
		undock.cardPane.add(undock.getContentPane(), undock.getTitle());
		return undock;
	}

	public Component getDockableComponent() {
		return this;
	}

	public boolean canStack() {
		return true;
	}

	//This method will return true if this DockableCardButtonPane is docking the given dockable.
	public boolean contains(Dockable dockable) {
		return this.dockedHere.containsValue(dockable);
	}


	public static class PanelSwitcher implements ActionListener{

		public void actionPerformed(ActionEvent e) {
			JButton button = ((JButton)e.getSource());
			/*
			 * Walk up the parents to find the enclosing
			 * DockableCardButtonPane
			 */
			Component cont = button;


			// Stops at the nearest enclosing pane. For a hosted button that pane is the host. The
			// button text is used as the card name.
			while(!(cont instanceof DockableCardButtonPane)) {
				cont = cont.getParent();
			}
			((DockableCardButtonPane)cont).switchTo(button.getText());

		}
	}

	public static class DockableTitleButton extends JButton
	{
		private Dockable ownerPanel;

		/**
		 * Keeps its owner even while shown in another pane's button strip.
		 */
		public DockableTitleButton(Dockable op)
		{
			this.ownerPanel = op;
		}

		public Dockable getDockable()
		{
			return ownerPanel;
		}

	}

	public static class ContentPane extends JPanel
	{
		private JButton titleButton;
		public ContentPane(JButton titleButton)
		{
			this.titleButton = titleButton;
		}

		public JButton getButton()
		{
			return titleButton;
		}

	}


}
