// Stand-in for a merged lambda class of androidx.sqlite (kind 4: the lazy open helper of a database helper)
package unnamed;

import kotlin.jvm.functions.Function0;

public class InitializerLambda implements Function0<Object> {
  public final int kind;
  public final Object owner;

  public InitializerLambda(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    LazyDatabaseHelper helper = (LazyDatabaseHelper) owner;
    String name = helper.inMemory ? null : helper.databaseName;
    ManagedOpenHelper openHelper = new ManagedOpenHelper(helper.context, name, helper.config);
    openHelper.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled);
    return openHelper;
  }
}
