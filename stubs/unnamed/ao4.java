// Stand-in for Fresco's job runnable (obfuscated name ao4): the job a throttled scheduler runs on each request.
package unnamed;

public interface ao4 {
    void run(ip2 request, int flags);
}
