/*
 * Implements Repository3 by wrapping each operation's argument in a task object and running it
 * through the shared SecureDatabase. The operations are delete by id, query by parent id, and save
 * of a list. The query and save tasks also receive this repository.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PhoneNumberRepository implements Repository3 {
    public final SecureDatabase database;

    public PhoneNumberRepository(SecureDatabase secureDatabase) {
      this.database = secureDatabase;
    }

    @Override
    public final void delete(long id) {
      // delete returns nothing, so any value that execute yields is dropped here.
      DeleteByIdLambda deleteByIdLambda = new DeleteByIdLambda(id);
      this.database.execute(deleteByIdLambda);
    }

    @Override
    public final List<TransactionRecord2> query(long id) {
      FindByParentIdLambda findByParentIdLambda = new FindByParentIdLambda(id, this);
      List result = this.database.execute(findByParentIdLambda);
      // A null result from the database is replaced by EmptyLists.EMPTY, so query never returns null.
      if (result == null) {
        result = EmptyLists.EMPTY;
      }
      return result;
    }

    @Override
    public final void save(ArrayList arrayList) {
      DatabaseRecordWriter databaseRecordWriter = new DatabaseRecordWriter(arrayList, this);
      this.database.execute(databaseRecordWriter);
    }
}
