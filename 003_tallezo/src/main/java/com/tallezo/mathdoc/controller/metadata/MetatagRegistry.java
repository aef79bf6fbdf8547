package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.LabeledNode;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.NamedAttributeMap;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * A component that manages aspects of Metatag registration within the document.
 */
public class MetatagRegistry
{
    private WmiMathDocumentModel model = null;
    private HashMap attributes = new HashMap();
    protected HashMap nodes = new HashMap();
    private long nextId = 1;
    private boolean dirty;
    private int decoratorVisibility = 0;
    private boolean readOnly = false;

    /**
     * getOrCreateAttribute marks the registry dirty, so dirty is reset afterwards. Otherwise a
     * new, empty registry would report hasData.
     */
    public MetatagRegistry(WmiMathDocumentModel model)
    {
        this.model = model;
        this.getOrCreateAttribute("<default>");
        this.dirty = false;
    }

    /**
     * Also drops the "<default>" attribute that the constructor registered.
     */
    public void clear()
    {
        this.attributes.clear();
        this.nodes.clear();
        nextId = 1;
        dirty = false;
    }

    /**
     * Pre-increments, so the first ID after construction or clear is "2". IDs already in the map
     * are skipped.
     */
    public synchronized String generateId()
    {
        String candidateId;
        do
        {
            candidateId = Long.toString(++nextId);
        }
        while (nodes.containsKey(candidateId));
        return candidateId;
    }

    /**
     * Creates a new node with the given name && annotation. If no ID is provided, one will be generated. If the ID is
     * already in use, no node is created and null is returned.
     */
    public LabeledNode createNode(String id, String name, String annotation)
    {
        LabeledNode node = null;
        if (id == null)
        {
            id = generateId();
        }

        // When the ID is numeric, nextId is raised to it. For example, supplying "7" makes the
        // next generated ID "8". Non-numeric IDs, and numbers outside int range, leave nextId
        // unchanged.
        if (!nodes.containsKey(id))
        {
            node = new LabeledNode(id, name, annotation);
            nodes.put(id, node);

            // keep the next ID at least as large as any numeric ID supplied
            try
            {
                int idNum = Integer.parseInt(id);
                nextId = Math.max(idNum, nextId);
            }
            catch (NumberFormatException e)
            {
            }
        }
        return node;
    }

    /**
     * Creates the default node associated with unregistered Metatags in the document
     */
    public LabeledNode createDefaultNode()
    {
        return this.createNode(null, "<default>", "<default>");
    }

    /**
     * Copies an existing node and assigns the appropriate identity etc.
     *
     * @param currentId
     * @return the copy, or null if no node has that ID
     */
    public LabeledNode copyNodeById(String currentId)
    {
        LabeledNode newNode = null;
        LabeledNode originalNode = getNode(currentId);

        if (originalNode != null)
        {
            newNode = this.addCopy(originalNode);
        }
        return newNode;
    }

    /**
     * Adds a copy of the provided LabeledNode to the registry, and returns the added copy.
     *
     * @param original
     * @return added node
     */
    public LabeledNode addCopy(LabeledNode original)
    {
        // The copy always gets a freshly generated ID and never reuses the original's ID.
        LabeledNode newNode = null;
        if (original != null)
        {
            newNode = original.copy();
            newNode.setId(generateId());
            nodes.put(newNode.getId(), newNode);
        }
        return newNode;
    }

    /**
     * @param id
     * @return the node associated with the ID provided
     */
    public LabeledNode getNode(String id)
    {
        LabeledNode node = null;
        if (id != null)
        {
            node = (LabeledNode)nodes.get(id);
        }
        return node;
    }

    /**
     * Remove a metadata node from the registry.
     *
     * @param node
     */
    public void removeNode(LabeledNode node)
    {
        // The node must be non-null.
        if (nodes.containsKey(node.getId()))
        {
            nodes.remove(node.getId());
        }
    }

    /**
     * Iterate through all the existing Nodes in the registry, removing those that the document doesn't have any tags
     * associated with.
     */
    public void removeStaleNodes()
    {
        // Collect the active nodes
        Vector tagIds = new Vector();
        // If the read lock is not obtained, tagIds stays empty and the no-tags branch below runs.
        if (WmiModelLock.readLock(model, true))
        {
            try
            {
                for (WmiModel tag : WmiModelSearcher.searchDepthFirstForward(model, WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER)))
                {
                    tagIds.add(((WmiMetatagWrapperModel)tag).getMetatagId());
                }
            }
            catch (WmiNoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            finally
            {
                WmiModelLock.readUnlock(model);
            }
        }

        // If the document has no tags, purge all registered
        // nodes unless the node with ID "0" is registered
        if (tagIds.size() > 0)
        {
            Vector toRemove = new Vector();
            for (Iterator iter = nodes.keySet().iterator(); iter.hasNext();)
            {
                String id = (String)iter.next();
                // The node with ID "0" is always kept.
                if (!"0".equals(id))
                {
                    if (!tagIds.contains(id))
                    {
                        toRemove.add(id);
                    }
                }
            }

            if (toRemove.size() > 0)
            {
                for (Iterator iter = toRemove.iterator(); iter.hasNext();)
                {
                    removeNode(getNode(iter.next().toString()));
                }
            }
        }
        else
        {
            if (!nodes.containsKey("0"))
            {
                nodes.clear();
            }
        }
    }

    /**
     * Creates the named attribute if it is not yet registered.
     *
     * @param name
     * @return the created attribute, or null if one with that name already exists
     */
    public NamedAttributeMap getOrCreateAttribute(String name)
    {
        NamedAttributeMap attribute = null;
        if (!attributes.containsKey(name))
        {
            attribute = new NamedAttributeMap(name);
            attributes.put(name, attribute);
        }
        // Marks the registry dirty even when the name already existed.
        dirty = true;
        return attribute;
    }

    /**
     * @param name
     * @return the attribute found
     */
    public NamedAttributeMap getAttribute(String name)
    {
        return (NamedAttributeMap)attributes.get(name);
    }

    /**
     * Returns a sorted snapshot; changing it does not affect the registry.
     */
    public Set getAttributeNames()
    {
        return new TreeSet(attributes.keySet());
    }

    public void setAttributes(HashMap attributes)
    {
        // Keeps the given map itself, so later changes to it by the caller show up here.
        this.attributes = attributes;
        dirty = true;
    }

    public HashMap copyAttributes()
    {
        HashMap dup = new HashMap();
        NamedAttributeMap copy;
        for (Iterator iter = attributes.values().iterator(); iter.hasNext();)
        {
            NamedAttributeMap orig = (NamedAttributeMap)iter.next();
            copy = new NamedAttributeMap(orig);
            dup.put(copy.getLabel(), copy);
        }
        return dup;
    }

    public Set getNodeIds()
    {
        return new TreeSet(nodes.keySet());
    }

    public boolean hasData()
    {
        return dirty || !nodes.isEmpty();
    }

    public int getDecoratorVisibility()
    {
        return decoratorVisibility;
    }

    public void setDecoratorVisibility(int decoratorVisibility)
    {
        // Only 0, 1 and 2 are accepted.
        if (decoratorVisibility >= 0 && decoratorVisibility <= 2)
        {
            this.decoratorVisibility = decoratorVisibility;
        }
        else
        {
            throw new IllegalArgumentException("Invalid decorator visibility specified: " + decoratorVisibility);
        }
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        this.readOnly = readOnly;
    }

    public WmiMathDocumentModel getModel()
    {
        return model;
    }
}
