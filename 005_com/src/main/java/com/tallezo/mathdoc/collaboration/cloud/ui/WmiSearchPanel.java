package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The top of the message panel: the group filter and the search field. A search
 * fetches the matching messages of the selected group once; the panel then pages
 * through the cached results.
 */
public class WmiSearchPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private final WmiMessagePanel messagePanel;

    /**
     * The groups whose messages can be listed; the selection is the group shown.
     */
    protected final JComboBox filterCombo = new JComboBox();

    private final JTextField searchField = new JTextField(15);

    /**
     * True while the combo is refilled, so the refill does not count as a new selection.
     */
    private boolean updatingCombo = false;

    private List<Message> searchResults = null;
    private String searchedText = null;
    private WmiGroupWrapper searchedGroup = null;

    public WmiSearchPanel(WmiMessagePanel messagePanel) {
        super(new BorderLayout(5, 0));
        this.messagePanel = messagePanel;
        setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        filterCombo.setToolTipText(WmiCloudResources.FILTER_TIP_VALUE);
        WmiMessagePanel.initializeWatermark(searchField, WmiCloudResources.SEARCH_WATERMARK_VALUE);

        // A new group shows its list from the start.
        filterCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!updatingCombo) {
                    WmiSearchPanel.this.messagePanel.refresh(true);
                }
            }
        });
        // Enter starts a search from the first page.
        searchField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                WmiSearchPanel.this.messagePanel.start = 0;
                searchAndDisplayResults(getSelectedGroup());
            }
        });

        add(filterCombo, BorderLayout.WEST);
        add(searchField, BorderLayout.CENTER);
    }

    public JTextField getSearchField() {
        return searchField;
    }

    /**
     * @return the group selected in the filter, or the panel's default group while the filter
     * holds none (it is emptied while the groups are fetched again after a sign-out)
     */
    public WmiGroupWrapper getSelectedGroup() {
        Object selected = filterCombo.getSelectedItem();
        return (selected instanceof WmiGroupWrapper) ? (WmiGroupWrapper) selected : messagePanel.defaultGroupWrapper;
    }

    /**
     * Replaces the groups of the filter, keeping the selected group when it is still listed.
     */
    public void addItemsToFilterCombo(Set groups) {
        Object selected = filterCombo.getSelectedItem();
        updatingCombo = true;
        try {
            filterCombo.removeAllItems();
            if (groups != null) {
                for (Iterator it = groups.iterator(); it.hasNext(); ) {
                    filterCombo.addItem(it.next());
                }
            }
            if (selected != null) {
                filterCombo.setSelectedItem(selected);
            }
        } finally {
            updatingCombo = false;
        }
        setFieldEnabled();
    }

    /**
     * The search field can be used while a group is selected.
     */
    public void setFieldEnabled() {
        searchField.setEnabled(filterCombo.getSelectedItem() != null);
    }

    /**
     * Searches the group for the text of the search field on a background thread, then shows the
     * current page of the results.
     */
    public void searchAndDisplayResults(final WmiGroupWrapper groupWrapper) {
        final String text = searchField.getText().trim();
        Thread searcher = new Thread(new Runnable() {
            public void run() {
                List<Message> page = getPageOfSearchResults(groupWrapper, true, text);
                messagePanel.updateTableOnEDT(page, groupWrapper);
            }
        }, "cloud search");
        searcher.start();
    }

    /**
     * The page of search results that starts at the panel's current start index, with one extra
     * message when there is a following page. The group is searched again when the text or the
     * group differ from the last search.
     */
    public List<Message> getPageOfSearchResults(WmiGroupWrapper groupWrapper, boolean searchText, String fieldText) {
        List<Message> results;
        synchronized (this) {
            if (searchResults == null || groupWrapper == null || !groupWrapper.equals(searchedGroup)
                || fieldText == null || !fieldText.equals(searchedText)) {
                List<Message> found = null;
                if (groupWrapper != null && fieldText != null) {
                    found = groupWrapper.getCloudWrapper().search(fieldText, groupWrapper.getGroup(), 0);
                }
                searchResults = (found != null) ? found : new ArrayList<Message>();
                searchedGroup = groupWrapper;
                searchedText = fieldText;
            }
            results = searchResults;
        }
        int from = Math.min(messagePanel.start, results.size());
        int to = Math.min(from + WmiMessagePanel.MESSAGES_PER_CALL, results.size());
        return new ArrayList<Message>(results.subList(from, to));
    }

    /**
     * @return every result of the last search, or null before the first search
     */
    public synchronized List<Message> getAllSearchResults() {
        return searchResults;
    }
}
