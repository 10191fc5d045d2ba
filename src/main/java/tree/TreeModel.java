/*
 * Serves a lazily loaded tree of HNode objects with random content for the session. getModel seeds
 * the random source and the node id counter and must run before any children are generated. A null
 * node asks for the two fixed roots, each with a random set of children. The node state map
 * supplied by the tree component answers which nodes are selected.
 */
package tree;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;

import org.icefaces.ace.model.tree.LazyNodeDataModel;
import org.icefaces.ace.model.tree.NodeStateMap;

@ManagedBean
@SessionScoped
public class TreeModel extends LazyNodeDataModel<HNode> implements Serializable {
    static final Logger logger = Logger.getLogger(TreeModel.class.toString());
    Random random;
    private int nodeCtr;
    protected NodeStateMap stateMap;

    public TreeModel getModel() {
        random = new Random();
        // Starts ids somewhere between 0 and 20498 (499 + 19999), so generated nodes differ from
        // one session to the next.
        nodeCtr =  random.nextInt(500) + random.nextInt(20000);
        return this;
    }

    @Override
    public List<HNode> loadChildrenForNode(HNode node) {
        logger.log(Level.INFO, "Called loadChildrenForNode for {0}", node );
        // A null node stands for the invisible top level, so the answer is the root list.
        if (node == null) return getTreeRoots();
        try {
            return getChildren(node.getHid());
        }
        catch (Throwable t) {
            logger.log(Level.SEVERE, "Error getting children of "+ node, t);
            return Collections.emptyList();
        }
    }

    public List<HNode> getTreeRoots() {
        logger.info("Called getTreeRoots");
        List<HNode> rootNodes = new ArrayList<HNode>(2);

        // Roots always have ids 1 and 2 and type 2; their children are generated eagerly here.
        HNode node = new HNode("Root1",2,1, getChildren(1));
        rootNodes.add(node);
        node = new HNode("Root2",2,2, getChildren(2));
        rootNodes.add(node);

        return rootNodes;
    }

    private List<HNode> getChildren(int parentId) {
        // Between 0 and 4 children; a draw of 0 returns the shared immutable empty list.
        int count = random.nextInt(5);
        if (count == 0) return Collections.emptyList();


        List<HNode> ret = new ArrayList<HNode>(count);
        while (count-- > 0) {
            int id = nodeCtr++;
            int type = random.nextBoolean() ? 2 : 1;
            // Each child starts with no children of its own; deeper levels appear only when
            // loadChildrenForNode is called for it.
            HNode node = new HNode("Node" + id, type, id, Collections.<HNode>emptyList());
            ret.add(node);


        }
        return ret;
    }

    public NodeStateMap getStateMap() {
        return stateMap;
    }

    public List getSelected() {
        // Until the component sets a state map, the selection is empty, which Hrisks treats as
        // hierarchy id 0.
        if (stateMap == null) return Collections.emptyList();
        return stateMap.getSelected();
    }



    public void setStateMap(NodeStateMap stateMap) {
        this.stateMap = stateMap;
    }
}
