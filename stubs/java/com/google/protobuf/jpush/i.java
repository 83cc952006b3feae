// Stand-in for the shaded protobuf runtime that JPush bundles (com.google.protobuf.jpush, obfuscated):
// i is GeneratedMessageLite.Builder, the base of the cn.jpush.cache builders; c() is clone.
package com.google.protobuf.jpush;

public abstract class i extends b {
    public abstract i c();
}
