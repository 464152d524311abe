// Stand-in for Play services' base client under its obfuscated name a (com.google.android.gms.common.internal): a connected client whose q() hands out its service proxy.
package com.google.android.gms.common.internal;

public interface a {
    Object q();
}
