// Stand-in for expo-contacts internals: RelationFieldMapper.
package unnamed;

public interface RelationFieldMapper {
}
