// Stand-in for library internals behind NodeConverter's other roles: ByteArrayMapper.
package unnamed;

public interface ByteArrayMapper {
    Object apply(Object input);
}
