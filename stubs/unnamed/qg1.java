// Stand-in for Compose runtime internals under their obfuscated name qg1: the composition context a listener holder is given.
package unnamed;

public abstract class qg1 {
}
