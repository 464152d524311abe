// Stand-in for a provider listener
package unnamed;

public interface ProviderListener {}
