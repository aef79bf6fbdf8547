/*
 * Shows a modal trial notice with the days left and four buttons, and after it is disposed keeps
 * bringing up a buy notice at a fixed interval. Disposing NagBox starts a ReNagTimer; after 100
 * ticks of 6000 ms the timer's listener opens a BuyMapleDialog, whose own dispose starts a new
 * ReNagTimer, so the cycle repeats each time that notice is closed. The Learn More and Purchase
 * Info buttons open small NagDialog subclasses that share one layout: a message label above an OK
 * button. All ReNagTimer instances share one static tick counter, which each new timer resets to
 * zero.
 */
package com.tallezo.worksheet;

import com.tallezo.help.HelpManager;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.LicenseHandler;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

public class NagBox extends WorksheetDialog 
{
	
	/******************************************************************************
	 * Class Constants
	 *****************************************************************************/
    
    protected static final int LEFT_MARGIN = 15;
    protected static final int RIGHT_MARGIN = 15;
    protected static final int TOP_MARGIN = 8;
    protected static final int BOTTOM_MARGIN = 8;
    protected static String RESOURCES = "com.tallezo.worksheet.resources.Trial";
    /**
     * 100 ticks of 6000 ms give 600000 ms, ten minutes, between a dispose and the buy notice.
     */
    protected static final int BUY_TIMER_TICK_INTERVAL = 6000; //Milliseconds between ticks
	protected static final int BUY_TIMER_TICKS = 100; //Number of ticks before re-nagging
	
	
	/******************************************************************************
	 * Class Members.
	 *****************************************************************************/
    
	private JPanel buttonPanel;
    private JButton learnMoreButton;
    private JButton quickTourButton;
    private JButton startButton;
    private JButton purchaseInfoButton;
    
    
    /******************************************************************************
	 * Constructor.
	 *****************************************************************************/
    
	public NagBox()
	{
        super();
        setTitle("Nag_Box_Title");
        
		// Modal the box
        setModal(true);
		
		createDialog();
        
		// Dispose the box when it is closed
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
	}
	
    protected void createDialog()
    {
    	Container pane = getContentPane();
		pane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridy = 0;
		gbc.gridx = 0;
		gbc.weightx = 1;
		gbc.weighty = 0.3;
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.insets = new Insets(TOP_MARGIN, LEFT_MARGIN, 0, RIGHT_MARGIN);
		pane.add(new DialogLabel("Welcome_Trial_Message_1"), gbc);
        gbc.gridy = 1;
        gbc.insets = new Insets(0, LEFT_MARGIN, 0, RIGHT_MARGIN);
        // The days-left count from LicenseHandler is read once here, when the dialog is built, and
        // is passed as the label's second argument.
        pane.add(new DialogLabel("Welcome_Trial_Message_2", Integer.toString(LicenseHandler.getDaysLeft())), gbc);
        gbc.gridy = 2;
        pane.add(new DialogLabel("Welcome_Trial_Message_3"), gbc);
		
		buttonPanel = new JPanel();
		buttonPanel.add(learnMoreButton = new DialogButton(this, "Learn_More_Button"));
        buttonPanel.add(quickTourButton = new DialogButton(this, "Quick_Tour_Button"));
		buttonPanel.add(startButton = new DialogButton(this, "Start_Maple_Button"));
		buttonPanel.add(purchaseInfoButton = new DialogButton(this, "Purchase_Info_Button"));
		// GridLayout places the buttons in the order they were added: Learn More and Quick Tour on
		// the first row, and Start and Purchase Info on the second.
		buttonPanel.setLayout(new GridLayout(2, 2, 5, 5));
        
        gbc.gridy = 3;
        gbc.insets = new Insets(BOTTOM_MARGIN, 0, 0, 0);
        gbc.weighty = 1;
        pane.add(buttonPanel, gbc);
		
		validate();
		pack();
		
		// Force the size
		this.setResizable(false);
        
        
       	learnMoreButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new LearnMoreDialog().show();
			}
        });
        
        quickTourButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
                // Disposing first closes the modal box and starts the re-nag timer before the
                // quick tour is shown.
                dispose();
				HelpManager.showQuickTour();
			}
        });
		
		startButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
        });
		
		purchaseInfoButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new PurchaseInfoDialog().show();
			}
        });
    }
	
	/**
	 * When we dispose of the nag box, we start a timer that later
	 * displays the buy dialog.
	 */
	
	public void dispose()
	{
		super.dispose();	
		// The Quick Tour and Start buttons and the window's close control all end in dispose, so
		// each of them starts a timer.
		new ReNagTimer();
	}

	public String getResourcePath()
	{
		return RESOURCES;
	}
	
	/******************************************************************************
	 * Helper Classes.
	 *****************************************************************************/
	
	private static class NagDialog extends WorksheetDialog
	{
		private JButton okButton;
        private JLabel messageLabel;
        private String messageKey;
		
		
		private NagDialog(String title, String messagePrefix)
		{
			super();
			setTitle(title);
			setModal(true);
			// Must be set before createDialog, which reads messageKey to build the message label.
			this.messageKey = messagePrefix;
			
			createDialog();
			
			setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		}
		
		protected void createDialog()
		{
	    	Container pane = getContentPane();
			pane.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.gridy = 0;
			gbc.gridx = 0;
            gbc.fill = GridBagConstraints.VERTICAL; 
			gbc.weightx = 1;
			gbc.weighty = 1;
			gbc.anchor = GridBagConstraints.SOUTHWEST;
			gbc.insets = new Insets(TOP_MARGIN, LEFT_MARGIN, 0, RIGHT_MARGIN);
            // The label takes the top cell with vertical fill and all the extra height, so the OK
            // button below keeps its preferred size, centred.
            pane.add(messageLabel = new DialogHyperlinkLabel(messageKey), gbc);
			gbc.gridy = 1;
            gbc.weighty = 0;
            gbc.fill = GridBagConstraints.NONE; 
            gbc.anchor = GridBagConstraints.CENTER;
			gbc.insets = new Insets(BOTTOM_MARGIN, LEFT_MARGIN, BOTTOM_MARGIN, RIGHT_MARGIN);
			pane.add(okButton =  new DialogButton(this, "OK"), gbc);
			
			validate();
			pack();
			
			// Force the size
			setResizable(false);
			
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					dispose();
				}
	        });
		}
		
		public String getResourcePath() {
			return RESOURCES;
		}
	}
	
	private static class PurchaseInfoDialog extends NagDialog
	{
		PurchaseInfoDialog()
		{
			super("Purchase_Info_Title", "Purchase_Info_Message");
		}
	}
	
	private static class LearnMoreDialog extends NagDialog
	{
		LearnMoreDialog()
		{
			super("Learn_More_Title", "Learn_More_Message");
		}
	}
	
	private static class BuyMapleDialog extends NagDialog
	{
		BuyMapleDialog()
		{
			super("Buy_Maple_Title", "Buy_Maple_Message");
		}
		
		/**
		 * When we dispose of the BuyMapleDialog, we start a timer that
		 * displays it again later.
		 */
		
		public void dispose()
		{
			super.dispose();
			new ReNagTimer();
		}
	}
	
	
	protected static class ReNagTimer extends Timer {
		
		/**
		 * Static, so every ReNagTimer shares this listener and its tick count; starting a new
		 * timer resets the count for all of them.
		 */
		static NagTimerListener listener = new NagTimerListener();
		
		ReNagTimer()
		{
			super(BUY_TIMER_TICK_INTERVAL, listener);
			listener.reset();
			start();
		}
		
		/**
		 * Replaces the fixed repeat flag, so the timer keeps repeating only while fewer than
		 * BUY_TIMER_TICKS ticks have been counted, which lets it stop once the buy notice is
		 * opened.
		 */
		public boolean isRepeats()
		{
			return listener.repeat();
		}
		
		protected static class NagTimerListener implements ActionListener
		{
			int ticks = 0;
			
			public void actionPerformed(ActionEvent e)
			{
				ticks++;
				// Uses == rather than >=, so the buy notice opens once per count from zero, on the
				// hundredth tick.
				if (ticks == BUY_TIMER_TICKS)
				{
					new BuyMapleDialog().show();
				}
			}
		
		
			protected boolean repeat()
			{
				return (ticks < BUY_TIMER_TICKS);
			}
		
			protected void reset()
			{
				ticks = 0;
			}
		}
	}
	
}
