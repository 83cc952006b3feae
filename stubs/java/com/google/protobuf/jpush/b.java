// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// b is AbstractMessageLite.Builder; a(d, g) is mergeFrom and d() is clone.
package com.google.protobuf.jpush;

public abstract class b implements l {
    public abstract b a(d input, g registry);

    public abstract b d();
}
