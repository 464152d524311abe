// Stand-in for androidx.emoji2's MetadataList (a FlatBuffers table)
package unnamed;

public class MetadataTable extends FlatTable {}
