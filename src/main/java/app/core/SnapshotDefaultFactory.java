package app.core;

import java.util.List;

/**
 * Singleton factory for the default snapshot: version 0, empty name, Stamp.DEFAULT and an empty
 * list.
 */
public final class SnapshotDefaultFactory extends Lambda implements ResultTask {
    public static final SnapshotDefaultFactory INSTANCE = new SnapshotDefaultFactory();

    public SnapshotDefaultFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        LazyImpl defaultSnapshot = Snapshot.DEFAULT;
        char[] chars = new char[0];
        String name = new String(chars).intern();
        Stamp kind = Stamp.DEFAULT;
        List items = EmptyList.INSTANCE;
        // Every call returns a new Snapshot instance.
        return new Snapshot(0L, name, kind, items);
    }
}
