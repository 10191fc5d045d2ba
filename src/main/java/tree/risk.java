package tree;

/**
 * A risk of a hierarchy, as Hrisks builds it and the risks table shows it.
 */
public class risk {
    int id;
    String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
