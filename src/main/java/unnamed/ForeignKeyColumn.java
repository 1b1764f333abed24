package unnamed;

/**
 * One row of PRAGMA foreign_key_list: the key's id, its column pair (from, to) and the pair's place
 * in the key. Rows sort by key, then by place, so a key's columns come out in order.
 */
public final class ForeignKeyColumn implements Comparable<ForeignKeyColumn> {
    public final int id;
    public final String from;
    public final String to;
    public final int seq;

    public ForeignKeyColumn(int id, String from, String to, int seq) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.seq = seq;
    }

    @Override
    public int compareTo(ForeignKeyColumn other) {
        int byId = Integer.compare(this.id, other.id);
        return byId != 0 ? byId : Integer.compare(this.seq, other.seq);
    }
}
