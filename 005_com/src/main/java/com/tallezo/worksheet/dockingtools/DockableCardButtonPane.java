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
 * A {@link Dockable} {@link JPanel} with "cards" (swappable subpanels).
 * The uppermost pane is decided by which title button was clicked last.
 * 
 * <p>When a {@link DockableCardButtonPane} owns another one
 * (by them being docked together), then the card-nature of the top
 * pane is upheld. If the top pane is undocked, the others are distributed
 * as is, so there is no chance of losing one.
 * 
 * <pre>
 * DockableCardButtonPane
 * [ pane    ]
 * +---------+   (making card pane)
 * 
 * DockableCardButtonPane
 * [ pane    ]
 * [ pane2   ] -> [pane2]
 * +---------+
 * [  cards  ]
 * [    |    ]
 * +---------+
 * </pre>
 */
public class DockableCardButtonPane extends JPanel implements Dockable {

	/**
	 * Whether the button of the shown card is highlighted.
	 */
	public static boolean buttonHighlightEnabled = true;

	/** 'activated' buttons will be set to this color. */
	public static Color highlightedButtonColor = Color.BLUE;

	/** 'non-activated' buttons will be reverted to this color. */
	public static Color unhighlightedButtonColor = Color.BLACK;
	
	/**
	 * Every button pressed will trigger this listener to be invoked.
	 */
	private static final ActionListener panelSwitcher = new PanelSwitcher();
	
	/**
	 * Panes docked into this one, keyed by their titles.
	 */
	private HashMap dockedHere = new HashMap();
	
	/**
	 * A button representing the title, as well as a cover button.
	 * The handle used to handle actions on the card pane
	 */
	protected DockableTitleButton titleButton;
	
	/**
	 * The {@link JPanel} in charge of housing the title buttons.
	 */
	protected JPanel buttonPane;
	
	/**
	 * The pane holding this pane's own content, shown as one card.
	 */
	protected JPanel contentPane;
	
	/**
	 * The panel wherein all cards are shown
	 */
	protected JPanel cardPane;
	
	/**
	 * The name of this card pane.
	 */
	protected String title;
	
	/**
	 * The {@link LayoutManager} responsible for managing the "cards"
	 * in the cardPane
	 */
	protected CardLayout cardControl;
	
	protected JButton selectedButton = null;
	
	/**
	 * The {@link DockingHost} or {@link DockableCardButtonPane} this pane is docked in.
	 */
	protected Object dockHost;
	
	/**
	 * Takes up the remaining space below the buttons.
	 */
	private JPanel filler;

	/**
	 * Constructs an uninitialized {@link DockableCardButtonPane}.
	 */
	public DockableCardButtonPane() {
		// Builds no layout, so the button, content and card panes stay null; until buildLayout
		// runs, setTitle only stores the title.
		super();
	}
	
	/**
	 * Constructs a {@link DockableCardButtonPane} with the given <code>title</code>. Note that
	 * titles must be unique within one container for proper card handling.
	 * 
	 * @param title
	 */
	public DockableCardButtonPane(String title) {
		// buildLayout must come first: setTitle registers the content pane as a card only once
		// titleButton exists.
		buildLayout();
		setTitle(title);
	}
	
	/**
	 * Create the DockableCardButtonPane, laying down all components. Removes all
	 * components before layouting, resulting in an empty card pane (all cards are removed).
	 * The {@link DockableCardButtonPane} will have to rebuild its internal structure.
	 * <p>
	 * Assumes the {@link DockableCardButtonPane} is not being shown,
	 * and can therefore be destroyed without any (GUI-based) glitches.
	 * <p>
	 * Also assumes that no other code has references to the internally
	 * generated JPanels. The DockableCardButtonPane {@link JPanel#getComponents()}
	 * will contain exactly the panels added here below:
	 */
	protected void buildLayout() {
		// Remove all and build new
		removeAll();
		
		// The button pane sits at NORTH, or at WEST after docking at location 0 or 1, and the
		// cards fill CENTER.
		setLayout(new BorderLayout());

		// the pane containing all buttons
		buttonPane = new JPanel();
		buttonPane.setLayout(new GridBagLayout());

		// Layout the title button first
		GridBagConstraints buttonGridBag = new GridBagConstraints();
		buttonGridBag.weightx = 1.0d;
		// The title row gets a small weight and the filler a large one, so nearly all spare height
		// goes to the filler and the buttons stay packed at the top.
		buttonGridBag.weighty = 0.01d;
		buttonGridBag.fill = GridBagConstraints.HORIZONTAL;
		buttonGridBag.ipadx = 0;
		buttonGridBag.ipady = 0;
		buttonGridBag.anchor = GridBagConstraints.NORTH;
		buttonGridBag.gridx = 0;
		buttonGridBag.gridy = 0;
		// addPane relies on this order: buttons first, filler always the last component of
		// buttonPane.
		buttonPane.add((titleButton = new DockableTitleButton(this)), buttonGridBag);

		// this pane is to take away any space such that no vertical displacement gets noticed.
		buttonGridBag.weightx = 1.0d;
		buttonGridBag.weighty = 0.9d;
		buttonGridBag.fill = GridBagConstraints.BOTH;
		buttonGridBag.ipadx = 0;
		buttonGridBag.ipady = 0;
		buttonGridBag.gridx = 0;
		buttonGridBag.gridy = 1;
		this.filler = new JPanel();
		buttonPane.add(this.filler, buttonGridBag);

		// Clicking a title button does not take keyboard focus from the content.
		titleButton.setRequestFocusEnabled(false);
		titleButton.setFocusable(false);
		// One static listener serves every pane; it finds the owning pane by walking up the
		// parents of the clicked button.
		titleButton.addActionListener(DockableCardButtonPane.panelSwitcher);

		add(this.buttonPane, BorderLayout.NORTH);
		
		// Make the content pane to add (this will house all subcontent)
		contentPane = new ContentPane(titleButton);
		
		// Make the center stuff:
		add(cardPane = new JPanel(), BorderLayout.CENTER);
		cardControl = new CardLayout();
		cardPane.setLayout(cardControl);
	}
	
	/**
	 * Title of the card last chosen through switchTo; null until the first call. addPane's card
	 * change does not update it.
	 */
	String nowShowing = null;
	
	/**
	 * Returns the name of the current pane,
	 * corresponds to the title of the current button.
	 * @return
	 */
	public String getNameOfTopmostPane() {
		return nowShowing;
	}
	
	/**
	 * Switch cards to a card shown by <code>title</code>, case sensitive.
	 * @param title
	 */
	public void switchTo(String title) {
		// Null when title is this pane's own title or no docked pane carries it.
		DockableCardButtonPane childPane = (DockableCardButtonPane) dockedHere.get(title);
		
		// This pane's own card is not in dockedHere
		if(title.equals(this.getTitle())) {
			buttonHighlight(this);
		} else {
			buttonHighlight(childPane);
		}
		
		nowShowing = title;
		// CardLayout ignores a name with no card registered, so an unknown title changes nothing
		// here except nowShowing.
		cardControl.show(cardPane, title);
	}
	
	/**
	 * Turns off the highlight on the previously selected button,
	 * highlights the button of newPane. Only highlights when
	 * {@link #buttonHighlightEnabled}
	 * @param newPane
	 */
	protected void buttonHighlight(DockableCardButtonPane newPane) {
		// While disabled, the previous selection is neither cleared nor replaced.
		if(buttonHighlightEnabled) {

			// remove old highlight
			if(selectedButton != null)selectedButton.setForeground(unhighlightedButtonColor);

			// get the button to highlight
			JButton oldButton, newButton = null;
			oldButton = (newPane != null) ? newPane.getButton() : null;
			// A pane with this pane's title gets this pane's own button highlighted; any other
			// pane gets its own button.
			if(newPane != null && this.getTitle().equals(newPane.getTitle())) {
				newButton = this.getButton();
			} else {
				newButton = oldButton;
			}
			
			// highlight
			if(newButton != null) newButton.setForeground(highlightedButtonColor);
			
			// keep track of current selected button (for the next click which will turn off the color)
			selectedButton = newButton;
		}
	}
	
	/**
	 * Static, so these settings apply to every pane and take effect at the next highlight.
	 */
	public static void setButtonHighlightEnabled(boolean newEnabler) {buttonHighlightEnabled = newEnabler;}
	public static void setButtonHighlightColor(Color newColor) {highlightedButtonColor = newColor;}
	public static void setButtonUnHighlightColor(Color newColor) {unhighlightedButtonColor = newColor;}
	
	/**
     * Add another {@link DockableCardButtonPane} to this {@link Panel}.
     * Its button is added to the existing ones, its button pane is hidden
     * and its content pane is placed in this
     * {@link DockableCardButtonPane}'s card pane.
     * 
	 * @param dockablePane
	 */
	public void addPane(DockableCardButtonPane dockablePane) {
		// The button is taken before hideButton. Adding it below moves it out of the docked pane's
		// button pane.
		JButton button = dockablePane.getButton();

		// cleanup, remove from original place:
		dockablePane.hideButton();
		
		// Basic idea:
		//   1 Take away all buttons (remove all)
		//   2 Set our GridBagLayout // add all back
		
		// 1
		Component[] components = buttonPane.getComponents();

		// Every component is taken out and added back with fresh row numbers, so the new button
		// lands above the filler.
		for(int i = 0; i < components.length; i++) {
			buttonPane.remove(components[i]);
		}
		
		GridBagConstraints buttonGridBag = new GridBagConstraints();
		buttonGridBag.weightx = 1.0d;
		buttonGridBag.weighty = 0.01d;
		buttonGridBag.fill = GridBagConstraints.HORIZONTAL;
		buttonGridBag.ipadx = 0;
		buttonGridBag.ipady = 1;
		buttonGridBag.anchor = GridBagConstraints.NORTH;
		buttonGridBag.gridx = 0;
		buttonGridBag.gridy = 0;

		// 2
		for(int i = 0; i < components.length - 1; i++) { // Skip last (the filler)
			// Skipping the last component works because the filler is always added last.
			buttonPane.add(components[i], buttonGridBag); 
			buttonGridBag.gridy++; 
		}
		// The new pane's button takes the row right after the existing buttons.
		buttonPane.add(button, buttonGridBag);
		buttonGridBag.gridy++;

		// (and add filler back)
		buttonGridBag.weightx = 1.0d;
		// Unlike buildLayout, the filler gets no vertical weight here, so spare height goes to the
		// button rows' 0.01 weights.
		buttonGridBag.weighty = 0.0d;
		buttonGridBag.fill = GridBagConstraints.BOTH;
		buttonGridBag.ipadx = 0;
		buttonGridBag.ipady = 0;
		buttonPane.add(filler, buttonGridBag);
		
		// The button set changed after layout, so the pane must be laid out again.
		buttonPane.revalidate();

		// Make the right showing...
		cardPane.add(dockablePane.getContentPane(), dockablePane.getTitle());
		// The card just added is the last one, so it becomes the visible card. Highlight and
		// nowShowing are left to a later switchTo.
		cardControl.last(cardPane);
	}
	
	/**
	 * Get the name of the current {@link DockableCardButtonPane}
	 * @return
	 */
	public String getTitle() {
		return title;
	}
	
	/**
	 * Set the title of this pane.
	 * Updates button text and registers the content pane under this title.
	 * @param title
	 */
	public void setTitle(String title) {
		// The title is used as the card name and as the key in dockedHere, so null is refused.
		if(title == null)throw new NullPointerException("Title cannot be null");

		this.title = title;
		
		if(titleButton != null) {
			titleButton.setText(title);
			// Titles must be unique within a host, because CardLayout and dockedHere both look
			// cards up by title.
			cardPane.add(contentPane, title);
		}
	}

	/**
	 * Get the title {@link JButton} of this {@link DockableCardButtonPane}.
	 * @return
	 */
	public JButton getButton() {
		return titleButton;
	}

	/**
	 * Getter for {@link DockableCardButtonPane#contentPane}.
	 * Clients need this to layout something specific in the contentPane.
	 * Use {@link DockableCardButtonPane#getButton} for styling the button.
	 * @return
	 */
	public JPanel getContentPane() {
		return contentPane;
	}
	
	/**
	 * Hide the button pane from view. Not calling {@link #hideButton}
	 * before calling {@link #addPane} will duplicate buttons.
	 * 
	 * @see #addPane
	 */
	public void hideButton() {
		// Only the button row is removed; the card pane stays in place.
		remove(buttonPane);
	}

	/**
	 * {@inheritDoc}
	 * <p>Docks at {@link DockingHost#getPreferredDockLocation} by calling
	 * {@link DockableCardButtonPane#dock(DockingHost, int)}.
	 * @throws DockException 
	 */
	public void dock(DockingHost dockHost) throws DockException {
		int dockLoc = dockHost.getPreferredDockLocation();
		dock(dockHost, dockLoc);
	}

	/**
	 * {@inheritDoc}
	 * Make sure the {@link JButton} is properly attached according to
	 * <code>dockLocation</code>.
	 */
	public void dock(DockingHost dockHost, int dockLocation) throws DockException {
		// An invalid location throws before any layout change.
		if(dockHost.isValidDockLocation(dockLocation)) {
			// the buttons are laid out either along the top of this pane or, alternately,
			// along the left hand side...
			if(dockLocation == 0 || dockLocation == 1) {
				// Locations 0 and 1 put the button column on the west side; every other location
				// keeps it at the top.
				this.remove(buttonPane);
				this.add(buttonPane, BorderLayout.WEST);
			} else {
				// .. otherwise, leave it at the top.
				this.remove(buttonPane);
				this.add(buttonPane, BorderLayout.NORTH);
			}

			// An open dock takes this pane directly, and its own button is highlighted.
			if(dockHost.isDockOpen(dockLocation)) {
				// case: dock directly into the open dock
				
				dockHost.dock(this, dockLocation);
				buttonHighlight(this);
				this.dockHost = dockHost;
			} else {
				// case: dock this pane into the DockableCardButtonPane occupying the dock
				
				Dockable dockedPane = dockHost.getDocked(dockLocation);
				// Order matters: the pane must be in dockedHere before switchTo, which looks it up
				// by title to highlight its button.
				if(dockedPane instanceof DockableCardButtonPane) {
					((DockableCardButtonPane) dockedPane).addPane(this);
					((DockableCardButtonPane) dockedPane).dockedHere.put(this.getTitle(), this);
					((DockableCardButtonPane) dockedPane).switchTo(this.getTitle());
					// The field now points at the hosting pane, not the DockingHost; undock
					// branches on this.
					this.dockHost = dockedPane;
					
				} else {
					// Cannot dock this pane to a non-Stacking Pane.
					throw new DockException("DockableCardButtonPane can " +
							"only dock in open dock, or in a dock occupied " +
							"by another DockableCardButtonPane");
				}
			}
		} else {
			throw new DockException("Docking Host says location "
					+ dockLocation + " is not valid.");
		}
	}

	/**
	 * Does something only if the host reports this pane docked, but the dockHost field is cleared
	 * in every case.
	 */
	public void undock(DockingHost dockHost) {
		if(dockHost.isDocked(this)) {

			// 2 cases. Host or dockhost.
			if (this.dockHost instanceof DockingHost) {
				// there are no hosted docks, undock from host
				if(this.dockedHere.size() == 0) {
					dockHost.undock(this);
				} else {
					// case: host is dock host, 1+ docks hosted ...
					int posdock = dockHost.getWhereDocked(this);
					
					// undock all and dock them one by one at the same location
					Iterator elements = dockedHere.values().iterator();
					// The first child is docked into the freed location and becomes the new host;
					// the others then dock into it. HashMap order is unspecified, so which child
					// comes first is arbitrary.
					DockableCardButtonPane child = this.removeHosted(this, (DockableCardButtonPane) elements.next());
					// Removing through the iterator empties dockedHere without a
					// ConcurrentModificationException.
					elements.remove();
					// This pane must leave first so the location is open for the first child.
					dockHost.undock(this);
					try {
						child.dock(dockHost, posdock);
						buttonHighlight(child);
					} catch (DockException e) {
						// A child that fails to dock stays undocked; the remaining children are
						// still processed.
						e.printStackTrace();
					}
					while(elements.hasNext()) {
						DockableCardButtonPane arry = this.removeHosted(this, (DockableCardButtonPane) elements.next());
						elements.remove();
						try {
							arry.dock(dockHost, posdock);
						} catch (DockException e) {
							e.printStackTrace();
						}
					}
				}
			} else if(this.dockHost instanceof DockableCardButtonPane) {
				// case: dockHost is a Host DockableCardButtonPane
				DockableCardButtonPane dockedInto = (DockableCardButtonPane) this.dockHost;
				// The host loses this pane's card and button and shows its own card again.
				this.removeHosted(dockedInto, this);
				dockedInto.dockedHere.remove(getTitle());
			
			}
		}
		this.dockHost = null;
	}
	
	/**
	 * Removes a hosted DockableCardButtonPane's content and button from its host
	 * and puts them back into the hosted pane.
	 * @param host
	 * @param hostedPane
	 * @return hostedPane
	 */
	private DockableCardButtonPane removeHosted(DockableCardButtonPane host,
			DockableCardButtonPane hostedPane) {
		// The host switches back to its own card, because the removed card may have been the one
		// showing.
		host.cardPane.remove(hostedPane.getContentPane());
		host.buttonPane.remove(hostedPane.getButton());
		host.switchTo(host.getTitle());
		// The button and content pane were moved into the host, so they are put back into the
		// hosted pane, the button above its filler.
		GridBagConstraints buttonGridBag = new GridBagConstraints();
		buttonGridBag.weightx = 1.0d;
		buttonGridBag.weighty = 0.01d;
		buttonGridBag.fill = GridBagConstraints.HORIZONTAL;
		buttonGridBag.anchor = GridBagConstraints.NORTH;
		buttonGridBag.gridx = 0;
		buttonGridBag.gridy = 0;
		hostedPane.buttonPane.add(hostedPane.getButton(), buttonGridBag, 0);
		hostedPane.add(hostedPane.buttonPane, BorderLayout.NORTH);
		hostedPane.cardPane.add(hostedPane.getContentPane(), hostedPane.getTitle());
		return hostedPane;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Component getDockableComponent() {
		return this;
	}

	/**
	 * {@inheritDoc}
	 * @return <code>true</code> always.
	 */
	public boolean canStack() {
		return true;
	}


	public boolean contains(Dockable possibleOwnee) {
		// Only panes docked directly into this one count.
		return dockedHere.containsValue(possibleOwnee);
	}
	
	/**
	 * A simple component to act as title button.
	 */
	public static class DockableTitleButton extends JButton {
		
		private Dockable ownerPanel;

		/**
		 * Initialize this button with the {@link Dockable}
		 * as owner. That {@link Dockable} should be equal to
		 * the {@link Dockable} that ownes <code>this</code> button.
		 * 
		 * @param ownerPanel
		 */
		public DockableTitleButton(Dockable ownerPanel) {
			super();
			this.ownerPanel = ownerPanel;
		}
		
		/**
		 * Get the {@link Dockable} that owns this button.
		 * 
		 * @return
		 */
		public Dockable getDockable() {return ownerPanel;}
	}
	
	/**
	 * A simple component to act as content pane, keeps track of the title button.
	 */
	public static class ContentPane extends JPanel {
		
		private JButton titleButton;
		
		public ContentPane(JButton titleButton) {
			this.titleButton = titleButton;
		}
		
		/**
		 * Get the title button, given at constructor time.
		 * @return
		 */
		public JButton getButton() {return titleButton;}
	}

	/**
	 * Triggered every time a title button is clicked; switches the enclosing
	 * {@link DockableCardButtonPane} to the card named by the button.
	 */
	public static class PanelSwitcher implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The event source must be a JButton inside a DockableCardButtonPane, or the parent
			// walk does not stop at a pane.
			JButton button = (JButton) e.getSource();
			Component parentPane = button;

			// seek parent
			while(!(parentPane instanceof DockableCardButtonPane)) {
				// The button text equals the title, which setTitle also uses as the card name.
				parentPane = parentPane.getParent();
			}

			((DockableCardButtonPane) parentPane).switchTo(button.getText());
		}
	}
}
