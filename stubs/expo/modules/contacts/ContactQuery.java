// Stand-in for expo-contacts: ContactQuery (the options of a contacts query).
package expo.modules.contacts;

import java.util.List;
import java.util.Set;

public class ContactQuery {
    public List<String> id;
    public Set<String> fields;
    public String name;
    public int pageOffset;
    public int pageSize;
    public String sort;

    public List<String> getId() { return id; }
    public Set<String> getFields() { return fields; }
    public String getName() { return name; }
    public int getPageOffset() { return pageOffset; }
    public int getPageSize() { return pageSize; }
    public String getSort() { return sort; }
}
