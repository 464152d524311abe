// Stand-in for a flattened library type: an owner whose Y part is told to T().
package unnamed;

public class nj3 {
    public interface Part {
        void T();
    }

    public Part Y;
}
