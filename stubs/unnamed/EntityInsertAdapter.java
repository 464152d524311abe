// Stand-in for Room's EntityInsertionAdapter (the database, a flag and the entity kind)
package unnamed;

public class EntityInsertAdapter {
  public final Object database;
  public final boolean flag;
  public final int kind;

  public EntityInsertAdapter(Object database, boolean flag, int kind) {
    this.database = database;
    this.flag = flag;
    this.kind = kind;
  }
}
