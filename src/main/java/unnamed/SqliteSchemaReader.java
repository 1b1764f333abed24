package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class SqliteSchemaReader {
    /**
     * Each row becomes ForeignKeyColumn(id, from, to, seq), and the collection helpers then
     * produce the returned list. Columns are looked up by name, so their order in the cursor does
     * not matter.
     */
    public static final List readForeignKeys(Cursor2 cursor) {
        int idColumn = CursorUtil.columnIndex(cursor, "id");
        int seqColumn = CursorUtil.columnIndex(cursor, "seq");
        int fromColumn = CursorUtil.columnIndex(cursor, "from");
        int toColumn = CursorUtil.columnIndex(cursor, "to");
        List rows = kotlin.collections.a.b();
        while (cursor.step()) {
            rows.add(new ForeignKeyColumn((int) cursor.getLong(idColumn), cursor.getText(fromColumn), cursor.getText(toColumn), (int) cursor.getLong(seqColumn)));
        }
        return CollectionsKt.sorted(kotlin.collections.a.a(rows));
    }

    public static final androidx.room.util.TableInfo.Index readIndex(Database database, String indexName, boolean unique) {
        List columns;
        List orders;
        androidx.room.util.TableInfo.Index index;
        Cursor2 cursor = database.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int seqnoColumn = CursorUtil.columnIndex(cursor, "seqno");
            int cidColumn = CursorUtil.columnIndex(cursor, "cid");
            int nameColumn = CursorUtil.columnIndex(cursor, "name");
            int descColumn = CursorUtil.columnIndex(cursor, "desc");
            // If any expected column is missing, the method returns null instead of an androidx.room.util.TableInfo.Index.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                index = null;
            } else {
                LinkedHashMap columnsBySeqno = new LinkedHashMap();
                LinkedHashMap ordersBySeqno = new LinkedHashMap();
                while (cursor.step()) {
                    // SQLite gives a negative cid to the rowid and to expression columns, so only
                    // rows for real table columns are kept.
                    if (((int) cursor.getLong(cidColumn)) >= 0) {
                        int seqno = (int) cursor.getLong(seqnoColumn);
                        String columnName = cursor.getText(nameColumn);
                        // Any positive desc value means DESC, and 0 means ASC. A row with desc 1
                        // therefore records "DESC".
                        String order = cursor.getLong(descColumn) > 0 ? "DESC" : "ASC";
                        // Both maps are keyed by seqno. A repeated seqno overwrites the earlier
                        // name and order, so the two lists stay the same length.
                        columnsBySeqno.put(Integer.valueOf(seqno), columnName);
                        ordersBySeqno.put(Integer.valueOf(seqno), order);
                    }
                }
                // The entries are sorted with SortKeyComparator before the values are pulled out.
                // The columns and orders are sorted separately but with comparators of the same
                // type.
                Iterable sortedColumns = CollectionsKt.sortedWith(columnsBySeqno.entrySet(), new SortKeyComparator(24));
                ArrayList columnList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedColumns, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedColumns) {
                    columnList.add((String) entry.getValue());
                }
                columns = CollectionsKt.toList(columnList);
                Iterable sortedOrders = CollectionsKt.sortedWith(ordersBySeqno.entrySet(), new SortKeyComparator(25));
                ArrayList orderList = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedOrders, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sortedOrders) {
                    orderList.add((String) entry.getValue());
                }
                orders = CollectionsKt.toList(orderList);
                index = new androidx.room.util.TableInfo.Index(indexName, unique, columns, orders);
            }
        } catch (Throwable e) {
            // Close the cursor with the failure as cause, then rethrow it.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(cursor, e);
            }
        }
        // The cursor is also closed on the success path, with no cause.
        Closeables.closeFinally(cursor, null);
        return index;
    }
}
