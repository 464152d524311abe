// Stand-in for Tink's Mac primitive (AES-CMAC), the class a wrapper is registered under
package unnamed;

public interface AesCmacPrimitive {}
