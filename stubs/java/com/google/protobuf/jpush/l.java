// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// l is MessageLite.Builder, the builder that d.a(l, g) hands a nested message to; b(d, g) is mergeFrom.
package com.google.protobuf.jpush;

public interface l extends Cloneable {
    l b(d input, g registry);
}
