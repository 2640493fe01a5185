package app.core;

import android.content.ContentValues;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the bank accesses ({@link Node}) in the application's {@link SecureDatabase}, one row per
 * access keyed by its id; the TAN procedures and media are kept as JSON. entries() leaves
 * out the accesses whose title the predicate matches. The table is created on first use.
 */
public final class ItemDao implements EntryStore2 {
    public static final String TABLE = "depot_access"; // the table the depots table's foreign key and trigger name
    static final String[] FIELDS = {"title", "label", "owner_id", "owner_label", "parent", "tag", "children", "links", "version"};

    public final SecureDatabase database;
    public final StringPredicate excluded;

    public ItemDao(SecureDatabase database, StringPredicate excluded) {
        this.database = database;
        this.excluded = excluded;
    }

    static String[] columns() {
        String[] columns = new String[FIELDS.length + 1];
        columns[0] = TableSchema.idColumn();
        System.arraycopy(FIELDS, 0, columns, 1, FIELDS.length);
        return columns;
    }

    /** All stored accesses in row order, without those whose title the predicate matches. */
    @Override
    public final List<Node> entries() {
        ArrayList<Node> nodes = new ArrayList<>();
        this.database.execute(new QueryOp(null, nodes));
        ArrayList<Node> accepted = new ArrayList<>();
        for (Node node : nodes) {
            if (!this.excluded.test(node.title)) {
                accepted.add(node);
            }
        }
        return accepted;
    }

    /** The access stored under the id, or null. */
    @Override
    public final Node entryAt(long id) {
        ArrayList<Node> nodes = new ArrayList<>();
        this.database.execute(new QueryOp(id, nodes));
        return nodes.isEmpty() ? null : nodes.get(0);
    }

    /** Saves the access (a new one gets its id from the table) and returns its id. */
    @Override
    public final long idOf(Node entry) {
        Long id = this.database.execute(new SaveOp(entry));
        if (id != null && id > 0) {
            entry.id = id;
        }
        return entry.id;
    }

    static String toJson(TanMediaEntry media) throws JSONException {
        return media == null ? null : new JSONObject().put("class", media.tanMediaClass).put("name", media.tanMediaName)
                .put("status", media.status).put("phone", media.mobilePhoneNumberVeiled).toString();
    }

    static TanMediaEntry mediaFromJson(JSONObject o) {
        return new TanMediaEntry(o.optString("class", null), o.optString("name", null), o.optString("status", null), o.optString("phone", null));
    }

    public static final class QueryOp extends we2 implements Transformer {
        public final Long id;
        public final ArrayList<Node> nodes;

        public QueryOp(Long id, ArrayList<Node> nodes) {
            super(1);
            this.id = id;
            this.nodes = nodes;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            Cursor c = this.id == null
                    ? db.query(TABLE, columns(), null, null, null, null, TableSchema.idColumn())
                    : db.query(TABLE, columns(), TableSchema.idColumn() + " = ?", new String[]{String.valueOf(this.id)}, null, null, null);
            try {
                while (c.moveToNext()) {
                    DepotKey2 owner = c.isNull(3) && c.isNull(4) ? null : new DepotKey2(c.isNull(3) ? null : c.getLong(3), c.getString(4));
                    TanMediaEntry parent = c.isNull(5) ? null : mediaFromJson(new JSONObject(c.getString(5)));
                    List<DepotKey2> children = null;
                    if (!c.isNull(7)) {
                        children = new ArrayList<>();
                        JSONArray array = new JSONArray(c.getString(7));
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject child = array.getJSONObject(i);
                            children.add(new DepotKey2(child.has("id") ? child.getLong("id") : null, child.optString("label", null)));
                        }
                    }
                    List<TanMediaEntry> links = null;
                    if (!c.isNull(8)) {
                        links = new ArrayList<>();
                        JSONArray array = new JSONArray(c.getString(8));
                        for (int i = 0; i < array.length(); i++) {
                            links.add(mediaFromJson(array.getJSONObject(i)));
                        }
                    }
                    this.nodes.add(new Node(c.getLong(0), c.getString(1), c.getString(2), owner, parent, c.getString(6), children, links,
                            c.isNull(9) ? null : c.getLong(9)));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            } finally {
                c.close();
            }
            return Defaults2.INSTANCE;
        }
    }

    public static final class SaveOp extends we2 implements Transformer {
        public final Node node;

        public SaveOp(Node node) {
            super(1);
            this.node = node;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            Node n = this.node;
            ContentValues values = new ContentValues();
            // New accesses carry an id of 0 or -1 and get theirs from the table.
            if (n.id > 0) {
                values.put(TableSchema.idColumn(), n.id);
            }
            try {
                values.put(FIELDS[0], n.title);
                values.put(FIELDS[1], n.label);
                values.put(FIELDS[2], n.owner != null ? n.owner.id : null);
                values.put(FIELDS[3], n.owner != null ? n.owner.label : null);
                values.put(FIELDS[4], toJson(n.parent));
                values.put(FIELDS[5], n.tag);
                if (n.children != null) {
                    JSONArray children = new JSONArray();
                    for (DepotKey2 child : n.children) {
                        children.put(new JSONObject().put("id", child.id).put("label", child.label));
                    }
                    values.put(FIELDS[6], children.toString());
                }
                if (n.links != null) {
                    JSONArray links = new JSONArray();
                    for (TanMediaEntry link : n.links) {
                        links.put(new JSONObject(toJson(link)));
                    }
                    values.put(FIELDS[7], links.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            values.put(FIELDS[8], n.version);
            // an existing access is updated in place: a replace would delete the row that the depots' foreign key restricts
            if (n.id > 0 && db.update(TABLE, values, TableSchema.idColumn() + " = ?", new String[]{String.valueOf(n.id)}) > 0) {
                return n.id;
            }
            return db.replace(TABLE, null, values);
        }
    }
}
