package tree;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the hierarchy tree; TreeModel loads the children of a node lazily.
 */
public class HNode implements Serializable {
    private final String name;
    private final int type;
    private final int hid;
    private final List<HNode> children;

    public HNode(String name, int type, int hid, List<HNode> children) {
        this.name = name;
        this.type = type;
        this.hid = hid;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public int getHid() {
        return hid;
    }

    @Override
    public String toString() {
        return name;
    }
}
