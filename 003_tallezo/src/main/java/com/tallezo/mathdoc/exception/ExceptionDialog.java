/*
 * Collects reported exceptions in a shared static list and shows them in a single modal dialog,
 * with one table row per exception giving its time and message, and the full stack trace of the
 * selected row in a text area below. Reporting does nothing until setReportingEnabled(true) is
 * called. In mode 0, report queues the exception onto the Swing event thread. There, addEntry
 * creates the dialog on first use, appends an ExceptionEntry, selects the new row so its trace
 * appears, and shows the dialog. The table model reads rows straight from the shared list, and the
 * dialog raises its row count as entries pile up.
 */
package com.tallezo.mathdoc.exception;

import com.tallezo.util.WmiException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Modal dialog listing reported exceptions with their timestamps; selecting
 * an entry shows its stack trace.
 */
public class ExceptionDialog extends JDialog {

	/**
	 * Off by default, so report drops every exception until reporting is turned on.
	 */
	private static boolean enabled = false;
	private JScrollPane tableScrollPane;
	private JScrollPane textScrollPane;
	private JSplitPane splitPane;
	private JTable table;
	private JTextArea textArea;
	private JPanel buttonPanel;
	/**
	 * Number of rows the table model reports; it starts at 5 so the table shows five rows even
	 * when fewer entries exist, with blank cells in the surplus rows.
	 */
	private int rowCount = 5;
	private static ExceptionDialog instance = null;
	/**
	 * Shared across all calls and never cleared; row i of the table is element i of this list.
	 */
	private static ArrayList entries = new ArrayList();
	private static int reportMode = 0;

	private ExceptionDialog() {
		this.initTable();
		this.initTextArea();
		this.initButtons();

		this.splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, this.tableScrollPane, this.textScrollPane );
		this.getContentPane().add(this.splitPane, BorderLayout.CENTER);
		this.getContentPane().add(this.buttonPanel, BorderLayout.SOUTH);
		this.validate();
		this.pack();
		this.setModal(true);
	}

	private void initTable()	{
		this.tableScrollPane = new JScrollPane();

		this.table = new JTable() {

			/** Shows the stack trace of the newly selected entry.
			 */
			public void changeSelection(int row, int column, boolean toggle, boolean extend)	{
				super.changeSelection(row, column, toggle, extend);
				// Rows past the end of the list are the blank padding rows, so selecting one
				// clears the text area instead of indexing past the list.
				ExceptionDialog.ExceptionEntry entry = (row < ExceptionDialog.getEntries().size() ? (ExceptionDialog.ExceptionEntry) ExceptionDialog.getEntries().get(row) : null);

				if (entry != null) {
					ExceptionDialog.getTextArea(ExceptionDialog.this).setText(entry.stackTrace);
				} else {
					ExceptionDialog.getTextArea(ExceptionDialog.this).setText("");
				}
			}
		};

		this.tableScrollPane.getViewport().add(this.table);
		// Columns are built by hand below, so the model must not replace them with its own.
		this.table.setAutoCreateColumnsFromModel(false);
		this.table.getTableHeader().setReorderingAllowed(false);
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

		AbstractTableModel tableModel = new AbstractTableModel() {

			public int getRowCount() {
				return ExceptionDialog.getVisibleRowCount(ExceptionDialog.this);
			}

			public int getColumnCount()	{
				return 2;
			}

			public Object getValueAt(int row, int column) {
			    String value = null;

				// Same bounds check as the selection override: padding rows yield null in both
				// columns.
				if (row < ExceptionDialog.getEntries().size()) {
					ExceptionDialog.ExceptionEntry entry = (ExceptionDialog.ExceptionEntry) ExceptionDialog.getEntries().get(row);

					if (entry != null) {
						switch (column) {
						    case 0:
								value = entry.timestamp;
								break;
							case 1:
								value = entry.message;
								break;
						}
					}
				}

				return value;
			}

			public String getColumnName(int column) {
				return ExceptionDialog.getTable(ExceptionDialog.this).getColumnName(column);
			}
		};

		this.table.setModel(tableModel);
		this.table.setRowHeight(20);

		TableColumn column = new TableColumn(0);
	    column.setHeaderValue("timestamp");
	    column.setPreferredWidth(70);
	    column.setCellRenderer(new DefaultTableCellRenderer());

		TableColumn column1 = new TableColumn(1);
	    column1.setHeaderValue("error");
	    column1.setPreferredWidth(500);

		column1.setCellRenderer(new DefaultTableCellRenderer());
		this.table.addColumn(column);
		this.table.addColumn(column1);

		this.tableScrollPane.setPreferredSize(new Dimension(570, 120));
		this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	private void initTextArea() {
		this.textScrollPane = new JScrollPane();
		this.textArea = new JTextArea(15, 60);
		this.textScrollPane.getViewport().add(this.textArea);
		this.textArea.setEditable(false);
	}

	private void initButtons() {
		this.buttonPanel = new JPanel();
		JButton continueButton = new JButton("continue");
		JButton abortButton = new JButton("abort");
		continueButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ExceptionDialog ergh = ExceptionDialog.this;
				// Only hides and releases the dialog; the static instance and its entries stay, so
				// the next report reuses them.
				ergh.dispose();
			}
		});
		abortButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the whole process with status 0, not just the dialog.
				System.exit(0);
			}
		});
		this.buttonPanel.add(abortButton);
		this.buttonPanel.add(continueButton);
	}

	public static ExceptionDialog getInstance() {
		if (instance == null) {
			instance = new ExceptionDialog();
		}

		return instance;
	}

	public static void report(final Exception e) {
		// Returns at once, with nothing recorded, while reporting is disabled.
		if (!enabled) {
			return;
		}

		if (reportMode == 0) {
			// Handing the work to the event thread keeps all table and dialog changes on that
			// thread, whatever thread called report.
			SwingUtilities.invokeLater(new Runnable() {

				private Exception exception;
				{
					this.exception = e;
				}

				public void run() {
					ExceptionDialog.addEntryOnEdt(this.exception);
				}
			});

		} else if (reportMode == 1) {
			e.printStackTrace();
		}
	}

	private static void addEntry(Exception ee) {
		ExceptionDialog ed = ExceptionDialog.getInstance();
		ExceptionDialog.ExceptionEntry ke = new ExceptionDialog.ExceptionEntry(ee);

		// Keeps rowCount at least the number of entries: with 5 entries and rowCount 5, the sixth
		// add raises rowCount to 6 so the new row falls inside the model instead of past its end.
		if (entries.size()>=ed.rowCount) {
			++ed.rowCount;
		}

		entries.add(ke);
		int latest = entries.size() - 1;
		// Goes through the overridden changeSelection, so the new entry's stack trace fills the
		// text area.
		ed.table.changeSelection(latest, 1, false, false);
		// Repacks so the window size follows the taller table.
		ed.pack();
		ed.show();
	}

	public static void setReportingEnabled(boolean enabled) {
		ExceptionDialog.enabled = enabled;
	}

	static void addEntryOnEdt(Exception ee) {
		ExceptionDialog.addEntry(ee);
	}

	static int getVisibleRowCount(ExceptionDialog dialog) {
		return dialog.rowCount;
	}

	static ArrayList getEntries() {
		return entries;
	}

	static JTable getTable(ExceptionDialog dialog) {
		return dialog.table;
	}

	static JTextArea getTextArea(ExceptionDialog dialog) {
		return dialog.textArea;
	}

	/** Timestamp, message and stack trace of one reported exception. */
	private static class ExceptionEntry	{

		protected String timestamp;
		protected String message;
		protected String stackTrace;

		ExceptionEntry(Exception e) {

			Calendar now = Calendar.getInstance();
			// Calendar.HOUR is the 12-hour clock value 0 to 11 and is not padded, while minutes
			// and seconds get a leading zero; for example 3 h, 7 min, 9 s gives 3:07:09.
			String hour = Integer.toString(now.get(Calendar.HOUR));
			String minutes = Integer.toString(now.get(Calendar.MINUTE));

			if (minutes.length() < 2)
				minutes = "0"+minutes;
			String seconds = Integer.toString(now.get(Calendar.SECOND));

			if (seconds.length() < 2)
				seconds = "0"+seconds;
			String ampm = (now.get(Calendar.AM_PM) == Calendar.AM ? "" : "");
			timestamp = hour+":"+minutes+":"+seconds+ampm;

			// WmiException messages use getMessage; other exceptions use toString, which puts the
			// class name before the message.
			if (e instanceof com.tallezo.util.WmiException) {
				message = ((com.tallezo.util.WmiException) e).getMessage();
			} else {
				message = e.toString();
			}

			// Renders the trace into a string now, so the entry keeps only text and the text area
			// can show it later without the exception.
			StringWriter stackTraceStringWriter = new StringWriter();
			e.printStackTrace(new PrintWriter(stackTraceStringWriter));
			stackTrace = stackTraceStringWriter.toString();
		}
	}
}
