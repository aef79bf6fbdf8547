/*
 * Keeps a flow pane of tag chips in step with an observable list of strings. A list listener
 * mirrors every change into the pane's children, so callers change tags only through the list or
 * addTag, and the nodes follow. The "+" button at the end opens a non-blocking text dialog, whose
 * result is later appended to the list.
 */
package com.tallezo.worksheet.workbook.view;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javafx.collections.FXCollections;
import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.TextInputDialog;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.FlowPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Window;

/**
 * Displays an editable list of tags, with a button that prompts for a new tag.
 */
public class TagBar extends VBox {

    /**
     * Exposed by getTags. Changes made to it by any caller are reflected in the pane by the
     * listener.
     */
    private final ObservableList<String> tags;

    public ObservableList<String> getTags() {
        return tags;
    }

    public TagBar(final String dialogTitle, final String dialogHeaderText) {
        // The stylesheet is looked up relative to this class's package. If it is missing,
        // getResource returns null and the constructor throws.
        getStylesheets().add(
                this.getClass().getResource("resources/stylesheet.css").toExternalForm());

        final FlowPane flowPane = new FlowPane();
        flowPane.getStyleClass().setAll("tag-bar");
        tags = FXCollections.observableArrayList();

        getChildren().add(flowPane);

        // Keeps child i of the pane as the node for tag i. The add button is added after this
        // listener while the list is still empty, and it stays after all tags because insertions
        // go to the change's start index.
        tags.addListener((ListChangeListener<String>) c -> {
            while (c.next()) {
                // For a permutation, the children of the changed range are placed into a new list
                // at the positions getPermutation reports, then put back in place of the old
                // range.
                if (c.wasPermutated()) {
                    List<Node> newTags = new ArrayList<>(c.getTo() - c.getFrom());
                    for (int i = c.getFrom(), end = c.getTo(); i < end; i++) {
                        newTags.add(null);
                    }
                    for (int i = c.getFrom(), end = c.getTo(); i < end; i++) {
                        newTags.set(c.getPermutation(i), flowPane.getChildren().get(i));
                    }
                    flowPane.getChildren().subList(c.getFrom(), c.getTo()).clear();
                    flowPane.getChildren().addAll(c.getFrom(), newTags);
                } else {
                    // Removal runs before addition, so a replacement change first drops the old
                    // nodes and then inserts new Tag nodes at the same index.
                    if (c.wasRemoved()) {
                        flowPane.getChildren().subList(c.getFrom(), c.getFrom() + c.getRemovedSize()).clear();
                    }

                    if (c.wasAdded()) {
                        flowPane.getChildren().addAll(c.getFrom(),
                            c.getAddedSubList().stream().map(Tag::new).collect(Collectors.toList()));
                    }
                }
            }
        });

        Button addButton = new Button();
        addButton.setText("+");
        addButton.setOnMouseClicked(new EventHandler<MouseEvent>() {
            @Override
            public void handle(MouseEvent event) {
                TextInputDialog dialog = new TextInputDialog();
                dialog.setTitle(dialogTitle);
                // getScene() must be non-null here, so the bar has to be shown in a window before
                // the button is clicked.
                final Window w = getScene().getWindow();
                dialog.getDialogPane().setHeaderText(dialogHeaderText);
                dialog.initOwner(w);
                // show() does not block, so the tag is added later by the listener on the dialog's
                // result.
                dialog.show();

                dialog.resultProperty().addListener(o -> TagBar.this.addTag(dialog.getResult()));
            }
        });
        addButton.getStyleClass().add("addScreenshot");
        flowPane.getChildren().add(addButton);
    }

    /**
     * Appending to the list is enough: the listener creates the Tag node and inserts it before the
     * add button.
     */
    public void addTag(String tag) {
        tags.add(tag);
    }

    private class Tag extends HBox {
        public Tag(final String text) {
            getStyleClass().setAll("tag");

            Button x = new Button("x");
            // List.remove removes the first equal string, so with duplicate tags a click may
            // remove an earlier chip with the same text rather than this one.
            x.setOnAction(e -> tags.remove(text));
            Text textNode = new Text(text);
            HBox.setMargin(textNode, new Insets(0., 0., 0., 5.));
            getChildren().addAll(textNode, x);
        }
    }
}
